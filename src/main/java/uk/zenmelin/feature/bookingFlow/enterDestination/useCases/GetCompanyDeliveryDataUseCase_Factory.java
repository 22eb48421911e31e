/*
 * Supplies GetCompanyDeliveryDataUseCase instances, each wrapping the CompanyRepository that a
 * single provider returns at get() time.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.useCases;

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
public final class GetCompanyDeliveryDataUseCase_Factory implements Factory<GetCompanyDeliveryDataUseCase> {
  // Held as a provider, so the repository is looked up on each get() and not when the factory is
  // built.
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyDeliveryDataUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyDeliveryDataUseCase get() {
    // Every call builds a new use case. Whether the use cases share one repository instance
    // depends on what the provider returns.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCompanyDeliveryDataUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyDeliveryDataUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCompanyDeliveryDataUseCase newInstance(CompanyRepository companyRepository) {
    return new GetCompanyDeliveryDataUseCase(companyRepository);
  }
}
