package uk.zenmelin.di.components;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import uk.zenmelin.App;
import uk.zenmelin.App_MembersInjector;
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel;
import uk.zenmelin.common.CoroutineContextProvider_Factory;
import uk.zenmelin.common.ListHeaderProvider_Factory;
import uk.zenmelin.common.ViewModelFactory_Factory;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.database.DatabaseRepository;
import uk.zenmelin.database.DatabaseRepository_Factory;
import uk.zenmelin.database.WipeDatabaseUseCase_Factory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideContactsRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideGdprExistingUserRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideJourneyConfirmationRepositoryFactory;
import uk.zenmelin.di.modules.DataModule;
import uk.zenmelin.di.modules.DriversModule_ProvideDriversApiFactory;
import uk.zenmelin.di.modules.FeedbacksModule_ProvideFeedbacksApiFactory;
import uk.zenmelin.di.modules.HomeModule_ProvideGdprConsentApiFactory;
import uk.zenmelin.di.modules.HomeModule_ProvideGeocoderFactory;
import uk.zenmelin.di.modules.HomeModule_ProvideMapApiFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideInboxDaoFactory;
import uk.zenmelin.di.modules.SplashModule_ProvideHelpersApiFactory;
import uk.zenmelin.di.modules.TermsModule_ProvideTermsApiFactory;
import uk.zenmelin.feature.addresssearch.AddressSearchViewModel;
import uk.zenmelin.feature.addresssearch.AddressSearchViewModel_Factory;
import uk.zenmelin.feature.addresssearch.PoiListHeaderProvider_Factory;
import uk.zenmelin.feature.bookingFlow.bookingscheduled.BookingScheduledViewModel;
import uk.zenmelin.feature.bookingFlow.bookingscheduled.BookingScheduledViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel;
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.cancellation.usecases.CancelCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.cancellation.usecases.CancelCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.DriverEnRouteViewModel;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.DriverEnRouteViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel;
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel;
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel;
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel;
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel;
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase_Factory;
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel;
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel;
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.BookingsViewModel;
import uk.zenmelin.feature.bookings.BookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.network.ApiRepository;
import uk.zenmelin.feature.bookings.network.BookingsRepository;
import uk.zenmelin.feature.bookings.network.CompaniesRepository;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountViewModel;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.base.BusinessAccountPaymentViewModel;
import uk.zenmelin.feature.businessAccounts.base.BusinessAccountPaymentViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.base.InviteTeammatesViewModel_AssistedFactory;
import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptAccountMemberUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.CheckNameUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.CheckNameUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.CreateAccountUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.CreateAccountUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.FetchContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.FetchContactsUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateInvoiceFormDataUseCase_Factory;
import uk.zenmelin.feature.editprofile.EditProfileViewModel;
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel;
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel;
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel_Factory;
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel;
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel_Factory;
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel;
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel_Factory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesModule_ProvideAddressesApiFactory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesModule_ProvideJourneyPlanMapperFactory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository;
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.ValidateAddEditFavoriteFieldsUseCase_Factory;
import uk.zenmelin.feature.gdpr.GdprConsentViewModel;
import uk.zenmelin.feature.gdpr.GdprConsentViewModel_Factory;
import uk.zenmelin.feature.gdpr.GdprContactPreferencesOptionsMapper_Factory;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel;
import uk.zenmelin.feature.help.HelpViewModel;
import uk.zenmelin.feature.help.HelpViewModel_Factory;
import uk.zenmelin.feature.help.network.HelpModule_ProvideHelpApiFactory;
import uk.zenmelin.feature.help.network.HelpRepository_Factory;
import uk.zenmelin.feature.help.usecases.GetHelpUseCase_Factory;
import uk.zenmelin.feature.inbox.InboxViewModel;
import uk.zenmelin.feature.inbox.InboxViewModel_Factory;
import uk.zenmelin.feature.inbox.network.InboxModule_ProvideInboxApiFactory;
import uk.zenmelin.feature.inbox.network.InboxRepository_Factory;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase_Factory;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel;
import uk.zenmelin.feature.journey.JourneyPlanViewModel;
import uk.zenmelin.feature.journey.JourneyPlanViewModel_Factory;
import uk.zenmelin.feature.login.LoginViewModel;
import uk.zenmelin.feature.login.LoginViewModel_Factory;
import uk.zenmelin.feature.login.VerifyCodeViewModel;
import uk.zenmelin.feature.login.VerifyCodeViewModel_Factory;
import uk.zenmelin.feature.login.usecases.LoginUseCase_Factory;
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase_Factory;
import uk.zenmelin.feature.logout.LogoutViewModel;
import uk.zenmelin.feature.logout.LogoutViewModel_Factory;
import uk.zenmelin.feature.logout.usecases.LogoutUseCase_Factory;
import uk.zenmelin.feature.mail.MailViewModel_AssistedFactory;
import uk.zenmelin.feature.map.MapViewModel;
import uk.zenmelin.feature.map.MapViewModel_Factory;
import uk.zenmelin.feature.map.network.MapRepository_Factory;
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase_Factory;
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase_Factory;
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel;
import uk.zenmelin.feature.payment.adyen.EditCardViewModel;
import uk.zenmelin.feature.payment.adyen.PaymentViewModel;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel;
import uk.zenmelin.feature.rateDriver.network.DriversRepository;
import uk.zenmelin.feature.rateDriver.network.DriversRepository_Factory;
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository;
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository_Factory;
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase_Factory;
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase_Factory;
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase;
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase_Factory;
import uk.zenmelin.feature.registration.PaymentMethodViewModel;
import uk.zenmelin.feature.registration.ResetPasswordViewModel;
import uk.zenmelin.feature.registration.SignInSignUpViewModel;
import uk.zenmelin.feature.registration.SignInSignUpViewModel_Factory;
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel;
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase;
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase;
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.ValidateNamesFieldsUseCase_Factory;
import uk.zenmelin.feature.rewards.AddPromoViewModel;
import uk.zenmelin.feature.rewards.RewardsViewModel;
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase;
import uk.zenmelin.feature.splash.SplashViewModel;
import uk.zenmelin.feature.splash.SplashViewModel_Factory;
import uk.zenmelin.feature.splash.network.HelpersRepository_Factory;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase_Factory;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;
import uk.zenmelin.feature.terms.TermsRepository_Factory;
import uk.zenmelin.feature.terms.TermsViewModel;
import uk.zenmelin.feature.terms.TermsViewModel_Factory;
import uk.zenmelin.feature.tip.JourneyTipViewModel;
import uk.zenmelin.feature.tip.JourneyTipViewModel_Factory;
import uk.zenmelin.feature.tip.TipOptionsViewModel;
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel;
import uk.zenmelin.old.domain.core.LocationViewModel;
import uk.zenmelin.old.domain.core.LocationViewModel_Factory;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.cabflow.MapOverlayViewModel;
import uk.zenmelin.old.ui.cabflow.MapOverlayViewModel_Factory;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ConfirmOrderViewModel;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ConfirmOrderViewModel_Factory;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel_Factory;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.BookingDetailsViewModel;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.BookingDetailsViewModel_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel;
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel;
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel_Factory;
import uk.zenmelin.payment.PaymentCheckoutViewModel;
import uk.zenmelin.payment.PaymentCheckoutViewModel_Factory;

