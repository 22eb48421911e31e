package uk.zenmelin.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTermsAndConditionsActivity;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCabFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEmailFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEnterDestinationFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeMapFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePasswordFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePaymentMethodFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePhoneNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeVerifyNumberFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeWelcomeFragment;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.ui.cabflow.CabFragment;
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment;
import uk.zenmelin.old.ui.cabflow.MapFragment;
import uk.zenmelin.old.ui.sign.EmailFragment;
import uk.zenmelin.old.ui.sign.NameFragment;
import uk.zenmelin.old.ui.sign.PasswordFragment;
import uk.zenmelin.old.ui.sign.PaymentMethodFragment;
import uk.zenmelin.old.ui.sign.PhoneNumberFragment;
import uk.zenmelin.old.ui.sign.WelcomeFragment;
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment;
import uk.zenmelin.old.ui.terms.TermsActivity;
import uk.zenmelin.old.ui.terms.TermsActivity_MembersInjector;

/*
 * Subcomponent implementations that inject members into fragments and an activity,
 * using the application component's providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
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
}
