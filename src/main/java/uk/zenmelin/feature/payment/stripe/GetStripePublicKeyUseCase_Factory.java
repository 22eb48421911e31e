/*
 * Builds GetStripePublicKeyUseCase objects for Dagger: get takes a CompanyRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. Callers can use create
 * plus get, or call newInstance with a repository they already hold.
 */
package uk.zenmelin.feature.payment.stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStripePublicKeyUseCase_Factory implements Factory<GetStripePublicKeyUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetStripePublicKeyUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public GetStripePublicKeyUseCase get() {
    // The provider is asked again on every call and a new use case is built each time, because
    // this factory keeps no instance of its own.
    return newInstance(companyRepositoryProvider.get());
  }

  public static GetStripePublicKeyUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetStripePublicKeyUseCase_Factory(companyRepositoryProvider);
  }

  public static GetStripePublicKeyUseCase newInstance(CompanyRepository companyRepository) {
    return new GetStripePublicKeyUseCase(companyRepository);
  }
}
