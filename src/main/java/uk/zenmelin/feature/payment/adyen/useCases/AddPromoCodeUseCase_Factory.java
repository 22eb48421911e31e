/*
 * Builds AddPromoCodeUseCase objects for Dagger by pulling a PromoCodesRepository from the stored
 * Provider on every get() and handing it to newInstance, which invokes the constructor. create is
 * the static way to wrap a provider in a factory. newInstance skips the provider when a repository
 * is already at hand.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPromoCodeUseCase_Factory implements Factory<AddPromoCodeUseCase> {
  private final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public AddPromoCodeUseCase_Factory(
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
  }

  @Override
  public AddPromoCodeUseCase get() {
    // Nothing is cached, so each call yields a new AddPromoCodeUseCase.
    return newInstance(promoCodesRepositoryProvider.get());
  }

  public static AddPromoCodeUseCase_Factory create(
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    return new AddPromoCodeUseCase_Factory(promoCodesRepositoryProvider);
  }

  public static AddPromoCodeUseCase newInstance(PromoCodesRepository promoCodesRepository) {
    return new AddPromoCodeUseCase(promoCodesRepository);
  }
}
