/*
 * Builds ManageUserRewardsUseCase objects for Dagger from a Provider of UserRepository. get asks
 * the provider for a repository and passes it to newInstance. The static create and newInstance
 * let callers build the factory, or a use case, directly.
 */
package uk.zenmelin.feature.rewards.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.data.user.domain.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageUserRewardsUseCase_Factory implements Factory<ManageUserRewardsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ManageUserRewardsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ManageUserRewardsUseCase get() {
    // A repository is requested on every get call, so whether instances are shared depends on how
    // that provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static ManageUserRewardsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ManageUserRewardsUseCase_Factory(userRepositoryProvider);
  }

  public static ManageUserRewardsUseCase newInstance(UserRepository userRepository) {
    return new ManageUserRewardsUseCase(userRepository);
  }
}
