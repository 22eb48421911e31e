package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.rateDriver.network.DriversApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriversModule_Provider_ProvideDriversApiFactory implements Factory<DriversApi> {
  /**
   * Provider here is javax.inject.Provider from the import. The nested DriversModule.Provider is
   * reached only by its qualified name in the static method below.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriversModule_Provider_ProvideDriversApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriversApi get() {
    return provideDriversApi(retrofitProvider.get());
  }

  public static DriversModule_Provider_ProvideDriversApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DriversModule_Provider_ProvideDriversApiFactory(retrofitProvider);
  }

  public static DriversApi provideDriversApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriversModule.Provider.provideDriversApi(retrofit));
  }
}
