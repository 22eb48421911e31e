/*
 * Supplies PaymentUtils to Dagger by passing a CompanyRepository to
 * PaymentModule.Provider.providePaymentUtils. The repository provider is stored when the factory
 * is built and is queried only inside get(). get() delegates to the static provide method, which
 * throws a NullPointerException on a null module result.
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
public final class PaymentModule_Provider_ProvidePaymentUtilsFactory implements Factory<PaymentUtils> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public PaymentModule_Provider_ProvidePaymentUtilsFactory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public PaymentUtils get() {
    // No scope is recorded, and every call fetches a repository from the provider and calls the
    // module method again.
    return providePaymentUtils(companyRepositoryProvider.get());
  }

  public static PaymentModule_Provider_ProvidePaymentUtilsFactory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PaymentModule_Provider_ProvidePaymentUtilsFactory(companyRepositoryProvider);
  }

  public static PaymentUtils providePaymentUtils(CompanyRepository companyRepository) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.Provider.providePaymentUtils(companyRepository));
  }
}
