package uk.zenmelin.di.components;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import java.util.Map;

import javax.inject.Provider;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.company.domain.DefaultCompanyProvider;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayAuthActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGroceryActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHelpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHomeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeInviteFriendsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeJourneyDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMailActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentCheckoutActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePhoneNumberActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeProfileActivity;
import uk.zenmelin.di.modules.FragmentsModule_ContributeGroceryPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpArticleDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpArticlesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpCategoriesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpTopicsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeInboxFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeInviteTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeJourneySummaryFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeMapFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeOutstandingBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePassengerOnBoardFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePasswordFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePastBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePaymentMethodFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePhoneNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeProfileContentFragment;
import uk.zenmelin.di.network.HeaderProvider;
import uk.zenmelin.di.network.HeadersInterceptor;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase;
import uk.zenmelin.feature.bookings.network.BookingsApi;
import uk.zenmelin.feature.bookings.network.CompaniesApi;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase;
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository;
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase;
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase;
import uk.zenmelin.feature.favoritePlaces.network.AddressesApi;
import uk.zenmelin.feature.gdpr.GdprConsentApi;
import uk.zenmelin.feature.gdpr.GdprConsentRepository;
import uk.zenmelin.feature.googlepay.GooglePayHelper;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.help.HelpViewModel;
import uk.zenmelin.feature.help.network.HelpRepository;
import uk.zenmelin.feature.help.usecases.GetHelpUseCase;
import uk.zenmelin.feature.inbox.InboxViewModel;
import uk.zenmelin.feature.inbox.network.InboxRepository;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel;
import uk.zenmelin.feature.journey.JourneyPlanViewModel;
import uk.zenmelin.feature.login.LoginViewModel;
import uk.zenmelin.feature.login.usecases.LoginUseCase;
import uk.zenmelin.feature.logout.LogoutViewModel;
import uk.zenmelin.feature.logout.usecases.LogoutUseCase;
import uk.zenmelin.feature.map.MapViewModel;
import uk.zenmelin.feature.map.network.MapRepository;
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase;
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase;
import uk.zenmelin.feature.payment.adyen.AuthCardHelper;
import uk.zenmelin.feature.payment.adyen.PaymentViewModel;
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository;
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PatchCardUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;
import uk.zenmelin.feature.rateDriver.network.DriversApi;
import uk.zenmelin.feature.rateDriver.network.FeedbacksApi;
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.feature.registration.PaymentMethodViewModel;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase;
import uk.zenmelin.feature.splash.network.HelpersRepository;
import uk.zenmelin.feature.tip.JourneyTipViewModel;
import uk.zenmelin.old.domain.core.LocationViewModel;
import uk.zenmelin.old.domain.webservice.Api;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase;
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel;
import uk.zenmelin.user.data.FavoritePlacesApi;

