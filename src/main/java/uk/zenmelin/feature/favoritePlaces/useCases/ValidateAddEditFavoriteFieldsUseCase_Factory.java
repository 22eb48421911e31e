/*
 * Supplies ValidateAddEditFavoriteFieldsUseCase, which takes no constructor arguments. create()
 * always returns one shared factory, while get() still builds a new use case on each call.
 */
package uk.zenmelin.feature.favoritePlaces.useCases;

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
public final class ValidateAddEditFavoriteFieldsUseCase_Factory implements Factory<ValidateAddEditFavoriteFieldsUseCase> {
  @Override
  public ValidateAddEditFavoriteFieldsUseCase get() {
    return newInstance();
  }

  public static ValidateAddEditFavoriteFieldsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateAddEditFavoriteFieldsUseCase newInstance() {
    return new ValidateAddEditFavoriteFieldsUseCase();
  }

  // INSTANCE is created when InstanceHolder is first loaded, on the first create() call, and the
  // JVM initializes that class only once.
  private static final class InstanceHolder {
    private static final ValidateAddEditFavoriteFieldsUseCase_Factory INSTANCE = new ValidateAddEditFavoriteFieldsUseCase_Factory();
  }
}
