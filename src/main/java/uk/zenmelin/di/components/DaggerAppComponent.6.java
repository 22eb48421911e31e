package uk.zenmelin.di.components;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAccountValidationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddEditFavoritePlaceActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddPromoActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddressSearchActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBaseLocationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBusinessAccountDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeContactPreferencesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeCreateBusinessAccountIntroActivity;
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
import uk.zenmelin.di.modules.FragmentsModule_ContributesBusinessAccountEmailFragment;
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment;
import uk.zenmelin.feature.bookings.BookingsFragment;
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment;
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment;
import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment;
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity;
import uk.zenmelin.feature.help.HelpActivity;
import uk.zenmelin.feature.help.HelpArticleDetailsFragment;
import uk.zenmelin.feature.help.HelpArticlesFragment;
import uk.zenmelin.feature.help.HelpCategoriesFragment;
import uk.zenmelin.feature.help.HelpTopicsFragment;
import uk.zenmelin.feature.inbox.InboxFragment;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity;
import uk.zenmelin.feature.journey.SearchPickStopActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity;
import uk.zenmelin.feature.rewards.AddPromoActivity;
import uk.zenmelin.feature.rewards.RewardsFragment;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity;
import uk.zenmelin.feature.tip.TipOptionsActivity;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity;
import uk.zenmelin.old.domain.core.BaseLocationActivity;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity;
import uk.zenmelin.old.ui.SignInSignUpActivity;
import uk.zenmelin.old.ui.addcard.AddCardActivity;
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
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment;
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity;
import uk.zenmelin.old.ui.editcard.EditCardActivity;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileContentFragment;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity;
import uk.zenmelin.old.ui.sign.CountrySearchFragment;
import uk.zenmelin.old.ui.sign.EmailFragment;
import uk.zenmelin.old.ui.sign.NameFragment;
import uk.zenmelin.old.ui.sign.PasswordFragment;
import uk.zenmelin.old.ui.sign.PaymentMethodFragment;
import uk.zenmelin.old.ui.sign.PhoneNumberFragment;
import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment;
import uk.zenmelin.old.ui.sign.WelcomeFragment;
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment;
import uk.zenmelin.old.ui.terms.TermsActivity;
import uk.zenmelin.payment.PaymentCheckoutActivity;
import uk.zenmelin.ui.splash.SplashActivity;

