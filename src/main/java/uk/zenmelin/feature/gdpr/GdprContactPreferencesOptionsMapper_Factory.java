/*
 * Supplies GdprContactPreferencesOptionsMapper, which needs no dependencies. create() returns the
 * single factory held in InstanceHolder, while get() and newInstance make a new mapper on each
 * call.
 */
package uk.zenmelin.feature.gdpr;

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
public final class GdprContactPreferencesOptionsMapper_Factory implements Factory<GdprContactPreferencesOptionsMapper> {
  @Override
  public GdprContactPreferencesOptionsMapper get() {
    return newInstance();
  }

  public static GdprContactPreferencesOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprContactPreferencesOptionsMapper newInstance() {
    return new GdprContactPreferencesOptionsMapper();
  }

  // INSTANCE is built when InstanceHolder is first loaded, on the first create() call, and class
  // initialization runs only once.
  private static final class InstanceHolder {
    private static final GdprContactPreferencesOptionsMapper_Factory INSTANCE = new GdprContactPreferencesOptionsMapper_Factory();
  }
}
