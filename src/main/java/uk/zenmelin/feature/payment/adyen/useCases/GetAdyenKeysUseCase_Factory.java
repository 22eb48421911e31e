/*
 * Creates GetAdyenKeysUseCase objects from a CompanyRepository. get() asks the stored Provider for
 * the repository and hands it to newInstance, which calls the constructor. create is the static
 * entry that wraps a provider, and newInstance builds the use case from a repository already in
 * hand.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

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
public final class GetAdyenKeysUseCase_Factory implements Factory<GetAdyenKeysUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetAdyenKeysUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetAdyenKeysUseCase get() {
    // A new use case comes back on every call, since nothing here keeps the result.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetAdyenKeysUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetAdyenKeysUseCase_Factory(companyRepositoryProvider);
  }

  public static GetAdyenKeysUseCase newInstance(CompanyRepository companyRepository) {
    return new GetAdyenKeysUseCase(companyRepository);
  }
}
