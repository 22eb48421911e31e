package uk.zenmelin.di.components;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.zenmelin.App;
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
import uk.zenmelin.di.modules.ApplicationModule_ProvideContextFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidePersistenceRepositoryFactory;
import uk.zenmelin.di.modules.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import uk.zenmelin.di.modules.DataModule;
import uk.zenmelin.di.modules.DataModule_ProvideAuthorizationRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideCompanyRepositoryFactory;
import uk.zenmelin.di.modules.DataModule_ProvideDefaultCompanyProviderFactory;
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
import uk.zenmelin.di.network.HeaderProvider_Factory;
import uk.zenmelin.di.network.NetworkModule_ProvideApiFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideGsonFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideHeadersInterceptorFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideLoggingInterceptorFactory;
import uk.zenmelin.di.network.NetworkModule_ProvideOkHttpClientFactory;
import uk.zenmelin.di.network.NetworkModule_ProvidePointOfInterestDeserializerFactory;
import uk.zenmelin.feature.bookings.network.ApiRepository;
import uk.zenmelin.feature.bookings.network.ApiRepository_Factory;

/**
 * Holds the implementation of AppComponent. The class is final and exposes nothing shown here, so
 * the component graph is reached only through the nested implementation below.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Root component of the app. It keeps one Provider field per binding. Every field is null
     * until initialize assigns it, so no provider may be read before initialize has run. The class
     * is private and static, so only DaggerAppComponent can create it, and it holds no hidden
     * reference to an outer instance.
     */
    private static final class AppComponentImpl implements AppComponent {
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

        private Provider<ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent.Factory> createBusinessAccountIntroActivitySubcomponentFactoryProvider;

        private Provider<FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent.Factory> driverArrivedFragmentSubcomponentFactoryProvider;

        private Provider<ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent.Factory> editCardActivitySubcomponentFactoryProvider;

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
    }
}
