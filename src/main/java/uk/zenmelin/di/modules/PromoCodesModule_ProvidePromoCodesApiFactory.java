/*
 * Supplies a PromoCodesApi to the Dagger graph. get() takes a Retrofit from the injected provider,
 * hands it to PromoCodesModule.providePromoCodesApi and null-checks the result.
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
public final class PromoCodesModule_ProvidePromoCodesApiFactory implements Factory<PromoCodesApi> {
  /**
   * Resolved lazily, so no Retrofit is requested until get() is first called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PromoCodesModule_ProvidePromoCodesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoCodesApi get() {
    return providePromoCodesApi(retrofitProvider.get());
  }

  public static PromoCodesModule_ProvidePromoCodesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromoCodesModule_ProvidePromoCodesApiFactory(retrofitProvider);
  }

  public static PromoCodesApi providePromoCodesApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(PromoCodesModule.providePromoCodesApi(retrofit));
  }
}