/**
 * Final, and its implementation class is private and static, so AppComponent is the only surface
 * other code can reach. Nothing can subclass this class to change the wiring.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one javax.inject.Provider per binding. None of these fields is final and none has an
     * initializer, so each is null until assigned, and calling get() on an unassigned one throws
     * NullPointerException. Their declaration order means nothing at run time. What counts is the
     * order of assignment: an object built from one of these fields keeps the value the field had
     * at that moment, so building a dependent before its dependency is assigned leaves it holding
     * null.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Every field that needs an Android Context takes it through this provider, so the kind of
         * Context bound here is the kind all of them receive.
         */
        private Provider<Context> provideContextProvider;

        /**
         * One Gson binding is shared by type, so every consumer that asks for Gson gets whatever
         * this provider returns, including its configured adapters.
         */
        private Provider<Gson> provideGsonProvider;

        /**
         * Declared next to provideHeadersInterceptorProvider, but its type is HeaderProvider, not
         * the interceptor. The two are distinct bindings that can be set separately.
         */
        private Provider<HeaderProvider> headerProvider;

        /**
         * Typed as HeadersInterceptor, the concrete class, so it can only be satisfied by that
         * class and not by a general interceptor type.
         */
        private Provider<HeadersInterceptor> provideHeadersInterceptorProvider;

        /**
         * Api comes from the old domain package and sits beside the newer per-feature API fields
         * below; each of these is a separate binding of its own type.
         */
        private Provider<Api> provideApiProvider;

        /**
         * AppDataRepository is bound by its own type here, and nothing in this class ties it to
         * any of the other repositories.
         */
        private Provider<AppDataRepository> provideAppDataRepositoryProvider;

        /**
         * ViewModel fields like this one are typed to the concrete ViewModel class. The map at the
         * end of this class exposes them only as ViewModel.
         */
        private Provider<JourneyPlanViewModel> journeyPlanViewModelProvider;

        private Provider<LocationViewModel> locationViewModelProvider;

        /**
         * AuthorizationRepository is a single binding by type, so all consumers that ask for it
         * draw from this one provider.
         */
        private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

        /**
         * Use case fields are typed to concrete classes, so swapping in a different implementation
         * requires changing the field type as well.
         */
        private Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

        private Provider<HelpViewModel> helpViewModelProvider;

        private Provider<HelpersRepository> helpersRepositoryProvider;

        private Provider<GooglePayHelper> provideGooglePayHelperProvider;

        private Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<LoginUseCase> loginUseCaseProvider;

        private Provider<LogoutViewModel> logoutViewModelProvider;

        private Provider<LogoutUseCase> logoutUseCaseProvider;

        private Provider<PaymentViewModel> paymentViewModelProvider;

        private Provider<AuthCardHelper> provideAuthCardHelperProvider;

        private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

        private Provider<ManageCountriesUseCase> manageCountriesUseCaseProvider;

        private Provider<PhoneNumberFragmentViewModel> phoneNumberFragmentViewModelProvider;

        private Provider<PostUpdatePhoneUseCase> postUpdatePhoneUseCaseProvider;

        private Provider<JourneyTipViewModel> journeyTipViewModelProvider;

        private Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider;

        private Provider<PostUpdateDefaultPaymentUseCase> postUpdateDefaultPaymentUseCaseProvider;

        private Provider<GdprConsentApi> provideGdprConsentApiProvider;

        /**
         * The field name says existing user, but its type is GdprConsentRepository; anything
         * injected through it receives whatever instance is bound to that type.
         */
        private Provider<GdprConsentRepository> provideGdprExistingUserRepositoryProvider;

        private Provider<LeaveAccountUseCase> leaveAccountUseCaseProvider;

        private Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider;

        /**
         * The field holds a Provider of a DefaultCompanyProvider, so get() yields that provider
         * object, not a company value; a second lookup on it is still needed.
         */
        private Provider<DefaultCompanyProvider> provideDefaultCompanyProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<MapRepository> mapRepositoryProvider;

        private Provider<GetIsGooglePayAvailableUseCase> getIsGooglePayAvailableUseCaseProvider;

        private Provider<InitGooglePayViewModel> initGooglePayViewModelProvider;

        /**
         * As with the default company field, get() returns the FavouritePlacesDefaultNamesProvider
         * itself, and the names come from a call on that object.
         */
        private Provider<FavouritePlacesDefaultNamesProvider> provideFavouritePlacesDefaultNamesProvider;

        private Provider<GetMapDataUseCase> getMapDataUseCaseProvider;

        private Provider<ManageAppConfigUseCase> manageAppConfigUseCaseProvider;

        private Provider<GetHelpUseCase> getHelpUseCaseProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

        private Provider<ManagePreAuthUseCase> managePreAuthUseCaseProvider;

        private Provider<GooglePayDetailsViewModel> googlePayDetailsViewModelProvider;

        private Provider<GetGooglePayRequestDataUseCase> getGooglePayRequestDataUseCaseProvider;

        private Provider<ManagePreAuthViewModel> managePreAuthViewModelProvider;

        private Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

        /**
         * AddressesApi and FavoritePlacesApi are separate types with separate bindings, even
         * though both concern places.
         */
        private Provider<AddressesApi> provideAddressesApiProvider;

        private Provider<FavoritePlacesApi> provideFavoritePlacesApiProvider;

        private Provider<InboxViewModel> inboxViewModelProvider;

        private Provider<InboxRepository> inboxRepositoryProvider;

        private Provider<ManageInboxUseCase> manageInboxUseCaseProvider;

        private Provider<GetMeUseCase> getMeUseCaseProvider;

        private Provider<GetPreAuthUseCase> getPreAuthUseCaseProvider;

        private Provider<ContactsRepository> provideContactsRepositoryProvider;

        private Provider<InviteContactsUseCase> inviteContactsUseCaseProvider;

        private Provider<GetTermsUrlUseCase> getTermsUrlUseCaseProvider;

        private Provider<GetIsFallbackToCashUseCase> getIsFallbackToCashUseCaseProvider;

        private Provider<GetCompanyNameUseCase> getCompanyNameUseCaseProvider;

        private Provider<PassengerOnBoardViewModel> passengerOnBoardViewModelProvider;

        private Provider<GetCurrentDriverPhoneUseCase> getCurrentDriverPhoneUseCaseProvider;

        private Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

        private Provider<GetCurrentCompanyNameUseCase> getCurrentCompanyNameUseCaseProvider;

        private Provider<GetCurrentCompanyTippingTypeUseCase> getCurrentCompanyTippingTypeUseCaseProvider;

        private Provider<PatchCardUseCase> patchCardUseCaseProvider;

        private Provider<PatchAccountUseCase> patchAccountUseCaseProvider;

        private Provider<GetCurrentTipDriverOptionsUseCase> getCurrentTipDriverOptionsUseCaseProvider;

        private Provider<GetCurrentCurrencyUseCase> getCurrentCurrencyUseCaseProvider;

        private Provider<GetCurrentCompanyPhoneNumberUseCase> getCurrentCompanyPhoneNumberUseCaseProvider;

        private Provider<GetStripePublicKeyUseCase> getStripePublicKeyUseCaseProvider;

        private Provider<IsDefaultPaymentMethodUseCase> isDefaultPaymentMethodUseCaseProvider;

        private Provider<PatchAccountMemberTypeUseCase> patchAccountMemberTypeUseCaseProvider;

        private Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider;

        private Provider<IsWavPresentUseCase> isWavPresentUseCaseProvider;

        private Provider<HasFailedPaymentUseCase> hasFailedPaymentUseCaseProvider;

        private Provider<ManageApiUseCase> manageApiUseCaseProvider;

        private Provider<HelpRepository> helpRepositoryProvider;

        /**
         * CompaniesApi and CompanyRepository have separate fields, so the API can be injected on
         * its own, apart from the repository.
         */
        private Provider<CompaniesApi> provideCompaniesApiProvider;

        private Provider<CompanyRepository> provideCompanyRepositoryProvider;

        private Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider;

        private Provider<BookingsApi> provideBookingsApiProvider;

        /**
         * This and the following Factory fields each hold the factory for the nested Subcomponent
         * of one ActivitiesModule_Contribute or FragmentsModule_Contribute type. Adding a screen
         * means adding a matching field of that nested Factory type; the outer module type alone
         * is not enough.
         */
        private Provider<ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent.Factory> helpTopicsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent.Factory> helpArticlesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent.Factory> helpArticleDetailsFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.Factory> phoneNumberActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.Factory> nameFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Factory> inviteFriendsActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent.Factory> profileContentFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent.Factory> paymentCheckoutActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent.Factory> mailActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent.Factory> journeyDetailsActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent.Factory> outstandingBookingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent.Factory> pastBookingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent.Factory> passengerOnBoardFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent.Factory> journeySummaryFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent.Factory> googlePayAuthActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent.Factory> googlePayDetailsActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent.Factory> groceryActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent.Factory> groceryPaymentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent.Factory> inviteTeammatesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.Factory> phoneNumberFragmentSubcomponentFactoryProvider;

        /**
         * PaymentRepository and PromoCodesRepository sit in the same adyen network package but are
         * separate bindings.
         */
        private Provider<PaymentRepository> paymentRepositoryProvider;

        /**
         * DriversApi and FeedbacksApi come from the same rateDriver network package but are
         * independent bindings.
         */
        private Provider<DriversApi> provideDriversApiProvider;

        private Provider<FeedbacksApi> provideFeedbacksApiProvider;

        private Provider<AccountApi> provideAccountApiProvider;

        private Provider<ManageUserRewardsUseCase> manageUserRewardsUseCaseProvider;

        private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

        /**
         * android.location.Geocoder can exist on a device whose platform offers no geocoding
         * service; Geocoder.isPresent() reports this. Obtaining the object from this provider does
         * not by itself mean lookups will return results.
         */
        private Provider<Geocoder> provideGeocoderProvider;

        /**
         * Maps each ViewModel class to the provider that creates it. A Map has one entry per key,
         * so each ViewModel class can have only one binding. Map.get with a class that has no
         * entry returns null rather than throwing. Values are typed as Provider<ViewModel>, so a
         * caller must cast the result of get() to the concrete class it asked for. The fully
         * qualified javax.inject.Provider here is the same type as the imported Provider.
         */
        private Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    }
}
