package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.rateDriver.network.DriversApi;

/**
 * Empty scope metadata means unscoped: every get() calls the module again and returns whatever it
 * builds, checked for null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriversModule_ProvideDriversApiFactory implements Factory<DriversApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DriversModule_ProvideDriversApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriversApi get() {
    return provideDriversApi(retrofitProvider.get());
  }

  public static DriversModule_ProvideDriversApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DriversModule_ProvideDriversApiFactory(retrofitProvider);
  }

  public static DriversApi provideDriversApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DriversModule.provideDriversApi(retrofit));
  }
}
