/*
 * Makes GetTermsUrlUseCase objects backed by a CompanyRepository rather than the payment-method
 * repository used by its neighbours. get() asks the stored provider for a repository and passes it
 * on to newInstance, so each call returns a new use case.
 */
package uk.zenmelin.feature.businessAccounts.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTermsUrlUseCase_Factory implements Factory<GetTermsUrlUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetTermsUrlUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  // Fails with whatever the provider throws; nothing is constructed in that case.
  @Override
  public GetTermsUrlUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetTermsUrlUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetTermsUrlUseCase_Factory(companyRepositoryProvider);
  }

  // Constructs the use case from a repository without a provider.
  public static GetTermsUrlUseCase newInstance(CompanyRepository companyRepository) {
    return new GetTermsUrlUseCase(companyRepository);
  }
}
