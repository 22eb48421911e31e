package uk.zenmelin.di.components;


import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.stripe.android.Stripe;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.zenmelin.App;
import uk.zenmelin.App_MembersInjector;
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel;
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel_Factory;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.CoroutineContextProvider_Factory;
import uk.zenmelin.common.ListHeaderProvider_Factory;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.common.ViewModelFactory_Factory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.company.domain.DefaultCompanyProvider;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.data.user.domain.FavouritePlacesDefaultNamesProvider;
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.database.DatabaseRepository;
import uk.zenmelin.database.DatabaseRepository_Factory;
import uk.zenmelin.database.WipeDatabaseUseCase;
import uk.zenmelin.database.WipeDatabaseUseCase_Factory;
import uk.zenmelin.database.ZenmelinDatabase;
import uk.zenmelin.di.modules.AccountModule_ProvideAccountApiFactory;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAccountValidationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddEditFavoritePlaceActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddPromoActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddressSearchActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBaseLocationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBusinessAccountDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeContactPreferencesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeCreateBusinessAccountIntroActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeDynamicUrlTypeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEmailPromptActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeFavoritePlacesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGdprExistingUserActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayAuthActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGroceryActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHelpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHomeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeInviteFriendsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeJourneyDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMailActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMainActivityInjector;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentCheckoutActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePhoneNumberActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeResetPasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSearchPickStopActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSignInSignUpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTermsAndConditionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTipOptionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUnauthorizedActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUpdatePasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeVerifyCodeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeViaAddressSearchActivity;
import uk.zenmelin.di.modules.ApplicationModule_ProvideContactsRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideContextFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideGdprExistingUserRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvideJourneyConfirmationRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidePersistenceRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidePrebookingTimeRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import uk.zenmelin.di.modules.BookingsModule_ProvideBookingsApiFactory;
import uk.zenmelin.di.modules.CompaniesModule_ProvideCompaniesApiFactory;
import uk.zenmelin.di.modules.DataModule;
import uk.zenmelin.di.modules.DataModule_ProvideAppDataRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideAuthorizationRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideCompanyRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideDefaultCompanyProviderFactory;
import uk.zenmelin.di.modules.DataModule_ProvideFavouritePlacesDefaultNamesProviderFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserFavouritePlacesRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserPaymentMethodRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideUserRepositoryFactory;
import uk.zenmelin.di.modules.DriversModule_ProvideDriversApiFactory;
import uk.zenmelin.di.modules.FavoritePlacesModule_ProvideFavoritePlacesApiFactory;
import uk.zenmelin.di.modules.FeedbacksModule_ProvideFeedbacksApiFactory;
import uk.zenmelin.di.modules.FragmentsModule_ContributeActiveBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBookingScheduledFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountInvoiceFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountSummaryFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCabFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmPreBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCountrySearchFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeDriverArrivedFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeDriverEnRouteFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditPreBookFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEmailFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEnterDestinationFragment;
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
import uk.zenmelin.di.modules.FragmentsModule_ContributeRewardsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSearchingDriversFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSettingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTeammateDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTermsAndConditionsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeUpcomingBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeVerifyNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeViewBusinessAccountTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeWelcomeFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributesBusinessAccountEmailFragment;
import uk.zenmelin.di.modules.HomeModule_ProvideGdprConsentApiFactory;
import uk.zenmelin.di.modules.HomeModule_ProvideGeocoderFactory;
import uk.zenmelin.di.modules.HomeModule_ProvideMapApiFactory;
import uk.zenmelin.di.modules.LoginModule_ProvideVerificationsApiFactory;
import uk.zenmelin.di.modules.PromoCodesModule_ProvidePromoCodesApiFactory;
import uk.zenmelin.di.modules.RecentPlacesModule_ProvideRecentPlacesApiFactory;
import uk.zenmelin.di.modules.SplashModule_ProvideHelpersApiFactory;
import uk.zenmelin.di.modules.TermsModule_ProvideTermsApiFactory;
import uk.zenmelin.di.modules.UserModule_ProvideUserApiFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideInboxDaoFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideUserRewardsDaoFactory;
import uk.zenmelin.di.modules.ZenmelinDatabaseModule_ProvideZenmelinDatabaseFactory;
import uk.zenmelin.di.network.HeaderProvider;
import uk.zenmelin.di.network.HeaderProvider_Factory;
import uk.zenmelin.di.network.HeadersInterceptor;
import uk.zenmelin.di.network.NetworkModule_ProvideApiFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideGsonFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideHeadersInterceptorFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideLoggingInterceptorFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideOkHttpClientFactory;
import uk.zenmelin.di.network.NetworkModule_ProvidePointOfInterestDeserializerFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideRetrofitFactory;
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
import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.AppConfigRepository_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel;
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel;
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel;
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel;
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel;
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase;
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardViewModel_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase_Factory;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase_Factory;
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel;
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel;
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.BookingsFragment;
import uk.zenmelin.feature.bookings.BookingsViewModel;
import uk.zenmelin.feature.bookings.BookingsViewModel_Factory;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.network.ApiRepository;
import uk.zenmelin.feature.bookings.network.ApiRepository_Factory;
import uk.zenmelin.feature.bookings.network.BookingsApi;
import uk.zenmelin.feature.bookings.network.BookingsRepository;
import uk.zenmelin.feature.bookings.network.BookingsRepository_Factory;
import uk.zenmelin.feature.bookings.network.CompaniesApi;
import uk.zenmelin.feature.bookings.network.CompaniesRepository;
import uk.zenmelin.feature.bookings.network.CompaniesRepository_Factory;
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment;
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment;
import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment;
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase;
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase;
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase_Factory;
import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase;
import uk.zenmelin.feature.bookings.useCases.SetDefaultPaymentMethodUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity_MembersInjector;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountViewModel;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.base.BaseTeammatesFragment_MembersInjector;
import uk.zenmelin.feature.businessAccounts.base.BusinessAccountPaymentViewModel;
import uk.zenmelin.feature.businessAccounts.base.BusinessAccountPaymentViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.base.InviteTeammatesViewModel_AssistedFactory;
import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity_MembersInjector;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsViewModel_Factory;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment;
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
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.GetTermsUrlUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountMemberTypeUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.PatchAccountUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateAccountUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.useCases.ValidateInvoiceFormDataUseCase_Factory;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity_MembersInjector;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationViewModel_AssistedFactory;
import uk.zenmelin.feature.editprofile.EditProfileViewModel;
import uk.zenmelin.feature.editprofile.EditProfileViewModel_Factory;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity_MembersInjector;
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel;
import uk.zenmelin.feature.emailprompt.EmailPromptViewModel_Factory;
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel;
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel_Factory;
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase;
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel;
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel_Factory;
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel;
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel_Factory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesApi;
import uk.zenmelin.feature.favoritePlaces.network.AddressesModule_ProvideAddressesApiFactory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesModule_ProvideJourneyPlanMapperFactory;
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository;
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository_Factory;
import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer;
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase_Factory;
import uk.zenmelin.feature.favoritePlaces.useCases.ValidateAddEditFavoriteFieldsUseCase_Factory;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity_MembersInjector;
import uk.zenmelin.feature.gdpr.GdprConsentApi;
import uk.zenmelin.feature.gdpr.GdprConsentRepository;
import uk.zenmelin.feature.gdpr.GdprConsentViewModel;
import uk.zenmelin.feature.gdpr.GdprConsentViewModel_Factory;
import uk.zenmelin.feature.gdpr.GdprContactPreferencesOptionsMapper_Factory;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity_MembersInjector;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity_MembersInjector;
import uk.zenmelin.feature.googlepay.GooglePayHelper;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel;
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel_Factory;
import uk.zenmelin.feature.googlepay.PaymentUtils;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity_MembersInjector;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsViewModel_Factory;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase_Factory;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase;
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase_Factory;
import uk.zenmelin.feature.help.HelpActivity;
import uk.zenmelin.feature.help.HelpActivity_MembersInjector;
import uk.zenmelin.feature.help.HelpArticleDetailsFragment;
import uk.zenmelin.feature.help.HelpArticlesFragment;
import uk.zenmelin.feature.help.HelpCategoriesFragment;
import uk.zenmelin.feature.help.HelpTopicsFragment;
import uk.zenmelin.feature.help.HelpViewModel;
import uk.zenmelin.feature.help.HelpViewModel_Factory;
import uk.zenmelin.feature.help.network.HelpApi;
import uk.zenmelin.feature.help.network.HelpModule_ProvideHelpApiFactory;
import uk.zenmelin.feature.help.network.HelpRepository;
import uk.zenmelin.feature.help.network.HelpRepository_Factory;
import uk.zenmelin.feature.help.usecases.GetHelpUseCase;
import uk.zenmelin.feature.help.usecases.GetHelpUseCase_Factory;
import uk.zenmelin.feature.inbox.InboxFragment;
import uk.zenmelin.feature.inbox.InboxViewModel;
import uk.zenmelin.feature.inbox.InboxViewModel_Factory;
import uk.zenmelin.feature.inbox.db.InboxDao;
import uk.zenmelin.feature.inbox.network.InboxApi;
import uk.zenmelin.feature.inbox.network.InboxModule_ProvideInboxApiFactory;
import uk.zenmelin.feature.inbox.network.InboxRepository;
import uk.zenmelin.feature.inbox.network.InboxRepository_Factory;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase;
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase_Factory;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity_MembersInjector;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel;
import uk.zenmelin.feature.invitefriends.InviteFriendsViewModel_Factory;
import uk.zenmelin.feature.journey.JourneyPlanMapper;
import uk.zenmelin.feature.journey.JourneyPlanViewModel;
import uk.zenmelin.feature.journey.JourneyPlanViewModel_Factory;
import uk.zenmelin.feature.journey.SearchPickStopActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity_MembersInjector;
import uk.zenmelin.feature.login.LoginViewModel;
import uk.zenmelin.feature.login.LoginViewModel_Factory;
import uk.zenmelin.feature.login.VerifyCodeViewModel;
import uk.zenmelin.feature.login.VerifyCodeViewModel_Factory;
import uk.zenmelin.feature.login.network.VerificationsApi;
import uk.zenmelin.feature.login.usecases.LoginUseCase;
import uk.zenmelin.feature.login.usecases.LoginUseCase_Factory;
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase;
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase_Factory;
import uk.zenmelin.feature.logout.LogoutViewModel;
import uk.zenmelin.feature.logout.LogoutViewModel_Factory;
import uk.zenmelin.feature.logout.usecases.LogoutUseCase;
import uk.zenmelin.feature.logout.usecases.LogoutUseCase_Factory;
import uk.zenmelin.feature.mail.MailViewModel_AssistedFactory;
import uk.zenmelin.feature.map.MapViewModel;
import uk.zenmelin.feature.map.MapViewModel_Factory;
import uk.zenmelin.feature.map.network.MapApi;
import uk.zenmelin.feature.map.network.MapRepository;
import uk.zenmelin.feature.map.network.MapRepository_Factory;
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase;
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase_Factory;
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase;
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase_Factory;
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel;
import uk.zenmelin.feature.payment.accounts.myaccounts.AccountDetailsViewModel_Factory;
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase;
import uk.zenmelin.feature.payment.accounts.myaccounts.useCases.LeaveAccountUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.AuthCardHelper;
import uk.zenmelin.feature.payment.adyen.EditCardViewModel;
import uk.zenmelin.feature.payment.adyen.EditCardViewModel_Factory;
import uk.zenmelin.feature.payment.adyen.PaymentViewModel;
import uk.zenmelin.feature.payment.adyen.PaymentViewModel_Factory;
import uk.zenmelin.feature.payment.adyen.network.PaymentApi;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideAuthCardHelperFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideGooglePayHelperFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentApiFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentProviderResolverFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentUtilsFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentsClientFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvideStripeFactory;
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository;
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository_Factory;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesApi;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository;
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository_Factory;
import uk.zenmelin.feature.payment.adyen.network.UserApi;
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
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase;
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase_Factory;
import uk.zenmelin.feature.payment.adyen.useCases.ValidateFieldsUseCase_Factory;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase;
import uk.zenmelin.feature.payment.stripe.GetStripePublicKeyUseCase_Factory;
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel;
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel_Factory;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase;
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase_Factory;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel;
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel_Factory;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase;
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase_Factory;
import uk.zenmelin.feature.rateDriver.network.DriversApi;
import uk.zenmelin.feature.rateDriver.network.DriversRepository;
import uk.zenmelin.feature.rateDriver.network.DriversRepository_Factory;
import uk.zenmelin.feature.rateDriver.network.FeedbacksApi;
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository;
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository_Factory;
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase;
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase_Factory;
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase;
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase_Factory;
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi;
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase;
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase_Factory;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase_Factory;
import uk.zenmelin.feature.registration.PaymentMethodViewModel;
import uk.zenmelin.feature.registration.PaymentMethodViewModel_Factory;
import uk.zenmelin.feature.registration.ResetPasswordViewModel;
import uk.zenmelin.feature.registration.ResetPasswordViewModel_Factory;
import uk.zenmelin.feature.registration.SignInSignUpViewModel;
import uk.zenmelin.feature.registration.SignInSignUpViewModel_Factory;
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel;
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel_Factory;
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase;
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase;
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase;
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase;
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase;
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase_Factory;
import uk.zenmelin.feature.registration.usecases.ValidateNamesFieldsUseCase_Factory;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity_MembersInjector;
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase;
import uk.zenmelin.feature.resetpassword.usecases.ResetPasswordUseCase_Factory;
import uk.zenmelin.feature.rewards.AddPromoActivity;
import uk.zenmelin.feature.rewards.AddPromoActivity_MembersInjector;
import uk.zenmelin.feature.rewards.AddPromoViewModel;
import uk.zenmelin.feature.rewards.AddPromoViewModel_Factory;
import uk.zenmelin.feature.rewards.RewardsFragment;
import uk.zenmelin.feature.rewards.RewardsViewModel;
import uk.zenmelin.feature.rewards.RewardsViewModel_Factory;
import uk.zenmelin.feature.rewards.db.UserRewardsDao;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase;
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase_Factory;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity_MembersInjector;
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel;
import uk.zenmelin.feature.settings.DynamicUrlTypeViewModel_Factory;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase;
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase_Factory;
import uk.zenmelin.feature.splash.SplashViewModel;
import uk.zenmelin.feature.splash.SplashViewModel_Factory;
import uk.zenmelin.feature.splash.network.HelpersApi;
import uk.zenmelin.feature.splash.network.HelpersRepository;
import uk.zenmelin.feature.splash.network.HelpersRepository_Factory;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase_Factory;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase_Factory;
import uk.zenmelin.feature.terms.TermsApi;
import uk.zenmelin.feature.terms.TermsRepository;
import uk.zenmelin.feature.terms.TermsRepository_Factory;
import uk.zenmelin.feature.terms.TermsViewModel;
import uk.zenmelin.feature.terms.TermsViewModel_Factory;
import uk.zenmelin.feature.tip.JourneyTipViewModel;
import uk.zenmelin.feature.tip.JourneyTipViewModel_Factory;
import uk.zenmelin.feature.tip.TipOptionsActivity;
import uk.zenmelin.feature.tip.TipOptionsActivity_MembersInjector;
import uk.zenmelin.feature.tip.TipOptionsViewModel;
import uk.zenmelin.feature.tip.TipOptionsViewModel_Factory;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity_MembersInjector;
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel;
import uk.zenmelin.feature.updatepassword.UpdatePasswordViewModel_Factory;
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase;
import uk.zenmelin.feature.updatepassword.usecases.UpdatePasswordUseCase_Factory;
import uk.zenmelin.feature.updatepassword.usecases.ValidatePasswordFieldsUseCase_Factory;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity_MembersInjector;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.domain.core.BaseLocationActivity;
import uk.zenmelin.old.domain.core.LocationViewModel;
import uk.zenmelin.old.domain.core.LocationViewModel_Factory;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController_Factory;
import uk.zenmelin.old.domain.webservice.Api;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity_MembersInjector;
import uk.zenmelin.old.ui.SignInSignUpActivity;
import uk.zenmelin.old.ui.SignInSignUpActivity_MembersInjector;
import uk.zenmelin.old.ui.addcard.AddCardActivity;
import uk.zenmelin.old.ui.addcard.AddCardActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment;
import uk.zenmelin.old.ui.cabflow.CabFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment;
import uk.zenmelin.old.ui.cabflow.DriverArrivedFragment;
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment;
import uk.zenmelin.old.ui.cabflow.EditPreBookFragment;
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment;
import uk.zenmelin.old.ui.cabflow.GroceryActivity;
import uk.zenmelin.old.ui.cabflow.GroceryPaymentFragment;
import uk.zenmelin.old.ui.cabflow.MapFragment;
import uk.zenmelin.old.ui.cabflow.MapOverlayViewModel;
import uk.zenmelin.old.ui.cabflow.MapOverlayViewModel_Factory;
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment;
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ConfirmOrderViewModel;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ConfirmOrderViewModel_Factory;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel;
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel_Factory;
import uk.zenmelin.old.ui.editcard.EditCardActivity;
import uk.zenmelin.old.ui.editcard.EditCardActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.BookingDetailsViewModel;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.BookingDetailsViewModel_Factory;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase_Factory;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileContentFragment;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsViewModel_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase_Factory;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase;
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase_Factory;
import uk.zenmelin.old.ui.sign.CountrySearchFragment;
import uk.zenmelin.old.ui.sign.EmailFragment;
import uk.zenmelin.old.ui.sign.NameFragment;
import uk.zenmelin.old.ui.sign.PasswordFragment;
import uk.zenmelin.old.ui.sign.PaymentMethodFragment;
import uk.zenmelin.old.ui.sign.PhoneNumberFragment;
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel;
import uk.zenmelin.old.ui.sign.PhoneNumberFragmentViewModel_Factory;
import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment;
import uk.zenmelin.old.ui.sign.WelcomeFragment;
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment;
import uk.zenmelin.old.ui.terms.TermsActivity;
import uk.zenmelin.old.ui.terms.TermsActivity_MembersInjector;
import uk.zenmelin.payment.PaymentCheckoutActivity;
import uk.zenmelin.payment.PaymentCheckoutActivity_MembersInjector;
import uk.zenmelin.payment.PaymentCheckoutViewModel;
import uk.zenmelin.payment.PaymentCheckoutViewModel_Factory;
import uk.zenmelin.payment.PaymentProviderResolver;
import uk.zenmelin.ui.splash.SplashActivity;
import uk.zenmelin.ui.splash.SplashActivity_MembersInjector;
import uk.zenmelin.user.data.FavoritePlacesApi;


