/*
 * Creates GetCompanyDynamicMessageTextUseCase objects on request. A Provider of CompanyRepository
 * is stored at construction. get pulls one repository from it and hands it to newInstance, the
 * single place that calls the use case constructor. Every get builds a new use case, even when the
 * provider returns the same repository each time.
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
public final class GetCompanyDynamicMessageTextUseCase_Factory implements Factory<GetCompanyDynamicMessageTextUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompanyDynamicMessageTextUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCompanyDynamicMessageTextUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCompanyDynamicMessageTextUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompanyDynamicMessageTextUseCase_Factory(companyRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without a factory
  // or provider.
  public static GetCompanyDynamicMessageTextUseCase newInstance(
      CompanyRepository companyRepository) {
    return new GetCompanyDynamicMessageTextUseCase(companyRepository);
  }
}
