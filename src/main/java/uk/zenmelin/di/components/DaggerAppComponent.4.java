package uk.zenmelin.di.components;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import uk.zenmelin.App;
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel;
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel_Factory;
import uk.zenmelin.common.CoroutineContextProvider_Factory;
import uk.zenmelin.di.modules.AccountModule_ProvideAccountApiFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidePrebookingTimeRepositoryFactory;
import uk.zenmelin.di.modules.BookingsModule_ProvideBookingsApiFactory;
import uk.zenmelin.di.modules.CompaniesModule_ProvideCompaniesApiFactory;
import uk.zenmelin.di.modules.DataModule;
import uk.zenmelin.di.modules.DataModule_ProvideAppDataRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserFavouritePlacesRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserPaymentMethodRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserRepositoryFactory;
import uk.zenmelin.di.modules.FavoritePlacesModule_ProvideFavoritePlacesApiFactory;
import uk.zenmelin.di.modules.LoginModule_ProvideVerificationsApiFactory;
import uk.zenmelin.di.modules.PromoCodesModule_ProvidePromoCodesApiFactory;
import uk.zenmelin.di.modules.RecentPlacesModule_ProvideRecentPlacesApiFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory;
import uk.zenmelin.di.modules.UserModule_ProvideUserApiFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideRetrofitFactory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.AppConfigRepository_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel;
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase_Factory;
import uk.zenmelin.feature.bookings.network.ApiRepository;
import uk.zenmelin.feature.bookings.network.BookingsRepository;
import uk.zenmelin.feature.bookings.network.BookingsRepository_Factory;
import uk.zenmelin.feature.bookings.network.CompaniesRepository;
import uk.zenmelin.feature.bookings.network.CompaniesRepository_Factory;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase_Factory;
import uk.zenmelin.feature.editprofile.EditProfileViewModel;
import uk.zenmelin.feature.editprofile.EditProfileViewModel_Factory;
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel;
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel_Factory;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel_Factory;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel_Factory;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase_Factory;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase_Factory;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel_Factory;
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel;
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel_Factory;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.EditCardViewModel;
import uk.zenmelin.feature.payment.adyen.EditCardViewModel_Factory;
import uk.zenmelin.feature.payment.adyen.PaymentViewModel_Factory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideAuthCardHelperFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideGooglePayHelperFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentApiFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentProviderResolverFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentUtilsFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentsClientFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideStripeFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository_Factory;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.AddPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.AddPaymentMethodUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.AddPromoCodeUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.AddPromoCodeUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.CancelAuthenticatableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.CancelAuthenticatableUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.DeletePaymentMethodUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAccountsUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.PatchCardUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PatchCardUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase_Factory;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase_Factory;
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel_Factory;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase_Factory;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel_Factory;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase_Factory;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase_Factory;
import uk.zenmelin.feature.registration.PaymentMethodViewModel_Factory;
import uk.zenmelin.feature.registration.ResetPasswordViewModel_Factory;
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel_Factory;
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase;
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase_Factory;
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase_Factory;
import uk.zenmelin.feature.rewards.AddPromoViewModel;
import uk.zenmelin.feature.rewards.AddPromoViewModel_Factory;
import uk.zenmelin.feature.rewards.RewardsViewModel_Factory;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase_Factory;
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel;
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel_Factory;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase_Factory;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase_Factory;
import uk.zenmelin.feature.tip.TipOptionsViewModel_Factory;
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel_Factory;
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase_Factory;
import uk.zenmelin.feature.updatepassword.usecases.ValidatePasswordFieldsUseCase_Factory;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController_Factory;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase_Factory;

