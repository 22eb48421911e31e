/*
 * Builds GetCompanyRegionUseCase objects for Dagger from two repository providers. One supplies
 * CompaniesRepository from the bookings network package, and the other supplies CompanyRepository
 * from the company data package. get() resolves both on every call and passes them to newInstance,
 * whose parameter order matches the use case constructor.
 */
package uk.zenmelin.feature.bookings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.feature.bookings.network.CompaniesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCompanyRegionUseCase_Factory implements Factory<GetCompanyRegionUseCase> {
  /**
   * The two provider fields differ in name by one word but hold different types, so the compiler
   * rejects any swap between them.
   */
  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyRegionUseCase_Factory(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyRegionUseCase get() {
    // Both providers are asked on each call, the CompaniesRepository one first, and the factory
    // keeps neither result.
    return newInstance(companiesRepositoryProvider.get(), companyRepositoryProvider.get());
  }

  public static GetCompanyRegionUseCase_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyRegionUseCase_Factory(companiesRepositoryProvider, companyRepositoryProvider);
  }

  public static GetCompanyRegionUseCase newInstance(CompaniesRepository companiesRepository,
      CompanyRepository companyRepository) {
    return new GetCompanyRegionUseCase(companiesRepository, companyRepository);
  }
}
