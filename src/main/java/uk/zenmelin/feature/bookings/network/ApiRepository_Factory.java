/*
 * Supplies ApiRepository objects to Dagger. The factory holds a Provider of Api, and each get()
 * asks that provider for an Api and hands it to newInstance, which calls the ApiRepository
 * constructor.
 */
package uk.zenmelin.feature.bookings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.old.domain.webservice.Api;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiRepository_Factory implements Factory<ApiRepository> {
  /**
   * Kept as a provider, not an Api, so no Api is obtained until get() runs.
   */
  private final Provider<Api> apiProvider;

  public ApiRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ApiRepository_Factory create(Provider<Api> apiProvider) {
    return new ApiRepository_Factory(apiProvider);
  }

  public static ApiRepository newInstance(Api api) {
    return new ApiRepository(api);
  }
}
