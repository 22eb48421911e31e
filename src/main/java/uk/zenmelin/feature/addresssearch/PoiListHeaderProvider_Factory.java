/*
 * Creates PoiListHeaderProvider through its no-argument constructor. With no dependencies the
 * factory keeps no state, so create() returns one shared factory, while get() still builds a new
 * PoiListHeaderProvider on every call.
 */
package uk.zenmelin.feature.addresssearch;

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
public final class PoiListHeaderProvider_Factory implements Factory<PoiListHeaderProvider> {
  @Override
  public PoiListHeaderProvider get() {
    return newInstance();
  }

  public static PoiListHeaderProvider_Factory create() {
    // The holder class defers creating the shared factory until first use, and class
    // initialisation guarantees it is built once.
    return InstanceHolder.INSTANCE;
  }

  public static PoiListHeaderProvider newInstance() {
    return new PoiListHeaderProvider();
  }

  private static final class InstanceHolder {
    private static final PoiListHeaderProvider_Factory INSTANCE = new PoiListHeaderProvider_Factory();
  }
}
