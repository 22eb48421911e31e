/*
 * Supplies a HelpersApi by passing a Retrofit from the injected provider to
 * SplashModule.Provider.provideHelpersApi and null-checking the result.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.splash.network.HelpersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_Provider_ProvideHelpersApiFactory implements Factory<HelpersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_Provider_ProvideHelpersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpersApi get() {
    // Builds through the static method below, so callers that hold only a Retrofit get the same
    // null check.
    return provideHelpersApi(retrofitProvider.get());
  }

  public static SplashModule_Provider_ProvideHelpersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashModule_Provider_ProvideHelpersApiFactory(retrofitProvider);
  }

  public static HelpersApi provideHelpersApi(Retrofit retrofit) {
    // Throws NullPointerException on null. Provider here is the nested type, written qualified so
    // it is not confused with the imported javax.inject.Provider.
    return Preconditions.checkNotNullFromProvides(SplashModule.Provider.provideHelpersApi(retrofit));
  }
}
