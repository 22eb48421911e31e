/*
 * Provides ValidateNamesFieldsUseCase objects, which take no dependencies. One shared factory
 * serves all callers, while each get() still constructs a new use case.
 */
package uk.zenmelin.feature.registration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateNamesFieldsUseCase_Factory implements Factory<ValidateNamesFieldsUseCase> {
  @Override
  public ValidateNamesFieldsUseCase get() {
    return newInstance();
  }

  public static ValidateNamesFieldsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateNamesFieldsUseCase newInstance() {
    return new ValidateNamesFieldsUseCase();
  }

  /**
   * The nested holder class delays creating the shared factory until create() first reads
   * INSTANCE, and class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ValidateNamesFieldsUseCase_Factory INSTANCE = new ValidateNamesFieldsUseCase_Factory();
  }
}
