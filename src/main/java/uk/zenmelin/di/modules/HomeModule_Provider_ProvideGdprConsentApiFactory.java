/*
 * Supplies GdprConsentApi to Dagger through HomeModule.Provider.provideGdprConsentApi, which is
 * given a Retrofit taken from the provider on each get. The Singleton scope metadata marks the
 * binding as scoped, though this class caches no instance.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.gdpr.GdprConsentApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Provider_ProvideGdprConsentApiFactory implements Factory<GdprConsentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_Provider_ProvideGdprConsentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GdprConsentApi get() {
    // The Retrofit is resolved lazily, only when an API instance is requested.
    return provideGdprConsentApi(retrofitProvider.get());
  }

  public static HomeModule_Provider_ProvideGdprConsentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_Provider_ProvideGdprConsentApiFactory(retrofitProvider);
  }

  public static GdprConsentApi provideGdprConsentApi(Retrofit retrofit) {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Provider.provideGdprConsentApi(retrofit));
  }
}
