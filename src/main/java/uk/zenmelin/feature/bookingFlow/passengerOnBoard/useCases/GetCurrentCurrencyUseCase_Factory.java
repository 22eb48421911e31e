/*
 * Supplies GetCurrentCurrencyUseCase objects to Dagger from one CompanyRepository provider.
 * Construction is deferred: create and the constructor store the provider, and only get resolves
 * it and hands the repository to newInstance.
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
public final class GetCurrentCurrencyUseCase_Factory implements Factory<GetCurrentCurrencyUseCase> {
  // Final and assigned once. A null provider is not rejected here, but it would raise a
  // NullPointerException at the first get.
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCurrentCurrencyUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCurrentCurrencyUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCurrentCurrencyUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCurrentCurrencyUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCurrentCurrencyUseCase newInstance(CompanyRepository companyRepository) {
    return new GetCurrentCurrencyUseCase(companyRepository);
  }
}
