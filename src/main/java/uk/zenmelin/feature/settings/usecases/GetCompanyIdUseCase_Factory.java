/*
 * Builds GetCompanyIdUseCase objects for Dagger from a Provider of CompanyRepository. get takes a
 * repository from the provider and passes it to newInstance. The static create and newInstance let
 * callers build the factory, or a use case, directly.
 */
package uk.zenmelin.feature.settings.usecases;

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
public final class GetCompanyIdUseCase_Factory implements Factory<GetCompanyIdUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyIdUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyIdUseCase get() {
    // A repository is requested on every get call, so whether instances are shared depends on that
    // provider's binding.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCompanyIdUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyIdUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCompanyIdUseCase newInstance(CompanyRepository companyRepository) {
    return new GetCompanyIdUseCase(companyRepository);
  }
}
