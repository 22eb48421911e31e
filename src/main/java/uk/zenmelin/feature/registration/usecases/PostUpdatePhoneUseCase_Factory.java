/*
 * Produces PostUpdatePhoneUseCase objects on demand. The factory holds a UserRepository provider,
 * and get() resolves it and delegates to newInstance, so every request yields a separate use case
 * bound to the repository supplied at that moment.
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
public final class PostUpdatePhoneUseCase_Factory implements Factory<PostUpdatePhoneUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PostUpdatePhoneUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostUpdatePhoneUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PostUpdatePhoneUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PostUpdatePhoneUseCase_Factory(userRepositoryProvider);
  }

  /**
   * A plain constructor call with no provider involved, usable when a UserRepository is already in
   * hand.
   */
  public static PostUpdatePhoneUseCase newInstance(UserRepository userRepository) {
    return new PostUpdatePhoneUseCase(userRepository);
  }
}
