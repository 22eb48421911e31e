/*
 * Registers a generated Dagger subcomponent for each listed activity type, and each subcomponent's
 * factory enters the injector map that AndroidSupportInjectionModule declares in AppComponent.
 * When an activity calls AndroidInjection.inject, that map is searched by the activity's runtime
 * class. A subcomponent is built and the activity's @Inject members are filled from AppComponent's
 * bindings. No method lists modules, so these subcomponents add nothing to the graph beyond the
 * activity instance itself.
 */
package uk.zenmelin.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.emailprompt.EmailPromptActivity
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity
import uk.zenmelin.feature.help.HelpActivity
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity
import uk.zenmelin.feature.journey.SearchPickStopActivity
import uk.zenmelin.feature.journey.ViaAddressSearchActivity
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity
import uk.zenmelin.feature.rewards.AddPromoActivity
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity
import uk.zenmelin.feature.tip.TipOptionsActivity
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity
import uk.zenmelin.feature.updatephone.PhoneNumberActivity
import uk.zenmelin.feature.updatephone.VerifyCodeActivity
import uk.zenmelin.old.domain.core.BaseLocationActivity
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.GroceryActivity
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity
import uk.zenmelin.old.ui.terms.TermsActivity
import uk.zenmelin.payment.PaymentCheckoutActivity
import uk.zenmelin.ui.splash.SplashActivity

/**
 * Declares one Android injector per activity; DaggerAppComponent builds them.
 */
@Module
abstract class ActivitiesModule {
    /**
     * Dagger reads only the return type. The method name just has to be unique within the module,
     * and renaming it changes generated class names, not behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributeAccountValidationActivity(): AccountValidationActivity

    @ContributesAndroidInjector
    abstract fun contributeAddCardActivity(): AddCardActivity

    @ContributesAndroidInjector
    abstract fun contributeAddEditFavoritePlaceActivity(): AddEditFavoritePlaceActivity

    @ContributesAndroidInjector
    abstract fun contributeAddPromoActivity(): AddPromoActivity

    @ContributesAndroidInjector
    abstract fun contributeAddressSearchActivity(): AddressSearchActivity

    /**
     * The map is keyed by the exact runtime class, so this entry serves only instances of
     * BaseLocationActivity itself; a subclass is found only if it has its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseLocationActivity(): BaseLocationActivity

    @ContributesAndroidInjector
    abstract fun contributeBusinessAccountDetailsActivity(): BusinessAccountDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeContactPreferencesActivity(): ContactPreferencesActivity

    @ContributesAndroidInjector
    abstract fun contributeCreateBusinessAccountIntroActivity(): CreateBusinessAccountIntroActivity

    @ContributesAndroidInjector
    abstract fun contributeDynamicUrlTypeActivity(): DynamicUrlTypeActivity

    @ContributesAndroidInjector
    abstract fun contributeEditCardActivity(): EditCardActivity

    @ContributesAndroidInjector
    abstract fun contributeEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeEmailPromptActivity(): EmailPromptActivity

    @ContributesAndroidInjector
    abstract fun contributeFavoritePlacesActivity(): FavoritePlacesActivity

    @ContributesAndroidInjector
    abstract fun contributeGdprExistingUserActivity(): GdprExistingUserActivity

    @ContributesAndroidInjector
    abstract fun contributeGooglePayAuthActivity(): GooglePayAuthActivity

    @ContributesAndroidInjector
    abstract fun contributeGooglePayDetailsActivity(): GooglePayDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeGroceryActivity(): GroceryActivity

    @ContributesAndroidInjector
    abstract fun contributeHelpActivity(): HelpActivity

    /**
     * FragmentsModule installs its fragment injectors beside these in AppComponent rather than
     * inside them. Bindings added to an activity's subcomponent would therefore not reach its
     * fragments.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsActivity(): InviteFriendsActivity

    @ContributesAndroidInjector
    abstract fun contributeJourneyDetailsActivity(): JourneyDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeMailActivity(): MailActivity

    /**
     * Despite the method name, the injector declared here is for SplashActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivityInjector(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributePaymentActivity(): PaymentActivity

    @ContributesAndroidInjector
    abstract fun contributePaymentCheckoutActivity(): PaymentCheckoutActivity

    @ContributesAndroidInjector
    abstract fun contributePhoneNumberActivity(): PhoneNumberActivity

    @ContributesAndroidInjector
    abstract fun contributeProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchPickStopActivity(): SearchPickStopActivity

    @ContributesAndroidInjector
    abstract fun contributeSignInSignUpActivity(): SignInSignUpActivity

    /**
     * The injector is for TermsActivity; only the return type counts, so the differing method name
     * has no effect.
     */
    @ContributesAndroidInjector
    abstract fun contributeTermsAndConditionsActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeTipOptionsActivity(): TipOptionsActivity

    @ContributesAndroidInjector
    abstract fun contributeUnauthorizedActivity(): UnauthorizedActivity

    @ContributesAndroidInjector
    abstract fun contributeUpdatePasswordActivity(): UpdatePasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeVerifyCodeActivity(): VerifyCodeActivity

    /**
     * Listing one activity class in two methods, here or in another installed module, makes the
     * build fail with a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeViaAddressSearchActivity(): ViaAddressSearchActivity
}
