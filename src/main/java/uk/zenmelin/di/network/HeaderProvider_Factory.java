/*
 * Builds HeaderProvider objects by taking an Api from the supplied provider and passing it to the
 * HeaderProvider constructor. No scope is declared, so each get() call returns a new
 * HeaderProvider.
 */
package uk.zenmelin.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.old.domain.webservice.Api;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderProvider_Factory implements Factory<HeaderProvider> {
  private final Provider<Api> apiProvider;

  public HeaderProvider_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HeaderProvider get() {
    // The Api is fetched only here, when a HeaderProvider is requested, not when the factory is
    // built.
    return newInstance(apiProvider.get());
  }

  public static HeaderProvider_Factory create(Provider<Api> apiProvider) {
    return new HeaderProvider_Factory(apiProvider);
  }

  public static HeaderProvider newInstance(Api api) {
    return new HeaderProvider(api);
  }
}