/**
 * Dagger-generated component. All of its state sits in the nested AppComponentImpl, which holds
 * one Provider per binding.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each binding has a Provider field. A provider wrapped in DoubleCheck.provider hands out one
   * memoized instance per component, with thread-safe lazy creation. A bare factory builds a new
   * instance on every get(). Each create(...) call copies the provider references passed to it at
   * that moment. So every field a factory reads must already be assigned when that factory is
   * created. A field assigned later stays null inside that factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The fields are written once during initialization and read afterwards. Declaration order has
     * no effect; only the order of assignment inside the initialize methods matters.
     */
    private Provider<AcceptAccountMemberUseCase> acceptAccountMemberUseCaseProvider;

    private Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<ActionRequiredBookingsViewModel> actionRequiredBookingsViewModelProvider;

    private Provider<ActiveBookingsViewModel> activeBookingsViewModelProvider;

    private Provider<AddEditFavoritePlaceViewModel> addEditFavoritePlaceViewModelProvider;

    private Provider<AddPromoViewModel> addPromoViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AddressesRepository> addressesRepositoryProvider;

    private Provider<AdyenCheckoutViewModel> adyenCheckoutViewModelProvider;

    private Provider<AnalyticsController> analyticsControllerProvider;

    private Provider<ApiRepository> apiRepositoryProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<BookingScheduledViewModel> bookingScheduledViewModelProvider;

    private Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider;

    private Provider<BookingsRepository> bookingsRepositoryProvider;

    private Provider<BookingsViewModel> bookingsViewModelProvider;

    private Provider<BusinessAccountDetailsViewModel> businessAccountDetailsViewModelProvider;

    private Provider<BusinessAccountPaymentViewModel> businessAccountPaymentViewModelProvider;

    private Provider<CancelBookingViewModel> cancelBookingViewModelProvider;

    private Provider<CancelCurrentJourneyUseCase> cancelCurrentJourneyUseCaseProvider;

    private Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

    private Provider<CheckNameUseCase> checkNameUseCaseProvider;

    private Provider<CompaniesRepository> companiesRepositoryProvider;

    private Provider<ConfirmOrderViewModel> confirmOrderViewModelProvider;

    private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

    private Provider<CreateBookingUseCase> createBookingUseCaseProvider;

    private Provider<CreateBusinessAccountViewModel> createBusinessAccountViewModelProvider;

    private Provider<CreateFavoritePlaceUseCase> createFavoritePlaceUseCaseProvider;

    private Provider<CreateVerifiedUseCase> createVerifiedUseCaseProvider;

    private Provider<DatabaseRepository> databaseRepositoryProvider;

    private Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider;

    private Provider<DeleteRecentPlaceUseCase> deleteRecentPlaceUseCaseProvider;

    private Provider<DriverEnRouteViewModel> driverEnRouteViewModelProvider;

    private Provider<DriversRepository> driversRepositoryProvider;

    private Provider<DynamicUrlTypeViewModel> dynamicUrlTypeViewModelProvider;

    private Provider<EditCardViewModel> editCardViewModelProvider;

    private Provider<EditPreBookingViewModel> editPreBookingViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EmailPromptViewModel> emailPromptViewModelProvider;

    private Provider<EnterDestinationViewModel> enterDestinationViewModelProvider;

    private Provider<EstimateJourneyViewModel> estimateJourneyViewModelProvider;

    private Provider<FavoritePlacesViewModel> favoritePlacesViewModelProvider;

    private Provider<FeedbacksRepository> feedbacksRepositoryProvider;

    private Provider<FetchContactsUseCase> fetchContactsUseCaseProvider;

    private Provider<GdprConsentViewModel> gdprConsentViewModelProvider;

    private Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

    private Provider<GetBookingsCountUseCase> getBookingsCountUseCaseProvider;

    private Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

    private Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

    private Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider;

    private Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider;

    private Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

    private Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider;

    private Provider<GetCurrentCompanyNameUseCase> getCurrentCompanyNameUseCaseProvider;

    private Provider<GetCurrentCompanyPhoneNumberUseCase> getCurrentCompanyPhoneNumberUseCaseProvider;

    private Provider<InviteContactsUseCase> inviteContactsUseCaseProvider;

    private Provider<ManageInboxUseCase> manageInboxUseCaseProvider;

    /**
     * Assigned only in initialize4, as a DoubleCheck provider, so all contact fetching shares one
     * ContactsRepository.
     */
    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    /**
     * Read by the scoped journey-confirmation, GDPR, geocoder, journey-plan-mapper and contacts
     * bindings. It must be set before any of them is created.
     */
    private Provider<Context> provideContextProvider;

    private Provider<PersistenceRepository> providePersistenceRepositoryProvider;

    private Provider<UserPaymentMethodRepository> provideUserPaymentMethodRepositoryProvider;

    /**
     * Reads many provider fields that it does not assign, such as provideRetrofitProvider,
     * bookingsRepositoryProvider, getMeUseCaseProvider and provideCompanyRepositoryProvider. Those
     * must already be non-null when this runs, because each create(...) captures them immediately.
     * Within this method, each statement may read only fields assigned by the statements above it.
     */
    private void initialize3(final DataModule dataModuleParam, final App appParam) {
      // Scoped with DoubleCheck, so ConfirmOrder, BookingSummary, CancelBooking and Home all share
      // one journey confirmation repository. The local is a raw Provider, which the compiler does
      // not check against the element type at the argument slot it is passed to. It holds the same
      // object as the field.
      Provider journeyConfirmationProvider = this.provideJourneyConfirmationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideJourneyConfirmationRepositoryFactory.create(provideContextProvider, getMeUseCaseProvider));
      // Built from the local rather than the field, but they are the identical provider.
      // CoroutineContextProvider_Factory.create() is last here, as in most view model factories in
      // this method. Argument positions must match the factory's create signature.
      this.confirmOrderViewModelProvider = ConfirmOrderViewModel_Factory.create(getBookingsUseCaseProvider, getUserRewardsUseCaseProvider, getCurrentCurrencyUseCaseProvider, validatePaymentMethodUseCaseProvider, createBookingUseCaseProvider, manageAppConfigUseCaseProvider, getCompanyDefaultUseCaseProvider, getMeUseCaseProvider, updateCurrentJourneyUseCaseProvider, provideAppDataRepositoryProvider, providePrebookingTimeRepositoryProvider, journeyConfirmationProvider, getCurrentJourneyUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.getCurrentDriverPhoneUseCaseProvider = GetCurrentDriverPhoneUseCase_Factory.create(bookingsRepositoryProvider);
      this.getCompanyDynamicMessageTextUseCaseProvider = GetCompanyDynamicMessageTextUseCase_Factory.create(provideCompanyRepositoryProvider);
      // The assignment expression has the field's Provider type. The cast back to
      // UpdateDriverNotesUseCase_Factory cannot fail, because create returned exactly that object
      // a moment earlier. The same pattern repeats for the other casted locals below.
      UpdateDriverNotesUseCase_Factory updateDriverNotesFactory = (UpdateDriverNotesUseCase_Factory) (this.updateDriverNotesUseCaseProvider = UpdateDriverNotesUseCase_Factory.create(bookingsRepositoryProvider));
      // getCompanyCodeUseCaseProvider is not assigned in this method, so it has to be set before
      // initialize3 runs.
      this.driverEnRouteViewModelProvider = DriverEnRouteViewModel_Factory.create(updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, getCurrentDriverPhoneUseCaseProvider, getCompanyCodeUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider, updateDriverNotesFactory, CoroutineContextProvider_Factory.create());
      this.resetJourneyUseCaseProvider = ResetJourneyUseCase_Factory.create(bookingsRepositoryProvider);
      // Depends on both companiesRepositoryProvider and provideCompanyRepositoryProvider. Neither
      // is assigned here.
      this.getCompanyRegionUseCaseProvider = GetCompanyRegionUseCase_Factory.create(companiesRepositoryProvider, provideCompanyRepositoryProvider);
      this.setCurrentJourneyUseCaseProvider = SetCurrentJourneyUseCase_Factory.create(bookingsRepositoryProvider);
      this.manageApiUseCaseProvider = ManageApiUseCase_Factory.create(apiRepositoryProvider, provideUserRepositoryProvider, provideCompanyRepositoryProvider);
      // hasFailedPaymentFactory is the same object as hasFailedPaymentUseCaseProvider. It is
      // passed to BookingsViewModel on the next line.
      HasFailedPaymentUseCase_Factory hasFailedPaymentFactory = (HasFailedPaymentUseCase_Factory) (this.hasFailedPaymentUseCaseProvider = HasFailedPaymentUseCase_Factory.create(provideUserRepositoryProvider));
      // resetJourneyUseCaseProvider, getCompanyRegionUseCaseProvider,
      // setCurrentJourneyUseCaseProvider and manageApiUseCaseProvider were all assigned just
      // above. Moving this line earlier would capture nulls.
      this.bookingsViewModelProvider = BookingsViewModel_Factory.create(getBookingsUseCaseProvider, resetJourneyUseCaseProvider, getCompanyRegionUseCaseProvider, setCurrentJourneyUseCaseProvider, manageApiUseCaseProvider, hasFailedPaymentFactory, bookingsRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.bookingDetailsViewModelProvider = BookingDetailsViewModel_Factory.create(getBookingsUseCaseProvider, updateBookingUseCaseProvider, getMeUseCaseProvider, getGooglePayRequestDataUseCaseProvider, getCompanyCodeUseCaseProvider, getCardsUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.getCurrentCompanyPhoneNumberUseCaseProvider = GetCurrentCompanyPhoneNumberUseCase_Factory.create(bookingsRepositoryProvider);
      GetCurrentCompanyNameUseCase_Factory getCurrentCompanyNameFactory = (GetCurrentCompanyNameUseCase_Factory) (this.getCurrentCompanyNameUseCaseProvider = GetCurrentCompanyNameUseCase_Factory.create(bookingsRepositoryProvider));
      // Uses getCurrentCompanyPhoneNumberUseCaseProvider and getCurrentCompanyNameFactory, both
      // created in the two statements before it.
      this.passengerOnBoardViewModelProvider = PassengerOnBoardViewModel_Factory.create(getCurrentJourneyUseCaseProvider, getCompanyCodeUseCaseProvider, getCurrentCompanyPhoneNumberUseCaseProvider, getCurrentCompanyNameFactory);
      this.getIsFallbackToCashUseCaseProvider = GetIsFallbackToCashUseCase_Factory.create(provideCompanyRepositoryProvider);
      // The nested assignments run innermost first: drivers API, then repository, then use case.
      // Each field is stored on the way out. None of the three is scoped, so every get() of the
      // use case builds a fresh chain down to a new API call on provideRetrofitProvider.
      this.rateDriverUseCaseProvider = RateDriverUseCase_Factory.create(this.driversRepositoryProvider = DriversRepository_Factory.create(this.provideDriversApiProvider = DriversModule_ProvideDriversApiFactory.create(provideRetrofitProvider)));
      // Same innermost-first chain as the line above, for feedbacks. postFeedbackFactory is the
      // stored use case provider.
      PostFeedbackUseCase_Factory postFeedbackFactory = (PostFeedbackUseCase_Factory) (this.postFeedbackUseCaseProvider = PostFeedbackUseCase_Factory.create(this.feedbacksRepositoryProvider = FeedbacksRepository_Factory.create(this.provideFeedbacksApiProvider = FeedbacksModule_ProvideFeedbacksApiFactory.create(provideRetrofitProvider))));
      // Reads the journey confirmation field assigned at the top of this method. It therefore gets
      // the same scoped instance that ConfirmOrder receives.
      this.bookingSummaryViewModelProvider = BookingSummaryViewModel_Factory.create(getCurrentJourneyUseCaseProvider, getCompanyIdUseCaseProvider, resetJourneyUseCaseProvider, getIsFallbackToCashUseCaseProvider, getCompanyNameUseCaseProvider, rateDriverUseCaseProvider, postFeedbackFactory, provideJourneyConfirmationRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.editPreBookingViewModelProvider = EditPreBookingViewModel_Factory.create(getCurrentJourneyUseCaseProvider, validatePaymentMethodUseCaseProvider, getGooglePayRequestDataUseCaseProvider, updateBookingUseCaseProvider, managePreAuthUseCaseProvider, getCompanyDefaultUseCaseProvider, provideAppDataRepositoryProvider, providePrebookingTimeRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.bookingScheduledViewModelProvider = BookingScheduledViewModel_Factory.create(getCurrentJourneyUseCaseProvider, resetJourneyUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider);
      // The estimation use case provider is created inline and stored in its field before being
      // passed as the first argument.
      this.estimateJourneyViewModelProvider = EstimateJourneyViewModel_Factory.create(this.getEstimationUseCaseProvider = GetEstimationUseCase_Factory.create(bookingsRepositoryProvider), updateCurrentJourneyUseCaseProvider, providePrebookingTimeRepositoryProvider, getCurrentCurrencyUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.showPaymentMethodViewModelProvider = ShowPaymentMethodViewModel_Factory.create(getCurrentJourneyUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, provideUserPaymentMethodRepositoryProvider);
      // cancelCurrentJourneyFactory equals the field and is handed straight to
      // CancelBookingViewModel.
      CancelCurrentJourneyUseCase_Factory cancelCurrentJourneyFactory = (CancelCurrentJourneyUseCase_Factory) (this.cancelCurrentJourneyUseCaseProvider = CancelCurrentJourneyUseCase_Factory.create(bookingsRepositoryProvider));
      // Shares the scoped journey confirmation repository and the analytics controller provider
      // with other view models.
      this.cancelBookingViewModelProvider = CancelBookingViewModel_Factory.create(getCurrentJourneyUseCaseProvider, cancelCurrentJourneyFactory, updateCurrentJourneyUseCaseProvider, analyticsControllerProvider, resetJourneyUseCaseProvider, provideJourneyConfirmationRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.actionRequiredBookingsViewModelProvider = ActionRequiredBookingsViewModel_Factory.create(getBookingsUseCaseProvider, getCompanyNameUseCaseProvider, providePaymentProviderResolverProvider, getCurrentJourneyUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.activeBookingsViewModelProvider = ActiveBookingsViewModel_Factory.create(getBookingsUseCaseProvider, getCompanyDefaultUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.createAccountUseCaseProvider = CreateAccountUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.getTermsUrlUseCaseProvider = GetTermsUrlUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.checkNameUseCaseProvider = CheckNameUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      // ValidateInvoiceFormDataUseCase_Factory.create() and ListHeaderProvider_Factory.create()
      // take no arguments, so those bindings have no dependencies. createAccountUseCaseProvider,
      // getTermsUrlUseCaseProvider and checkNameUseCaseProvider must be set above this line.
      this.createBusinessAccountViewModelProvider = CreateBusinessAccountViewModel_Factory.create(getCardsUseCaseProvider, createAccountUseCaseProvider, ValidateInvoiceFormDataUseCase_Factory.create(), getMeUseCaseProvider, getTermsUrlUseCaseProvider, checkNameUseCaseProvider, getCompanyNameUseCaseProvider, ListHeaderProvider_Factory.create(), analyticsControllerProvider, CoroutineContextProvider_Factory.create());
      this.businessAccountPaymentViewModelProvider = BusinessAccountPaymentViewModel_Factory.create(getCardsUseCaseProvider, ListHeaderProvider_Factory.create(), CoroutineContextProvider_Factory.create());
      // This and the three assignments below must precede HomeViewModel, which takes all four.
      this.getBookingsCountUseCaseProvider = GetBookingsCountUseCase_Factory.create(bookingsRepositoryProvider);
      this.acceptAccountMemberUseCaseProvider = AcceptAccountMemberUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.acceptMemberInvitationUseCaseProvider = AcceptMemberInvitationUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.getPreAuthUseCaseProvider = GetPreAuthUseCase_Factory.create(bookingsRepositoryProvider);
      // Both the GDPR consent API and the existing-user repository are scoped with DoubleCheck,
      // unlike the other API providers in this method. Home, GdprConsent and SignInSignUp
      // therefore share one repository instance and one API.
      this.provideGdprExistingUserRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGdprExistingUserRepositoryFactory.create(this.provideGdprConsentApiProvider = DoubleCheck.provider(HomeModule_ProvideGdprConsentApiFactory.create(provideRetrofitProvider)), provideUserRepositoryProvider, provideContextProvider));
      // Declared separately because the chained assignment below stores the same factory in three
      // places: the local, getAppSettingsUseCaseProvider and the helpers fields.
      GetAppSettingsUseCase_Factory getAppSettingsFactory;
      // The helpers API and repository are unscoped, so each get() on the settings use case builds
      // them anew.
      this.getAppSettingsUseCaseProvider = getAppSettingsFactory = GetAppSettingsUseCase_Factory.create(this.helpersRepositoryProvider = HelpersRepository_Factory.create(this.provideHelpersApiProvider = SplashModule_ProvideHelpersApiFactory.create(provideRetrofitProvider)), provideAppDataRepositoryProvider);
      // Takes 23 providers in positional order. Every one of them must already be assigned. The
      // scoped GDPR repository from the line above is among them, so this line cannot move above
      // it.
      this.homeViewModelProvider = HomeViewModel_Factory.create(getMeUseCaseProvider, getBookingsCountUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider, getFavoritePlacesUseCaseProvider, getRecentPlacesUseCaseProvider, getBookingsUseCaseProvider, getCompanyRegionUseCaseProvider, providePersistenceRepositoryProvider, manageApiUseCaseProvider, setCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, acceptAccountMemberUseCaseProvider, acceptMemberInvitationUseCaseProvider, kickAccountMemberUseCaseProvider, getPreAuthUseCaseProvider, getCompanyDefaultUseCaseProvider, providePaymentProviderResolverProvider, provideJourneyConfirmationRepositoryProvider, provideGdprExistingUserRepositoryProvider, provideDefaultCompanyProvider, getAppSettingsFactory, provideCompanyRepositoryProvider, CoroutineContextProvider_Factory.create());
      // The default payment method use case is created inline and stored before being passed.
      this.setDefaultPaymentMethodViewModelProvider = SetDefaultPaymentMethodViewModel_Factory.create(this.setDefaultPaymentMethodUseCaseProvider = SetDefaultPaymentMethodUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider, bookingsRepositoryProvider), getIsGooglePayAvailableUseCaseProvider);
      // Map API, repository and use case are chained innermost first. None is scoped.
      this.getMapDataUseCaseProvider = GetMapDataUseCase_Factory.create(this.mapRepositoryProvider = MapRepository_Factory.create(this.provideMapApiProvider = HomeModule_ProvideMapApiFactory.create(provideRetrofitProvider)));
      // The geocoder is scoped, so all reverse geocoding in this component goes through one
      // geocoder tied to provideContextProvider.
      ReverseGeocodeUseCase_Factory reverseGeocodeFactory = (ReverseGeocodeUseCase_Factory) (this.reverseGeocodeUseCaseProvider = ReverseGeocodeUseCase_Factory.create(this.provideGeocoderProvider = DoubleCheck.provider(HomeModule_ProvideGeocoderFactory.create(provideContextProvider))));
      // reverseGeocodeFactory must be created on the line above.
      this.mapViewModelProvider = MapViewModel_Factory.create(getMapDataUseCaseProvider, getMeUseCaseProvider, getCompanyDefaultUseCaseProvider, reverseGeocodeFactory, providePrebookingTimeRepositoryProvider, manageApiUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.gdprConsentViewModelProvider = GdprConsentViewModel_Factory.create(getMeUseCaseProvider, provideGdprExistingUserRepositoryProvider, GdprContactPreferencesOptionsMapper_Factory.create());
      this.locationViewModelProvider = LocationViewModel_Factory.create(getCurrentJourneyUseCaseProvider);
      // Addresses API and repository are chained innermost first. searchPlacesUseCaseProvider is
      // read by the two address view models below.
      this.searchPlacesUseCaseProvider = SearchPlacesUseCase_Factory.create(this.addressesRepositoryProvider = AddressesRepository_Factory.create(this.provideAddressesApiProvider = AddressesModule_ProvideAddressesApiFactory.create(provideRetrofitProvider)));
      this.createFavoritePlaceUseCaseProvider = CreateFavoritePlaceUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider);
      // This use case reads provideUserFavouritePlacesRepositoryProvider, as do the create and
      // delete use cases next to it. That field is assigned before this method runs.
      UpdateFavoritePlaceUseCase_Factory updateFavoritePlaceFactory = (UpdateFavoritePlaceUseCase_Factory) (this.updateFavoritePlaceUseCaseProvider = UpdateFavoritePlaceUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider));
      this.addEditFavoritePlaceViewModelProvider = AddEditFavoritePlaceViewModel_Factory.create(searchPlacesUseCaseProvider, createFavoritePlaceUseCaseProvider, updateFavoritePlaceFactory, ValidateAddEditFavoriteFieldsUseCase_Factory.create(), analyticsControllerProvider, CoroutineContextProvider_Factory.create());
      DeleteFavoritePlaceUseCase_Factory deleteFavoritePlaceFactory = (DeleteFavoritePlaceUseCase_Factory) (this.deleteFavoritePlaceUseCaseProvider = DeleteFavoritePlaceUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider));
      // Reads updateFavoritePlaceUseCaseProvider from its field. It was stored at the
      // update-factory line above and is the same object as updateFavoritePlaceFactory.
      this.favoritePlacesViewModelProvider = FavoritePlacesViewModel_Factory.create(getFavoritePlacesUseCaseProvider, getCurrentJourneyUseCaseProvider, deleteFavoritePlaceFactory, updateFavoritePlaceUseCaseProvider, updateCurrentJourneyUseCaseProvider, CoroutineContextProvider_Factory.create());
      DeleteRecentPlaceUseCase_Factory deleteRecentPlaceFactory = (DeleteRecentPlaceUseCase_Factory) (this.deleteRecentPlaceUseCaseProvider = DeleteRecentPlaceUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider));
      // Reads deleteFavoritePlaceUseCaseProvider and updateFavoritePlaceUseCaseProvider from
      // fields set above, and deleteRecentPlaceFactory from the preceding line.
      this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(getFavoritePlacesUseCaseProvider, deleteFavoritePlaceUseCaseProvider, updateFavoritePlaceUseCaseProvider, getRecentPlacesUseCaseProvider, deleteRecentPlaceFactory, searchPlacesUseCaseProvider, PoiListHeaderProvider_Factory.create(), CoroutineContextProvider_Factory.create());
      // The journey plan mapper binding is unscoped and is stored in its field as it is passed.
      this.journeyPlanViewModelProvider = JourneyPlanViewModel_Factory.create(this.provideJourneyPlanMapperProvider = AddressesModule_ProvideJourneyPlanMapperFactory.create(provideContextProvider), updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, providePrebookingTimeRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.splashViewModelProvider = SplashViewModel_Factory.create(getCompanyDefaultUseCaseProvider, getAppSettingsUseCaseProvider, providePersistenceRepositoryProvider, manageApiUseCaseProvider, getMeUseCaseProvider, provideDefaultCompanyProvider, provideCompanyRepositoryProvider);
      this.checkEmailUseCaseProvider = CheckEmailUseCase_Factory.create(provideUserRepositoryProvider);
      this.createVerifiedUseCaseProvider = CreateVerifiedUseCase_Factory.create(provideUserRepositoryProvider, provideCompanyRepositoryProvider, providePersistenceRepositoryProvider);
      // CoroutineContextProvider_Factory.create() sits before getCompanyDefaultUseCaseProvider
      // here, unlike in most factories in this method. Keep this order when editing.
      this.signInSignUpViewModelProvider = SignInSignUpViewModel_Factory.create(manageCountriesUseCaseProvider, checkEmailUseCaseProvider, postUpdatePhoneUseCaseProvider, ValidateNamesFieldsUseCase_Factory.create(), createVerifiedUseCaseProvider, provideGdprExistingUserRepositoryProvider, CoroutineContextProvider_Factory.create(), getCompanyDefaultUseCaseProvider);
      this.provideInboxApiProvider = InboxModule_ProvideInboxApiFactory.create(provideRetrofitProvider);
      // The inbox DAO is scoped. Both InboxRepository and DatabaseRepository get the same provider
      // and so the same DAO. It must be assigned before the wipe-database line, which reads it
      // from the field.
      Provider inboxDaoProvider = this.provideInboxDaoProvider = DoubleCheck.provider(ZenmelinDatabaseModule_ProvideInboxDaoFactory.create(provideZenmelinDatabaseProvider));
      // Repository, use case and view model are created innermost first.
      // manageInboxUseCaseProvider is stored here and later read by the mail assisted factory.
      this.inboxViewModelProvider = InboxViewModel_Factory.create(this.manageInboxUseCaseProvider = ManageInboxUseCase_Factory.create(this.inboxRepositoryProvider = InboxRepository_Factory.create(provideInboxApiProvider, inboxDaoProvider)), CoroutineContextProvider_Factory.create());
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(provideUserRepositoryProvider, providePersistenceRepositoryProvider);
      // DatabaseRepository combines the scoped inbox DAO with the user rewards DAO. Only
      // LogoutViewModel receives the wipe use case.
      WipeDatabaseUseCase_Factory wipeDatabaseFactory = (WipeDatabaseUseCase_Factory) (this.wipeDatabaseUseCaseProvider = WipeDatabaseUseCase_Factory.create(this.databaseRepositoryProvider = DatabaseRepository_Factory.create(provideInboxDaoProvider, provideUserRewardsDaoProvider)));
      // Uses logoutUseCaseProvider from the line above together with the wipe factory.
      this.logoutViewModelProvider = LogoutViewModel_Factory.create(logoutUseCaseProvider, wipeDatabaseFactory, provideUserRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(this.loginUseCaseProvider = LoginUseCase_Factory.create(provideUserRepositoryProvider), CoroutineContextProvider_Factory.create());
      // The verify code use case needs the persistence repository and manageApiUseCaseProvider,
      // which was assigned earlier in this method.
      this.verifyCodeViewModelProvider = VerifyCodeViewModel_Factory.create(this.verifyCodeUseCaseProvider = VerifyCodeUseCase_Factory.create(provideUserRepositoryProvider, providePersistenceRepositoryProvider, manageApiUseCaseProvider), CoroutineContextProvider_Factory.create());
      this.helpViewModelProvider = HelpViewModel_Factory.create(this.getHelpUseCaseProvider = GetHelpUseCase_Factory.create(this.helpRepositoryProvider = HelpRepository_Factory.create(this.provideHelpApiProvider = HelpModule_ProvideHelpApiFactory.create(provideRetrofitProvider))), getCompanyNameUseCaseProvider, getCompanyDefaultUseCaseProvider, getMeUseCaseProvider, CoroutineContextProvider_Factory.create());
      // updateDriverTipFactory must precede JourneyTipViewModel on the next line.
      UpdateDriverTipUseCase_Factory updateDriverTipFactory = (UpdateDriverTipUseCase_Factory) (this.updateDriverTipUseCaseProvider = UpdateDriverTipUseCase_Factory.create(bookingsRepositoryProvider));
      this.journeyTipViewModelProvider = JourneyTipViewModel_Factory.create(getCurrentJourneyUseCaseProvider, getCurrentCompanyTippingTypeUseCaseProvider, getCurrentCurrencyUseCaseProvider, getCurrentTipDriverOptionsUseCaseProvider, updateDriverTipFactory, updateCurrentJourneyUseCaseProvider);
      this.termsViewModelProvider = TermsViewModel_Factory.create(this.termsRepositoryProvider = TermsRepository_Factory.create(this.provideTermsApiProvider = TermsModule_ProvideTermsApiFactory.create(provideRetrofitProvider)));
      // Last view model provider assigned before the view model map that follows. The map holds 58
      // entries, matching the size passed to MapProviderFactory.builder(58). Every provider it
      // lists must already be assigned, because each entry copies the field's current value. The
      // map is wrapped once in the scoped ViewModelFactory.
      this.phoneNumberFragmentViewModelProvider = PhoneNumberFragmentViewModel_Factory.create(provideCompanyRepositoryProvider);
      // Maps each view model class to its provider for the shared ViewModelFactory
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(58))
          .put(PaymentViewModel.class, paymentViewModelProvider)
          .put(PaymentCheckoutViewModel.class, PaymentCheckoutViewModel_Factory.create())
          .put(AdyenCheckoutViewModel.class, adyenCheckoutViewModelProvider)
          .put(EditCardViewModel.class, editCardViewModelProvider)
          .put(AccountDetailsViewModel.class, accountDetailsViewModelProvider)
          .put(BusinessAccountDetailsViewModel.class, businessAccountDetailsViewModelProvider)
          .put(UpdatePaymentMethodViewModel.class, updatePaymentMethodViewModelProvider)
          .put(GooglePayDetailsViewModel.class, googlePayDetailsViewModelProvider)
          .put(ManagePreAuthViewModel.class, managePreAuthViewModelProvider)
          .put(InitGooglePayViewModel.class, initGooglePayViewModelProvider)
          .put(PaymentMethodViewModel.class, paymentMethodViewModelProvider)
          .put(SettingsViewModel.class, settingsViewModelProvider)
          .put(RewardsViewModel.class, rewardsViewModelProvider)
          .put(EmailPromptViewModel.class, emailPromptViewModelProvider)
          .put(AddPromoViewModel.class, addPromoViewModelProvider)
          .put(TipOptionsViewModel.class, tipOptionsViewModelProvider)
          .put(DynamicUrlTypeViewModel.class, dynamicUrlTypeViewModelProvider)
          .put(UpdatePhoneNumberViewModel.class, updatePhoneNumberViewModelProvider)
          .put(UpdatePasswordViewModel.class, updatePasswordViewModelProvider)
          .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
          .put(EditProfileViewModel.class, editProfileViewModelProvider)
          .put(InviteFriendsViewModel.class, inviteFriendsViewModelProvider)
          .put(EnterDestinationViewModel.class, enterDestinationViewModelProvider)
          .put(ConfirmOrderViewModel.class, confirmOrderViewModelProvider)
          .put(DriverEnRouteViewModel.class, driverEnRouteViewModelProvider)
          .put(BookingsViewModel.class, bookingsViewModelProvider)
          .put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
          .put(PassengerOnBoardViewModel.class, passengerOnBoardViewModelProvider)
          .put(BookingSummaryViewModel.class, bookingSummaryViewModelProvider)
          .put(EditPreBookingViewModel.class, editPreBookingViewModelProvider)
          .put(BookingScheduledViewModel.class, bookingScheduledViewModelProvider)
          .put(EstimateJourneyViewModel.class, estimateJourneyViewModelProvider)
          .put(ShowPaymentMethodViewModel.class, showPaymentMethodViewModelProvider)
          .put(CancelBookingViewModel.class, cancelBookingViewModelProvider)
          .put(ActionRequiredBookingsViewModel.class, actionRequiredBookingsViewModelProvider)
          .put(ActiveBookingsViewModel.class, activeBookingsViewModelProvider)
          .put(CreateBusinessAccountViewModel.class, createBusinessAccountViewModelProvider)
          .put(BusinessAccountPaymentViewModel.class, businessAccountPaymentViewModelProvider)
          .put(HomeViewModel.class, homeViewModelProvider)
          .put(SetDefaultPaymentMethodViewModel.class, setDefaultPaymentMethodViewModelProvider)
          .put(MapViewModel.class, mapViewModelProvider)
          .put(MapOverlayViewModel.class, MapOverlayViewModel_Factory.create())
          .put(GdprConsentViewModel.class, gdprConsentViewModelProvider)
          .put(LocationViewModel.class, locationViewModelProvider)
          .put(AddEditFavoritePlaceViewModel.class, addEditFavoritePlaceViewModelProvider)
          .put(FavoritePlacesViewModel.class, favoritePlacesViewModelProvider)
          .put(AddressSearchViewModel.class, addressSearchViewModelProvider)
          .put(JourneyPlanViewModel.class, journeyPlanViewModelProvider)
          .put(SplashViewModel.class, splashViewModelProvider)
          .put(SignInSignUpViewModel.class, signInSignUpViewModelProvider)
          .put(InboxViewModel.class, inboxViewModelProvider)
          .put(LogoutViewModel.class, logoutViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(VerifyCodeViewModel.class, verifyCodeViewModelProvider)
          .put(HelpViewModel.class, helpViewModelProvider)
          .put(JourneyTipViewModel.class, journeyTipViewModelProvider)
          .put(TermsViewModel.class, termsViewModelProvider)
          .put(PhoneNumberFragmentViewModel.class, phoneNumberFragmentViewModelProvider).build()));
      // Assigned after the view model map. Nothing built in this method reads it, so its position
      // relative to the map has no effect on those view models.
      this.validateAccountUseCaseProvider = ValidateAccountUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
    }

    /**
     * Assigns the contacts and invite providers. inviteTeammatesViewModel_AssistedFactory reads
     * both, so it must not be called before this runs.
     */
    private void initialize4(final DataModule dataModuleParam, final App appParam) {
      // The contacts repository is scoped, so every FetchContactsUseCase built from this provider
      // shares one repository tied to provideContextProvider.
      this.fetchContactsUseCaseProvider = FetchContactsUseCase_Factory.create(this.provideContactsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideContactsRepositoryFactory.create(provideContextProvider)));
      this.inviteContactsUseCaseProvider = InviteContactsUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
    }

    /**
     * Returns the same instance it was given. Callers may use the return value for chaining or
     * ignore it.
     */
    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      // Sets the Android injector on the App first.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() runs during injection, so the persistence repository is obtained now rather than on
      // first use. The App keeps that one reference.
      App_MembersInjector.injectPersistenceRepository(instance, providePersistenceRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds a new assisted factory on each call. It holds providers, not instances, so the use
     * cases are resolved only when a view model is created. The two contact-related providers are
     * assigned in initialize4 and are null before it runs.
     */
    private InviteTeammatesViewModel_AssistedFactory inviteTeammatesViewModel_AssistedFactory() {
      return new InviteTeammatesViewModel_AssistedFactory(fetchContactsUseCaseProvider, inviteContactsUseCaseProvider, analyticsControllerProvider, CoroutineContextProvider_Factory.create());
    }

    /**
     * Also builds a new factory per call. It reads acceptMemberInvitationUseCaseProvider and
     * manageInboxUseCaseProvider, both assigned in initialize3.
     */
    private MailViewModel_AssistedFactory mailViewModel_AssistedFactory() {
      return new MailViewModel_AssistedFactory(acceptMemberInvitationUseCaseProvider, manageInboxUseCaseProvider, CoroutineContextProvider_Factory.create());
    }
  }
}
