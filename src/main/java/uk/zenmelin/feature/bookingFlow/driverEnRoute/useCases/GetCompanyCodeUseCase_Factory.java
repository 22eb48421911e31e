/*
 * Builds GetCompanyCodeUseCase objects from a CompanyRepository. The factory keeps a Provider of
 * the repository, and each get call asks that provider for one and passes it to newInstance, which
 * calls the constructor. Whether repeated calls share one repository depends on the provider given
 * to create.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases;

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
public final class GetCompanyCodeUseCase_Factory implements Factory<GetCompanyCodeUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyCodeUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyCodeUseCase get() {
    // The repository is fetched when get runs, not when the factory is made.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCompanyCodeUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyCodeUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCompanyCodeUseCase newInstance(CompanyRepository companyRepository) {
    return new GetCompanyCodeUseCase(companyRepository);
  }
}
