/*
 * Supplies ValidateFieldsUseCase objects, which need no dependencies, so the factory holds no
 * state and get() just calls the no-argument constructor through newInstance.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateFieldsUseCase_Factory implements Factory<ValidateFieldsUseCase> {
  @Override
  public ValidateFieldsUseCase get() {
    return newInstance();
  }

  public static ValidateFieldsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateFieldsUseCase newInstance() {
    return new ValidateFieldsUseCase();
  }

  // The holder class is initialized when create() first reads INSTANCE. From then on, every
  // create() returns that one factory.
  private static final class InstanceHolder {
    private static final ValidateFieldsUseCase_Factory INSTANCE = new ValidateFieldsUseCase_Factory();
  }
}