/**
 * Entry point for the generated object graph. Its bindings are wired once in the provider fields
 * of AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding. Every Provider is built once, in dependency order, and reused
   * for all requests. A field still null when another factory captures it stays null inside that
   * factory, so any later get() through it fails.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

    private Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

    private Provider<AddPromoViewModel> addPromoViewModelProvider;

    private Provider<AdyenCheckoutViewModel> adyenCheckoutViewModelProvider;

    private Provider<AnalyticsController> analyticsControllerProvider;

    private Provider<ApiRepository> apiRepositoryProvider;

    private Provider<BookingsRepository> bookingsRepositoryProvider;

    private Provider<BusinessAccountDetailsViewModel> businessAccountDetailsViewModelProvider;

    private Provider<CancelAuthenticatableUseCase> cancelAuthenticatableUseCaseProvider;

    private Provider<CheckPhoneNumberUseCase> checkPhoneNumberUseCaseProvider;

    private Provider<CompaniesRepository> companiesRepositoryProvider;

    private Provider<CreateBookingUseCase> createBookingUseCaseProvider;

    private Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

    private Provider<DynamicUrlTypeViewModel> dynamicUrlTypeViewModelProvider;

    private Provider<EditCardViewModel> editCardViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EmailPromptViewModel> emailPromptViewModelProvider;

    private Provider<EnterDestinationViewModel> enterDestinationViewModelProvider;

    private Provider<GetAccountMembersUseCase> getAccountMembersUseCaseProvider;

    private Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

    private Provider<GetAdyenKeysUseCase> getAdyenKeysUseCaseProvider;

    private Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<GetCompanyCodeUseCase> getCompanyCodeUseCaseProvider;

    private Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

    private Provider<GetCompanyDeliveryDataUseCase> getCompanyDeliveryDataUseCaseProvider;

    private Provider<GetCompanyIdUseCase> getCompanyIdUseCaseProvider;

    private Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

    private Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider;

    private Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

    private Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

    private Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider;

    private Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

    private Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

    private Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

    private Provider<GetMeUseCase> getMeUseCaseProvider;

    private Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

    private Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider;

    private Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider;

    private Provider<GooglePayDetailsViewModel> googlePayDetailsViewModelProvider;

    private Provider<InitGooglePayViewModel> initGooglePayViewModelProvider;

    private Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

    private Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

    private Provider<IsWavPresentUseCase> isWavPresentUseCaseProvider;

    private Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider;

    private Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider;

    private Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider;

    private Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider;

    private Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider;

    private Provider<ManagePreAuthViewModel> managePreAuthViewModelProvider;

    private Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider;

    private Provider<PatchAccountMemberTypeUseCase> patchAccountMemberTypeUseCaseProvider;

    private Provider<PatchAccountUseCase> patchAccountUseCaseProvider;

    private Provider<PatchCardUseCase> patchCardUseCaseProvider;

    // Second stage of the provider graph: repositories, use cases and view models.
    private void initialize2(DataModule module, App app) {
      // Every field read here but not assigned in this method (Gson, OkHttp, context, company
      // repository, analytics, api repository) must already be set before initialize2 runs. The
      // factories capture the Provider reference at create time, not its later value. Retrofit is
      // wrapped in DoubleCheck, so one instance is built lazily on the first get() and shared by
      // every API below.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideGsonProvider, provideOkHttpClientProvider));
      // The API bindings are not wrapped in DoubleCheck, so each get() asks the module for a fresh
      // API object. They all come from the single Retrofit above.
      this.provideUserApiProvider = UserModule_ProvideUserApiFactory.create(provideRetrofitProvider);
      // The database is scoped to the component. Its DAOs below must come from this one instance
      // and must not open their own.
      this.provideZenmelinDatabaseProvider = DoubleCheck.provider(ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory.create(provideContextProvider));
      // Scoped as well. Because the DAO provider reads the scoped database provider, every user of
      // the DAO sees the same database.
      this.provideUserRewardsDaoProvider = DoubleCheck.provider(ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory.create(provideZenmelinDatabaseProvider));
      this.provideVerificationsApiProvider = LoginModule_ProvideVerificationsApiFactory.create(provideRetrofitProvider);
      // The user repository is a component-wide singleton. Every use case and repository that
      // takes provideUserRepositoryProvider shares the same instance and its state.
      // apiRepositoryProvider is not assigned in this method, so it must be set before this line.
      this.provideUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserRepositoryFactory.create(module, provideUserApiProvider, provideUserRewardsDaoProvider, provideVerificationsApiProvider, apiRepositoryProvider));
      this.providePaymentApiProvider = PaymentModule_ProvidePaymentApiFactory.create(provideRetrofitProvider);
      this.provideAccountApiProvider = AccountModule_ProvideAccountApiFactory.create(provideRetrofitProvider);
      // A single shared payment-method repository. The card, account, default-payment and
      // account-member use cases below all act on this one instance.
      this.provideUserPaymentMethodRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserPaymentMethodRepositoryFactory.create(module, providePaymentApiProvider, provideAccountApiProvider, provideUserApiProvider));
      this.addPaymentMethodUseCaseProvider = AddPaymentMethodUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      // The resolver is scoped, so the object built on the first get() from the company repository
      // is reused afterwards. It is passed to GetCardsUseCase, GooglePayHelper and several view
      // models, and all of them see the same one.
      this.providePaymentProviderResolverProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentProviderResolverFactory.create(provideCompanyRepositoryProvider));
      // Use-case providers such as this are not scoped. Each view model that asks for one gets a
      // new use-case object that wraps the shared singletons.
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider, providePaymentProviderResolverProvider);
      this.getAccountsUseCaseProvider = GetAccountsUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.leaveAccountUseCaseProvider = LeaveAccountUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.getUserRewardsUseCaseProvider = GetUserRewardsUseCase_Factory.create(provideUserRepositoryProvider);
      // Takes both the payment-method and the user repository, so both must be assigned above this
      // line.
      this.postUpdateDefaultPaymentUseCaseProvider = PostUpdateDefaultPaymentUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider, provideUserRepositoryProvider);
      this.deletePaymentMethodUseCaseProvider = DeletePaymentMethodUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.getAdyenKeysUseCaseProvider = GetAdyenKeysUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.getCompanyNameUseCaseProvider = GetCompanyNameUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.getCompanyCodeUseCaseProvider = GetCompanyCodeUseCase_Factory.create(provideCompanyRepositoryProvider);
      // One payments client for the component's life. It is built lazily from the context on the
      // first get().
      this.providePaymentsClientProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentsClientFactory.create(provideContextProvider));
      // Not scoped. GooglePayHelper is scoped, though, so only the first get() of the helper calls
      // this provider.
      this.providePaymentUtilsProvider = PaymentModule_ProvidePaymentUtilsFactory.create(provideCompanyRepositoryProvider);
      // Scoped. The payments client, utils and resolver it is built with on first use stay fixed
      // for the component's life.
      this.provideGooglePayHelperProvider = DoubleCheck.provider(PaymentModule_ProvideGooglePayHelperFactory.create(providePaymentsClientProvider, providePaymentUtilsProvider, providePaymentProviderResolverProvider));
      this.getIsGooglePayAvailableUseCaseProvider = GetIsGooglePayAvailableUseCase_Factory.create(provideCompanyRepositoryProvider, provideGooglePayHelperProvider);
      this.manageUserRewardsUseCaseProvider = ManageUserRewardsUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideFavoritePlacesApiProvider = FavoritePlacesModule_ProvideFavoritePlacesApiFactory.create(provideRetrofitProvider);
      this.provideRecentPlacesApiProvider = RecentPlacesModule_ProvideRecentPlacesApiFactory.create(provideRetrofitProvider);
      // A shared favourites repository. It combines the favourite and recent place APIs created
      // just above, so those two fields must be assigned first.
      this.provideUserFavouritePlacesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserFavouritePlacesRepositoryFactory.create(module, provideFavoritePlacesApiProvider, provideRecentPlacesApiProvider));
      this.getRecentPlacesUseCaseProvider = GetRecentPlacesUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider);
      this.provideBookingsApiProvider = BookingsModule_ProvideBookingsApiFactory.create(provideRetrofitProvider);
      // BookingsRepository is not wrapped in DoubleCheck, so each get() builds a new instance. The
      // favourites, card patch, journey, booking and pre-auth use cases therefore each hold their
      // own copy.
      this.bookingsRepositoryProvider = BookingsRepository_Factory.create(provideBookingsApiProvider, provideCompanyRepositoryProvider);
      // Scoped, so the default names are produced from the context once and then reused.
      this.provideFavouritePlacesDefaultNamesProvider = DoubleCheck.provider(DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory.create(module, provideContextProvider));
      // Mixes three repositories with the default names provider. Each of them must be assigned
      // before this call.
      this.getFavoritePlacesUseCaseProvider = GetFavoritePlacesUseCase_Factory.create(provideUserFavouritePlacesRepositoryProvider, provideUserPaymentMethodRepositoryProvider, bookingsRepositoryProvider, provideFavouritePlacesDefaultNamesProvider);
      // Composes the card, account, rewards, recent-place and favourite use-case providers built
      // above. Moving any of those assignments below this line leaves a null inside the factory.
      this.getMeUseCaseProvider = GetMeUseCase_Factory.create(provideUserRepositoryProvider, getCardsUseCaseProvider, getAccountsUseCaseProvider, manageUserRewardsUseCaseProvider, getRecentPlacesUseCaseProvider, getFavoritePlacesUseCaseProvider, provideUserPaymentMethodRepositoryProvider);
      // Has no dependencies, but is scoped. PaymentViewModel and AdyenCheckoutViewModel therefore
      // share one helper.
      this.provideAuthCardHelperProvider = DoubleCheck.provider(PaymentModule_ProvideAuthCardHelperFactory.create());
      this.getStripePublicKeyUseCaseProvider = GetStripePublicKeyUseCase_Factory.create(provideCompanyRepositoryProvider);
      // Scoped. The Stripe object built from the context and the public-key use case on the first
      // get() is reused afterwards, so later changes seen by that use case do not produce a new
      // one.
      this.provideStripeProvider = DoubleCheck.provider(PaymentModule_ProvideStripeFactory.create(provideContextProvider, getStripePublicKeyUseCaseProvider));
      // The argument order must match PaymentViewModel_Factory.create exactly.
      // ValidateFieldsUseCase and CoroutineContextProvider factories are created inline because
      // they have no dependencies, and each view model gets fresh instances of them.
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(addPaymentMethodUseCaseProvider, ValidateFieldsUseCase_Factory.create(), getCardsUseCaseProvider, getAccountsUseCaseProvider, leaveAccountUseCaseProvider, getUserRewardsUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, deletePaymentMethodUseCaseProvider, getAdyenKeysUseCaseProvider, getCompanyNameUseCaseProvider, getCompanyCodeUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, getMeUseCaseProvider, provideAuthCardHelperProvider, provideStripeProvider, CoroutineContextProvider_Factory.create(), providePaymentProviderResolverProvider);
      // Not scoped. The redirect, 3DS2, cancel and restart use cases each receive their own
      // PaymentRepository over the same payment API binding.
      this.paymentRepositoryProvider = PaymentRepository_Factory.create(providePaymentApiProvider);
      this.redirectActionUseCaseProvider = RedirectActionUseCase_Factory.create(paymentRepositoryProvider);
      this.threeDs2ActionUseCaseProvider = ThreeDs2ActionUseCase_Factory.create(paymentRepositoryProvider);
      this.cancelAuthenticatableUseCaseProvider = CancelAuthenticatableUseCase_Factory.create(paymentRepositoryProvider);
      this.restartAuthenticatableUseCaseProvider = RestartAuthenticatableUseCase_Factory.create(paymentRepositoryProvider);
      // Reuses the scoped AuthCardHelper and the same Adyen keys use case provider that
      // PaymentViewModel gets. The use-case objects themselves are still built per get().
      this.adyenCheckoutViewModelProvider = AdyenCheckoutViewModel_Factory.create(redirectActionUseCaseProvider, threeDs2ActionUseCaseProvider, cancelAuthenticatableUseCaseProvider, restartAuthenticatableUseCaseProvider, provideAuthCardHelperProvider, getAdyenKeysUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.isDefaultPaymentMethodUseCaseProvider = IsDefaultPaymentMethodUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.patchCardUseCaseProvider = PatchCardUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider, bookingsRepositoryProvider);
      // ValidateFieldsUseCase and CoroutineContextProvider get new factory instances here,
      // separate from those handed to PaymentViewModel.
      this.editCardViewModelProvider = EditCardViewModel_Factory.create(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, patchCardUseCaseProvider, deletePaymentMethodUseCaseProvider, getStripePublicKeyUseCaseProvider, ValidateFieldsUseCase_Factory.create(), providePaymentProviderResolverProvider, CoroutineContextProvider_Factory.create());
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, leaveAccountUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.getAccountMembersUseCaseProvider = GetAccountMembersUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.patchAccountUseCaseProvider = PatchAccountUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.kickAccountMemberUseCaseProvider = KickAccountMemberUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      this.patchAccountMemberTypeUseCaseProvider = PatchAccountMemberTypeUseCase_Factory.create(provideUserPaymentMethodRepositoryProvider);
      // AnalyticsController is not scoped. The business account, profile and destination view
      // models each get their own controller over the shared Firebase analytics and user
      // repository bindings.
      this.analyticsControllerProvider = AnalyticsController_Factory.create(providesFirebaseAnalyticsProvider, provideUserRepositoryProvider);
      this.businessAccountDetailsViewModelProvider = BusinessAccountDetailsViewModel_Factory.create(getAccountMembersUseCaseProvider, isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, patchAccountUseCaseProvider, kickAccountMemberUseCaseProvider, patchAccountMemberTypeUseCaseProvider, analyticsControllerProvider, CoroutineContextProvider_Factory.create());
      // This and the next three use cases each wrap a new BookingsRepository, because
      // bookingsRepositoryProvider is unscoped.
      this.getCurrentJourneyUseCaseProvider = GetCurrentJourneyUseCase_Factory.create(bookingsRepositoryProvider);
      this.updateBookingUseCaseProvider = UpdateBookingUseCase_Factory.create(bookingsRepositoryProvider);
      this.updateCurrentJourneyUseCaseProvider = UpdateCurrentJourneyUseCase_Factory.create(bookingsRepositoryProvider);
      this.managePreAuthUseCaseProvider = ManagePreAuthUseCase_Factory.create(bookingsRepositoryProvider);
      // AppConfigRepository has no dependencies and is not scoped, so every ManageAppConfigUseCase
      // gets its own repository instance.
      this.manageAppConfigUseCaseProvider = ManageAppConfigUseCase_Factory.create(AppConfigRepository_Factory.create());
      this.validatePaymentMethodUseCaseProvider = ValidatePaymentMethodUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.getGooglePayRequestDataUseCaseProvider = GetGooglePayRequestDataUseCase_Factory.create(provideCompanyRepositoryProvider);
      // A shared app-data repository built from the user repository singleton and the context. It
      // must come after provideUserRepositoryProvider and before the WAV, countries and pre-auth
      // consumers below.
      this.provideAppDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAppDataRepositoryFactory.create(module, provideUserRepositoryProvider, provideContextProvider));
      // Depends on the journey, booking, pre-auth, app config, validation, Google Pay request data
      // and app-data providers. All of them are assigned above this line.
      this.updatePaymentMethodViewModelProvider = UpdatePaymentMethodViewModel_Factory.create(getCurrentJourneyUseCaseProvider, updateBookingUseCaseProvider, updateCurrentJourneyUseCaseProvider, managePreAuthUseCaseProvider, manageAppConfigUseCaseProvider, validatePaymentMethodUseCaseProvider, getGooglePayRequestDataUseCaseProvider, provideAppDataRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.googlePayDetailsViewModelProvider = GooglePayDetailsViewModel_Factory.create(isDefaultPaymentMethodUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.managePreAuthViewModelProvider = ManagePreAuthViewModel_Factory.create(manageAppConfigUseCaseProvider, managePreAuthUseCaseProvider, getGooglePayRequestDataUseCaseProvider, provideAppDataRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.initGooglePayViewModelProvider = InitGooglePayViewModel_Factory.create(getCardsUseCaseProvider, getIsGooglePayAvailableUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, isDefaultPaymentMethodUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(getIsGooglePayAvailableUseCaseProvider, postUpdateDefaultPaymentUseCaseProvider, provideUserPaymentMethodRepositoryProvider, CoroutineContextProvider_Factory.create());
      this.isWavPresentUseCaseProvider = IsWavPresentUseCase_Factory.create(provideAppDataRepositoryProvider);
      // Reads both the user and the company repositories. It is reused by the settings, email
      // prompt, tip options and edit profile view models, each of which builds its own use case
      // through it.
      this.updateUserUseCaseProvider = UpdateUserUseCase_Factory.create(provideUserRepositoryProvider, provideCompanyRepositoryProvider);
      this.getCurrentCompanyTippingTypeUseCaseProvider = GetCurrentCompanyTippingTypeUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.getCurrentCurrencyUseCaseProvider = GetCurrentCurrencyUseCase_Factory.create(provideCompanyRepositoryProvider);
      // Argument order follows SettingsViewModel_Factory.create. Swapping two providers of the
      // same type would still compile but wire the wrong dependency.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(isWavPresentUseCaseProvider, getMeUseCaseProvider, updateUserUseCaseProvider, getFavoritePlacesUseCaseProvider, getCurrentCompanyTippingTypeUseCaseProvider, getCurrentCurrencyUseCaseProvider, getCurrentJourneyUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.rewardsViewModelProvider = RewardsViewModel_Factory.create(manageUserRewardsUseCaseProvider);
      this.emailPromptViewModelProvider = EmailPromptViewModel_Factory.create(updateUserUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.providePromoCodesApiProvider = PromoCodesModule_ProvidePromoCodesApiFactory.create(provideRetrofitProvider);
      // Not scoped. Each AddPromoCodeUseCase gets its own PromoCodesRepository over a new promo
      // codes API object.
      this.promoCodesRepositoryProvider = PromoCodesRepository_Factory.create(providePromoCodesApiProvider);
      this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(promoCodesRepositoryProvider);
      this.addPromoViewModelProvider = AddPromoViewModel_Factory.create(addPromoCodeUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.getCurrentTipDriverOptionsUseCaseProvider = GetCurrentTipDriverOptionsUseCase_Factory.create(provideCompanyRepositoryProvider);
      // Shares getMeUseCaseProvider and updateUserUseCaseProvider with the settings view model.
      // Only the providers are shared; each get() still returns new use-case objects.
      this.tipOptionsViewModelProvider = TipOptionsViewModel_Factory.create(getCurrentCompanyTippingTypeUseCaseProvider, getCurrentTipDriverOptionsUseCaseProvider, getMeUseCaseProvider, updateUserUseCaseProvider, getCurrentCurrencyUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.getCompanyIdUseCaseProvider = GetCompanyIdUseCase_Factory.create(provideCompanyRepositoryProvider);
      this.dynamicUrlTypeViewModelProvider = DynamicUrlTypeViewModel_Factory.create(getCompanyIdUseCaseProvider);
      this.checkPhoneNumberUseCaseProvider = CheckPhoneNumberUseCase_Factory.create(provideUserRepositoryProvider);
      this.manageCountriesUseCaseProvider = ManageCountriesUseCase_Factory.create(provideAppDataRepositoryProvider);
      this.postUpdatePhoneUseCaseProvider = PostUpdatePhoneUseCase_Factory.create(provideUserRepositoryProvider);
      // The countries use case reads the scoped app-data repository, so every phone-number screen
      // sees the same country data source.
      this.updatePhoneNumberViewModelProvider = UpdatePhoneNumberViewModel_Factory.create(checkPhoneNumberUseCaseProvider, manageCountriesUseCaseProvider, getMeUseCaseProvider, postUpdatePhoneUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.updatePasswordUseCaseProvider = UpdatePasswordUseCase_Factory.create(provideUserRepositoryProvider);
      // ValidatePasswordFieldsUseCase has no dependencies, so its factory is created inline, not
      // kept in a field.
      this.updatePasswordViewModelProvider = UpdatePasswordViewModel_Factory.create(updatePasswordUseCaseProvider, ValidatePasswordFieldsUseCase_Factory.create(), CoroutineContextProvider_Factory.create());
      this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(provideUserRepositoryProvider);
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(resetPasswordUseCaseProvider, CoroutineContextProvider_Factory.create());
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(getMeUseCaseProvider, updateUserUseCaseProvider, analyticsControllerProvider, CoroutineContextProvider_Factory.create());
      this.provideCompaniesApiProvider = CompaniesModule_ProvideCompaniesApiFactory.create(provideRetrofitProvider);
      // CompaniesRepository is unscoped and separate from the scoped company repository used
      // elsewhere. GetCompanyDefaultUseCase receives both.
      this.companiesRepositoryProvider = CompaniesRepository_Factory.create(provideCompaniesApiProvider);
      this.getCompanyDefaultUseCaseProvider = GetCompanyDefaultUseCase_Factory.create(companiesRepositoryProvider, provideCompanyRepositoryProvider);
      this.inviteFriendsViewModelProvider = InviteFriendsViewModel_Factory.create(getCompanyDefaultUseCaseProvider, getMeUseCaseProvider);
      this.getCompanyDeliveryDataUseCaseProvider = GetCompanyDeliveryDataUseCase_Factory.create(provideCompanyRepositoryProvider);
      // Needs the favourites, recent places, journey, delivery data and analytics providers. Each
      // is assigned earlier in this method.
      this.enterDestinationViewModelProvider = EnterDestinationViewModel_Factory.create(getFavoritePlacesUseCaseProvider, getRecentPlacesUseCaseProvider, updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, getCompanyDeliveryDataUseCaseProvider, analyticsControllerProvider, CoroutineContextProvider_Factory.create());
      this.getBookingsUseCaseProvider = GetBookingsUseCase_Factory.create(bookingsRepositoryProvider);
      this.createBookingUseCaseProvider = CreateBookingUseCase_Factory.create(bookingsRepositoryProvider);
      // Scoped and without dependencies, so one prebooking time repository lives as long as the
      // component. It is built only on its first get().
      this.providePrebookingTimeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePrebookingTimeRepositoryFactory.create());
    }
  }
}
