package uk.zenmelin.di.components;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.Stripe;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.zenmelin.App;
import uk.zenmelin.common.CoroutineContextProvider_Factory;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.database.ZenmelinDatabase;
import uk.zenmelin.database.WipeDatabaseUseCase;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMainActivityInjector;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeResetPasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSearchPickStopActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSignInSignUpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTermsAndConditionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTipOptionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUnauthorizedActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUpdatePasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeVerifyCodeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeViaAddressSearchActivity;
import uk.zenmelin.di.modules.FragmentsModule_ContributeRewardsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSearchingDriversFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSettingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTeammateDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTermsAndConditionsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeUpcomingBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeVerifyNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeViewBusinessAccountTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeWelcomeFragment;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase;
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationViewModel_AssistedFactory;
import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase;
import uk.zenmelin.feature.googlepay.PaymentUtils;
import uk.zenmelin.feature.help.network.HelpApi;
import uk.zenmelin.feature.inbox.db.InboxDao;
import uk.zenmelin.feature.inbox.network.InboxApi;
import uk.zenmelin.feature.journey.JourneyPlanMapper;
import uk.zenmelin.feature.login.VerifyCodeViewModel;
import uk.zenmelin.feature.login.network.VerificationsApi;
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase;
import uk.zenmelin.feature.map.network.MapApi;
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase;
import uk.zenmelin.feature.payment.adyen.network.PaymentApi;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesApi;
import uk.zenmelin.feature.payment.adyen.network.UserApi;
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase;
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase;
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi;
import uk.zenmelin.feature.registration.ResetPasswordViewModel;
import uk.zenmelin.feature.registration.SignInSignUpViewModel;
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel;
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase;
import uk.zenmelin.feature.rewards.RewardsViewModel;
import uk.zenmelin.feature.rewards.db.UserRewardsDao;
import uk.zenmelin.feature.splash.SplashViewModel;
import uk.zenmelin.feature.splash.network.HelpersApi;
import uk.zenmelin.feature.terms.TermsApi;
import uk.zenmelin.feature.terms.TermsRepository;
import uk.zenmelin.feature.terms.TermsViewModel;
import uk.zenmelin.feature.tip.TipOptionsViewModel;
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel;
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;
import uk.zenmelin.payment.PaymentProviderResolver;

