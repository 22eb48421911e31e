package uk.zenmelin.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountInvoiceFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountSummaryFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountAdminEmailFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeInviteTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSettingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributesBusinessAccountEmailFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.base.BaseTeammatesFragment_MembersInjector;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment;
import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment;

/**
 * Dagger-built graph for the app. Each nested SubcomponentImpl injects one fragment type. Every
 * one of them sets the seven BaseFragment members in the same fixed order, and the two teammates
 * screens also get the invite-teammates view-model factory.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Subcomponent for InviteTeammatesFragment. It keeps only a reference to the parent component
     * and takes every dependency from it, so fragments injected through these subcomponents all
     * draw on the same app-level bindings.
     */
    private static final class InviteTeammatesFragmentSubcomponentImpl
        implements FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent {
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

    private static final class BusinessAccountEmailFragmentSubcomponentImpl
        implements FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent {
      private final BusinessAccountEmailFragmentSubcomponentImpl businessAccountEmailFragmentSubcomponentImpl = this;
      private final AppComponentImpl appComponentImpl;
    }}
