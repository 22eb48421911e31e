/*
 * Supplies PaymentUtils to Dagger, built from a CompanyRepository through
 * PaymentModule.providePaymentUtils. The repository provider is kept from construction and queried
 * only inside get(). get() forwards to the static provide method, which rejects a null module
 * result with a NullPointerException.
 */
package uk.zenmelin.feature.payment.adyen.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.feature.googlepay.PaymentUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ProvidePaymentUtilsFactory implements Factory<PaymentUtils> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PaymentModule_ProvidePaymentUtilsFactory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PaymentUtils get() {
    // No scope is recorded, and each call asks the provider for a repository and calls the module
    // method again.
    return providePaymentUtils(companyRepositoryProvider.get());
  }

  public static PaymentModule_ProvidePaymentUtilsFactory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PaymentModule_ProvidePaymentUtilsFactory(companyRepositoryProvider);
  }

  public static PaymentUtils providePaymentUtils(CompanyRepository companyRepository) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentUtils(companyRepository));
  }
}
