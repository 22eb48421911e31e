/*
 * Supplies CheckPhoneNumberUseCase instances. The factory keeps a provider for UserRepository, and
 * each get() call asks that provider for a repository and passes it to the static newInstance,
 * which only calls the constructor.
 */
package uk.zenmelin.feature.registration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPhoneNumberUseCase_Factory implements Factory<CheckPhoneNumberUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CheckPhoneNumberUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckPhoneNumberUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor: both just store the provider
   * without calling it.
   */
  public static CheckPhoneNumberUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckPhoneNumberUseCase_Factory(userRepositoryProvider);
  }

  public static CheckPhoneNumberUseCase newInstance(UserRepository userRepository) {
    return new CheckPhoneNumberUseCase(userRepository);
  }
}
