/*
 * Supplies a HelpersApi. get() resolves a Retrofit from the injected provider and passes it to
 * SplashModule.provideHelpersApi, whose result is null-checked.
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
public final class SplashModule_ProvideHelpersApiFactory implements Factory<HelpersApi> {
  /**
   * Kept as a provider so the Retrofit is fetched on each get() rather than captured once.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_ProvideHelpersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpersApi get() {
    return provideHelpersApi(retrofitProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static SplashModule_ProvideHelpersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashModule_ProvideHelpersApiFactory(retrofitProvider);
  }

  public static HelpersApi provideHelpersApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SplashModule.provideHelpersApi(retrofit));
  }
}
