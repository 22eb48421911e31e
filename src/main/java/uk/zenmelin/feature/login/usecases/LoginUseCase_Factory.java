package uk.zenmelin.feature.login.usecases;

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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  public LoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(userRepositoryProvider.get(), persistenceRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider) {
    return new LoginUseCase_Factory(userRepositoryProvider, persistenceRepositoryProvider);
  }

  public static LoginUseCase newInstance(UserRepository userRepository,
      PersistenceRepository persistenceRepository) {
    return new LoginUseCase(userRepository, persistenceRepository);
  }
}
