/*
 * Supplies MapApi to Dagger from a Retrofit resolved through its provider, delegating to
 * HomeModule.provideMapApi. The empty scope metadata makes the binding unscoped, so each get
 * returns whatever the module method creates.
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
public final class HomeModule_ProvideMapApiFactory implements Factory<MapApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideMapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    return provideMapApi(retrofitProvider.get());
  }

  public static HomeModule_ProvideMapApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideMapApiFactory(retrofitProvider);
  }

  public static MapApi provideMapApi(Retrofit retrofit) {
    // A null from HomeModule.provideMapApi raises an exception instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(HomeModule.provideMapApi(retrofit));
  }
}
