package uk.zenmelin.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.stripe.android.Stripe;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddEditFavoritePlaceActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddressSearchActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHomeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMainActivityInjector;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributePaymentCheckoutActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeSignInSignUpActivity;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditBusinessAccountPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpArticleDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpArticlesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpCategoriesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeHelpTopicsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeInboxFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeInviteTeammatesFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeRewardsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTeammateDetailsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeViewBusinessAccountTeammatesFragment;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment;
import uk.zenmelin.feature.help.HelpArticleDetailsFragment;
import uk.zenmelin.feature.help.HelpArticlesFragment;
import uk.zenmelin.feature.help.HelpCategoriesFragment;
import uk.zenmelin.feature.help.HelpTopicsFragment;
import uk.zenmelin.feature.inbox.InboxFragment;
import uk.zenmelin.feature.rewards.RewardsFragment;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;
import uk.zenmelin.old.ui.SignInSignUpActivity;
import uk.zenmelin.old.ui.SignInSignUpActivity_MembersInjector;
import uk.zenmelin.old.ui.addcard.AddCardActivity;
import uk.zenmelin.old.ui.addcard.AddCardActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity;
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity;
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity_MembersInjector;
import uk.zenmelin.payment.PaymentCheckoutActivity;
import uk.zenmelin.payment.PaymentCheckoutActivity_MembersInjector;
import uk.zenmelin.ui.splash.SplashActivity;
import uk.zenmelin.ui.splash.SplashActivity_MembersInjector;

/**
 * Dagger component for the app. Each nested subcomponent fills one screen's injected fields from
 * the single app-wide AppComponentImpl it is given. No subcomponent keeps the screen it was
 * created for.
 */
@DaggerGenerated
public final class DaggerAppComponent {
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
  }
}
