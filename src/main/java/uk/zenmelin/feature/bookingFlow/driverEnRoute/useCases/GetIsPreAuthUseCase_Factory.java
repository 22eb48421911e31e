/*
 * Constructs GetIsPreAuthUseCase objects from a CompanyRepository provider. get draws one
 * repository from the stored provider and delegates to newInstance. newInstance is also public and
 * static, so a repository can be wired in without going through a provider.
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
public final class GetIsPreAuthUseCase_Factory implements Factory<GetIsPreAuthUseCase> {
  // Held for the factory's lifetime and queried again each time get is called.
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetIsPreAuthUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetIsPreAuthUseCase get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetIsPreAuthUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetIsPreAuthUseCase_Factory(companyRepositoryProvider);
  }

  public static GetIsPreAuthUseCase newInstance(CompanyRepository companyRepository) {
    return new GetIsPreAuthUseCase(companyRepository);
  }
}
