/*
 * Produces VerifyCodeUseCase objects from three collaborators: a UserRepository, a
 * PersistenceRepository and a ManageApiUseCase. The three providers are stored once at
 * construction. Each get call resolves all of them and passes the results to newInstance, which
 * runs the constructor. create is a static alternative to the public constructor, and newInstance
 * builds the use case without going through providers.
 */
package uk.zenmelin.feature.login.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VerifyCodeUseCase_Factory implements Factory<VerifyCodeUseCase> {
  // The fields are final and set only in the constructor, so the factory's wiring cannot change
  // after it is built.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  private final Provider<ManageApiUseCase> manageApiUseCaseProvider;

  public VerifyCodeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
    this.manageApiUseCaseProvider = manageApiUseCaseProvider;
  }

  @Override
  public VerifyCodeUseCase get() {
    // Arguments are evaluated left to right, so the user repository is resolved first and the
    // ManageApiUseCase last.
    return newInstance(userRepositoryProvider.get(), persistenceRepositoryProvider.get(), manageApiUseCaseProvider.get());
  }

  public static VerifyCodeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider) {
    return new VerifyCodeUseCase_Factory(userRepositoryProvider, persistenceRepositoryProvider, manageApiUseCaseProvider);
  }

  public static VerifyCodeUseCase newInstance(UserRepository userRepository,
      PersistenceRepository persistenceRepository, ManageApiUseCase mauc) {
    return new VerifyCodeUseCase(userRepository, persistenceRepository, mauc);
  }
}
