/*
 * Supplies GdprConsentApi to Dagger by taking a Retrofit from its provider and passing it to
 * HomeModule.provideGdprConsentApi. The Singleton scope metadata marks the binding as scoped, but
 * this factory keeps no instance and calls the module method on every get.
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
public final class HomeModule_ProvideGdprConsentApiFactory implements Factory<GdprConsentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideGdprConsentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GdprConsentApi get() {
    // The Retrofit is resolved at call time, not when the factory is constructed.
    return provideGdprConsentApi(retrofitProvider.get());
  }

  public static HomeModule_ProvideGdprConsentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideGdprConsentApiFactory(retrofitProvider);
  }

  public static GdprConsentApi provideGdprConsentApi(Retrofit retrofit) {
    // Throws an exception if the module method returns null, rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(HomeModule.provideGdprConsentApi(retrofit));
  }
}
