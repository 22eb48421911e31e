/*
 * Supplies AppConfigRepository instances through the Factory interface. The repository needs no
 * dependencies, so create always hands back one shared factory object, while every get call still
 * builds a new repository.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.data;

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
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  @Override
  public AppConfigRepository get() {
    return newInstance();
  }

  public static AppConfigRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigRepository newInstance() {
    return new AppConfigRepository();
  }

  // Holder class: INSTANCE is built only when create first reads it, because the JVM initialises a
  // class once, on first use.
  private static final class InstanceHolder {
    private static final AppConfigRepository_Factory INSTANCE = new AppConfigRepository_Factory();
  }
}
