/*
 * Supplies GetCompanyDefaultUseCase instances to Dagger. Each get() resolves one
 * CompaniesRepository and one CompanyRepository and passes them, in that order, through
 * newInstance to the use case constructor. The two repository types come from different packages
 * and differ by one letter in their names.
 */
package uk.zenmelin.feature.splash.usecases;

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
public final class GetCompanyDefaultUseCase_Factory implements Factory<GetCompanyDefaultUseCase> {
  /**
   * This CompaniesRepository comes from the bookings network package and is distinct from the
   * CompanyRepository in the next field. The two cannot be swapped, because their types differ.
   */
  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyDefaultUseCase_Factory(Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyDefaultUseCase get() {
    // The companies repository is requested first; if its provider throws, the company repository
    // is never requested.
    return newInstance(companiesRepositoryProvider.get(), companyRepositoryProvider.get());
  }

  public static GetCompanyDefaultUseCase_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyDefaultUseCase_Factory(companiesRepositoryProvider, companyRepositoryProvider);
  }

  /**
   * Builds the use case directly from both repositories, with no Provider involved.
   */
  public static GetCompanyDefaultUseCase newInstance(CompaniesRepository companiesRepository,
      CompanyRepository companyRepository) {
    return new GetCompanyDefaultUseCase(companiesRepository, companyRepository);
  }
}
