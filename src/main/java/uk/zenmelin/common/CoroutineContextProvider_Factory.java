/*
 * Supplies CoroutineContextProvider objects for injection. create always returns one shared
 * factory, held in a holder class that is loaded on first use. get and newInstance build a new
 * provider on every call, because the class has no dependencies to resolve.
 */
package uk.zenmelin.common;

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
public final class CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  public static CoroutineContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }

  private static final class InstanceHolder {
    private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();
  }
}
