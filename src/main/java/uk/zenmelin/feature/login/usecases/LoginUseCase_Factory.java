/*
 * Builds LoginUseCase for Dagger by passing a UserRepository from its provider to the constructor.
 * create wraps a provider in a factory, and newInstance builds the use case straight from a
 * repository.
 */
package uk.zenmelin.feature.login.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // The repository is resolved on each get() rather than when the factory is built, so creating
    // the factory does no work of its own.
    return newInstance(userRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LoginUseCase_Factory(userRepositoryProvider);
  }

  public static LoginUseCase newInstance(UserRepository userRepository) {
    return new LoginUseCase(userRepository);
  }
}
