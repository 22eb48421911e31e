/*
 * Creates RewardsViewModel objects backed by a ManageUserRewardsUseCase. get() resolves the stored
 * provider at call time and passes the use case through newInstance to the constructor, so each
 * request gets a separate view model.
 */
package uk.zenmelin.feature.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider;

  public RewardsViewModel_Factory(
      Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider) {
    this.manageUserRewardsUseCaseProvider = manageUserRewardsUseCaseProvider;
  }

  @Override
  public RewardsViewModel get() {
    return newInstance(manageUserRewardsUseCaseProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider) {
    return new RewardsViewModel_Factory(manageUserRewardsUseCaseProvider);
  }

  /**
   * muruc is the already resolved ManageUserRewardsUseCase; this method skips the provider and
   * only calls the constructor.
   */
  public static RewardsViewModel newInstance(ManageUserRewardsUseCase muruc) {
    return new RewardsViewModel(muruc);
  }
}
