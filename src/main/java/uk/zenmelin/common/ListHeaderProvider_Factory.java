/*
 * Creates ListHeaderProvider objects for injection. Since the class takes no arguments, one
 * factory serves every caller: create returns the InstanceHolder singleton. Each get() still
 * constructs a new ListHeaderProvider.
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
public final class ListHeaderProvider_Factory implements Factory<ListHeaderProvider> {
  @Override
  public ListHeaderProvider get() {
    return newInstance();
  }

  public static ListHeaderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListHeaderProvider newInstance() {
    return new ListHeaderProvider();
  }

  private static final class InstanceHolder {
    private static final ListHeaderProvider_Factory INSTANCE = new ListHeaderProvider_Factory();
  }
}