/**
 * Outer holder for AppComponentImpl. It declares no members of its own in this file, so all state
 * lives in the nested class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * The AppComponent implementation. It keeps one Provider per contributed activity or fragment
   * subcomponent Factory and exposes them as a single map keyed by class. The class is private,
   * static and final, so nothing outside DaggerAppComponent can subclass it or refer to it
   * directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field holds the provider of one subcomponent Factory, and each is read only through the
     * map built below. The order the fields are declared in has no bearing on that map, whose
     * order is fixed by the put calls alone. A field added here does nothing until a matching put
     * is added to the map and the capacity hint is raised.
     */
    private Provider<ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory> createBusinessAccountIntroActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent.Factory> businessAccountDetailsActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent.Factory> businessAccountEmailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountPaymentFragment.BusinessAccountPaymentFragmentSubcomponent.Factory> businessAccountPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountTeammatesFragment.BusinessAccountTeammatesFragmentSubcomponent.Factory> businessAccountTeammatesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountSummaryFragment.BusinessAccountSummaryFragmentSubcomponent.Factory> businessAccountSummaryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountInvoiceFragment.BusinessAccountInvoiceFragmentSubcomponent.Factory> businessAccountInvoiceFragmentSubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeBaseLocationActivity.BaseLocationActivitySubcomponent.Factory> baseLocationActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAddCardActivity.AddCardActivitySubcomponent.Factory> addCardActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAddressSearchActivity.AddressSearchActivitySubcomponent.Factory> addressSearchActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAddEditFavoritePlaceActivity.AddEditFavoritePlaceActivitySubcomponent.Factory> addEditFavoritePlaceActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeContactPreferencesActivity.ContactPreferencesActivitySubcomponent.Factory> contactPreferencesActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountDetailsFragment.BusinessAccountDetailsFragmentSubcomponent.Factory> businessAccountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent.Factory> addPromoActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAccountValidationActivity.AccountValidationActivitySubcomponent.Factory> accountValidationActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent.Factory> businessAccountNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeCabFragment.CabFragmentSubcomponent.Factory> cabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory> bookingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent.Factory> countrySearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent.Factory> driverEnRouteFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory> driverArrivedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent.Factory> confirmBookingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent.Factory> confirmPreBookingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent.Factory> bookingScheduledFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent.Factory> activeBookingsFragmentSubcomponentFactoryProvider;

    /**
     * Builds the map from each activity or fragment class to the provider of its subcomponent
     * factory. Every call builds a new map, because nothing here caches the result. The provider
     * fields are not final and have no initializer, so each one is null until it is assigned. Call
     * this only after all of them have been set, or the entries will carry null providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(85).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SignInSignUpActivity.class, (Provider) signInSignUpActivitySubcomponentFactoryProvider).put(AddCardActivity.class, (Provider) addCardActivitySubcomponentFactoryProvider).put(AddEditFavoritePlaceActivity.class, (Provider) addEditFavoritePlaceActivitySubcomponentFactoryProvider).put(AddressSearchActivity.class, (Provider) addressSearchActivitySubcomponentFactoryProvider).put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider).put(PaymentCheckoutActivity.class, (Provider) paymentCheckoutActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(EditCardActivity.class, (Provider) editCardActivitySubcomponentFactoryProvider).put(GroceryActivity.class, (Provider) groceryActivitySubcomponentFactoryProvider).put(JourneyDetailsActivity.class, (Provider) journeyDetailsActivitySubcomponentFactoryProvider).put(BusinessAccountDetailsActivity.class, (Provider) businessAccountDetailsActivitySubcomponentFactoryProvider).put(CreateBusinessAccountIntroActivity.class, (Provider) createBusinessAccountIntroActivitySubcomponentFactoryProvider).put(GooglePayAuthActivity.class, (Provider) googlePayAuthActivitySubcomponentFactoryProvider).put(MailActivity.class, (Provider) mailActivitySubcomponentFactoryProvider).put(UnauthorizedActivity.class, (Provider) unauthorizedActivitySubcomponentFactoryProvider).put(EmailPromptActivity.class, (Provider) emailPromptActivitySubcomponentFactoryProvider).put(AddPromoActivity.class, (Provider) addPromoActivitySubcomponentFactoryProvider).put(FavoritePlacesActivity.class, (Provider) favoritePlacesActivitySubcomponentFactoryProvider).put(TipOptionsActivity.class, (Provider) tipOptionsActivitySubcomponentFactoryProvider).put(GooglePayDetailsActivity.class, (Provider) googlePayDetailsActivitySubcomponentFactoryProvider).put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider).put(DynamicUrlTypeActivity.class, (Provider) dynamicUrlTypeActivitySubcomponentFactoryProvider).put(AccountValidationActivity.class, (Provider) accountValidationActivitySubcomponentFactoryProvider).put(PhoneNumberActivity.class, (Provider) phoneNumberActivitySubcomponentFactoryProvider).put(VerifyCodeActivity.class, (Provider) verifyCodeActivitySubcomponentFactoryProvider).put(UpdatePasswordActivity.class, (Provider) updatePasswordActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(InviteFriendsActivity.class, (Provider) inviteFriendsActivitySubcomponentFactoryProvider).put(ContactPreferencesActivity.class, (Provider) contactPreferencesActivitySubcomponentFactoryProvider).put(GdprExistingUserActivity.class, (Provider) gdprExistingUserActivitySubcomponentFactoryProvider).put(BaseLocationActivity.class, (Provider) baseLocationActivitySubcomponentFactoryProvider).put(SearchPickStopActivity.class, (Provider) searchPickStopActivitySubcomponentFactoryProvider).put(ViaAddressSearchActivity.class, (Provider) viaAddressSearchActivitySubcomponentFactoryProvider).put(TermsActivity.class, (Provider) termsActivitySubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(PhoneNumberFragment.class, (Provider) phoneNumberFragmentSubcomponentFactoryProvider).put(EmailFragment.class, (Provider) emailFragmentSubcomponentFactoryProvider).put(NameFragment.class, (Provider) nameFragmentSubcomponentFactoryProvider).put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(VerifyNumberFragment.class, (Provider) verifyNumberFragmentSubcomponentFactoryProvider).put(CabFragment.class, (Provider) cabFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(EnterDestinationFragment.class, (Provider) enterDestinationFragmentSubcomponentFactoryProvider).put(SearchingDriversFragment.class, (Provider) searchingDriversFragmentSubcomponentFactoryProvider).put(ConfirmBookingFragment.class, (Provider) confirmBookingFragmentSubcomponentFactoryProvider).put(ConfirmPreBookingFragment.class, (Provider) confirmPreBookingFragmentSubcomponentFactoryProvider).put(BookingScheduledFragment.class, (Provider) bookingScheduledFragmentSubcomponentFactoryProvider).put(CountrySearchFragment.class, (Provider) countrySearchFragmentSubcomponentFactoryProvider).put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider).put(DriverEnRouteFragment.class, (Provider) driverEnRouteFragmentSubcomponentFactoryProvider).put(DriverArrivedFragment.class, (Provider) driverArrivedFragmentSubcomponentFactoryProvider).put(EditPreBookFragment.class, (Provider) editPreBookFragmentSubcomponentFactoryProvider).put(ProfileContentFragment.class, (Provider) profileContentFragmentSubcomponentFactoryProvider).put(GroceryPaymentFragment.class, (Provider) groceryPaymentFragmentSubcomponentFactoryProvider).put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentFactoryProvider).put(ActiveBookingsFragment.class, (Provider) activeBookingsFragmentSubcomponentFactoryProvider).put(UpcomingBookingsFragment.class, (Provider) upcomingBookingsFragmentSubcomponentFactoryProvider).put(PastBookingsFragment.class, (Provider) pastBookingsFragmentSubcomponentFactoryProvider).put(PassengerOnBoardFragment.class, (Provider) passengerOnBoardFragmentSubcomponentFactoryProvider).put(JourneySummaryFragment.class, (Provider) journeySummaryFragmentSubcomponentFactoryProvider).put(OutstandingBookingsFragment.class, (Provider) outstandingBookingsFragmentSubcomponentFactoryProvider).put(BusinessAccountNameFragment.class, (Provider) businessAccountNameFragmentSubcomponentFactoryProvider).put(BusinessAccountEmailFragment.class, (Provider) businessAccountEmailFragmentSubcomponentFactoryProvider).put(BusinessAccountPaymentFragment.class, (Provider) businessAccountPaymentFragmentSubcomponentFactoryProvider).put(BusinessAccountTeammatesFragment.class, (Provider) businessAccountTeammatesFragmentSubcomponentFactoryProvider).put(BusinessAccountSummaryFragment.class, (Provider) businessAccountSummaryFragmentSubcomponentFactoryProvider).put(BusinessAccountInvoiceFragment.class, (Provider) businessAccountInvoiceFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(BusinessAccountDetailsFragment.class, (Provider) businessAccountDetailsFragmentSubcomponentFactoryProvider).put(EditBusinessAccountNameFragment.class, (Provider) editBusinessAccountNameFragmentSubcomponentFactoryProvider).put(EditBusinessAccountAdminEmailFragment.class, (Provider) editBusinessAccountAdminEmailFragmentSubcomponentFactoryProvider).put(InviteTeammatesFragment.class, (Provider) inviteTeammatesFragmentSubcomponentFactoryProvider).put(ViewBusinessAccountTeammatesFragment.class, (Provider) viewBusinessAccountTeammatesFragmentSubcomponentFactoryProvider).put(TeammateDetailsFragment.class, (Provider) teammateDetailsFragmentSubcomponentFactoryProvider).put(EditBusinessAccountPaymentFragment.class, (Provider) editBusinessAccountPaymentFragmentSubcomponentFactoryProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentFactoryProvider).put(HelpTopicsFragment.class, (Provider) helpTopicsFragmentSubcomponentFactoryProvider).put(HelpCategoriesFragment.class, (Provider) helpCategoriesFragmentSubcomponentFactoryProvider).put(HelpArticlesFragment.class, (Provider) helpArticlesFragmentSubcomponentFactoryProvider).put(HelpArticleDetailsFragment.class, (Provider) helpArticleDetailsFragmentSubcomponentFactoryProvider).build();
    }
  }
}
