/*
 * Builds UpdateUserUseCase instances for Dagger from two providers, one for UserRepository and one
 * for CompanyRepository. get() resolves both providers and passes the results to newInstance,
 * which calls the use case constructor, while create() is the static entry point that wraps the
 * providers in a factory.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public UpdateUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The user repository is fetched before the company repository, matching the constructor's
    // parameter order, and each call yields a new use case with no caching here.
    return newInstance(userRepositoryProvider.get(), companyRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new UpdateUserUseCase_Factory(userRepositoryProvider, companyRepositoryProvider);
  }

  public static UpdateUserUseCase newInstance(UserRepository userRepository,
      CompanyRepository companyRepository) {
    return new UpdateUserUseCase(userRepository, companyRepository);
  }
}
