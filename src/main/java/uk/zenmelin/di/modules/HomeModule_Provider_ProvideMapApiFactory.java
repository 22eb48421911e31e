/*
 * Supplies MapApi to Dagger via HomeModule.Provider.provideMapApi, using a Retrofit resolved from
 * its provider. The empty scope metadata leaves the binding unscoped, and nothing is cached here,
 * so each get calls the module method again.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.map.network.MapApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Provider_ProvideMapApiFactory implements Factory<MapApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_Provider_ProvideMapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    return provideMapApi(retrofitProvider.get());
  }

  public static HomeModule_Provider_ProvideMapApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Provider_ProvideMapApiFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand; it rejects a null
   * result with an exception.
   */
  public static MapApi provideMapApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Provider.provideMapApi(retrofit));
  }
}
