/*
 * Builds CheckEmailUseCase objects for Dagger. get() pulls a UserRepository from the stored
 * provider and hands it to newInstance, so each call constructs a new use case with whatever
 * repository the provider returns at that moment.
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
public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  /**
   * The provider is held rather than resolved in the constructor, so the repository is fetched
   * only when get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public CheckEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckEmailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckEmailUseCase_Factory(userRepositoryProvider);
  }

  public static CheckEmailUseCase newInstance(UserRepository userRepository) {
    return new CheckEmailUseCase(userRepository);
  }
}
