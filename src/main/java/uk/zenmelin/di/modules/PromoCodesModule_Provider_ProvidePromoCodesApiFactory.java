/*
 * Supplies a PromoCodesApi by passing a Retrofit from the injected provider to the nested
 * PromoCodesModule.Provider.providePromoCodesApi and null-checking what it returns.
 */
package uk.zenmelin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.feature.payment.adyen.network.PromoCodesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesModule_Provider_ProvidePromoCodesApiFactory implements Factory<PromoCodesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PromoCodesModule_Provider_ProvidePromoCodesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoCodesApi get() {
    // Each call fetches Retrofit anew and runs the module method again, because this factory keeps
    // no instance of its own.
    return providePromoCodesApi(retrofitProvider.get());
  }

  public static PromoCodesModule_Provider_ProvidePromoCodesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromoCodesModule_Provider_ProvidePromoCodesApiFactory(retrofitProvider);
  }

  public static PromoCodesApi providePromoCodesApi(Retrofit retrofit) {
    // Throws NullPointerException on a null result. The nested Provider is written qualified
    // because the simple name refers to javax.inject.Provider in this file.
    return Preconditions.checkNotNullFromProvides(PromoCodesModule.Provider.providePromoCodesApi(retrofit));
  }
}
