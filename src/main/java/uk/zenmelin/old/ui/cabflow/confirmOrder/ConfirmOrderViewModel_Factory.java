/*
 * Builds ConfirmOrderViewModel objects for dependency injection from fourteen stored providers.
 * The constructor and the static create only keep the providers, while get() asks every provider
 * for an instance and hands the results to newInstance, which calls the view-model constructor
 * with them in one fixed order. The final provider fields are the only state, and get() builds a
 * new view model on every call.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;

/**
 * No view model is cached here, so each get() call returns a distinct ConfirmOrderViewModel, while
 * the providers decide whether their dependencies are shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmOrderViewModel_Factory implements Factory<ConfirmOrderViewModel> {
  /**
   * Each field holds a Provider rather than a ready object, so a dependency is obtained only when
   * get() runs, not when the factory is built.
   */
  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider;

  private final Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

  private final Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider;

  private final Provider<CreateBookingUseCase> createBookingUseCaseProvider;

  private final Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  /**
   * Repositories and use cases are mixed in the parameter list, and their position here must match
   * the position of the same argument in the view-model constructor.
   */
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider;

  private final Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  /**
   * The coroutine context provider comes last in every parameter list and is passed to the view
   * model as its final argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * The constructor calls no provider and checks none for null, so a null provider shows up only
   * later, as a NullPointerException inside get().
   */
  public ConfirmOrderViewModel_Factory(Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // Assignment order has no effect, because each field is final and is read only in get().
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.getUserRewardsUseCaseProvider = getUserRewardsUseCaseProvider;
    this.getCurrentCurrencyUseCaseProvider = getCurrentCurrencyUseCaseProvider;
    this.validatePaymentMethodUseCaseProvider = validatePaymentMethodUseCaseProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.manageAppConfigUseCaseProvider = manageAppConfigUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.prebookingTimeRepositoryProvider = prebookingTimeRepositoryProvider;
    this.journeyConfirmationRepositoryProvider = journeyConfirmationRepositoryProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called once each, from bookings
   * to context provider. If one throws, the providers after it are not called and no view model is
   * built.
   */
  @Override
  public ConfirmOrderViewModel get() {
    return newInstance(getBookingsUseCaseProvider.get(), getUserRewardsUseCaseProvider.get(), getCurrentCurrencyUseCaseProvider.get(), validatePaymentMethodUseCaseProvider.get(), createBookingUseCaseProvider.get(), manageAppConfigUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), getMeUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), appDataRepositoryProvider.get(), prebookingTimeRepositoryProvider.get(), journeyConfirmationRepositoryProvider.get(), getCurrentJourneyUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It is the way to build the factory
   * without calling the constructor directly.
   */
  public static ConfirmOrderViewModel_Factory create(
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider,
      Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<PrebookingTimeRepository> prebookingTimeRepositoryProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new ConfirmOrderViewModel_Factory(getBookingsUseCaseProvider, getUserRewardsUseCaseProvider, getCurrentCurrencyUseCaseProvider, validatePaymentMethodUseCaseProvider, createBookingUseCaseProvider, manageAppConfigUseCaseProvider, getCompanyDefaultUseCaseProvider, getMeUseCaseProvider, updateCurrentJourneyUseCaseProvider, appDataRepositoryProvider, prebookingTimeRepositoryProvider, journeyConfirmationRepositoryProvider, getCurrentJourneyUseCaseProvider, contextProvider);
  }

  /**
   * A plain positional pass-through, so the view model can also be built directly from ready
   * instances, for example in a test, without any providers. A new constructor dependency needs a
   * matching field, constructor parameter, create parameter and argument here, each at the same
   * position.
   */
  public static ConfirmOrderViewModel newInstance(GetBookingsUseCase getBookingsUseCase,
      GetUserRewardsUseCase getUserRewardsUseCase,
      GetCurrentCurrencyUseCase getCurrentCurrencyUseCase,
      ValidatePaymentMethodUseCase validatePaymentMethodUseCase,
      CreateBookingUseCase createBookingUseCase, ManageAppConfigUseCase manageAppConfigUseCase,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase, GetMeUseCase getMeUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase, AppDataRepository appDataRepository,
      PrebookingTimeRepository prebookingTimeRepository,
      JourneyConfirmationRepository journeyConfirmationRepository,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase, CoroutineContextProvider contextProvider) {
    // The argument order here must match ConfirmOrderViewModel's constructor exactly, and no
    // argument is checked or changed on the way through.
    return new ConfirmOrderViewModel(getBookingsUseCase, getUserRewardsUseCase, getCurrentCurrencyUseCase, validatePaymentMethodUseCase, createBookingUseCase, manageAppConfigUseCase, getCompanyDefaultUseCase, getMeUseCase, updateCurrentJourneyUseCase, appDataRepository, prebookingTimeRepository, journeyConfirmationRepository, getCurrentJourneyUseCase, contextProvider);
  }
}
