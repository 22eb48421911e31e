/*
 * Supplies GetCompanyNameUseCase objects. A stored Provider of CompanyRepository is resolved on
 * every get, and the result is handed to newInstance, which constructs a new use case each time.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCompanyNameUseCase_Factory implements Factory<GetCompanyNameUseCase> {
  /**
   * The cash-fallback factory uses the same CompanyRepository provider type. Whether both
   * factories receive one shared repository depends on the provider passed in, not on this class.
   */
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyNameUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyNameUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCompanyNameUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyNameUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCompanyNameUseCase newInstance(CompanyRepository companyRepository) {
    return new GetCompanyNameUseCase(companyRepository);
  }
}
