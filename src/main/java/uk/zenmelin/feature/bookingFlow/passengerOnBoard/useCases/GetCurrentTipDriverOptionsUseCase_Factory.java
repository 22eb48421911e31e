/*
 * Supplies GetCurrentTipDriverOptionsUseCase objects to Dagger from one CompanyRepository
 * provider, as the tipping type and currency factories do. create stores the provider without
 * resolving it, and each get resolves it and builds a fresh use case via newInstance.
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
public final class GetCurrentTipDriverOptionsUseCase_Factory implements Factory<GetCurrentTipDriverOptionsUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCurrentTipDriverOptionsUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetCurrentTipDriverOptionsUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetCurrentTipDriverOptionsUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCurrentTipDriverOptionsUseCase_Factory(companyRepositoryProvider);
  }

  // Accepts a repository resolved elsewhere, so callers can build the use case without a provider.
  // get delegates here, so both routes call the same constructor.
  public static GetCurrentTipDriverOptionsUseCase newInstance(
      CompanyRepository companyRepository) {
    return new GetCurrentTipDriverOptionsUseCase(companyRepository);
  }
}
