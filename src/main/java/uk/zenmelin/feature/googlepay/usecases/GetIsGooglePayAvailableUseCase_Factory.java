/*
 * Supplies GetIsGooglePayAvailableUseCase instances from two providers: a CompanyRepository and a
 * GooglePayHelper. The helper itself comes from a separate factory that needs payment utilities, a
 * PaymentsClient and a resolver. Resolving this use case therefore also builds those, unless the
 * helper binding caches an instance.
 */
package uk.zenmelin.feature.googlepay.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.feature.googlepay.GooglePayHelper;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetIsGooglePayAvailableUseCase_Factory implements Factory<GetIsGooglePayAvailableUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * Resolving this provider may run the helper's own factory and its three providers each time get
   * is called here.
   */
  private final Provider<GooglePayHelper> googlePayHelperProvider;

  public GetIsGooglePayAvailableUseCase_Factory(
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<GooglePayHelper> googlePayHelperProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.googlePayHelperProvider = googlePayHelperProvider;
  }

  @Override
  public GetIsGooglePayAvailableUseCase get() {
    // The repository is fetched before the helper, and both are passed in constructor order to
    // newInstance.
    return newInstance(companyRepositoryProvider.get(), googlePayHelperProvider.get());
  }

  public static GetIsGooglePayAvailableUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<GooglePayHelper> googlePayHelperProvider) {
    return new GetIsGooglePayAvailableUseCase_Factory(companyRepositoryProvider, googlePayHelperProvider);
  }

  public static GetIsGooglePayAvailableUseCase newInstance(
      CompanyRepository companyRepository, GooglePayHelper googlePayHelper) {
    return new GetIsGooglePayAvailableUseCase(companyRepository, googlePayHelper);
  }
}
