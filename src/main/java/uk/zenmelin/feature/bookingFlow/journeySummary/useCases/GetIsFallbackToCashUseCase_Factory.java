/*
 * Supplies GetIsFallbackToCashUseCase objects from a single CompanyRepository dependency. Its
 * Provider is stored at construction and resolved on every get, before newInstance calls the use
 * case constructor.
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
public final class GetIsFallbackToCashUseCase_Factory implements Factory<GetIsFallbackToCashUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetIsFallbackToCashUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  /**
   * Returns a new use case on every call. Apart from the provider, the factory keeps no state, so
   * callers on several threads share nothing here except that provider.
   */
  @Override
  public GetIsFallbackToCashUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetIsFallbackToCashUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetIsFallbackToCashUseCase_Factory(companyRepositoryProvider);
  }

  public static GetIsFallbackToCashUseCase newInstance(CompanyRepository companyRepository) {
    return new GetIsFallbackToCashUseCase(companyRepository);
  }
}
