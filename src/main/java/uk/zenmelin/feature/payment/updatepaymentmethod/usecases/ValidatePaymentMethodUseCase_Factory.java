/*
 * Builds ValidatePaymentMethodUseCase objects for Dagger from one CompanyRepository provider: get
 * resolves the provider and newInstance calls the constructor. create wraps a provider, and
 * newInstance serves callers that already hold a repository.
 */
package uk.zenmelin.feature.payment.updatepaymentmethod.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePaymentMethodUseCase_Factory implements Factory<ValidatePaymentMethodUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public ValidatePaymentMethodUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public ValidatePaymentMethodUseCase get() {
    // The repository is fetched again on each call and a new use case is built every time. Any
    // sharing of the repository comes from the provider, not from this class.
    return newInstance(companyRepositoryProvider.get());
  }

  public static ValidatePaymentMethodUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ValidatePaymentMethodUseCase_Factory(companyRepositoryProvider);
  }

  public static ValidatePaymentMethodUseCase newInstance(CompanyRepository companyRepository) {
    return new ValidatePaymentMethodUseCase(companyRepository);
  }
}
