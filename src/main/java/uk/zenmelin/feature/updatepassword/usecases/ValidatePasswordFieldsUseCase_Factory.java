/*
 * Supplies ValidatePasswordFieldsUseCase, whose constructor takes no arguments, so the factory
 * holds no fields.
 */
package uk.zenmelin.feature.updatepassword.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatePasswordFieldsUseCase_Factory implements Factory<ValidatePasswordFieldsUseCase> {
  @Override
  public ValidatePasswordFieldsUseCase get() {
    return newInstance();
  }

  // Every call returns the one shared factory from InstanceHolder. get on that factory still
  // builds a new use case each time.
  public static ValidatePasswordFieldsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePasswordFieldsUseCase newInstance() {
    return new ValidatePasswordFieldsUseCase();
  }

  // The nested class is initialised on first access to INSTANCE, which creates the shared factory
  // lazily.
  private static final class InstanceHolder {
    private static final ValidatePasswordFieldsUseCase_Factory INSTANCE = new ValidatePasswordFieldsUseCase_Factory();
  }
}
