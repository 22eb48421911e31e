package uk.zenmelin.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAccountValidationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddEditFavoritePlaceActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddPromoActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddressSearchActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBusinessAccountDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeCreateBusinessAccountIntroActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeDynamicUrlTypeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEmailPromptActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeFavoritePlacesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayAuthActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGroceryActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHelpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHomeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeJourneyDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMailActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMainActivityInjector;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentCheckoutActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSignInSignUpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTipOptionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUnauthorizedActivity;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity;
import uk.zenmelin.feature.help.HelpActivity;
import uk.zenmelin.feature.rewards.AddPromoActivity;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity;
import uk.zenmelin.feature.tip.TipOptionsActivity;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity;
import uk.zenmelin.old.ui.SignInSignUpActivity;
import uk.zenmelin.old.ui.addcard.AddCardActivity;
import uk.zenmelin.old.ui.cabflow.GroceryActivity;
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity;
import uk.zenmelin.old.ui.editcard.EditCardActivity;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity;
import uk.zenmelin.payment.PaymentCheckoutActivity;
import uk.zenmelin.ui.splash.SplashActivity;

/**
 * Holds one subcomponent factory per activity type. Every nested factory has the same shape: it
 * keeps the parent AppComponentImpl, rejects a null activity in create, and returns a new
 * subcomponent bound to that one activity. The factory classes and their constructors are private,
 * so only code inside DaggerAppComponent can build them.
 */
@DaggerGenerated
public final class DaggerAppComponent {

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
}
