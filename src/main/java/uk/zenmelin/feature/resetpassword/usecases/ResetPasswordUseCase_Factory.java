/*
 * Builds ResetPasswordUseCase objects for dependency injection. get() asks the stored
 * UserRepository provider for a repository each time and passes it through newInstance to the
 * constructor, so no instance is reused between calls.
 */
package uk.zenmelin.feature.resetpassword.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor: the provider is only stored, and nothing is resolved
   * until get() is invoked.
   */
  public static ResetPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(UserRepository userRepository) {
    return new ResetPasswordUseCase(userRepository);
  }
}
