/*
 * Supplies GetGooglePayRequestDataUseCase instances, each built from one CompanyRepository taken
 * from a provider. create only stores the provider. Each get builds a new use case through
 * newInstance.
 */
package uk.zenmelin.feature.googlepay.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetGooglePayRequestDataUseCase_Factory implements Factory<GetGooglePayRequestDataUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetGooglePayRequestDataUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetGooglePayRequestDataUseCase get() {
    // The repository provider is called on every get, so the repository instance depends on how
    // CompanyRepository is bound.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetGooglePayRequestDataUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetGooglePayRequestDataUseCase_Factory(companyRepositoryProvider);
  }

  public static GetGooglePayRequestDataUseCase newInstance(
      CompanyRepository companyRepository) {
    return new GetGooglePayRequestDataUseCase(companyRepository);
  }
}