/**
 * Final, and its implementation class is private and static, so AppComponent is the only surface
 * other code can reach. Nothing can subclass this class to change the wiring.
 *
 * The outer class is final and holds nothing except the nested implementation, so AppComponentImpl
 * can only be created from inside DaggerAppComponent.
 *
 * Holds the implementation of AppComponent. The class is final and exposes nothing shown here, so
 * the component graph is reached only through the nested implementation below.
 *
 * Entry point for the generated object graph. Its bindings are wired once in the provider fields
 * of AppComponentImpl.
 *
 * Dagger-generated component. All of its state sits in the nested AppComponentImpl, which holds
 * one Provider per binding.
 *
 * Outer holder for AppComponentImpl. It declares no members of its own in this file, so all state
 * lives in the nested class.
 *
 * Outer holder for the application component; all graph state lives in the nested
 * AppComponentImpl, which the fragment subcomponents below share.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public void seedInstance(App arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new AppComponentImpl(new DataModule(), seedInstance);
    }
  }

  /**
   * Holds one factory per activity or fragment type that this component can inject. Every factory
   * keeps the same AppComponentImpl, so all subcomponents made from it are children of one parent
   * and draw on that parent's bindings.
   */

  /**
   * All factories below follow one pattern. Each stores the parent component, rejects a null
   * target, and returns a new subcomponent bound to that one instance.
   */
  private static final class CountrySearchFragmentSubcomponentFactory implements FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can build a factory. The
     * final field means a factory never switches to a different parent component.
     */
    private CountrySearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent create(
        CountrySearchFragment countrySearchFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists, so
      // the Impl constructor is never handed null.
      Preconditions.checkNotNull(countrySearchFragment);
      // A fresh subcomponent is built on every call and the factory caches nothing. Two calls for
      // the same fragment give two distinct objects.
      return new CountrySearchFragmentSubcomponentImpl(appComponentImpl, countrySearchFragment);
    }
  }

  /**
   * Builds the subcomponent for BookingScheduledFragment, declared under
   * FragmentsModule_ContributeBookingScheduledFragment.
   */
  private static final class BookingScheduledFragmentSubcomponentFactory implements FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookingScheduledFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent create(
        BookingScheduledFragment bookingScheduledFragment) {
      // Null check comes first so a missing fragment fails fast, not inside the subcomponent.
      Preconditions.checkNotNull(bookingScheduledFragment);
      return new BookingScheduledFragmentSubcomponentImpl(appComponentImpl, bookingScheduledFragment);
    }
  }

  /**
   * ConfirmPreBookingFragment and ConfirmBookingFragment are separate types with separate
   * factories. Changing one does not affect the other.
   */
  private static final class ConfirmPreBookingFragmentSubcomponentFactory implements FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPreBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent create(
        ConfirmPreBookingFragment confirmPreBookingFragment) {
      // Rejects null before the subcomponent is constructed.
      Preconditions.checkNotNull(confirmPreBookingFragment);
      return new ConfirmPreBookingFragmentSubcomponentImpl(appComponentImpl, confirmPreBookingFragment);
    }
  }

  /**
   * Factory for ConfirmBookingFragment. See the note on ConfirmPreBookingFragment for the
   * near-identical name.
   */
  private static final class ConfirmBookingFragmentSubcomponentFactory implements FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent create(
        ConfirmBookingFragment confirmBookingFragment) {
      Preconditions.checkNotNull(confirmBookingFragment);
      return new ConfirmBookingFragmentSubcomponentImpl(appComponentImpl, confirmBookingFragment);
    }
  }

  /**
   * Factory for SearchingDriversFragment in the cab flow.
   */
  private static final class SearchingDriversFragmentSubcomponentFactory implements FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchingDriversFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent create(
        SearchingDriversFragment searchingDriversFragment) {
      Preconditions.checkNotNull(searchingDriversFragment);
      return new SearchingDriversFragmentSubcomponentImpl(appComponentImpl, searchingDriversFragment);
    }
  }

  /**
   * Factory for EnterDestinationFragment in the cab flow.
   */
  private static final class EnterDestinationFragmentSubcomponentFactory implements FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EnterDestinationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent create(
        EnterDestinationFragment enterDestinationFragment) {
      Preconditions.checkNotNull(enterDestinationFragment);
      return new EnterDestinationFragmentSubcomponentImpl(appComponentImpl, enterDestinationFragment);
    }
  }

  /**
   * This MapFragment is uk.zenmelin.old.ui.cabflow.MapFragment, per the import. The nested interface
   * ties it to that type alone.
   */
  private static final class MapFragmentSubcomponentFactory implements FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment mapFragment) {
      Preconditions.checkNotNull(mapFragment);
      return new MapFragmentSubcomponentImpl(appComponentImpl, mapFragment);
    }
  }

  /**
   * Factory for CabFragment in the cab flow.
   */
  private static final class CabFragmentSubcomponentFactory implements FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent create(CabFragment cabFragment) {
      Preconditions.checkNotNull(cabFragment);
      return new CabFragmentSubcomponentImpl(appComponentImpl, cabFragment);
    }
  }

  /**
   * Factory for EmailFragment from the sign flow.
   */
  private static final class EmailFragmentSubcomponentFactory implements FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent create(EmailFragment emailFragment) {
      Preconditions.checkNotNull(emailFragment);
      return new EmailFragmentSubcomponentImpl(appComponentImpl, emailFragment);
    }
  }

  /**
   * PhoneNumberActivity here is uk.zenmelin.feature.updatephone.PhoneNumberActivity. It is a
   * different type from PhoneNumberFragment in uk.zenmelin.old.ui.sign, and each has its own factory
   * and subcomponent.
   */
  private static final class PhoneNumberActivitySubcomponentFactory implements ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneNumberActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent create(
        PhoneNumberActivity phoneNumberActivity) {
      // Rejects a null activity before building its subcomponent.
      Preconditions.checkNotNull(phoneNumberActivity);
      return new PhoneNumberActivitySubcomponentImpl(appComponentImpl, phoneNumberActivity);
    }
  }

  /**
   * VerifyNumberFragment (uk.zenmelin.old.ui.sign.verifynumber) is distinct from VerifyCodeActivity
   * (uk.zenmelin.feature.updatephone). They are served by different modules.
   */
  private static final class VerifyNumberFragmentSubcomponentFactory implements FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent create(
        VerifyNumberFragment verifyNumberFragment) {
      Preconditions.checkNotNull(verifyNumberFragment);
      return new VerifyNumberFragmentSubcomponentImpl(appComponentImpl, verifyNumberFragment);
    }
  }

  /**
   * Factory for PaymentMethodFragment from the sign flow.
   */
  private static final class PaymentMethodFragmentSubcomponentFactory implements FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentMethodFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent create(
        PaymentMethodFragment paymentMethodFragment) {
      Preconditions.checkNotNull(paymentMethodFragment);
      return new PaymentMethodFragmentSubcomponentImpl(appComponentImpl, paymentMethodFragment);
    }
  }

  /**
   * PasswordFragment is a sign-flow fragment. It is unrelated to the UpdatePasswordActivity and
   * ResetPasswordActivity factories.
   */
  private static final class PasswordFragmentSubcomponentFactory implements FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent create(
        PasswordFragment passwordFragment) {
      Preconditions.checkNotNull(passwordFragment);
      return new PasswordFragmentSubcomponentImpl(appComponentImpl, passwordFragment);
    }
  }

  /**
   * Factory for UpdatePasswordActivity, declared under
   * ActivitiesModule_ContributeUpdatePasswordActivity.
   */
  private static final class UpdatePasswordActivitySubcomponentFactory implements ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdatePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent create(
        UpdatePasswordActivity updatePasswordActivity) {
      Preconditions.checkNotNull(updatePasswordActivity);
      return new UpdatePasswordActivitySubcomponentImpl(appComponentImpl, updatePasswordActivity);
    }
  }

  /**
   * Factory for NameFragment from the sign flow.
   */
  private static final class NameFragmentSubcomponentFactory implements FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent create(NameFragment nameFragment) {
      Preconditions.checkNotNull(nameFragment);
      return new NameFragmentSubcomponentImpl(appComponentImpl, nameFragment);
    }
  }

  /**
   * Factory for ResetPasswordActivity. It is a separate type from UpdatePasswordActivity.
   */
  private static final class ResetPasswordActivitySubcomponentFactory implements ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResetPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponentImpl(appComponentImpl, resetPasswordActivity);
    }
  }

  /**
   * Sign-flow PhoneNumberFragment. See the note on PhoneNumberActivity for the name overlap.
   */
  private static final class PhoneNumberFragmentSubcomponentFactory implements FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent create(
        PhoneNumberFragment phoneNumberFragment) {
      Preconditions.checkNotNull(phoneNumberFragment);
      return new PhoneNumberFragmentSubcomponentImpl(appComponentImpl, phoneNumberFragment);
    }
  }

  /**
   * Factory for InviteFriendsActivity.
   */
  private static final class InviteFriendsActivitySubcomponentFactory implements ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteFriendsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent create(
        InviteFriendsActivity inviteFriendsActivity) {
      Preconditions.checkNotNull(inviteFriendsActivity);
      return new InviteFriendsActivitySubcomponentImpl(appComponentImpl, inviteFriendsActivity);
    }
  }

  /**
   * GdprExistingUserActivity and ContactPreferencesActivity both live in uk.zenmelin.feature.gdpr but
   * have independent subcomponents.
   */
  private static final class GdprExistingUserActivitySubcomponentFactory implements ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GdprExistingUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent create(
        GdprExistingUserActivity gdprExistingUserActivity) {
      Preconditions.checkNotNull(gdprExistingUserActivity);
      return new GdprExistingUserActivitySubcomponentImpl(appComponentImpl, gdprExistingUserActivity);
    }
  }

  /**
   * Factory for ContactPreferencesActivity.
   */
  private static final class ContactPreferencesActivitySubcomponentFactory implements ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactPreferencesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent create(
        ContactPreferencesActivity contactPreferencesActivity) {
      Preconditions.checkNotNull(contactPreferencesActivity);
      return new ContactPreferencesActivitySubcomponentImpl(appComponentImpl, contactPreferencesActivity);
    }
  }

  /**
   * BaseLocationActivity comes from uk.zenmelin.old.domain.core, not a ui package. Its factory
   * follows the same pattern as the others.
   */
  private static final class BaseLocationActivitySubcomponentFactory implements ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseLocationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent create(
        BaseLocationActivity baseLocationActivity) {
      Preconditions.checkNotNull(baseLocationActivity);
      return new BaseLocationActivitySubcomponentImpl(appComponentImpl, baseLocationActivity);
    }
  }

  /**
   * SearchPickStopActivity and ViaAddressSearchActivity both live in uk.zenmelin.feature.journey,
   * each with its own factory.
   */
  private static final class SearchPickStopActivitySubcomponentFactory implements ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchPickStopActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent create(
        SearchPickStopActivity searchPickStopActivity) {
      Preconditions.checkNotNull(searchPickStopActivity);
      return new SearchPickStopActivitySubcomponentImpl(appComponentImpl, searchPickStopActivity);
    }
  }

  /**
   * Factory for ViaAddressSearchActivity.
   */
  private static final class ViaAddressSearchActivitySubcomponentFactory implements ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ViaAddressSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent create(
        ViaAddressSearchActivity viaAddressSearchActivity) {
      Preconditions.checkNotNull(viaAddressSearchActivity);
      return new ViaAddressSearchActivitySubcomponentImpl(appComponentImpl, viaAddressSearchActivity);
    }
  }

  /**
   * Factory for VerifyCodeActivity in the updatephone feature.
   */
  private static final class VerifyCodeActivitySubcomponentFactory implements ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent create(
        VerifyCodeActivity verifyCodeActivity) {
      Preconditions.checkNotNull(verifyCodeActivity);
      return new VerifyCodeActivitySubcomponentImpl(appComponentImpl, verifyCodeActivity);
    }
  }

  /**
   * Factory for WelcomeFragment from the sign flow.
   */
  private static final class WelcomeFragmentSubcomponentFactory implements FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment welcomeFragment) {
      Preconditions.checkNotNull(welcomeFragment);
      return new WelcomeFragmentSubcomponentImpl(appComponentImpl, welcomeFragment);
    }
  }

  /**
   * The interface for TermsActivity is nested in
   * ActivitiesModule_ContributeTermsAndConditionsActivity. A search for a module named after
   * TermsActivity will not find it.
   */
  private static final class TermsActivitySubcomponentFactory implements ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TermsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent create(
        TermsActivity termsActivity) {
      // A null TermsActivity fails here with a NullPointerException, the same as every other
      // factory.
      Preconditions.checkNotNull(termsActivity);
      return new TermsActivitySubcomponentImpl(appComponentImpl, termsActivity);
    }
  }

  /**
   * Holds one subcomponent factory per activity type. Every nested factory has the same shape: it
   * keeps the parent AppComponentImpl, rejects a null activity in create, and returns a new
   * subcomponent bound to that one activity. The factory classes and their constructors are private,
   * so only code inside DaggerAppComponent can build them.
   */

    /**
     * Builds the subcomponent for AccountValidationActivity. The factory's only field is the
     * parent component, so nothing from one activity instance carries over to the next, and the
     * factory can serve every launch of that activity.
     */
    private static final class AccountValidationActivitySubcomponentFactory implements ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.Factory {
        /**
         * The parent component handed to every subcomponent this factory makes. It is the path by
         * which the subcomponent reaches bindings owned by AppComponentImpl. It is final, so all
         * subcomponents from one factory share the same parent.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code inside DaggerAppComponent can construct this factory.
         */
        private AccountValidationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent create(AccountValidationActivity accountValidationActivity) {
            // Fails fast with NullPointerException, so a null activity never reaches the
            // subcomponent constructor.
            Preconditions.checkNotNull(accountValidationActivity);
            // Each call returns a new instance. Calling create twice with the same activity yields
            // two distinct subcomponents, not a cached one.
            return new AccountValidationActivitySubcomponentImpl(appComponentImpl, accountValidationActivity);
        }
    }

    /**
     * Builds the subcomponent for DynamicUrlTypeActivity, following the same null and new-instance
     * rules as the factory above.
     */
    private static final class DynamicUrlTypeActivitySubcomponentFactory implements ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DynamicUrlTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent create(DynamicUrlTypeActivity dynamicUrlTypeActivity) {
            Preconditions.checkNotNull(dynamicUrlTypeActivity);
            return new DynamicUrlTypeActivitySubcomponentImpl(appComponentImpl, dynamicUrlTypeActivity);
        }
    }

    /**
     * Builds the subcomponent for HelpActivity. It keeps no per-activity state, only the parent
     * component.
     */
    private static final class HelpActivitySubcomponentFactory implements ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HelpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent create(HelpActivity helpActivity) {
            Preconditions.checkNotNull(helpActivity);
            return new HelpActivitySubcomponentImpl(appComponentImpl, helpActivity);
        }
    }

    /**
     * GooglePayDetailsActivity has its own factory and subcomponent type, separate from
     * GooglePayAuthActivity below. Changing one of them does not affect the other's subcomponent.
     */
    private static final class GooglePayDetailsActivitySubcomponentFactory implements ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GooglePayDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent create(GooglePayDetailsActivity googlePayDetailsActivity) {
            Preconditions.checkNotNull(googlePayDetailsActivity);
            return new GooglePayDetailsActivitySubcomponentImpl(appComponentImpl, googlePayDetailsActivity);
        }
    }

    /**
     * Builds the subcomponent for TipOptionsActivity. The activity passed to create must not be
     * null.
     */
    private static final class TipOptionsActivitySubcomponentFactory implements ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TipOptionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent create(TipOptionsActivity tipOptionsActivity) {
            Preconditions.checkNotNull(tipOptionsActivity);
            return new TipOptionsActivitySubcomponentImpl(appComponentImpl, tipOptionsActivity);
        }
    }

    /**
     * FavoritePlacesActivity and AddEditFavoritePlaceActivity are served by two separate
     * factories, so each activity gets its own subcomponent type.
     */
    private static final class FavoritePlacesActivitySubcomponentFactory implements ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FavoritePlacesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent create(FavoritePlacesActivity favoritePlacesActivity) {
            Preconditions.checkNotNull(favoritePlacesActivity);
            return new FavoritePlacesActivitySubcomponentImpl(appComponentImpl, favoritePlacesActivity);
        }
    }

    /**
     * Builds the subcomponent for AddPromoActivity, bound to the exact instance passed in.
     */
    private static final class AddPromoActivitySubcomponentFactory implements ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AddPromoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent create(AddPromoActivity addPromoActivity) {
            Preconditions.checkNotNull(addPromoActivity);
            return new AddPromoActivitySubcomponentImpl(appComponentImpl, addPromoActivity);
        }
    }

    /**
     * Builds the subcomponent for EmailPromptActivity. A null activity is rejected in create.
     */
    private static final class EmailPromptActivitySubcomponentFactory implements ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EmailPromptActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent create(EmailPromptActivity emailPromptActivity) {
            Preconditions.checkNotNull(emailPromptActivity);
            return new EmailPromptActivitySubcomponentImpl(appComponentImpl, emailPromptActivity);
        }
    }

    /**
     * Builds the subcomponent for UnauthorizedActivity. Its factory type comes from
     * ActivitiesModule_ContributeUnauthorizedActivity, like the others, even though the activity
     * class sits in a webservice package.
     */
    private static final class UnauthorizedActivitySubcomponentFactory implements ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UnauthorizedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent create(UnauthorizedActivity unauthorizedActivity) {
            Preconditions.checkNotNull(unauthorizedActivity);
            return new UnauthorizedActivitySubcomponentImpl(appComponentImpl, unauthorizedActivity);
        }
    }

    /**
     * Builds the subcomponent for MailActivity, one new instance per create call.
     */
    private static final class MailActivitySubcomponentFactory implements ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent create(MailActivity mailActivity) {
            Preconditions.checkNotNull(mailActivity);
            return new MailActivitySubcomponentImpl(appComponentImpl, mailActivity);
        }
    }

    /**
     * GooglePayAuthActivity has its own factory, distinct from the one for
     * GooglePayDetailsActivity.
     */
    private static final class GooglePayAuthActivitySubcomponentFactory implements ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GooglePayAuthActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent create(GooglePayAuthActivity googlePayAuthActivity) {
            Preconditions.checkNotNull(googlePayAuthActivity);
            return new GooglePayAuthActivitySubcomponentImpl(appComponentImpl, googlePayAuthActivity);
        }
    }

    /**
     * Builds the subcomponent for CreateBusinessAccountIntroActivity. The details and validation
     * activities of the same feature each have their own factory.
     */
    private static final class CreateBusinessAccountIntroActivitySubcomponentFactory implements ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CreateBusinessAccountIntroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent create(CreateBusinessAccountIntroActivity createBusinessAccountIntroActivity) {
            Preconditions.checkNotNull(createBusinessAccountIntroActivity);
            return new CreateBusinessAccountIntroActivitySubcomponentImpl(appComponentImpl, createBusinessAccountIntroActivity);
        }
    }

    /**
     * Builds the subcomponent for BusinessAccountDetailsActivity, bound to the activity instance
     * given to create.
     */
    private static final class BusinessAccountDetailsActivitySubcomponentFactory implements ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BusinessAccountDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent create(BusinessAccountDetailsActivity businessAccountDetailsActivity) {
            Preconditions.checkNotNull(businessAccountDetailsActivity);
            return new BusinessAccountDetailsActivitySubcomponentImpl(appComponentImpl, businessAccountDetailsActivity);
        }
    }

    /**
     * Builds the subcomponent for JourneyDetailsActivity. A null activity is rejected before
     * construction.
     */
    private static final class JourneyDetailsActivitySubcomponentFactory implements ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private JourneyDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent create(JourneyDetailsActivity journeyDetailsActivity) {
            Preconditions.checkNotNull(journeyDetailsActivity);
            return new JourneyDetailsActivitySubcomponentImpl(appComponentImpl, journeyDetailsActivity);
        }
    }

    /**
     * Builds the subcomponent for GroceryActivity, with the same parent component shared by all
     * its subcomponents.
     */
    private static final class GroceryActivitySubcomponentFactory implements ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GroceryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent create(GroceryActivity groceryActivity) {
            Preconditions.checkNotNull(groceryActivity);
            return new GroceryActivitySubcomponentImpl(appComponentImpl, groceryActivity);
        }
    }

    /**
     * EditCardActivity and AddCardActivity are separate entries, each with its own factory and
     * subcomponent type.
     */
    private static final class EditCardActivitySubcomponentFactory implements ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EditCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent create(EditCardActivity editCardActivity) {
            Preconditions.checkNotNull(editCardActivity);
            return new EditCardActivitySubcomponentImpl(appComponentImpl, editCardActivity);
        }
    }

    /**
     * ProfileActivity and EditProfileActivity are separate entries. Neither factory reuses the
     * other's subcomponent.
     */
    private static final class ProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent create(ProfileActivity profileActivity) {
            Preconditions.checkNotNull(profileActivity);
            return new ProfileActivitySubcomponentImpl(appComponentImpl, profileActivity);
        }
    }

    /**
     * Builds the subcomponent for EditProfileActivity. The activity passed in must not be null.
     */
    private static final class EditProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EditProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity editProfileActivity) {
            Preconditions.checkNotNull(editProfileActivity);
            return new EditProfileActivitySubcomponentImpl(appComponentImpl, editProfileActivity);
        }
    }

    /**
     * Builds the subcomponent for HomeActivity. Each create call produces a fresh subcomponent.
     */
    private static final class HomeActivitySubcomponentFactory implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity homeActivity) {
            Preconditions.checkNotNull(homeActivity);
            return new HomeActivitySubcomponentImpl(appComponentImpl, homeActivity);
        }
    }

    /**
     * PaymentCheckoutActivity and PaymentActivity are separate entries with separate subcomponent
     * types, even though both are payment screens.
     */
    private static final class PaymentCheckoutActivitySubcomponentFactory implements ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PaymentCheckoutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent create(PaymentCheckoutActivity paymentCheckoutActivity) {
            Preconditions.checkNotNull(paymentCheckoutActivity);
            return new PaymentCheckoutActivitySubcomponentImpl(appComponentImpl, paymentCheckoutActivity);
        }
    }

    /**
     * Builds the subcomponent for PaymentActivity, bound to the given activity.
     */
    private static final class PaymentActivitySubcomponentFactory implements ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent create(PaymentActivity paymentActivity) {
            Preconditions.checkNotNull(paymentActivity);
            return new PaymentActivitySubcomponentImpl(appComponentImpl, paymentActivity);
        }
    }

    /**
     * Builds the subcomponent for AddressSearchActivity. A null activity throws
     * NullPointerException in create.
     */
    private static final class AddressSearchActivitySubcomponentFactory implements ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AddressSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent create(AddressSearchActivity addressSearchActivity) {
            Preconditions.checkNotNull(addressSearchActivity);
            return new AddressSearchActivitySubcomponentImpl(appComponentImpl, addressSearchActivity);
        }
    }

    /**
     * Builds the subcomponent for AddEditFavoritePlaceActivity, separate from the one for
     * FavoritePlacesActivity.
     */
    private static final class AddEditFavoritePlaceActivitySubcomponentFactory implements ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AddEditFavoritePlaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent create(AddEditFavoritePlaceActivity addEditFavoritePlaceActivity) {
            Preconditions.checkNotNull(addEditFavoritePlaceActivity);
            return new AddEditFavoritePlaceActivitySubcomponentImpl(appComponentImpl, addEditFavoritePlaceActivity);
        }
    }

    /**
     * Builds the subcomponent for AddCardActivity, one new instance per call.
     */
    private static final class AddCardActivitySubcomponentFactory implements ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AddCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent create(AddCardActivity addCardActivity) {
            Preconditions.checkNotNull(addCardActivity);
            return new AddCardActivitySubcomponentImpl(appComponentImpl, addCardActivity);
        }
    }

    /**
     * Builds the subcomponent for SignInSignUpActivity. The factory keeps only the parent
     * component.
     */
    private static final class SignInSignUpActivitySubcomponentFactory implements ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SignInSignUpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent create(SignInSignUpActivity signInSignUpActivity) {
            Preconditions.checkNotNull(signInSignUpActivity);
            return new SignInSignUpActivitySubcomponentImpl(appComponentImpl, signInSignUpActivity);
        }
    }

    /**
     * The factory interface for SplashActivity is declared in
     * ActivitiesModule_ContributeMainActivityInjector, not in a type named after SplashActivity.
     * Renaming or moving that contribution changes this implements clause and the return type of
     * create below.
     */
    private static final class SplashActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent create(SplashActivity splashActivity) {
            // Same null rule as the other factories: a null SplashActivity throws
            // NullPointerException here, before any subcomponent exists.
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivitySubcomponentImpl(appComponentImpl, splashActivity);
        }
    }

  /**
   * Dagger component for the app. Each nested subcomponent fills one screen's injected fields from
   * the single app-wide AppComponentImpl it is given. No subcomponent keeps the screen it was
   * created for.
   */

  /**
   * Factory for HelpArticleDetailsFragment subcomponents. Each create() builds a new subcomponent,
   * so one fragment instance maps to one subcomponent.
   */
  private static final class HelpArticleDetailsFragmentSubcomponentFactory implements FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HelpArticleDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent create(
        HelpArticleDetailsFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists. The same
      // check guards every fragment factory below.
      Preconditions.checkNotNull(fragment);
      return new HelpArticleDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for HelpArticlesFragment subcomponents. It holds only the app component and builds one
   * subcomponent per create() call.
   */
  private static final class HelpArticlesFragmentSubcomponentFactory implements FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HelpArticlesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent create(
        HelpArticlesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpArticlesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for HelpCategoriesFragment subcomponents. Same contract: reject a null fragment, then
   * build a new subcomponent.
   */
  private static final class HelpCategoriesFragmentSubcomponentFactory implements FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HelpCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(
        HelpCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpCategoriesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for HelpTopicsFragment subcomponents. It holds only the app component.
   */
  private static final class HelpTopicsFragmentSubcomponentFactory implements FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HelpTopicsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent create(
        HelpTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpTopicsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for RewardsFragment subcomponents. A new subcomponent is built on each create() call.
   */
  private static final class RewardsFragmentSubcomponentFactory implements FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RewardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent create(
        RewardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RewardsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for InboxFragment subcomponents. It holds only the app component.
   */
  private static final class InboxFragmentSubcomponentFactory implements FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InboxFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent create(
        InboxFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InboxFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for EditBusinessAccountPaymentFragment subcomponents. Null is rejected, and each call
   * returns a fresh subcomponent.
   */
  private static final class EditBusinessAccountPaymentFragmentSubcomponentFactory implements FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditBusinessAccountPaymentFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent create(
        EditBusinessAccountPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditBusinessAccountPaymentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for TeammateDetailsFragment subcomponents. It holds only the app component.
   */
  private static final class TeammateDetailsFragmentSubcomponentFactory implements FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeammateDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent create(
        TeammateDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeammateDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for ViewBusinessAccountTeammatesFragment subcomponents. Null is rejected, and each
   * call returns a fresh subcomponent.
   */
  private static final class ViewBusinessAccountTeammatesFragmentSubcomponentFactory implements FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ViewBusinessAccountTeammatesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent create(
        ViewBusinessAccountTeammatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViewBusinessAccountTeammatesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class InviteTeammatesFragmentSubcomponentFactory implements FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteTeammatesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent create(
        InviteTeammatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InviteTeammatesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for EditBusinessAccountAdminEmailFragment subcomponents. It holds only the app component.
   */
  private static final class EditBusinessAccountAdminEmailFragmentSubcomponentFactory implements FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditBusinessAccountAdminEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent create(
        EditBusinessAccountAdminEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditBusinessAccountAdminEmailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for EditBusinessAccountNameFragment subcomponents. It holds only the app component.
   */
  private static final class EditBusinessAccountNameFragmentSubcomponentFactory implements FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditBusinessAccountNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent create(
        EditBusinessAccountNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditBusinessAccountNameFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountDetailsFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountDetailsFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent create(
        BusinessAccountDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for SettingsFragment subcomponents. It holds only the app component.
   */
  private static final class SettingsFragmentSubcomponentFactory implements FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountInvoiceFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountInvoiceFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountInvoiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent create(
        BusinessAccountInvoiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountInvoiceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountSummaryFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountSummaryFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent create(
        BusinessAccountSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountSummaryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountTeammatesFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountTeammatesFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountTeammatesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent create(
        BusinessAccountTeammatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountTeammatesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountPaymentFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountPaymentFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountPaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent create(
        BusinessAccountPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountPaymentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountEmailFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountEmailFragmentSubcomponentFactory implements FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent create(
        BusinessAccountEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountEmailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BusinessAccountNameFragment subcomponents. It holds only the app component.
   */
  private static final class BusinessAccountNameFragmentSubcomponentFactory implements FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent create(
        BusinessAccountNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BusinessAccountNameFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for OutstandingBookingsFragment subcomponents. It holds only the app component.
   */
  private static final class OutstandingBookingsFragmentSubcomponentFactory implements FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OutstandingBookingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent create(
        OutstandingBookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OutstandingBookingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for JourneySummaryFragment subcomponents. It holds only the app component.
   */
  private static final class JourneySummaryFragmentSubcomponentFactory implements FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private JourneySummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent create(
        JourneySummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JourneySummaryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for PassengerOnBoardFragment subcomponents. It holds only the app component.
   */
  private static final class PassengerOnBoardFragmentSubcomponentFactory implements FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PassengerOnBoardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent create(
        PassengerOnBoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PassengerOnBoardFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for PastBookingsFragment subcomponents. It holds only the app component.
   */
  private static final class PastBookingsFragmentSubcomponentFactory implements FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PastBookingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent create(
        PastBookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PastBookingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for UpcomingBookingsFragment subcomponents. It holds only the app component.
   */
  private static final class UpcomingBookingsFragmentSubcomponentFactory implements FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpcomingBookingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent create(
        UpcomingBookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpcomingBookingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for ActiveBookingsFragment subcomponents. It holds only the app component.
   */
  private static final class ActiveBookingsFragmentSubcomponentFactory implements FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActiveBookingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent create(
        ActiveBookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActiveBookingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for BookingsFragment subcomponents. It holds only the app component.
   */
  private static final class BookingsFragmentSubcomponentFactory implements FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent create(
        BookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BookingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for GroceryPaymentFragment subcomponents. It holds only the app component.
   */
  private static final class GroceryPaymentFragmentSubcomponentFactory implements FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroceryPaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent create(
        GroceryPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroceryPaymentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for ProfileContentFragment subcomponents. It holds only the app component.
   */
  private static final class ProfileContentFragmentSubcomponentFactory implements FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileContentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent create(
        ProfileContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileContentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for EditPreBookFragment subcomponents. It holds only the app component.
   */
  private static final class EditPreBookFragmentSubcomponentFactory implements FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPreBookFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent create(
        EditPreBookFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditPreBookFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for DriverArrivedFragment subcomponents. It holds only the app component.
   */
  private static final class DriverArrivedFragmentSubcomponentFactory implements FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DriverArrivedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent create(
        DriverArrivedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverArrivedFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for DriverEnRouteFragment subcomponents. It holds only the app component.
   */
  private static final class DriverEnRouteFragmentSubcomponentFactory implements FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DriverEnRouteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent create(
        DriverEnRouteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverEnRouteFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Factory for TermsAndConditionsFragment subcomponents. It holds only the app component.
   */
  private static final class TermsAndConditionsFragmentSubcomponentFactory implements FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TermsAndConditionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
        TermsAndConditionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsAndConditionsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Holds one subcomponent implementation for each activity contributed through the ActivitiesModule
   * bindings. Each implementation draws every dependency from the single AppComponentImpl it is
   * given, so all screens share that component's bindings.
   */

    private static final class ViaAddressSearchActivitySubcomponentImpl implements ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent {
        private final ViaAddressSearchActivitySubcomponentImpl viaAddressSearchActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The subcomponent keeps only the parent component. The activity to fill is passed again
         * to inject.
         */
        private ViaAddressSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ViaAddressSearchActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * This is the entry point used to inject this activity. All field assignments happen in
         * the private method below.
         */
        @Override
        public void inject(ViaAddressSearchActivity activity) {
            injectViaAddressSearchActivity(activity);
        }

        @CanIgnoreReturnValue
        private ViaAddressSearchActivity injectViaAddressSearchActivity(ViaAddressSearchActivity instance) {
            // Each cast must match the type the members injector expects. A provider bound to a
            // different type would only fail here, with a ClassCastException at injection time.
            ViaAddressSearchActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            ViaAddressSearchActivity_MembersInjector.injectPrebookingTimeRepository(instance, (PrebookingTimeRepository) appComponentImpl.providePrebookingTimeRepositoryProvider.get());
            return instance;
        }
    }

    private static final class SearchPickStopActivitySubcomponentImpl implements ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent {
        private final SearchPickStopActivitySubcomponentImpl searchPickStopActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SearchPickStopActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchPickStopActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SearchPickStopActivity activity) {
            injectSearchPickStopActivity(activity);
        }

        @CanIgnoreReturnValue
        private SearchPickStopActivity injectSearchPickStopActivity(SearchPickStopActivity instance) {
            // Base-class members are injected first, then the BaseSearchActivity members. This
            // follows the class hierarchy from the top down, so any new base-class injection
            // should stay ahead of the subclass ones.
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            // The analytics controller comes from a method on the app component, not from a
            // provider field. Whether it is shared or rebuilt on each call is decided there, not
            // here.
            BaseSearchActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
            BaseSearchActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Every get() runs once per injection. Whether the same repository object comes back
            // each time depends on how the provider is scoped in AppComponentImpl.
            BaseSearchActivity_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
            BaseSearchActivity_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
            BaseSearchActivity_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
            return instance;
        }
    }

    private static final class BaseLocationActivitySubcomponentImpl implements ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent {
        private final BaseLocationActivitySubcomponentImpl baseLocationActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BaseLocationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BaseLocationActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(BaseLocationActivity activity) {
            injectBaseLocationActivity(activity);
        }

        @CanIgnoreReturnValue
        private BaseLocationActivity injectBaseLocationActivity(BaseLocationActivity instance) {
            // The authorization repository goes in through the BaseActivity injector before the
            // BasePaymentActivity members, the same top-down order the other screens use.
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            // This screen has no injector of its own here. Its analytics controller and view model
            // factory are set through the BasePaymentActivity injector.
            BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
            BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class GdprExistingUserActivitySubcomponentImpl implements ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent {
        private final GdprExistingUserActivitySubcomponentImpl gdprExistingUserActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private GdprExistingUserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                GdprExistingUserActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(GdprExistingUserActivity activity) {
            injectGdprExistingUserActivity(activity);
        }

        @CanIgnoreReturnValue
        private GdprExistingUserActivity injectGdprExistingUserActivity(GdprExistingUserActivity instance) {
            // Like the search screen, this screen receives the company repository in addition to
            // its view model factory. The authorization repository still goes in first through the
            // BaseActivity injector.
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            GdprExistingUserActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            GdprExistingUserActivity_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
            return instance;
        }
    }

    private static final class ContactPreferencesActivitySubcomponentImpl implements ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent {
        private final ContactPreferencesActivitySubcomponentImpl contactPreferencesActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ContactPreferencesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ContactPreferencesActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ContactPreferencesActivity activity) {
            injectContactPreferencesActivity(activity);
        }

        @CanIgnoreReturnValue
        private ContactPreferencesActivity injectContactPreferencesActivity(ContactPreferencesActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            ContactPreferencesActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class InviteFriendsActivitySubcomponentImpl implements ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent {
        private final InviteFriendsActivitySubcomponentImpl inviteFriendsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private InviteFriendsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                InviteFriendsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(InviteFriendsActivity activity) {
            injectInviteFriendsActivity(activity);
        }

        @CanIgnoreReturnValue
        private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
            // No authorization repository is injected for this screen, unlike the screens that go
            // through the BaseActivity injector. It gets only its own analytics controller and
            // view model factory.
            InviteFriendsActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
            InviteFriendsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class HelpActivitySubcomponentImpl implements ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent {
        private final HelpActivitySubcomponentImpl helpActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private HelpActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HelpActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(HelpActivity activity) {
            injectHelpActivity(activity);
        }

        @CanIgnoreReturnValue
        private HelpActivity injectHelpActivity(HelpActivity instance) {
            // Only the view model factory is injected. Nothing reaches this screen through the
            // BaseActivity injector.
            HelpActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class ResetPasswordActivitySubcomponentImpl implements ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {
        private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ResetPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ResetPasswordActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        @CanIgnoreReturnValue
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            // The authorization repository is set through the BaseActivity injector before the
            // screen's own view model factory. The same two-step order repeats for the password,
            // phone, verification and payment detail screens.
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class UpdatePasswordActivitySubcomponentImpl implements ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent {
        private final UpdatePasswordActivitySubcomponentImpl updatePasswordActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private UpdatePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                UpdatePasswordActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UpdatePasswordActivity activity) {
            injectUpdatePasswordActivity(activity);
        }

        @CanIgnoreReturnValue
        private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            UpdatePasswordActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class AccountValidationActivitySubcomponentImpl implements ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent {
        private final AccountValidationActivitySubcomponentImpl accountValidationActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private AccountValidationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                AccountValidationActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AccountValidationActivity activity) {
            injectAccountValidationActivity(activity);
        }

        @CanIgnoreReturnValue
        private AccountValidationActivity injectAccountValidationActivity(AccountValidationActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            // This screen gets an assisted factory for its view model instead of the shared
            // ViewModelFactory. The activity can then supply its own runtime arguments when it
            // builds the view model.
            AccountValidationActivity_MembersInjector.injectAccountValidationViewModelFactory(instance, appComponentImpl.accountValidationViewModel_AssistedFactory());
            return instance;
        }
    }

    private static final class VerifyCodeActivitySubcomponentImpl implements ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent {
        private final VerifyCodeActivitySubcomponentImpl verifyCodeActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private VerifyCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                VerifyCodeActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(VerifyCodeActivity activity) {
            injectVerifyCodeActivity(activity);
        }

        @CanIgnoreReturnValue
        private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            VerifyCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class PhoneNumberActivitySubcomponentImpl implements ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent {
        private final PhoneNumberActivitySubcomponentImpl phoneNumberActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PhoneNumberActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PhoneNumberActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhoneNumberActivity activity) {
            injectPhoneNumberActivity(activity);
        }

        @CanIgnoreReturnValue
        private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            // After the authorization repository, this screen also receives the analytics
            // controller from the app component, and then its view model factory.
            PhoneNumberActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
            PhoneNumberActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class GooglePayDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent {
        private final GooglePayDetailsActivitySubcomponentImpl googlePayDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private GooglePayDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                GooglePayDetailsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(GooglePayDetailsActivity activity) {
            injectGooglePayDetailsActivity(activity);
        }

        @CanIgnoreReturnValue
        private GooglePayDetailsActivity injectGooglePayDetailsActivity(GooglePayDetailsActivity instance) {
            BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
            GooglePayDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class DynamicUrlTypeActivitySubcomponentImpl implements ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent {
        private final DynamicUrlTypeActivitySubcomponentImpl dynamicUrlTypeActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private DynamicUrlTypeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                DynamicUrlTypeActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(DynamicUrlTypeActivity activity) {
            injectDynamicUrlTypeActivity(activity);
        }

        @CanIgnoreReturnValue
        private DynamicUrlTypeActivity injectDynamicUrlTypeActivity(DynamicUrlTypeActivity instance) {
            // Only the view model factory is injected. This screen receives no authorization
            // repository, unlike most screens in this component.
            DynamicUrlTypeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }

  /**
   * Holds one subcomponent per activity. Each takes every binding from the shared AppComponentImpl
   * and writes it into that activity's fields. Setters run base class first, so a setter further
   * down can count on inherited fields already being set.
   */

  /**
   * The inherited AuthorizationRepository is set first, then the activity's own view model
   * factory.
   */
  private static final class TipOptionsActivitySubcomponentImpl implements ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private TipOptionsActivity injectTipOptionsActivity(TipOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      TipOptionsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private TipOptionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TipOptionsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TipOptionsActivity instance) {
      injectTipOptionsActivity(instance);
    }

    private final TipOptionsActivitySubcomponentImpl tipOptionsActivitySubcomponentImpl = this;
  }

  /**
   * Only the payments client and payment utilities are set. This activity gets no
   * AuthorizationRepository, unlike the screens that go through BaseActivity_MembersInjector.
   */
  private static final class GooglePayAuthActivitySubcomponentImpl implements ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent {
    private final GooglePayAuthActivitySubcomponentImpl googlePayAuthActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Returns the same instance so calls can be chained. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private GooglePayAuthActivity injectGooglePayAuthActivity(GooglePayAuthActivity instance) {
      // The cast turns what the provider returns into the field type. A binding of the wrong type
      // fails here with ClassCastException when the activity is injected, not at build time.
      GooglePayAuthActivity_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) appComponentImpl.providePaymentsClientProvider.get());
      GooglePayAuthActivity_MembersInjector.injectPaymentUtils(instance, appComponentImpl.paymentUtils());
      return instance;
    }

    /**
     * Only the app component is kept. The activity passed in is not stored, and its fields are set
     * only when inject runs.
     */
    private GooglePayAuthActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GooglePayAuthActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Entry point for the activity. Its injected fields stay unset until this call returns, so it
     * has to run before any of them is read.
     */
    @Override
    public void inject(GooglePayAuthActivity instance) {
      injectGooglePayAuthActivity(instance);
    }
  }

  /**
   * Only the view model factory is set. No AuthorizationRepository is injected here.
   */
  private static final class BusinessAccountDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent {
    private final BusinessAccountDetailsActivitySubcomponentImpl businessAccountDetailsActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private BusinessAccountDetailsActivity injectBusinessAccountDetailsActivity(
        BusinessAccountDetailsActivity instance) {
      BusinessAccountDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private BusinessAccountDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BusinessAccountDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BusinessAccountDetailsActivity instance) {
      injectBusinessAccountDetailsActivity(instance);
    }
  }

  /**
   * The analytics controller comes from a method on the app component rather than from a provider
   * field. No AuthorizationRepository is set for this screen.
   */
  private static final class CreateBusinessAccountIntroActivitySubcomponentImpl implements ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent {
    private final CreateBusinessAccountIntroActivitySubcomponentImpl createBusinessAccountIntroActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private CreateBusinessAccountIntroActivity injectCreateBusinessAccountIntroActivity(
        CreateBusinessAccountIntroActivity instance) {
      CreateBusinessAccountIntroActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      CreateBusinessAccountIntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private CreateBusinessAccountIntroActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreateBusinessAccountIntroActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CreateBusinessAccountIntroActivity instance) {
      injectCreateBusinessAccountIntroActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then the factory and analytics controller
   * that belong to EmailPromptActivity_MembersInjector.
   */
  private static final class EmailPromptActivitySubcomponentImpl implements ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent {
    private final EmailPromptActivitySubcomponentImpl emailPromptActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EmailPromptActivity injectEmailPromptActivity(EmailPromptActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EmailPromptActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      EmailPromptActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      return instance;
    }

    private EmailPromptActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EmailPromptActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EmailPromptActivity instance) {
      injectEmailPromptActivity(instance);
    }
  }

  /**
   * The repository is set through UnauthorizedActivity_MembersInjector, not
   * BaseActivity_MembersInjector. Code that expects the base-class field on this screen will not
   * find it set by this component.
   */
  private static final class UnauthorizedActivitySubcomponentImpl implements ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent {
    private final UnauthorizedActivitySubcomponentImpl unauthorizedActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private UnauthorizedActivity injectUnauthorizedActivity(UnauthorizedActivity instance) {
      UnauthorizedActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      UnauthorizedActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private UnauthorizedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UnauthorizedActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UnauthorizedActivity instance) {
      injectUnauthorizedActivity(instance);
    }
  }

  /**
   * This screen takes an assisted factory for its view model instead of the shared
   * ViewModelFactory, and nothing else.
   */
  private static final class MailActivitySubcomponentImpl implements ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent {
    private final MailActivitySubcomponentImpl mailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private MailActivity injectMailActivity(MailActivity instance) {
      MailActivity_MembersInjector.injectMailViewModelFactory(instance, appComponentImpl.mailViewModel_AssistedFactory());
      return instance;
    }

    private MailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MailActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MailActivity instance) {
      injectMailActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class FavoritePlacesActivitySubcomponentImpl implements ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent {
    private final FavoritePlacesActivitySubcomponentImpl favoritePlacesActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private FavoritePlacesActivity injectFavoritePlacesActivity(FavoritePlacesActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      FavoritePlacesActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private FavoritePlacesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoritePlacesActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FavoritePlacesActivity instance) {
      injectFavoritePlacesActivity(instance);
    }
  }

  /**
   * Order is the base-class repository, then the analytics controller and view model factory from
   * EditProfileActivity_MembersInjector.
   */
  private static final class EditProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EditProfileActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      EditProfileActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private EditProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditProfileActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditProfileActivity instance) {
      injectEditProfileActivity(instance);
    }
  }

  /**
   * Only the base-class AuthorizationRepository is set. No ProfileActivity-specific injector runs
   * here.
   */
  private static final class ProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class EditCardActivitySubcomponentImpl implements ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent {
    private final EditCardActivitySubcomponentImpl editCardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EditCardActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private EditCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditCardActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditCardActivity instance) {
      injectEditCardActivity(instance);
    }
  }

  /**
   * After the BaseActivity field, every value comes from BaseSearchActivity_MembersInjector.
   * GroceryActivity gets no fields through an injector of its own.
   */
  private static final class GroceryActivitySubcomponentImpl implements ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent {
    private final GroceryActivitySubcomponentImpl groceryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private GroceryActivity injectGroceryActivity(GroceryActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseSearchActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      // Company, app data and payment method repositories are read from provider fields on each
      // injection. Whether each call returns a shared instance depends on how AppComponentImpl
      // builds those providers.
      BaseSearchActivity_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      return instance;
    }

    private GroceryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GroceryActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GroceryActivity instance) {
      injectGroceryActivity(instance);
    }
  }

  /**
   * Fields are set in three layers: BaseActivity, then BasePaymentActivity, then
   * JourneyDetailsActivity's own AppDataRepository.
   */
  private static final class JourneyDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent {
    private final JourneyDetailsActivitySubcomponentImpl journeyDetailsActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private JourneyDetailsActivity injectJourneyDetailsActivity(JourneyDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      JourneyDetailsActivity_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      return instance;
    }

    private JourneyDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        JourneyDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(JourneyDetailsActivity instance) {
      injectJourneyDetailsActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class AddPromoActivitySubcomponentImpl implements ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent {
    private final AddPromoActivitySubcomponentImpl addPromoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private AddPromoActivity injectAddPromoActivity(AddPromoActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      AddPromoActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private AddPromoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddPromoActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AddPromoActivity instance) {
      injectAddPromoActivity(instance);
    }
  }

  /**
   * Subcomponent for HomeActivity. It owns no bindings of its own and reads every dependency
   * through appComponentImpl.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is only passed in, never stored. Injection works on whatever instance inject()
     * later receives.
     */
    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Fields are set supertypes first: BaseActivity, then BasePaymentActivity, then HomeActivity.
     * A subclass member can then rely on inherited members already being set. Keep this order when
     * adding a step.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Each get() asks the app component's provider again. Whether two screens share one instance
      // depends on that provider's scope, not on this class.
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      HomeActivity_MembersInjector.injectCompanyRepository(instance, appComponentImpl.provideCompanyRepositoryProvider.get());
      HomeActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      // termsRepository() is a method on the app component rather than a provider field, so it is
      // resolved at each injection.
      HomeActivity_MembersInjector.injectTermsRepository(instance, appComponentImpl.termsRepository());
      return instance;
    }

    /**
     * The instance returned by injectHomeActivity is the same object passed in, so dropping it
     * here loses nothing.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;
  }

  /**
   * Subcomponent for PaymentCheckoutActivity. Only the view-model factory is injected. No
   * BaseActivity step runs, so no authorization repository is set by this class.
   */
  private static final class PaymentCheckoutActivitySubcomponentImpl implements ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentCheckoutActivitySubcomponentImpl paymentCheckoutActivitySubcomponentImpl =
        this;

    private PaymentCheckoutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentCheckoutActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * A single step, because PaymentCheckoutActivity_MembersInjector is the only injector applied
     * to this screen.
     */
    @CanIgnoreReturnValue
    private PaymentCheckoutActivity injectPaymentCheckoutActivity(PaymentCheckoutActivity instance) {
      PaymentCheckoutActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentCheckoutActivity activity) {
      injectPaymentCheckoutActivity(activity);
    }
  }

  /**
   * Subcomponent for PaymentActivity. The BaseActivity step runs first, then the screen's own
   * analytics controller and view-model factory.
   */
  private static final class PaymentActivitySubcomponentImpl implements ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl = this;

    private PaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Order is superclass first. The authorization repository is set before the screen's own
     * fields.
     */
    @CanIgnoreReturnValue
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      PaymentActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }
  }

  /**
   * Subcomponent for AddressSearchActivity. Besides the BaseActivity step, all fields come through
   * BaseSearchActivity_MembersInjector, so any other BaseSearchActivity subclass needs the same
   * five values.
   */
  private static final class AddressSearchActivitySubcomponentImpl implements ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddressSearchActivitySubcomponentImpl addressSearchActivitySubcomponentImpl = this;

    private AddressSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddressSearchActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The six steps run BaseActivity first, then the BaseSearchActivity members. The company,
     * app-data and payment-method repositories come from app-wide providers.
     */
    @CanIgnoreReturnValue
    private AddressSearchActivity injectAddressSearchActivity(AddressSearchActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseSearchActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      BaseSearchActivity_MembersInjector.injectCompanyRepository(instance, appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAppDataRepository(instance, appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectUserPaymentMethodRepository(instance, appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressSearchActivity activity) {
      injectAddressSearchActivity(activity);
    }
  }

  /**
   * Subcomponent for AddEditFavoritePlaceActivity. It injects only the authorization repository
   * and the view-model factory.
   */
  private static final class AddEditFavoritePlaceActivitySubcomponentImpl implements ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddEditFavoritePlaceActivitySubcomponentImpl addEditFavoritePlaceActivitySubcomponentImpl =
        this;

    private AddEditFavoritePlaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditFavoritePlaceActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @CanIgnoreReturnValue
    private AddEditFavoritePlaceActivity injectAddEditFavoritePlaceActivity(
        AddEditFavoritePlaceActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      AddEditFavoritePlaceActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddEditFavoritePlaceActivity activity) {
      injectAddEditFavoritePlaceActivity(activity);
    }
  }

  /**
   * Subcomponent for AddCardActivity. This is the one activity here that receives the Stripe
   * client, taken from provideStripeProvider.
   */
  private static final class AddCardActivitySubcomponentImpl implements ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddCardActivitySubcomponentImpl addCardActivitySubcomponentImpl = this;

    private AddCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddCardActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Order: the BaseActivity step, then view-model factory, Stripe and analytics controller. The
     * three AddCardActivity steps are independent of each other.
     */
    @CanIgnoreReturnValue
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      AddCardActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      AddCardActivity_MembersInjector.injectStripe(instance, appComponentImpl.provideStripeProvider.get());
      AddCardActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      return instance;
    }

    @Override
    public void inject(AddCardActivity activity) {
      injectAddCardActivity(activity);
    }
  }

  /**
   * Subcomponent for SignInSignUpActivity. Like PaymentCheckoutActivity, it skips the BaseActivity
   * step, so its authorization repository is not set by this class.
   */
  private static final class SignInSignUpActivitySubcomponentImpl implements ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SignInSignUpActivitySubcomponentImpl signInSignUpActivitySubcomponentImpl = this;

    private SignInSignUpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SignInSignUpActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @CanIgnoreReturnValue
    private SignInSignUpActivity injectSignInSignUpActivity(SignInSignUpActivity instance) {
      SignInSignUpActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SignInSignUpActivity_MembersInjector.injectCompanyRepository(instance, appComponentImpl.provideCompanyRepositoryProvider.get());
      SignInSignUpActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      return instance;
    }

    @Override
    public void inject(SignInSignUpActivity activity) {
      injectSignInSignUpActivity(activity);
    }
  }

  /**
   * Subcomponent for SplashActivity, reached through the ContributeMainActivityInjector module.
   * Unlike the other activities, it builds its analytics controller itself.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Builds a new AnalyticsController on every call from FirebaseAnalytics and the user
     * repository. Two injections, for example after the activity is recreated, give two separate
     * controllers. It does not reuse appComponentImpl.analyticsController().
     */
    private AnalyticsController analyticsController() {
      return new AnalyticsController(appComponentImpl.providesFirebaseAnalyticsProvider.get(), appComponentImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Superclass step first, then the splash-specific analytics controller and view-model factory.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, appComponentImpl.provideAuthorizationRepositoryProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsController(instance, analyticsController());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Injects HelpArticleDetailsFragment. Only the members declared through BaseFragment are filled
   * here, and every value comes from the shared appComponentImpl.
   */
  private static final class HelpArticleDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final HelpArticleDetailsFragmentSubcomponentImpl helpArticleDetailsFragmentSubcomponentImpl = this;

    private HelpArticleDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpArticleDetailsFragment helpArticleDetailsFragment) {
      // The fragment passed in is not stored; only the parent graph is kept.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpArticleDetailsFragment fragment) {
      injectHelpArticleDetailsFragment(fragment);
    }

    /**
     * Returns the same instance it was given, so inject() can drop the result.
     */
    @CanIgnoreReturnValue
    private HelpArticleDetailsFragment injectHelpArticleDetailsFragment(
        HelpArticleDetailsFragment instance) {
      // The seven BaseFragment members are set in this order. Each provider is read at injection
      // time, so a fragment injected later gets whatever its provider returns then.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // The cast turns the provider result into the type the injector expects. A provider of any
      // other type fails here with ClassCastException.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects HelpArticlesFragment the same way, filling only the BaseFragment members from the
   * parent graph.
   */
  private static final class HelpArticlesFragmentSubcomponentImpl implements FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final HelpArticlesFragmentSubcomponentImpl helpArticlesFragmentSubcomponentImpl = this;

    private HelpArticlesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpArticlesFragment helpArticlesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpArticlesFragment fragment) {
      injectHelpArticlesFragment(fragment);
    }

    /**
     * Returns its argument unchanged, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private HelpArticlesFragment injectHelpArticlesFragment(HelpArticlesFragment instance) {
      // The order and providers match the other fragment injectors. Any change to BaseFragment's
      // members has to be repeated in each of them.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects HelpCategoriesFragment. Only BaseFragment members are filled, all from
   * appComponentImpl.
   */
  private static final class HelpCategoriesFragmentSubcomponentImpl implements FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final HelpCategoriesFragmentSubcomponentImpl helpCategoriesFragmentSubcomponentImpl = this;

    private HelpCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpCategoriesFragment helpCategoriesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpCategoriesFragment fragment) {
      injectHelpCategoriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
      // Providers are read at call time. The casts throw ClassCastException if a provider yields
      // another type.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects HelpTopicsFragment with the same seven BaseFragment members.
   */
  private static final class HelpTopicsFragmentSubcomponentImpl implements FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final HelpTopicsFragmentSubcomponentImpl helpTopicsFragmentSubcomponentImpl = this;

    private HelpTopicsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpTopicsFragment helpTopicsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpTopicsFragment fragment) {
      injectHelpTopicsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private HelpTopicsFragment injectHelpTopicsFragment(HelpTopicsFragment instance) {
      // The sequence matches the other injectors and must stay in step with BaseFragment's
      // injectable members.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects RewardsFragment. Nothing specific to RewardsFragment is set here, only its
   * BaseFragment members.
   */
  private static final class RewardsFragmentSubcomponentImpl implements FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final RewardsFragmentSubcomponentImpl rewardsFragmentSubcomponentImpl = this;

    private RewardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RewardsFragment rewardsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RewardsFragment fragment) {
      injectRewardsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      // Each member is read from the parent graph when injection runs, not when the subcomponent
      // is built.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects InboxFragment with the shared BaseFragment members only.
   */
  private static final class InboxFragmentSubcomponentImpl implements FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final InboxFragmentSubcomponentImpl inboxFragmentSubcomponentImpl = this;

    private InboxFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InboxFragment inboxFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      // Same order and sources as the other fragment injectors. The casts fail fast on a type
      // mismatch.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects EditBusinessAccountPaymentFragment. Even on this payment screen only BaseFragment
   * members are set, including the payment method and company repositories.
   */
  private static final class EditBusinessAccountPaymentFragmentSubcomponentImpl implements FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final EditBusinessAccountPaymentFragmentSubcomponentImpl editBusinessAccountPaymentFragmentSubcomponentImpl = this;

    private EditBusinessAccountPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditBusinessAccountPaymentFragment editBusinessAccountPaymentFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditBusinessAccountPaymentFragment fragment) {
      injectEditBusinessAccountPaymentFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditBusinessAccountPaymentFragment injectEditBusinessAccountPaymentFragment(
        EditBusinessAccountPaymentFragment instance) {
      // The payment method and company repositories come from the same providers the other
      // fragments use.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects TeammateDetailsFragment, filling only BaseFragment members from appComponentImpl.
   */
  private static final class TeammateDetailsFragmentSubcomponentImpl implements FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final TeammateDetailsFragmentSubcomponentImpl teammateDetailsFragmentSubcomponentImpl = this;

    private TeammateDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TeammateDetailsFragment teammateDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TeammateDetailsFragment fragment) {
      injectTeammateDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TeammateDetailsFragment injectTeammateDetailsFragment(TeammateDetailsFragment instance) {
      // Providers are read at injection time. A mismatched provider type surfaces here as
      // ClassCastException.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ViewBusinessAccountTeammatesFragment with the same seven BaseFragment members.
   */
  private static final class ViewBusinessAccountTeammatesFragmentSubcomponentImpl implements FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final ViewBusinessAccountTeammatesFragmentSubcomponentImpl viewBusinessAccountTeammatesFragmentSubcomponentImpl = this;

    private ViewBusinessAccountTeammatesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ViewBusinessAccountTeammatesFragment viewBusinessAccountTeammatesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ViewBusinessAccountTeammatesFragment fragment) {
      injectViewBusinessAccountTeammatesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ViewBusinessAccountTeammatesFragment injectViewBusinessAccountTeammatesFragment(
        ViewBusinessAccountTeammatesFragment instance) {
      // The sequence matches the other injectors. Any change to BaseFragment's injectable members
      // has to be applied here too.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Dagger-built graph for the app. Each nested SubcomponentImpl injects one fragment type. Every
   * one of them sets the seven BaseFragment members in the same fixed order, and the two teammates
   * screens also get the invite-teammates view-model factory.
   */

    /**
     * Subcomponent for InviteTeammatesFragment. It keeps only a reference to the parent component
     * and takes every dependency from it, so fragments injected through these subcomponents all
     * draw on the same app-level bindings.
     *
     * Subcomponent for InviteTeammatesFragment. It is tied to the same parent graph as the others
     * through appComponentImpl.
     */
    private static final class InviteTeammatesFragmentSubcomponentImpl
        implements FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent {

      private final InviteTeammatesFragmentSubcomponentImpl inviteTeammatesFragmentSubcomponentImpl = this;

      private final AppComponentImpl appComponentImpl;

        /**
         * Fills the fragment's injected members in place and returns the same instance. The
         * annotation lets callers, such as inject below, drop the return value.
         */
        @CanIgnoreReturnValue
        private InviteTeammatesFragment injectInviteTeammatesFragment(InviteTeammatesFragment instance) {
          // The analytics controller comes from a method on the parent component rather than from
          // a provider field, so that method is called on each injection.
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          // The cast narrows the provider's value to the injector's parameter type. If the binding
          // behind the provider ever yields another type, this fails with ClassCastException when
          // the fragment is injected, not at compile time.
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          // get() is called again on every injection. Whether two fragments share one repository
          // depends on how that binding is scoped, not on this code.
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          // Runs after every BaseFragment member is set, so the order follows the class hierarchy:
          // base-class members first, then the teammates base class's own member. The fragment
          // receives a factory rather than a finished view model, so the fragment itself builds
          // the view model with values supplied at creation time.
          BaseTeammatesFragment_MembersInjector.injectInviteTeammatesViewModelViewModelFactory(instance, appComponentImpl.inviteTeammatesViewModel_AssistedFactory());
          return instance;
        }

        /**
         * Built by the parent component for one fragment. Only the parent reference is kept.
         */
        private InviteTeammatesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            InviteTeammatesFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(InviteTeammatesFragment fragment) {
          // Injected members stay unset until this returns, so the fragment must be injected
          // before it reads any of them.
          injectInviteTeammatesFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory. The admin email edit screen gets no extra members.
     */
    private static final class EditBusinessAccountAdminEmailFragmentSubcomponentImpl
        implements FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent {
      private final EditBusinessAccountAdminEmailFragmentSubcomponentImpl editBusinessAccountAdminEmailFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private EditBusinessAccountAdminEmailFragment injectEditBusinessAccountAdminEmailFragment(EditBusinessAccountAdminEmailFragment instance) {
          // The seven BaseFragment calls are identical across every subcomponent here. A member
          // added to BaseFragment has to appear in each of these sequences, or fragments injected
          // through the others keep it unset.
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          // The instance returned is the one passed in. No copy or wrapper is made, so the
          // caller's reference is the injected fragment.
          return instance;
        }

        private EditBusinessAccountAdminEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            EditBusinessAccountAdminEmailFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(EditBusinessAccountAdminEmailFragment fragment) {
          injectEditBusinessAccountAdminEmailFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory.
     */
    private static final class EditBusinessAccountNameFragmentSubcomponentImpl
        implements FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent {
      private final EditBusinessAccountNameFragmentSubcomponentImpl editBusinessAccountNameFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private EditBusinessAccountNameFragment injectEditBusinessAccountNameFragment(EditBusinessAccountNameFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private EditBusinessAccountNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            EditBusinessAccountNameFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(EditBusinessAccountNameFragment fragment) {
          injectEditBusinessAccountNameFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory.
     */
    private static final class BusinessAccountDetailsFragmentSubcomponentImpl
        implements FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent {
      private final BusinessAccountDetailsFragmentSubcomponentImpl businessAccountDetailsFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private BusinessAccountDetailsFragment injectBusinessAccountDetailsFragment(BusinessAccountDetailsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private BusinessAccountDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            BusinessAccountDetailsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(BusinessAccountDetailsFragment fragment) {
          injectBusinessAccountDetailsFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as the business-account subcomponents. Because SettingsFragment
     * takes every member from the same parent component, it draws on the same app-level bindings
     * as the business-account screens.
     */
    private static final class SettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(SettingsFragment fragment) {
          injectSettingsFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory.
     */
    private static final class BusinessAccountInvoiceFragmentSubcomponentImpl
        implements FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent {
      private final BusinessAccountInvoiceFragmentSubcomponentImpl businessAccountInvoiceFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private BusinessAccountInvoiceFragment injectBusinessAccountInvoiceFragment(BusinessAccountInvoiceFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private BusinessAccountInvoiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            BusinessAccountInvoiceFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(BusinessAccountInvoiceFragment fragment) {
          injectBusinessAccountInvoiceFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory.
     */
    private static final class BusinessAccountSummaryFragmentSubcomponentImpl
        implements FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent {
      private final BusinessAccountSummaryFragmentSubcomponentImpl businessAccountSummaryFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private BusinessAccountSummaryFragment injectBusinessAccountSummaryFragment(BusinessAccountSummaryFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private BusinessAccountSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            BusinessAccountSummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(BusinessAccountSummaryFragment fragment) {
          injectBusinessAccountSummaryFragment(fragment);
        }    }

    /**
     * Like InviteTeammatesFragmentSubcomponentImpl, this fragment is also passed to the teammates
     * base-class injector, so it receives the same extra factory after the base members.
     */
    private static final class BusinessAccountTeammatesFragmentSubcomponentImpl
        implements FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent {
      private final BusinessAccountTeammatesFragmentSubcomponentImpl businessAccountTeammatesFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private BusinessAccountTeammatesFragment injectBusinessAccountTeammatesFragment(BusinessAccountTeammatesFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          // Keep this after the BaseFragment calls to preserve the superclass-first order used
          // throughout this component.
          BaseTeammatesFragment_MembersInjector.injectInviteTeammatesViewModelViewModelFactory(instance, appComponentImpl.inviteTeammatesViewModel_AssistedFactory());
          return instance;
        }

        private BusinessAccountTeammatesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            BusinessAccountTeammatesFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(BusinessAccountTeammatesFragment fragment) {
          injectBusinessAccountTeammatesFragment(fragment);
        }    }

    /**
     * Same BaseFragment sequence as InviteTeammatesFragmentSubcomponentImpl, without the teammates
     * factory.
     */
    private static final class BusinessAccountPaymentFragmentSubcomponentImpl
        implements FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent {
      private final BusinessAccountPaymentFragmentSubcomponentImpl businessAccountPaymentFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;

        @CanIgnoreReturnValue
        private BusinessAccountPaymentFragment injectBusinessAccountPaymentFragment(BusinessAccountPaymentFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
          BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
          BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
          BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
          BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
          return instance;
        }

        private BusinessAccountPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            BusinessAccountPaymentFragment fragment) {
          this.appComponentImpl = appComponentImpl;
        }    @Override
        public void inject(BusinessAccountPaymentFragment fragment) {
          injectBusinessAccountPaymentFragment(fragment);
        }    }

  /**
   * Holds one subcomponent implementation per fragment type below. Each supplies the same seven base
   * members from the shared AppComponentImpl, so changing a base dependency means changing every
   * inject method here in step.
   */

  /**
   * Injector for BusinessAccountEmailFragment. Being a static nested class, it keeps no hidden
   * reference to an outer instance; the parent component is passed in and held explicitly.
   */
  private static final class BusinessAccountEmailFragmentSubcomponentImpl implements FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent {
    /**
     * Every dependency is read through this parent, so the instances handed out follow whatever
     * scoping the parent's providers apply.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The instance that actually gets filled is the one
     * later given to inject.
     */
    private BusinessAccountEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BusinessAccountEmailFragment businessAccountEmailFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns the same instance so calls can be chained. The annotation tells Error Prone that
     * callers such as inject may drop the result.
     */
    @CanIgnoreReturnValue
    private BusinessAccountEmailFragment injectBusinessAccountEmailFragment(BusinessAccountEmailFragment instance) {
      // Members are set one after another with no rollback. If any get() throws, the fields
      // assigned before it stay set and the later ones stay unset, leaving the fragment partly
      // filled.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // Each cast throws ClassCastException at injection time, not at build time, if the provider
      // ever yields an object of another type.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      // Only the seven members reached through BaseFragment_MembersInjector are set. An @Inject
      // member declared on the subclass itself is not touched by this method.
      return instance;
    }

    /**
     * Expects a fragment that already exists. This fills its members in place and neither creates
     * nor attaches it.
     */
    @Override
    public void inject(BusinessAccountEmailFragment fragment) {
      // The returned instance is discarded because the argument itself has been filled.
      injectBusinessAccountEmailFragment(fragment);
    }

    private final BusinessAccountEmailFragmentSubcomponentImpl businessAccountEmailFragmentSubcomponentImpl = this;
  }

  /**
   * Injector for BusinessAccountNameFragment. It does the same wiring as the email subcomponent:
   * the parent is held, the constructor's fragment is not, and members are set in order with no
   * rollback.
   */
  private static final class BusinessAccountNameFragmentSubcomponentImpl implements FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent {
    private final BusinessAccountNameFragmentSubcomponentImpl businessAccountNameFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BusinessAccountNameFragment businessAccountNameFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private BusinessAccountNameFragment injectBusinessAccountNameFragment(BusinessAccountNameFragment instance) {
      // Same seven members in the same order as the other subcomponents. A throw from a later
      // provider leaves the earlier fields assigned.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BusinessAccountNameFragment fragment) {
      injectBusinessAccountNameFragment(fragment);
    }
  }

  /**
   * Injector for OutstandingBookingsFragment. Its dependencies resolve through the shared parent,
   * so it shares repository instances with the other bookings pages to whatever extent the
   * parent's providers do.
   */
  private static final class OutstandingBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent {
    private final OutstandingBookingsFragmentSubcomponentImpl outstandingBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private OutstandingBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OutstandingBookingsFragment outstandingBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private OutstandingBookingsFragment injectOutstandingBookingsFragment(OutstandingBookingsFragment instance) {
      // Sequential assignment with no rollback, as in the other inject methods. The casts fail at
      // injection time on a type mismatch.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OutstandingBookingsFragment fragment) {
      injectOutstandingBookingsFragment(fragment);
    }
  }

  /**
   * Injector for JourneySummaryFragment. It takes only the base members; nothing specific to the
   * journey summary is supplied here.
   */
  private static final class JourneySummaryFragmentSubcomponentImpl implements FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent {
    private final JourneySummaryFragmentSubcomponentImpl journeySummaryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private JourneySummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, JourneySummaryFragment journeySummaryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private JourneySummaryFragment injectJourneySummaryFragment(JourneySummaryFragment instance) {
      // Same fixed order of seven assignments. A failing provider leaves the fragment partly
      // filled.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(JourneySummaryFragment fragment) {
      injectJourneySummaryFragment(fragment);
    }
  }

  /**
   * Injector for PassengerOnBoardFragment. It takes the same base members from the parent and
   * keeps no per-fragment state beyond that reference.
   */
  private static final class PassengerOnBoardFragmentSubcomponentImpl implements FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent {
    private final PassengerOnBoardFragmentSubcomponentImpl passengerOnBoardFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PassengerOnBoardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PassengerOnBoardFragment passengerOnBoardFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private PassengerOnBoardFragment injectPassengerOnBoardFragment(PassengerOnBoardFragment instance) {
      // Same seven assignments. Each cast is checked only when this runs.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PassengerOnBoardFragment fragment) {
      injectPassengerOnBoardFragment(fragment);
    }
  }

  /**
   * Injector for PastBookingsFragment. It uses the same parent-backed wiring as the other bookings
   * pages.
   */
  private static final class PastBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent {
    private final PastBookingsFragmentSubcomponentImpl pastBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PastBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PastBookingsFragment pastBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private PastBookingsFragment injectPastBookingsFragment(PastBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PastBookingsFragment fragment) {
      injectPastBookingsFragment(fragment);
    }
  }

  /**
   * Injector for UpcomingBookingsFragment. It uses the same parent-backed wiring as the other
   * bookings pages.
   */
  private static final class UpcomingBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent {
    private final UpcomingBookingsFragmentSubcomponentImpl upcomingBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private UpcomingBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, UpcomingBookingsFragment upcomingBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private UpcomingBookingsFragment injectUpcomingBookingsFragment(UpcomingBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UpcomingBookingsFragment fragment) {
      injectUpcomingBookingsFragment(fragment);
    }
  }

  /**
   * Injector for ActiveBookingsFragment. It uses the same parent-backed wiring as the other
   * bookings pages.
   */
  private static final class ActiveBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent {
    private final ActiveBookingsFragmentSubcomponentImpl activeBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ActiveBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActiveBookingsFragment activeBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private ActiveBookingsFragment injectActiveBookingsFragment(ActiveBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActiveBookingsFragment fragment) {
      injectActiveBookingsFragment(fragment);
    }
  }

  /**
   * Injector for the BookingsFragment container. It is wired separately from its page fragments,
   * so each page runs its own inject with separate get() calls on the shared providers.
   */
  private static final class BookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent {
    private final BookingsFragmentSubcomponentImpl bookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BookingsFragment bookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
      // Same seven assignments as the pages. Whether the container and its pages see the same
      // repository objects depends on the parent's providers.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BookingsFragment fragment) {
      injectBookingsFragment(fragment);
    }
  }

  /**
   * Injector for GroceryPaymentFragment. Although this fragment comes from the old ui package, it
   * receives exactly the same base members as the newer fragments.
   */
  private static final class GroceryPaymentFragmentSubcomponentImpl implements FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent {
    private final GroceryPaymentFragmentSubcomponentImpl groceryPaymentFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GroceryPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GroceryPaymentFragment groceryPaymentFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private GroceryPaymentFragment injectGroceryPaymentFragment(GroceryPaymentFragment instance) {
      // Same order and failure behaviour as the other inject methods.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GroceryPaymentFragment fragment) {
      injectGroceryPaymentFragment(fragment);
    }
  }

  /**
   * Holds one subcomponent per fragment type. Every subcomponent keeps only a reference to the
   * parent AppComponentImpl and reads all its bindings from there, so the fragments share whatever
   * the parent's providers hand out.
   */

  /**
   * Injects ProfileContentFragment. It has no bindings of its own; all seven BaseFragment members
   * come from the parent component.
   */
  private static final class ProfileContentFragmentSubcomponentImpl
          implements FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent {

    /**
     * The fragment argument is accepted but not stored. Only the parent reference is kept, so one
     * subcomponent carries no per-fragment state.
     */
    private ProfileContentFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ProfileContentFragment profileContentFragment
    ) {
      // This is the only assignment of the final parent reference. The `= this` initializer on the
      // self field runs before this body, but it does not read appComponentImpl, so that order is
      // harmless.
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Members are set on an already constructed fragment, so they stay unset until this runs.
     * Returning the same instance lets callers chain the call; the annotation marks ignoring the
     * result, as inject does, as intended.
     */
    @CanIgnoreReturnValue
    private ProfileContentFragment injectProfileContentFragment(ProfileContentFragment instance) {
      // Analytics comes from a method call on the parent, not from a provider field. What it
      // returns on each call is decided there.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // A fresh get() runs on every injection. Whether two fragments get the same object depends
      // on how the parent's provider is scoped, not on this class. The cast fails with
      // ClassCastException if the provider yields another type.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      // These seven calls set one BaseFragment member each and do not read one another's results.
      // Adding a BaseFragment member means adding a matching call in every subcomponent below.
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Refers to this subcomponent itself and is fixed at construction.
     */
    private final ProfileContentFragmentSubcomponentImpl profileContentFragmentSubcomponentImpl = this;

    /**
     * Final and set only in the constructor, so every injection by this subcomponent uses the same
     * parent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Entry point for the fragment. It discards the returned instance because the caller already
     * holds the fragment.
     */
    @Override
    public void inject(ProfileContentFragment profileContentFragment) {
      injectProfileContentFragment(profileContentFragment);
    }
  }

  /**
   * Injects EditPreBookFragment with the same seven BaseFragment members, all read from the parent
   * component.
   */
  private static final class EditPreBookFragmentSubcomponentImpl
          implements FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent {

    private EditPreBookFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            EditPreBookFragment editPreBookFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the same members in the same order as the other subcomponents and returns the instance
     * it was given.
     */
    @CanIgnoreReturnValue
    private EditPreBookFragment injectEditPreBookFragment(EditPreBookFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final EditPreBookFragmentSubcomponentImpl editPreBookFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditPreBookFragment editPreBookFragment) {
      injectEditPreBookFragment(editPreBookFragment);
    }
  }

  /**
   * Injects DriverArrivedFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class DriverArrivedFragmentSubcomponentImpl
          implements FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent {

    private DriverArrivedFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            DriverArrivedFragment driverArrivedFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private DriverArrivedFragment injectDriverArrivedFragment(DriverArrivedFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final DriverArrivedFragmentSubcomponentImpl driverArrivedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DriverArrivedFragment driverArrivedFragment) {
      injectDriverArrivedFragment(driverArrivedFragment);
    }
  }

  /**
   * Injects DriverEnRouteFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class DriverEnRouteFragmentSubcomponentImpl
          implements FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent {

    private DriverEnRouteFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            DriverEnRouteFragment driverEnRouteFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private DriverEnRouteFragment injectDriverEnRouteFragment(DriverEnRouteFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final DriverEnRouteFragmentSubcomponentImpl driverEnRouteFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DriverEnRouteFragment driverEnRouteFragment) {
      injectDriverEnRouteFragment(driverEnRouteFragment);
    }
  }

  /**
   * Injects TermsAndConditionsFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class TermsAndConditionsFragmentSubcomponentImpl
          implements FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {

    private TermsAndConditionsFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            TermsAndConditionsFragment termsAndConditionsFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private TermsAndConditionsFragment injectTermsAndConditionsFragment(
            TermsAndConditionsFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final TermsAndConditionsFragmentSubcomponentImpl termsAndConditionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
      injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }
  }

  /**
   * Injects CountrySearchFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class CountrySearchFragmentSubcomponentImpl
          implements FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent {

    private CountrySearchFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            CountrySearchFragment countrySearchFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private CountrySearchFragment injectCountrySearchFragment(CountrySearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final CountrySearchFragmentSubcomponentImpl countrySearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CountrySearchFragment countrySearchFragment) {
      injectCountrySearchFragment(countrySearchFragment);
    }
  }

  /**
   * Injects BookingScheduledFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class BookingScheduledFragmentSubcomponentImpl
          implements FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent {

    private BookingScheduledFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            BookingScheduledFragment bookingScheduledFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private BookingScheduledFragment injectBookingScheduledFragment(
            BookingScheduledFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final BookingScheduledFragmentSubcomponentImpl bookingScheduledFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(BookingScheduledFragment bookingScheduledFragment) {
      injectBookingScheduledFragment(bookingScheduledFragment);
    }
  }

  /**
   * Injects ConfirmPreBookingFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class ConfirmPreBookingFragmentSubcomponentImpl
          implements FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent {

    private ConfirmPreBookingFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ConfirmPreBookingFragment confirmPreBookingFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private ConfirmPreBookingFragment injectConfirmPreBookingFragment(
            ConfirmPreBookingFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final ConfirmPreBookingFragmentSubcomponentImpl confirmPreBookingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfirmPreBookingFragment confirmPreBookingFragment) {
      injectConfirmPreBookingFragment(confirmPreBookingFragment);
    }
  }

  /**
   * Injects ConfirmBookingFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class ConfirmBookingFragmentSubcomponentImpl
          implements FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent {

    private ConfirmBookingFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ConfirmBookingFragment confirmBookingFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private ConfirmBookingFragment injectConfirmBookingFragment(
            ConfirmBookingFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final ConfirmBookingFragmentSubcomponentImpl confirmBookingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfirmBookingFragment confirmBookingFragment) {
      injectConfirmBookingFragment(confirmBookingFragment);
    }
  }

  /**
   * Injects SearchingDriversFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class SearchingDriversFragmentSubcomponentImpl
          implements FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent {

    private SearchingDriversFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SearchingDriversFragment searchingDriversFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private SearchingDriversFragment injectSearchingDriversFragment(
            SearchingDriversFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final SearchingDriversFragmentSubcomponentImpl searchingDriversFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(SearchingDriversFragment searchingDriversFragment) {
      injectSearchingDriversFragment(searchingDriversFragment);
    }
  }

  /*
   * Subcomponent implementations that inject members into fragments and an activity,
   * using the application component's providers.
   */

  // Injects an EnterDestinationFragment with the seven members every BaseFragment receives. All
  // values come from the shared application component, so this subcomponent keeps no state of its
  // own.
  private static final class EnterDestinationFragmentSubcomponentImpl implements FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent {
    private final EnterDestinationFragmentSubcomponentImpl enterDestinationFragmentSubcomponentImpl = this;

    /**
     * Every binding is read through this parent reference. Fragments injected by any subcomponent
     * in this class therefore draw from the same application-level providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept. The fragment passed here is not stored, and injection
     * happens later when inject is called with an instance.
     */
    private EnterDestinationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EnterDestinationFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance so it can be chained, but the only caller discards it. The annotation
     * tells Error Prone that dropping the result is intended.
     */
    @CanIgnoreReturnValue
    private EnterDestinationFragment injectEnterDestinationFragment(
        EnterDestinationFragment instance) {
      // This value comes from a method on the application component rather than a provider field.
      // That call runs once for every injection.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // The provider fields are raw, so each get() result is cast to the expected type. That is
      // why "rawtypes" and "unchecked" are suppressed. If a binding yields another type, it fails
      // with a ClassCastException at injection time, not at compile time.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Entry point used by the injection framework. The fragment's fields are set only after this
     * returns, so they cannot be read earlier in the fragment's life.
     */
    @Override
    public void inject(EnterDestinationFragment fragment) {
      injectEnterDestinationFragment(fragment);
    }
  }

  // Injects a MapFragment with the same seven BaseFragment members, in the same order, as the
  // other fragment subcomponents here. A change to what BaseFragment receives has to appear in
  // every one of them.
  private static final class MapFragmentSubcomponentImpl implements FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MapFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(MapFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the fragment's BaseFragment members from the application component's providers.
     */
    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }
  }

  // Injects a CabFragment with the standard BaseFragment members. No CabFragment-specific members
  // are injected.
  private static final class CabFragmentSubcomponentImpl implements FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent {
    private final CabFragmentSubcomponentImpl cabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CabFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private CabFragment injectCabFragment(CabFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CabFragment fragment) {
      injectCabFragment(fragment);
    }
  }

  // Injects a VerifyNumberFragment with the standard BaseFragment members only.
  private static final class VerifyNumberFragmentSubcomponentImpl implements FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent {
    private final VerifyNumberFragmentSubcomponentImpl verifyNumberFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VerifyNumberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VerifyNumberFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Same seven injections as the other fragments. Each get() is evaluated here for this
     * instance.
     */
    @CanIgnoreReturnValue
    private VerifyNumberFragment injectVerifyNumberFragment(VerifyNumberFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyNumberFragment fragment) {
      injectVerifyNumberFragment(fragment);
    }
  }

  // Injects a PaymentMethodFragment with the standard BaseFragment members. The payment method
  // repository is one of them, as it is for every fragment here.
  private static final class PaymentMethodFragmentSubcomponentImpl implements FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent {
    private final PaymentMethodFragmentSubcomponentImpl paymentMethodFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaymentMethodFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentMethodFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentMethodFragment fragment) {
      injectPaymentMethodFragment(fragment);
    }
  }

  // Injects a PasswordFragment with the standard BaseFragment members only.
  private static final class PasswordFragmentSubcomponentImpl implements FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent {
    private final PasswordFragmentSubcomponentImpl passwordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }
  }

  // Injects a NameFragment with the standard BaseFragment members only.
  private static final class NameFragmentSubcomponentImpl implements FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent {
    private final NameFragmentSubcomponentImpl nameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NameFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private NameFragment injectNameFragment(NameFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NameFragment fragment) {
      injectNameFragment(fragment);
    }
  }

  // Injects an EmailFragment with the standard BaseFragment members only.
  private static final class EmailFragmentSubcomponentImpl implements FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent {
    private final EmailFragmentSubcomponentImpl emailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EmailFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private EmailFragment injectEmailFragment(EmailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailFragment fragment) {
      injectEmailFragment(fragment);
    }
  }

  // Injects a PhoneNumberFragment with the standard BaseFragment members only.
  private static final class PhoneNumberFragmentSubcomponentImpl implements FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent {
    private final PhoneNumberFragmentSubcomponentImpl phoneNumberFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneNumberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PhoneNumberFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PhoneNumberFragment fragment) {
      injectPhoneNumberFragment(fragment);
    }
  }

  // Injects a WelcomeFragment with the standard BaseFragment members only.
  private static final class WelcomeFragmentSubcomponentImpl implements FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WelcomeFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Returns the instance for chaining; the caller ignores it.
     */
    @CanIgnoreReturnValue
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }

  // Injects a TermsActivity. Unlike the fragments, it receives only two members: one declared on
  // BaseActivity and one declared on TermsActivity itself.
  private static final class TermsActivitySubcomponentImpl implements ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent {
    private final TermsActivitySubcomponentImpl termsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TermsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TermsActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Supertype members are injected before subtype members. So BaseActivity's field is set before
     * TermsActivity's own field, and the activity's injected fields can rely on the base field
     * already being present.
     */
    @CanIgnoreReturnValue
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      // BaseActivity receives only the authorization repository here, not the full set that
      // BaseFragment gets.
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      // The view model factory goes through TermsActivity's own injector because the field is
      // declared on TermsActivity, not on BaseActivity.
      TermsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets both injected fields on the activity. Nothing else on the activity is touched.
     */
    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }
  }

    /**
     * Holds one javax.inject.Provider per binding. None of these fields is final and none has an
     * initializer, so each is null until assigned, and calling get() on an unassigned one throws
     * NullPointerException. Their declaration order means nothing at run time. What counts is the
     * order of assignment: an object built from one of these fields keeps the value the field had
     * at that moment, so building a dependent before its dependency is assigned leaves it holding
     * null.
     *
     * The component's bindings live in this private static nested class, reached only through the
     * AppComponent interface it implements. Its helper methods build objects on demand from the
     * provider fields, and they do not keep what they build.
     *
     * Root component of the app. It keeps one Provider field per binding. Every field is null
     * until initialize assigns it, so no provider may be read before initialize has run. The class
     * is private and static, so only DaggerAppComponent can create it, and it holds no hidden
     * reference to an outer instance.
     *
     * Holds one Provider per binding. Every Provider is built once, in dependency order, and reused
     * for all requests. A field still null when another factory captures it stays null inside that
     * factory, so any later get() through it fails.
     *
     * Each binding has a Provider field. A provider wrapped in DoubleCheck.provider hands out one
     * memoized instance per component, with thread-safe lazy creation. A bare factory builds a new
     * instance on every get(). Each create(...) call copies the provider references passed to it at
     * that moment. So every field a factory reads must already be assigned when that factory is
     * created. A field assigned later stays null inside that factory.
     *
     * The AppComponent implementation. It keeps one Provider per contributed activity or fragment
     * subcomponent Factory and exposes them as a single map keyed by class. The class is private,
     * static and final, so nothing outside DaggerAppComponent can subclass it or refer to it
     * directly.
     *
     * Application-wide graph. Each fragment subcomponent keeps a reference to one instance of this
     * and reads its providers, so all fragments injected through it draw from the same providers.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Every field that needs an Android Context takes it through this provider, so the kind of
         * Context bound here is the kind all of them receive.
         *
         * Read by the scoped journey-confirmation, GDPR, geocoder, journey-plan-mapper and contacts
         * bindings. It must be set before any of them is created.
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

        /**
         * Assigned only in initialize4, as a DoubleCheck provider, so all contact fetching shares one
         * ContactsRepository.
         */
        private Provider<ContactsRepository> provideContactsRepositoryProvider;

        /**
         * No initializer, so this stays null until assigned. Calling paymentUtils() or injecting a
         * fragment before then throws NullPointerException.
         */
        private Provider<CompanyRepository> provideCompanyRepositoryProvider;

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

        /**
         * Null until assigned, like the field above. termsApi() and termsRepository() dereference it
         * on every call.
         */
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

        /**
         * Providers for the per-screen subcomponent factories. Each is assigned exactly once in
         * initialize and holds null until then.
         */
        private Provider<ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.Factory> accountValidationActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.Factory> activeBookingsFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.Factory> addEditFavoritePlaceActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.Factory> addressSearchActivitySubcomponentFactoryProvider;

        /**
         * This provider is not wrapped in DoubleCheck, unlike the module-provided bindings
         * assigned in initialize. Each get() therefore builds a new ApiRepository, so two callers
         * that each call get() do not share one instance.
         */
        private Provider<ApiRepository> apiRepositoryProvider;

        private Provider<ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory> baseLocationActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory> bookingScheduledFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory> bookingsFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.Factory> businessAccountDetailsActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.Factory> businessAccountDetailsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.Factory> businessAccountEmailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.Factory> businessAccountInvoiceFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.Factory> businessAccountNameFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.Factory> businessAccountPaymentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.Factory> businessAccountSummaryFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.Factory> businessAccountTeammatesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory> cabFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory> confirmBookingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory> confirmPreBookingFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory> contactPreferencesActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory> countrySearchFragmentSubcomponentFactoryProvider;

        /**
         * Each field holds the provider of one subcomponent Factory, and each is read only through the
         * map built below. The order the fields are declared in has no bearing on that map, whose
         * order is fixed by the put calls alone. A field added here does nothing until a matching put
         * is added to the map and the capacity hint is raised.
         */
        private Provider<ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory> createBusinessAccountIntroActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory> driverArrivedFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

        private Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

        private Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

        private Provider<AddPromoViewModel> addPromoViewModelProvider;

        private Provider<AdyenCheckoutViewModel> adyenCheckoutViewModelProvider;

        private Provider<AnalyticsController> analyticsControllerProvider;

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

        /**
         * The fields are written once during initialization and read afterwards. Declaration order has
         * no effect; only the order of assignment inside the initialize methods matters.
         */
        private Provider<AcceptAccountMemberUseCase> acceptAccountMemberUseCaseProvider;

        private Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider;

        private Provider<ActionRequiredBookingsViewModel> actionRequiredBookingsViewModelProvider;

        private Provider<ActiveBookingsViewModel> activeBookingsViewModelProvider;

        private Provider<AddEditFavoritePlaceViewModel> addEditFavoritePlaceViewModelProvider;

        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

        private Provider<AddressesRepository> addressesRepositoryProvider;

        private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

        private Provider<BookingScheduledViewModel> bookingScheduledViewModelProvider;

        private Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider;

        private Provider<BookingsViewModel> bookingsViewModelProvider;

        private Provider<BusinessAccountPaymentViewModel> businessAccountPaymentViewModelProvider;

        private Provider<CancelBookingViewModel> cancelBookingViewModelProvider;

        private Provider<CancelCurrentJourneyUseCase> cancelCurrentJourneyUseCaseProvider;

        private Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

        private Provider<CheckNameUseCase> checkNameUseCaseProvider;

        private Provider<ConfirmOrderViewModel> confirmOrderViewModelProvider;

        private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

        private Provider<CreateBusinessAccountViewModel> createBusinessAccountViewModelProvider;

        private Provider<CreateFavoritePlaceUseCase> createFavoritePlaceUseCaseProvider;

        private Provider<CreateVerifiedUseCase> createVerifiedUseCaseProvider;

        private Provider<DatabaseRepository> databaseRepositoryProvider;

        private Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider;

        private Provider<DeleteRecentPlaceUseCase> deleteRecentPlaceUseCaseProvider;

        private Provider<DriverEnRouteViewModel> driverEnRouteViewModelProvider;

        private Provider<DriversRepository> driversRepositoryProvider;

        private Provider<EditPreBookingViewModel> editPreBookingViewModelProvider;

        private Provider<EstimateJourneyViewModel> estimateJourneyViewModelProvider;

        private Provider<FavoritePlacesViewModel> favoritePlacesViewModelProvider;

        private Provider<FeedbacksRepository> feedbacksRepositoryProvider;

        private Provider<FetchContactsUseCase> fetchContactsUseCaseProvider;

        private Provider<GdprConsentViewModel> gdprConsentViewModelProvider;

        private Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

        private Provider<GetBookingsCountUseCase> getBookingsCountUseCaseProvider;

        private Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider;

        private Provider<FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.Factory> driverEnRouteFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent.Factory> emailPromptActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent.Factory> favoritePlacesActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent.Factory> dynamicUrlTypeActivitySubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.Factory> gdprExistingUserActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.Factory> emailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.Factory> enterDestinationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent.Factory> editPreBookFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent.Factory> editBusinessAccountNameFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent.Factory> editBusinessAccountAdminEmailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent.Factory> editBusinessAccountPaymentFragmentSubcomponentFactoryProvider;

        /**
         * Private, so the graph is only built from inside this outer class. The four initialize steps
         * run in this fixed order with the same arguments.
         */
        private AppComponentImpl(DataModule dataModuleParam, App app) {
          initialize(dataModuleParam, app);
          initialize2(dataModuleParam, app);
          initialize3(dataModuleParam, app);
          initialize4(dataModuleParam, app);
        }

        /**
         * Not cached: every call runs the module factory again and reads the company repository from
         * its provider at that moment.
         */
        private PaymentUtils paymentUtils() {
          return PaymentModule_ProvidePaymentUtilsFactory.providePaymentUtils(provideCompanyRepositoryProvider.get());
        }

        /**
         * Builds a new TermsApi on each call from whatever Retrofit the provider returns then. Nothing
         * here keeps one shared instance.
         */
        private TermsApi termsApi() {
          return TermsModule_ProvideTermsApiFactory.provideTermsApi(provideRetrofitProvider.get());
        }

        /**
         * Each call creates a new TermsRepository and also a new TermsApi under it. Callers that need
         * one shared repository must hold on to the result themselves.
         */
        private TermsRepository termsRepository() {
          return new TermsRepository(termsApi());
        }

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

        /**
         * Builds the map from each activity or fragment class to the provider of its subcomponent
         * factory. Every call builds a new map, because nothing here caches the result. The provider
         * fields are not final and have no initializer, so each one is null until it is assigned. Call
         * this only after all of them have been set, or the entries will carry null providers.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(85).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SignInSignUpActivity.class, (Provider) signInSignUpActivitySubcomponentFactoryProvider).put(AddCardActivity.class, (Provider) addCardActivitySubcomponentFactoryProvider).put(AddEditFavoritePlaceActivity.class, (Provider) addEditFavoritePlaceActivitySubcomponentFactoryProvider).put(AddressSearchActivity.class, (Provider) addressSearchActivitySubcomponentFactoryProvider).put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider).put(PaymentCheckoutActivity.class, (Provider) paymentCheckoutActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(EditCardActivity.class, (Provider) editCardActivitySubcomponentFactoryProvider).put(GroceryActivity.class, (Provider) groceryActivitySubcomponentFactoryProvider).put(JourneyDetailsActivity.class, (Provider) journeyDetailsActivitySubcomponentFactoryProvider).put(BusinessAccountDetailsActivity.class, (Provider) businessAccountDetailsActivitySubcomponentFactoryProvider).put(CreateBusinessAccountIntroActivity.class, (Provider) createBusinessAccountIntroActivitySubcomponentFactoryProvider).put(GooglePayAuthActivity.class, (Provider) googlePayAuthActivitySubcomponentFactoryProvider).put(MailActivity.class, (Provider) mailActivitySubcomponentFactoryProvider).put(UnauthorizedActivity.class, (Provider) unauthorizedActivitySubcomponentFactoryProvider).put(EmailPromptActivity.class, (Provider) emailPromptActivitySubcomponentFactoryProvider).put(AddPromoActivity.class, (Provider) addPromoActivitySubcomponentFactoryProvider).put(FavoritePlacesActivity.class, (Provider) favoritePlacesActivitySubcomponentFactoryProvider).put(TipOptionsActivity.class, (Provider) tipOptionsActivitySubcomponentFactoryProvider).put(GooglePayDetailsActivity.class, (Provider) googlePayDetailsActivitySubcomponentFactoryProvider).put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider).put(DynamicUrlTypeActivity.class, (Provider) dynamicUrlTypeActivitySubcomponentFactoryProvider).put(AccountValidationActivity.class, (Provider) accountValidationActivitySubcomponentFactoryProvider).put(PhoneNumberActivity.class, (Provider) phoneNumberActivitySubcomponentFactoryProvider).put(VerifyCodeActivity.class, (Provider) verifyCodeActivitySubcomponentFactoryProvider).put(UpdatePasswordActivity.class, (Provider) updatePasswordActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(InviteFriendsActivity.class, (Provider) inviteFriendsActivitySubcomponentFactoryProvider).put(ContactPreferencesActivity.class, (Provider) contactPreferencesActivitySubcomponentFactoryProvider).put(GdprExistingUserActivity.class, (Provider) gdprExistingUserActivitySubcomponentFactoryProvider).put(BaseLocationActivity.class, (Provider) baseLocationActivitySubcomponentFactoryProvider).put(SearchPickStopActivity.class, (Provider) searchPickStopActivitySubcomponentFactoryProvider).put(ViaAddressSearchActivity.class, (Provider) viaAddressSearchActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(PhoneNumberFragment.class, (Provider) phoneNumberFragmentSubcomponentFactoryProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentFactoryProvider).put(NameFragment.class, (Provider) nameFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(VerifyNumberFragment.class, (Provider) verifyNumberFragmentSubcomponentFactoryProvider).put(CabFragment.class, (Provider) cabFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(EnterDestinationFragment.class, (Provider) enterDestinationFragmentSubcomponentFactoryProvider).put(SearchingDriversFragment.class, (Provider) searchingDriversFragmentSubcomponentFactoryProvider).put(ConfirmBookingFragment.class, (Provider) confirmBookingFragmentSubcomponentFactoryProvider).put(ConfirmPreBookingFragment.class, (Provider) confirmPreBookingFragmentSubcomponentFactoryProvider).put(BookingScheduledFragment.class, (Provider) bookingScheduledFragmentSubcomponentFactoryProvider).put(CountrySearchFragment.class, (Provider) countrySearchFragmentSubcomponentFactoryProvider).put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider).put(DriverEnRouteFragment.class, (Provider) driverEnRouteFragmentSubcomponentFactoryProvider).put(DriverArrivedFragment.class, (Provider) driverArrivedFragmentSubcomponentFactoryProvider).put(EditPreBookFragment.class, (Provider) editPreBookFragmentSubcomponentFactoryProvider).put(ProfileContentFragment.class, (Provider) profileContentFragmentSubcomponentFactoryProvider).put(GroceryPaymentFragment.class, (Provider) groceryPaymentFragmentSubcomponentFactoryProvider).put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentFactoryProvider).put(ActiveBookingsFragment.class, (Provider) activeBookingsFragmentSubcomponentFactoryProvider).put(UpcomingBookingsFragment.class, (Provider) upcomingBookingsFragmentSubcomponentFactoryProvider).put(PastBookingsFragment.class, (Provider) pastBookingsFragmentSubcomponentFactoryProvider).put(PassengerOnBoardFragment.class, (Provider) passengerOnBoardFragmentSubcomponentFactoryProvider).put(JourneySummaryFragment.class, (Provider) journeySummaryFragmentSubcomponentFactoryProvider).put(OutstandingBookingsFragment.class, (Provider) outstandingBookingsFragmentSubcomponentFactoryProvider).put(BusinessAccountNameFragment.class, (Provider) businessAccountNameFragmentSubcomponentFactoryProvider).put(BusinessAccountEmailFragment.class, (Provider) businessAccountEmailFragmentSubcomponentFactoryProvider).put(BusinessAccountPaymentFragment.class, (Provider) businessAccountPaymentFragmentSubcomponentFactoryProvider).put(BusinessAccountTeammatesFragment.class, (Provider) businessAccountTeammatesFragmentSubcomponentFactoryProvider).put(BusinessAccountSummaryFragment.class, (Provider) businessAccountSummaryFragmentSubcomponentFactoryProvider).put(BusinessAccountInvoiceFragment.class, (Provider) businessAccountInvoiceFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(BusinessAccountDetailsFragment.class, (Provider) businessAccountDetailsFragmentSubcomponentFactoryProvider).put(EditBusinessAccountNameFragment.class, (Provider) editBusinessAccountNameFragmentSubcomponentFactoryProvider).put(EditBusinessAccountAdminEmailFragment.class, (Provider) editBusinessAccountAdminEmailFragmentSubcomponentFactoryProvider).put(InviteTeammatesFragment.class, (Provider) inviteTeammatesFragmentSubcomponentFactoryProvider).put(ViewBusinessAccountTeammatesFragment.class, (Provider) viewBusinessAccountTeammatesFragmentSubcomponentFactoryProvider).put(TeammateDetailsFragment.class, (Provider) teammateDetailsFragmentSubcomponentFactoryProvider).put(EditBusinessAccountPaymentFragment.class, (Provider) editBusinessAccountPaymentFragmentSubcomponentFactoryProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentFactoryProvider).put(HelpTopicsFragment.class, (Provider) helpTopicsFragmentSubcomponentFactoryProvider).put(HelpCategoriesFragment.class, (Provider) helpCategoriesFragmentSubcomponentFactoryProvider).put(HelpArticlesFragment.class, (Provider) helpArticlesFragmentSubcomponentFactoryProvider).put(HelpArticleDetailsFragment.class, (Provider) helpArticleDetailsFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Wires every provider field from the DataModule instance and the App object. Nothing
         * heavy is built here. Each provider only records how to produce its value, and the module
         * methods run on the first get(). Order matters for any field that is passed into a later
         * create(...) call, because create captures the field's value at that moment. Moving such
         * an assignment below its consumer would hand the consumer a null provider and fail on
         * first use.
         */
        private void initialize(DataModule dataModuleParam, App appParam) {
            // The subcomponent factory providers below are plain anonymous Providers with no
            // DoubleCheck around them, so every get() returns a new factory object. Two calls give
            // two distinct factories. Each one reads appComponentImpl when get() runs, not when
            // initialize runs, so that field only has to be set before the first lookup. None of
            // them depends on another field assigned in this method, so their order among
            // themselves does not matter.
            this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeMainActivityInjector.SplashActivitySubcomponent.Factory get() {
                    // The factory receives the enclosing component itself rather than individual
                    // providers. Any provider it reaches through that reference must therefore be
                    // assigned by the end of initialize, not by this point.
                    return new SplashActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.signInSignUpActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeSignInSignUpActivity.SignInSignUpActivitySubcomponent.Factory get() {
                    return new SignInSignUpActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.addCardActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory get() {
                    return new AddCardActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.addEditFavoritePlaceActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.Factory get() {
                    return new AddEditFavoritePlaceActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.addressSearchActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.Factory get() {
                    return new AddressSearchActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory get() {
                    return new PaymentActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentCheckoutActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributePaymentCheckoutActivity.PaymentCheckoutActivitySubcomponent.Factory get() {
                    return new PaymentCheckoutActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
                    return new HomeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
                    return new EditProfileActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.profileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get() {
                    return new ProfileActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.editCardActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Factory get() {
                    return new EditCardActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.groceryActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent.Factory get() {
                    return new GroceryActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.journeyDetailsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent.Factory get() {
                    return new JourneyDetailsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountDetailsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.Factory get() {
                    return new BusinessAccountDetailsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.createBusinessAccountIntroActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory get() {
                    return new CreateBusinessAccountIntroActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.googlePayAuthActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent.Factory get() {
                    return new GooglePayAuthActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.mailActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent.Factory get() {
                    return new MailActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.unauthorizedActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent.Factory get() {
                    return new UnauthorizedActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.emailPromptActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent.Factory get() {
                    return new EmailPromptActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.addPromoActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.Factory get() {
                    return new AddPromoActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.favoritePlacesActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent.Factory get() {
                    return new FavoritePlacesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.tipOptionsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent.Factory get() {
                    return new TipOptionsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.googlePayDetailsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeGooglePayDetailsActivity.GooglePayDetailsActivitySubcomponent.Factory get() {
                    return new GooglePayDetailsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.helpActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Factory get() {
                    return new HelpActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.dynamicUrlTypeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeDynamicUrlTypeActivity.DynamicUrlTypeActivitySubcomponent.Factory get() {
                    return new DynamicUrlTypeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.accountValidationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.Factory get() {
                    return new AccountValidationActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.phoneNumberActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributePhoneNumberActivity.PhoneNumberActivitySubcomponent.Factory get() {
                    return new PhoneNumberActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.verifyCodeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeVerifyCodeActivity.VerifyCodeActivitySubcomponent.Factory get() {
                    return new VerifyCodeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.updatePasswordActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeUpdatePasswordActivity.UpdatePasswordActivitySubcomponent.Factory get() {
                    return new UpdatePasswordActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
                    return new ResetPasswordActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.inviteFriendsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Factory get() {
                    return new InviteFriendsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.contactPreferencesActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory get() {
                    return new ContactPreferencesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.gdprExistingUserActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeGdprExistingUserActivity.GdprExistingUserActivitySubcomponent.Factory get() {
                    return new GdprExistingUserActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.baseLocationActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory get() {
                    return new BaseLocationActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchPickStopActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeSearchPickStopActivity.SearchPickStopActivitySubcomponent.Factory get() {
                    return new SearchPickStopActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.viaAddressSearchActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeViaAddressSearchActivity.ViaAddressSearchActivitySubcomponent.Factory get() {
                    return new ViaAddressSearchActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // This is the last activity factory. Counting from the splash provider, there are 37
            // activity factories and 48 fragment factories, 85 in all. A new screen needs a field,
            // an assignment here and its factory class, all naming the same nested Factory type.
            this.termsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.Factory>() {
                @Override
                public ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent.Factory get() {
                    return new TermsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // Fragment subcomponent factories follow the same pattern as the activity ones above.
            // Each get() returns a fresh factory built around appComponentImpl, and nothing is
            // cached.
            this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
                    return new WelcomeFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.phoneNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributePhoneNumberFragment.PhoneNumberFragmentSubcomponent.Factory get() {
                    return new PhoneNumberFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.emailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEmailFragment.EmailFragmentSubcomponent.Factory get() {
                    return new EmailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.nameFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.Factory get() {
                    return new NameFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.passwordFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory get() {
                    return new PasswordFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentMethodFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Factory get() {
                    return new PaymentMethodFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.verifyNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeVerifyNumberFragment.VerifyNumberFragmentSubcomponent.Factory get() {
                    return new VerifyNumberFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.cabFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory get() {
                    return new CabFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
                    return new MapFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.enterDestinationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEnterDestinationFragment.EnterDestinationFragmentSubcomponent.Factory get() {
                    return new EnterDestinationFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.searchingDriversFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent.Factory get() {
                    return new SearchingDriversFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.confirmBookingFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory get() {
                    return new ConfirmBookingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.confirmPreBookingFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory get() {
                    return new ConfirmPreBookingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.bookingScheduledFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory get() {
                    return new BookingScheduledFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.countrySearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory get() {
                    return new CountrySearchFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
                    return new TermsAndConditionsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.driverEnRouteFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.Factory get() {
                    return new DriverEnRouteFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.driverArrivedFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory get() {
                    return new DriverArrivedFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.editPreBookFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent.Factory get() {
                    return new EditPreBookFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.profileContentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent.Factory get() {
                    return new ProfileContentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.groceryPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent.Factory get() {
                    return new GroceryPaymentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.bookingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory get() {
                    return new BookingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.activeBookingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.Factory get() {
                    return new ActiveBookingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.upcomingBookingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent.Factory get() {
                    return new UpcomingBookingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.pastBookingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent.Factory get() {
                    return new PastBookingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.passengerOnBoardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent.Factory get() {
                    return new PassengerOnBoardFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.journeySummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent.Factory get() {
                    return new JourneySummaryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.outstandingBookingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent.Factory get() {
                    return new OutstandingBookingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountNameFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.Factory get() {
                    return new BusinessAccountNameFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.Factory get() {
                    return new BusinessAccountEmailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.Factory get() {
                    return new BusinessAccountPaymentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountTeammatesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.Factory get() {
                    return new BusinessAccountTeammatesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.Factory get() {
                    return new BusinessAccountSummaryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountInvoiceFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.Factory get() {
                    return new BusinessAccountInvoiceFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.businessAccountDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.Factory get() {
                    return new BusinessAccountDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.editBusinessAccountNameFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEditBusinessAccountNameFragment.EditBusinessAccountNameFragmentSubcomponent.Factory get() {
                    return new EditBusinessAccountNameFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.editBusinessAccountAdminEmailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment.EditBusinessAccountAdminEmailFragmentSubcomponent.Factory get() {
                    return new EditBusinessAccountAdminEmailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.inviteTeammatesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent.Factory get() {
                    return new InviteTeammatesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.viewBusinessAccountTeammatesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeViewBusinessAccountTeammatesFragment.ViewBusinessAccountTeammatesFragmentSubcomponent.Factory get() {
                    return new ViewBusinessAccountTeammatesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.teammateDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeTeammateDetailsFragment.TeammateDetailsFragmentSubcomponent.Factory get() {
                    return new TeammateDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.editBusinessAccountPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeEditBusinessAccountPaymentFragment.EditBusinessAccountPaymentFragmentSubcomponent.Factory get() {
                    return new EditBusinessAccountPaymentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.inboxFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeInboxFragment.InboxFragmentSubcomponent.Factory get() {
                    return new InboxFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.rewardsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Factory get() {
                    return new RewardsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.helpTopicsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeHelpTopicsFragment.HelpTopicsFragmentSubcomponent.Factory get() {
                    return new HelpTopicsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.helpCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeHelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory get() {
                    return new HelpCategoriesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.helpArticlesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeHelpArticlesFragment.HelpArticlesFragmentSubcomponent.Factory get() {
                    return new HelpArticlesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.helpArticleDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentsModule_ContributeHelpArticleDetailsFragment.HelpArticleDetailsFragmentSubcomponent.Factory get() {
                    return new HelpArticleDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // Wraps the App passed to initialize. This provider always returns that same object,
            // and it is the root from which the Context binding is derived.
            this.seedInstanceProvider = InstanceFactory.create(appParam);
            // The Context binding is scoped with DoubleCheck, so its module method runs at most
            // once per component. Every binding below that takes provideContextProvider sees the
            // same Context. DoubleCheck uses double-checked locking, so concurrent first calls
            // still produce a single instance. This line must precede every binding below that
            // takes provideContextProvider, or those bindings would capture null.
            this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(this.seedInstanceProvider));
            // Persistence, analytics, default company and API all depend on the shared Context
            // provider. That is why they come after the line above; among themselves their order
            // is free.
            this.providePersistenceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePersistenceRepositoryFactory.create(this.provideContextProvider));
            // The authorization repository needs only the DataModule instance and no other
            // provider. It could be assigned anywhere in this method.
            this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAuthorizationRepositoryFactory.create(dataModuleParam));
            this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(this.provideContextProvider));
            // The default company binding takes both the DataModule instance and the Context
            // provider. It must be assigned before the company repository line, which consumes it.
            this.provideDefaultCompanyProvider = DoubleCheck.provider(DataModule_ProvideDefaultCompanyProviderFactory.create(dataModuleParam, this.provideContextProvider));
            // The API binding depends on Context alone. It must precede both ApiRepository_Factory
            // and HeaderProvider_Factory below, which each capture provideApiProvider.
            this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(this.provideContextProvider));
            // The unscoped factory is held in a local so the same object goes into the field and
            // into the company repository binding. The company repository is scoped, so its module
            // method runs once and receives the single ApiRepository that this factory builds
            // during that call.
            ApiRepository_Factory apiRepositoryFactory = ApiRepository_Factory.create(this.provideApiProvider);
            this.apiRepositoryProvider = apiRepositoryFactory;
            // Needs the default company provider and the ApiRepository factory, both assigned just
            // above. Swapping this line above either of them would pass null into create.
            this.provideCompanyRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCompanyRepositoryFactory.create(dataModuleParam, this.provideDefaultCompanyProvider, apiRepositoryFactory));
            // The POI deserializer depends on the company repository. The first request for Gson
            // therefore builds the whole chain: Gson, then the deserializer, then the company
            // repository, then the default company and ApiRepository, then the API, down to the
            // Context.
            this.providePointOfInterestDeserializerProvider = DoubleCheck.provider(NetworkModule_ProvidePointOfInterestDeserializerFactory.create(this.provideCompanyRepositoryProvider));
            // Gson is scoped, so one instance, carrying the single deserializer above, is shared
            // by every consumer of this provider.
            this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(this.providePointOfInterestDeserializerProvider));
            // HeaderProvider_Factory is unscoped, so each get() makes a new HeaderProvider. Within
            // this method its only consumer is the scoped headers interceptor, so in practice one
            // HeaderProvider is built when the interceptor is first requested.
            this.headerProvider = HeaderProvider_Factory.create(this.provideApiProvider);
            // Must follow the header provider line, since create captures headerProvider at this
            // point.
            this.provideHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHeadersInterceptorFactory.create(this.headerProvider));
            // The logging interceptor has no dependencies, so create takes no arguments. It only
            // needs to be assigned before the OkHttp client line.
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create());
            // Assigned last because it consumes both interceptor providers. Placing it earlier
            // would capture null for either one. It is scoped, so every consumer of this provider
            // shares one client instance.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(this.provideHeadersInterceptorProvider, this.provideLoggingInterceptorProvider));
        }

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
         * Entry point for the application object. It hands the instance straight to injectApp.
         */
        @Override
        public void inject(App app) {
          injectApp(app);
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
    }
}
