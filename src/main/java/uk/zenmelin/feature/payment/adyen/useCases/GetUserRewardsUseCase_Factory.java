/*
 * Supplies GetUserRewardsUseCase instances backed by a UserRepository. get() pulls the repository
 * from the stored Provider and passes it to newInstance, which invokes the constructor. create
 * wraps a provider in a new factory, and newInstance builds the use case from a repository
 * directly.
 */
package uk.zenmelin.feature.payment.adyen.useCases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserRewardsUseCase_Factory implements Factory<GetUserRewardsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserRewardsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserRewardsUseCase get() {
    // Each call constructs a separate use case rather than reusing one.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserRewardsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserRewardsUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserRewardsUseCase newInstance(UserRepository userRepository) {
    return new GetUserRewardsUseCase(userRepository);
  }
}
