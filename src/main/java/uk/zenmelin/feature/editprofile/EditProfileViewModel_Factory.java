/*
 * Creates EditProfileViewModel instances from four providers: the current-user lookup, the user
 * update use case, analytics and the coroutine context source. A component builds one factory
 * through create and keeps it. Each get call then resolves every provider once and passes the
 * results to newInstance, the only place in this class that calls the view model's constructor.
 */
package uk.zenmelin.feature.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Held as providers and resolved only inside get, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public EditProfileViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments are resolved left to right in the constructor's parameter order; each call yields
    // a fresh view model, since this class caches nothing.
    return newInstance(getMeUseCaseProvider.get(), updateUserUseCaseProvider.get(), analyticsControllerProvider.get(), contextProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new EditProfileViewModel_Factory(getMeUseCaseProvider, updateUserUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  /**
   * Builds the view model from ready instances, with no providers involved.
   */
  public static EditProfileViewModel newInstance(GetMeUseCase getMeUseCase,
      UpdateUserUseCase updateUserUseCase, AnalyticsController analyticsController,
      CoroutineContextProvider contextProvider) {
    return new EditProfileViewModel(getMeUseCase, updateUserUseCase, analyticsController, contextProvider);
  }
}
