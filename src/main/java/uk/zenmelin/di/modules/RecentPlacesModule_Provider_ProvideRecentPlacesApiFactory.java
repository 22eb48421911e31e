/*
 * Supplies a RecentPlacesApi by passing a Retrofit from the injected provider to
 * RecentPlacesModule.Provider.providePromoCodesApi's counterpart, provideRecentPlacesApi, with the
 * result null-checked on the way out.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentPlacesModule_Provider_ProvideRecentPlacesApiFactory implements Factory<RecentPlacesApi> {
  /**
   * Not called at construction, so building this factory never triggers creation of the Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RecentPlacesModule_Provider_ProvideRecentPlacesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentPlacesApi get() {
    // No caching happens here, so each call runs the module method again.
    return provideRecentPlacesApi(retrofitProvider.get());
  }

  public static RecentPlacesModule_Provider_ProvideRecentPlacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RecentPlacesModule_Provider_ProvideRecentPlacesApiFactory(retrofitProvider);
  }

  public static RecentPlacesApi provideRecentPlacesApi(Retrofit retrofit) {
    // Throws NullPointerException on a null result. The nested Provider is written qualified to
    // keep it apart from the imported javax.inject.Provider.
    return Preconditions.checkNotNullFromProvides(RecentPlacesModule.Provider.provideRecentPlacesApi(retrofit));
  }
}
