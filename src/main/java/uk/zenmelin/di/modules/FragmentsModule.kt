/*
 * Registers a generated Dagger subcomponent for each listed fragment type, and each subcomponent's
 * factory joins the injector map that AndroidSupportInjectionModule declares in AppComponent. When
 * a fragment calls AndroidSupportInjection.inject, the chosen injector looks up that map by the
 * fragment's runtime class. It then builds a subcomponent and fills the fragment's @Inject
 * members. None of these methods lists modules, so a fragment sees AppComponent's bindings plus
 * its own instance.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment
import uk.zenmelin.feature.bookings.BookingsFragment
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment
import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment
import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment
import uk.zenmelin.feature.help.HelpArticleDetailsFragment
import uk.zenmelin.feature.help.HelpArticlesFragment
import uk.zenmelin.feature.help.HelpCategoriesFragment
import uk.zenmelin.feature.help.HelpTopicsFragment
import uk.zenmelin.feature.inbox.InboxFragment
import uk.zenmelin.feature.rewards.RewardsFragment
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment
import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment
import uk.zenmelin.old.ui.cabflow.DriverArrivedFragment
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment
import uk.zenmelin.old.ui.cabflow.EditPreBookFragment
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment
import uk.zenmelin.old.ui.cabflow.GroceryPaymentFragment
import uk.zenmelin.old.ui.cabflow.MapFragment
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileContentFragment
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment
import uk.zenmelin.old.ui.sign.CountrySearchFragment
import uk.zenmelin.old.ui.sign.EmailFragment
import uk.zenmelin.old.ui.sign.NameFragment
import uk.zenmelin.old.ui.sign.PasswordFragment
import uk.zenmelin.old.ui.sign.PaymentMethodFragment
import uk.zenmelin.old.ui.sign.PhoneNumberFragment
import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment
import uk.zenmelin.old.ui.sign.WelcomeFragment
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment

/**
 * Declares one Android injector per fragment; DaggerAppComponent builds them.
 */
@Module
abstract class FragmentsModule {
    /**
     * Dagger reads only the return type. The method name must be unique within the module, and
     * renaming it changes generated class names, not behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributeActiveBookingsFragment(): ActiveBookingsFragment

    /**
     * Listing one fragment class in two methods, here or in another installed module, makes the
     * build fail with a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeBookingScheduledFragment(): BookingScheduledFragment

    @ContributesAndroidInjector
    abstract fun contributeBookingsFragment(): BookingsFragment

    /**
     * BusinessAccountDetailsActivity's injector in ActivitiesModule is a sibling of this one under
     * AppComponent. Bindings given to that activity's subcomponent would therefore not reach this
     * fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountDetailsFragment(): BusinessAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountInvoiceFragment(): BusinessAccountInvoiceFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountNameFragment(): BusinessAccountNameFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountPaymentFragment(): BusinessAccountPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountSummaryFragment(): BusinessAccountSummaryFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountTeammatesFragment(): BusinessAccountTeammatesFragment

    @ContributesAndroidInjector
    abstract fun contributeCabFragment(): CabFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmBookingFragment(): ConfirmBookingFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmPreBookingFragment(): ConfirmPreBookingFragment

    @ContributesAndroidInjector
    abstract fun contributeCountrySearchFragment(): CountrySearchFragment

    @ContributesAndroidInjector
    abstract fun contributeDriverArrivedFragment(): DriverArrivedFragment

    @ContributesAndroidInjector
    abstract fun contributeDriverEnRouteFragment(): DriverEnRouteFragment

    @ContributesAndroidInjector
    abstract fun contributeEditBusinessAccountAdminEmailFragment(): EditBusinessAccountAdminEmailFragment

    @ContributesAndroidInjector
    abstract fun contributeEditBusinessAccountNameFragment(): EditBusinessAccountNameFragment

    @ContributesAndroidInjector
    abstract fun contributeEditBusinessAccountPaymentFragment(): EditBusinessAccountPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPreBookFragment(): EditPreBookFragment

    @ContributesAndroidInjector
    abstract fun contributeEmailFragment(): EmailFragment

    @ContributesAndroidInjector
    abstract fun contributeEnterDestinationFragment(): EnterDestinationFragment

    @ContributesAndroidInjector
    abstract fun contributeGroceryPaymentFragment(): GroceryPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpArticleDetailsFragment(): HelpArticleDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpArticlesFragment(): HelpArticlesFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpCategoriesFragment(): HelpCategoriesFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpTopicsFragment(): HelpTopicsFragment

    /**
     * AndroidSupportInjection.inject looks for a HasAndroidInjector in the parent fragments, then
     * the activity, then the application, and uses the first one it finds.
     */
    @ContributesAndroidInjector
    abstract fun contributeInboxFragment(): InboxFragment

    @ContributesAndroidInjector
    abstract fun contributeInviteTeammatesFragment(): InviteTeammatesFragment

    @ContributesAndroidInjector
    abstract fun contributeJourneySummaryFragment(): JourneySummaryFragment

    /**
     * The map is keyed by the exact runtime class, so a subclass of MapFragment is found only if
     * it has its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeMapFragment(): MapFragment

    @ContributesAndroidInjector
    abstract fun contributeNameFragment(): NameFragment

    /**
     * Each bookings page fragment has its own entry. The pages do not share a subcomponent or
     * instances of unscoped bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeOutstandingBookingsFragment(): OutstandingBookingsFragment

    @ContributesAndroidInjector
    abstract fun contributePassengerOnBoardFragment(): PassengerOnBoardFragment

    @ContributesAndroidInjector
    abstract fun contributePasswordFragment(): PasswordFragment

    @ContributesAndroidInjector
    abstract fun contributePastBookingsFragment(): PastBookingsFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentMethodFragment(): PaymentMethodFragment

    @ContributesAndroidInjector
    abstract fun contributePhoneNumberFragment(): PhoneNumberFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileContentFragment(): ProfileContentFragment

    @ContributesAndroidInjector
    abstract fun contributeRewardsFragment(): RewardsFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchingDriversFragment(): SearchingDriversFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeTeammateDetailsFragment(): TeammateDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeTermsAndConditionsFragment(): TermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun contributeUpcomingBookingsFragment(): UpcomingBookingsFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyNumberFragment(): VerifyNumberFragment

    @ContributesAndroidInjector
    abstract fun contributeViewBusinessAccountTeammatesFragment(): ViewBusinessAccountTeammatesFragment

    @ContributesAndroidInjector
    abstract fun contributeWelcomeFragment(): WelcomeFragment

    /**
     * The differing prefix on this method's name has no effect, since Dagger keys the injector by
     * the return type, BusinessAccountEmailFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributesBusinessAccountEmailFragment(): BusinessAccountEmailFragment
}
