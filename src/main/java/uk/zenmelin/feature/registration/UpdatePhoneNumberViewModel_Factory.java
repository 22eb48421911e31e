/*
 * Builds UpdatePhoneNumberViewModel objects for Dagger from CheckPhoneNumberUseCase,
 * ManageCountriesUseCase, GetMeUseCase, PostUpdatePhoneUseCase and a CoroutineContextProvider.
 * ManageCountriesUseCase and PostUpdatePhoneUseCase are also taken by
 * SignInSignUpViewModel_Factory. Each factory calls get() on its own provider, so whether both
 * view models receive the same instances depends on the providers passed in. get() resolves all
 * five, and newInstance() builds a new view model each time.
 */
package uk.zenmelin.feature.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneNumberViewModel_Factory implements Factory<UpdatePhoneNumberViewModel> {
  private final Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider;

  private final Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider;

  /**
   * GetMeUseCase comes from the booking-flow home package, the only dependency here from outside
   * the registration use cases and common code.
   */
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public UpdatePhoneNumberViewModel_Factory(
      Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider,
      Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.checkPhoneNumberUseCaseProvider = checkPhoneNumberUseCaseProvider;
    this.manageCountriesUseCaseProvider = manageCountriesUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.postUpdatePhoneUseCaseProvider = postUpdatePhoneUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdatePhoneNumberViewModel get() {
    // Providers are asked in parameter order, once per call, and the view model gets whatever each
    // provider returns at that moment.
    return newInstance(checkPhoneNumberUseCaseProvider.get(), manageCountriesUseCaseProvider.get(), getMeUseCaseProvider.get(), postUpdatePhoneUseCaseProvider.get(), contextProvider.get());
  }

  public static UpdatePhoneNumberViewModel_Factory create(
      Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider,
      Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new UpdatePhoneNumberViewModel_Factory(checkPhoneNumberUseCaseProvider, manageCountriesUseCaseProvider, getMeUseCaseProvider, postUpdatePhoneUseCaseProvider, contextProvider);
  }

  /**
   * The parameter order matches the factory constructor's, so get() passes the resolved objects
   * straight through in field order.
   */
  public static UpdatePhoneNumberViewModel newInstance(
      CheckPhoneNumberUseCase checkPhoneNumberUseCase,
      ManageCountriesUseCase manageCountriesUseCase, GetMeUseCase getMeUseCase,
      PostUpdatePhoneUseCase postUpdatePhoneUseCase, CoroutineContextProvider contextProvider) {
    return new UpdatePhoneNumberViewModel(checkPhoneNumberUseCase, manageCountriesUseCase, getMeUseCase, postUpdatePhoneUseCase, contextProvider);
  }
}
