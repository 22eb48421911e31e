package uk.zenmelin.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.prebook.PrebookingTimeRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAccountValidationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBaseLocationActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeContactPreferencesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeDynamicUrlTypeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGdprExistingUserActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHelpActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeInviteFriendsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePhoneNumberActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeResetPasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSearchPickStopActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTermsAndConditionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTipOptionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUpdatePasswordActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeVerifyCodeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeViaAddressSearchActivity;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity;
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity_MembersInjector;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity;
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity_MembersInjector;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity;
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity_MembersInjector;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity;
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity_MembersInjector;
import uk.zenmelin.feature.help.HelpActivity;
import uk.zenmelin.feature.help.HelpActivity_MembersInjector;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity;
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity_MembersInjector;
import uk.zenmelin.feature.journey.SearchPickStopActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity;
import uk.zenmelin.feature.journey.ViaAddressSearchActivity_MembersInjector;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity;
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity_MembersInjector;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity;
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity_MembersInjector;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity;
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity_MembersInjector;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity;
import uk.zenmelin.feature.updatephone.PhoneNumberActivity_MembersInjector;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity;
import uk.zenmelin.feature.updatephone.VerifyCodeActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseLocationActivity;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity_MembersInjector;
import uk.zenmelin.old.ui.terms.TermsActivity;

/**
 * Holds one subcomponent implementation for each activity contributed through the ActivitiesModule
 * bindings. Each implementation draws every dependency from the single AppComponentImpl it is
 * given, so all screens share that component's bindings.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    private static final class TipOptionsActivitySubcomponentImpl implements ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent {
        private final TipOptionsActivitySubcomponentImpl tipOptionsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
    }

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

    private static final class TermsActivitySubcomponentImpl implements ActivitiesModule_ContributeTermsAndConditionsActivity.TermsActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private TermsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                TermsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(TermsActivity activity) {
            injectTermsActivity(activity);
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
}
