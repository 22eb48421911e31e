/*
 * Builds ManageApiUseCase objects for Dagger from three providers, for ApiRepository,
 * UserRepository and CompanyRepository. The constructor and create() only store the providers.
 * get() resolves all three and passes them to newInstance in the same order as the use case
 * constructor.
 */
package uk.zenmelin.feature.bookings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.feature.bookings.network.ApiRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageApiUseCase_Factory implements Factory<ManageApiUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public ManageApiUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public ManageApiUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order
    // ApiRepository, UserRepository, CompanyRepository. If one of them throws, the later ones are
    // not asked and no use case is built.
    return newInstance(apiRepositoryProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get());
  }

  public static ManageApiUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ManageApiUseCase_Factory(apiRepositoryProvider, userRepositoryProvider, companyRepositoryProvider);
  }

  /**
   * Static path for callers that hold all three repositories; it runs no checks and passes them
   * straight to the constructor.
   */
  public static ManageApiUseCase newInstance(ApiRepository apiRepository,
      UserRepository userRepository, CompanyRepository companyRepository) {
    return new ManageApiUseCase(apiRepository, userRepository, companyRepository);
  }
}
