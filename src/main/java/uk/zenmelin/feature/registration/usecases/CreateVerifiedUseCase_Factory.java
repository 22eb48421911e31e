/*
 * Constructs CreateVerifiedUseCase objects from three dependencies, a UserRepository, a
 * CompanyRepository and a PersistenceRepository, each reached through its own provider. get()
 * resolves the three providers and forwards the results to newInstance, whose parameter order
 * matches the use case constructor. Nothing is cached here, so repeated get() calls build separate
 * use cases.
 */
package uk.zenmelin.feature.registration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVerifiedUseCase_Factory implements Factory<CreateVerifiedUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  public CreateVerifiedUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
  }

  @Override
  public CreateVerifiedUseCase get() {
    // Java evaluates these arguments left to right, so the providers are called in the order user,
    // company, persistence. If one throws, construction stops before the later providers are
    // touched.
    return newInstance(userRepositoryProvider.get(), companyRepositoryProvider.get(), persistenceRepositoryProvider.get());
  }

  public static CreateVerifiedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    return new CreateVerifiedUseCase_Factory(userRepositoryProvider, companyRepositoryProvider, persistenceRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from repositories it already holds, without going through any
   * provider.
   */
  public static CreateVerifiedUseCase newInstance(UserRepository userRepository,
      CompanyRepository companyRepository, PersistenceRepository persistenceRepository) {
    return new CreateVerifiedUseCase(userRepository, companyRepository, persistenceRepository);
  }
}
