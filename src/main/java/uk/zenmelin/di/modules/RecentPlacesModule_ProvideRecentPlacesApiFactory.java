/*
 * Supplies a RecentPlacesApi. get() resolves a Retrofit from the injected provider, hands it to
 * RecentPlacesModule.provideRecentPlacesApi and null-checks the result before returning it.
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
public final class RecentPlacesModule_ProvideRecentPlacesApiFactory implements Factory<RecentPlacesApi> {
  /**
   * Dereferenced only inside get(), once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RecentPlacesModule_ProvideRecentPlacesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentPlacesApi get() {
    return provideRecentPlacesApi(retrofitProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor: it stores the provider without
   * calling it.
   */
  public static RecentPlacesModule_ProvideRecentPlacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RecentPlacesModule_ProvideRecentPlacesApiFactory(retrofitProvider);
  }

  public static RecentPlacesApi provideRecentPlacesApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RecentPlacesModule.provideRecentPlacesApi(retrofit));
  }
}
