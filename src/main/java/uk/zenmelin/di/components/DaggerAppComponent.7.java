package uk.zenmelin.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenmelin.App;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.DataModule;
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
import uk.zenmelin.di.modules.TermsModule_ProvideTermsApiFactory;
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment;
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment;
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment;
import uk.zenmelin.feature.googlepay.PaymentUtils;
import uk.zenmelin.feature.help.HelpArticleDetailsFragment;
import uk.zenmelin.feature.help.HelpArticlesFragment;
import uk.zenmelin.feature.help.HelpCategoriesFragment;
import uk.zenmelin.feature.help.HelpTopicsFragment;
import uk.zenmelin.feature.inbox.InboxFragment;
import uk.zenmelin.feature.payment.adyen.network.PaymentModule_ProvidePaymentUtilsFactory;
import uk.zenmelin.feature.rewards.RewardsFragment;
import uk.zenmelin.feature.terms.TermsApi;
import uk.zenmelin.feature.terms.TermsRepository;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;

/**
 * Outer holder for the application component; all graph state lives in the nested
 * AppComponentImpl, which the fragment subcomponents below share.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Application-wide graph. Each fragment subcomponent keeps a reference to one instance of this
   * and reads its providers, so all fragments injected through it draw from the same providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * No initializer, so this stays null until assigned. Calling paymentUtils() or injecting a
     * fragment before then throws NullPointerException.
     */
    private Provider<CompanyRepository> provideCompanyRepositoryProvider;
    /**
     * Null until assigned, like the field above. termsApi() and termsRepository() dereference it
     * on every call.
     */
    private Provider<Retrofit> provideRetrofitProvider;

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
     * Entry point for the application object. It hands the instance straight to injectApp.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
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
   * Subcomponent for InviteTeammatesFragment. It is tied to the same parent graph as the others
   * through appComponentImpl.
   */
  private static final class InviteTeammatesFragmentSubcomponentImpl implements FragmentsModule_ContributeInviteTeammatesFragment.InviteTeammatesFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final InviteTeammatesFragmentSubcomponentImpl inviteTeammatesFragmentSubcomponentImpl = this;
  }
}
