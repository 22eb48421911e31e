/*
 * Creates PromoCodesRepository objects for Dagger by handing a PromoCodesApi to the
 * PromoCodesRepository constructor. The constructor stores the API provider, and get() resolves it
 * on each call before delegating to newInstance.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoCodesRepository_Factory implements Factory<PromoCodesRepository> {
  private final Provider<PromoCodesApi> promoCodesApiProvider;

  public PromoCodesRepository_Factory(Provider<PromoCodesApi> promoCodesApiProvider) {
    this.promoCodesApiProvider = promoCodesApiProvider;
  }

  @Override
  public PromoCodesRepository get() {
    return newInstance(promoCodesApiProvider.get());
  }

  public static PromoCodesRepository_Factory create(Provider<PromoCodesApi> promoCodesApiProvider) {
    return new PromoCodesRepository_Factory(promoCodesApiProvider);
  }

  // Constructs directly with no module method in between, so each call returns a fresh repository
  // and no null check from Preconditions is applied.
  public static PromoCodesRepository newInstance(PromoCodesApi promoCodesApi) {
    return new PromoCodesRepository(promoCodesApi);
  }
}