/**
 * The outer class is final and holds nothing except the nested implementation, so AppComponentImpl
 * can only be created from inside DaggerAppComponent.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * The component's bindings live in this private static nested class, reached only through the
     * AppComponent interface it implements. Its helper methods build objects on demand from the
     * provider fields, and they do not keep what they build.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * The Provider fields are non-final and have no initializer, so each one is null until it
         * is assigned. Any helper below that reads a field before that point fails with
         * NullPointerException. Whether get() hands back one shared object or a new one each time
         * is decided by how each provider is built, not by the field's type.
         */
        private Provider<HelpApi> provideHelpApiProvider;

        private Provider<HelpersApi> provideHelpersApiProvider;

        private Provider<InboxApi> provideInboxApiProvider;

        private Provider<InboxDao> provideInboxDaoProvider;

        private Provider<JourneyConfirmationRepository> provideJourneyConfirmationRepositoryProvider;

        private Provider<JourneyPlanMapper> provideJourneyPlanMapperProvider;

        private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

        private Provider<MapApi> provideMapApiProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<PaymentApi> providePaymentApiProvider;

        private Provider<PaymentProviderResolver> providePaymentProviderResolverProvider;

        private Provider<PaymentUtils> providePaymentUtilsProvider;

        private Provider<PaymentsClient> providePaymentsClientProvider;

        private Provider<PersistenceRepository> providePersistenceRepositoryProvider;

        private Provider<PointOfInterestDeserializer> providePointOfInterestDeserializerProvider;

        private Provider<PrebookingTimeRepository> providePrebookingTimeRepositoryProvider;

        private Provider<PromoCodesApi> providePromoCodesApiProvider;

        private Provider<RecentPlacesApi> provideRecentPlacesApiProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<ZenmelinDatabase> provideZenmelinDatabaseProvider;

        private Provider<Stripe> provideStripeProvider;

        private Provider<TermsApi> provideTermsApiProvider;

        private Provider<UserApi> provideUserApiProvider;

        private Provider<UserFavouritePlacesRepository> provideUserFavouritePlacesRepositoryProvider;

        private Provider<UserPaymentMethodRepository> provideUserPaymentMethodRepositoryProvider;

        private Provider<UserRepository> provideUserRepositoryProvider;

        private Provider<UserRewardsDao> provideUserRewardsDaoProvider;

        private Provider<VerificationsApi> provideVerificationsApiProvider;

        private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

        private Provider<RateDriverUseCase> rateDriverUseCaseProvider;

        private Provider<RedirectActionUseCase> redirectActionUseCaseProvider;

        private Provider<ResetJourneyUseCase> resetJourneyUseCaseProvider;

        private Provider<ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

        private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

        private Provider<RestartAuthenticatableUseCase> restartAuthenticatableUseCaseProvider;

        private Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;

        private Provider<FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory> rewardsFragmentSubcomponentFactoryProvider;

        private Provider<RewardsViewModel> rewardsViewModelProvider;

        private Provider<ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.Factory> searchPickStopActivitySubcomponentFactoryProvider;

        private Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

        private Provider<FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.Factory> searchingDriversFragmentSubcomponentFactoryProvider;

        /**
         * This holds the App binding, so anything that depends on App gets the instance this
         * provider returns.
         */
        private Provider<App> seedInstanceProvider;

        private Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider;

        private Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider;

        private Provider<SetDefaultPaymentMethodViewModel> setDefaultPaymentMethodViewModelProvider;

        private Provider<FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        private Provider<ShowPaymentMethodViewModel> showPaymentMethodViewModelProvider;

        private Provider<ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent.Factory> signInSignUpActivitySubcomponentFactoryProvider;

        private Provider<SignInSignUpViewModel> signInSignUpViewModelProvider;

        private Provider<ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent.Factory> teammateDetailsFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.Factory> termsActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

        private Provider<TermsRepository> termsRepositoryProvider;

        private Provider<TermsViewModel> termsViewModelProvider;

        private Provider<ThreeDs2ActionUseCase> threeDs2ActionUseCaseProvider;

        private Provider<ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent.Factory> tipOptionsActivitySubcomponentFactoryProvider;

        private Provider<TipOptionsViewModel> tipOptionsViewModelProvider;

        private Provider<ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent.Factory> unauthorizedActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent.Factory> upcomingBookingsFragmentSubcomponentFactoryProvider;

        private Provider<UpdateBookingUseCase> updateBookingUseCaseProvider;

        private Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

        private Provider<UpdateDriverNotesUseCase> updateDriverNotesUseCaseProvider;

        private Provider<UpdateDriverTipUseCase> updateDriverTipUseCaseProvider;

        private Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider;

        private Provider<ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.Factory> updatePasswordActivitySubcomponentFactoryProvider;

        private Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

        private Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

        private Provider<UpdatePaymentMethodViewModel> updatePaymentMethodViewModelProvider;

        private Provider<UpdatePhoneNumberViewModel> updatePhoneNumberViewModelProvider;

        private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

        private Provider<ValidateAccountUseCase> validateAccountUseCaseProvider;

        private Provider<ValidatePaymentMethodUseCase> validatePaymentMethodUseCaseProvider;

        private Provider<ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.Factory> verifyCodeActivitySubcomponentFactoryProvider;

        private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

        private Provider<VerifyCodeViewModel> verifyCodeViewModelProvider;

        private Provider<FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.Factory> viaAddressSearchActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent.Factory> viewBusinessAccountTeammatesFragmentSubcomponentFactoryProvider;

        /**
         * The ViewModel providers declared above are kept as separate Provider fields alongside
         * this factory. Making a view model through one of them happens only when its get() is
         * called, not when the field is assigned.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

        private Provider<WipeDatabaseUseCase> wipeDatabaseUseCaseProvider;

        /**
         * This points at this very instance. Code that is given appComponentImpl reads the
         * provider fields of this component, not a copy, so fields assigned later are visible
         * through it.
         */
        private final AppComponentImpl appComponentImpl = this;

        private AnalyticsController analyticsController() {
            // This is not cached: every call builds a new AnalyticsController and calls get() on
            // both providers at that moment. Two callers therefore hold two controllers, though
            // they may share the same FirebaseAnalytics and UserRepository if those providers
            // return shared instances. Both provider fields must already be assigned, or this
            // throws NullPointerException.
            return new AnalyticsController(providesFirebaseAnalyticsProvider.get(), provideUserRepositoryProvider.get());
        }

        private AccountValidationViewModel_AssistedFactory accountValidationViewModel_AssistedFactory() {
            // The use case goes in as its Provider, not as a resolved instance, so nothing is
            // looked up when this factory is made. Whether each view model gets a fresh
            // ValidateAccountUseCase or a shared one depends on how validateAccountUseCaseProvider
            // was built. CoroutineContextProvider_Factory.create() likewise passes a provider, so
            // the coroutine contexts are resolved only when the factory asks for them. A new
            // assisted factory is returned on every call.
            return new AccountValidationViewModel_AssistedFactory(
                    validateAccountUseCaseProvider, CoroutineContextProvider_Factory.create());
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The first map carries the Class-keyed injector factories, and the String-keyed map
            // is passed empty, so an injector is found only by the class of the object being
            // injected. For a class with no entry in the first map, dagger.android's dispatching
            // injector throws rather than leaving the object uninjected. A new
            // DispatchingAndroidInjector is built on every call. Only the Provider map is read
            // here, so no activity or fragment subcomponent is created until an injection for its
            // class is requested.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }
    }
}
