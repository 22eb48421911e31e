/*
 * Supplies GetCurrentCompanyTippingTypeUseCase objects to Dagger from one CompanyRepository
 * provider. The factory keeps only that final provider field. create wraps the provider without
 * resolving it, and each get resolves it once and builds a new use case through newInstance.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentCompanyTippingTypeUseCase_Factory implements Factory<GetCurrentCompanyTippingTypeUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCurrentCompanyTippingTypeUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  // If the repository provider throws, the exception passes straight out of get and no use case is
  // created, since nothing here catches it.
  @Override
  public GetCurrentCompanyTippingTypeUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCurrentCompanyTippingTypeUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCurrentCompanyTippingTypeUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCurrentCompanyTippingTypeUseCase newInstance(
      CompanyRepository companyRepository) {
    return new GetCurrentCompanyTippingTypeUseCase(companyRepository);
  }
}
