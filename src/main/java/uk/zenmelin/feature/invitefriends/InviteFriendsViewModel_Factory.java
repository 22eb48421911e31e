/*
 * Builds InviteFriendsViewModel instances from a GetCompanyDefaultUseCase and a GetMeUseCase.
 * get() pulls one of each from its provider, company-default first, and passes them in that
 * constructor order to newInstance. Nothing is stored between calls, so every get() yields a new
 * view model, and callers that want reuse must keep the returned object.
 */
package uk.zenmelin.feature.invitefriends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InviteFriendsViewModel_Factory implements Factory<InviteFriendsViewModel> {
  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  public InviteFriendsViewModel_Factory(
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  @Override
  public InviteFriendsViewModel get() {
    return newInstance(getCompanyDefaultUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  public static InviteFriendsViewModel_Factory create(
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new InviteFriendsViewModel_Factory(getCompanyDefaultUseCaseProvider, getMeUseCaseProvider);
  }

  // In this class this is the only constructor call. It is used by get() and by any code that
  // already holds both use cases.
  public static InviteFriendsViewModel newInstance(
      GetCompanyDefaultUseCase getCompanyDefaultUseCase, GetMeUseCase getMeUseCase) {
    return new InviteFriendsViewModel(getCompanyDefaultUseCase, getMeUseCase);
  }
}
