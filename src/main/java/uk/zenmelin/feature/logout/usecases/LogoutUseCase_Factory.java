/*
 * Creates LogoutUseCase instances from a UserRepository and a PersistenceRepository. get resolves
 * both providers and passes them to newInstance, which calls the two-argument constructor.
 */
package uk.zenmelin.feature.logout.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Nothing is memoised, so two calls yield two distinct LogoutUseCase objects. Whether those
    // objects share repositories depends only on what the providers return.
    return newInstance(userRepositoryProvider.get(), persistenceRepositoryProvider.get());
  }

  // Static counterpart to the public constructor. It stores the same two providers unchanged and
  // resolves neither of them.
  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider, persistenceRepositoryProvider);
  }

  // Builds the use case from values the caller already holds, with no provider involved.
  public static LogoutUseCase newInstance(UserRepository userRepository,
      PersistenceRepository persistenceRepository) {
    return new LogoutUseCase(userRepository, persistenceRepository);
  }
}
