package uk.zenmelin.di.components;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeAddPromoActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeBusinessAccountDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeCreateBusinessAccountIntroActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditCardActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEditProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeEmailPromptActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeFavoritePlacesActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGooglePayAuthActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeGroceryActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeHomeActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeJourneyDetailsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeMailActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeProfileActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeTipOptionsActivity;
import uk.zenmelin.di.modules.ActivitiesModule_ContributeUnauthorizedActivity;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity;
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity_MembersInjector;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity;
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity_MembersInjector;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity;
import uk.zenmelin.feature.emailprompt.EmailPromptActivity_MembersInjector;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity;
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity_MembersInjector;
import uk.zenmelin.feature.rewards.AddPromoActivity;
import uk.zenmelin.feature.rewards.AddPromoActivity_MembersInjector;
import uk.zenmelin.feature.tip.TipOptionsActivity;
import uk.zenmelin.feature.tip.TipOptionsActivity_MembersInjector;
import uk.zenmelin.old.domain.core.BaseActivity_MembersInjector;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity;
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity_MembersInjector;
import uk.zenmelin.old.ui.cabflow.GroceryActivity;
import uk.zenmelin.old.ui.editcard.EditCardActivity;
import uk.zenmelin.old.ui.editcard.EditCardActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity;
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity;
import uk.zenmelin.old.ui.navigationdrawer.inbox.MailActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.profile.EditProfileActivity_MembersInjector;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity;
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity_MembersInjector;

/**
 * Holds one subcomponent per activity. Each takes every binding from the shared AppComponentImpl
 * and writes it into that activity's fields. Setters run base class first, so a setter further
 * down can count on inherited fields already being set.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Only the payments client and payment utilities are set. This activity gets no
   * AuthorizationRepository, unlike the screens that go through BaseActivity_MembersInjector.
   */
  private static final class GooglePayAuthActivitySubcomponentImpl implements ActivitiesModule_ContributeGooglePayAuthActivity.GooglePayAuthActivitySubcomponent {
    private final GooglePayAuthActivitySubcomponentImpl googlePayAuthActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Returns the same instance so calls can be chained. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private GooglePayAuthActivity injectGooglePayAuthActivity(GooglePayAuthActivity instance) {
      // The cast turns what the provider returns into the field type. A binding of the wrong type
      // fails here with ClassCastException when the activity is injected, not at build time.
      GooglePayAuthActivity_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) appComponentImpl.providePaymentsClientProvider.get());
      GooglePayAuthActivity_MembersInjector.injectPaymentUtils(instance, appComponentImpl.paymentUtils());
      return instance;
    }

    /**
     * Only the app component is kept. The activity passed in is not stored, and its fields are set
     * only when inject runs.
     */
    private GooglePayAuthActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GooglePayAuthActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Entry point for the activity. Its injected fields stay unset until this call returns, so it
     * has to run before any of them is read.
     */
    @Override
    public void inject(GooglePayAuthActivity instance) {
      injectGooglePayAuthActivity(instance);
    }
  }

  /**
   * Only the view model factory is set. No AuthorizationRepository is injected here.
   */
  private static final class BusinessAccountDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeBusinessAccountDetailsActivity.BusinessAccountDetailsActivitySubcomponent {
    private final BusinessAccountDetailsActivitySubcomponentImpl businessAccountDetailsActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private BusinessAccountDetailsActivity injectBusinessAccountDetailsActivity(
        BusinessAccountDetailsActivity instance) {
      BusinessAccountDetailsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private BusinessAccountDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BusinessAccountDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BusinessAccountDetailsActivity instance) {
      injectBusinessAccountDetailsActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then the activity's own view model
   * factory.
   */
  private static final class TipOptionsActivitySubcomponentImpl implements ActivitiesModule_ContributeTipOptionsActivity.TipOptionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private TipOptionsActivity injectTipOptionsActivity(TipOptionsActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      TipOptionsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private TipOptionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TipOptionsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(TipOptionsActivity instance) {
      injectTipOptionsActivity(instance);
    }
  }

  /**
   * The analytics controller comes from a method on the app component rather than from a provider
   * field. No AuthorizationRepository is set for this screen.
   */
  private static final class CreateBusinessAccountIntroActivitySubcomponentImpl implements ActivitiesModule_ContributeCreateBusinessAccountIntroActivity.CreateBusinessAccountIntroActivitySubcomponent {
    private final CreateBusinessAccountIntroActivitySubcomponentImpl createBusinessAccountIntroActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private CreateBusinessAccountIntroActivity injectCreateBusinessAccountIntroActivity(
        CreateBusinessAccountIntroActivity instance) {
      CreateBusinessAccountIntroActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      CreateBusinessAccountIntroActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private CreateBusinessAccountIntroActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreateBusinessAccountIntroActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CreateBusinessAccountIntroActivity instance) {
      injectCreateBusinessAccountIntroActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then the factory and analytics controller
   * that belong to EmailPromptActivity_MembersInjector.
   */
  private static final class EmailPromptActivitySubcomponentImpl implements ActivitiesModule_ContributeEmailPromptActivity.EmailPromptActivitySubcomponent {
    private final EmailPromptActivitySubcomponentImpl emailPromptActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EmailPromptActivity injectEmailPromptActivity(EmailPromptActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EmailPromptActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      EmailPromptActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      return instance;
    }

    private EmailPromptActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EmailPromptActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EmailPromptActivity instance) {
      injectEmailPromptActivity(instance);
    }
  }

  /**
   * The repository is set through UnauthorizedActivity_MembersInjector, not
   * BaseActivity_MembersInjector. Code that expects the base-class field on this screen will not
   * find it set by this component.
   */
  private static final class UnauthorizedActivitySubcomponentImpl implements ActivitiesModule_ContributeUnauthorizedActivity.UnauthorizedActivitySubcomponent {
    private final UnauthorizedActivitySubcomponentImpl unauthorizedActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private UnauthorizedActivity injectUnauthorizedActivity(UnauthorizedActivity instance) {
      UnauthorizedActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      UnauthorizedActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private UnauthorizedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UnauthorizedActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UnauthorizedActivity instance) {
      injectUnauthorizedActivity(instance);
    }
  }

  /**
   * This screen takes an assisted factory for its view model instead of the shared
   * ViewModelFactory, and nothing else.
   */
  private static final class MailActivitySubcomponentImpl implements ActivitiesModule_ContributeMailActivity.MailActivitySubcomponent {
    private final MailActivitySubcomponentImpl mailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private MailActivity injectMailActivity(MailActivity instance) {
      MailActivity_MembersInjector.injectMailViewModelFactory(instance, appComponentImpl.mailViewModel_AssistedFactory());
      return instance;
    }

    private MailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MailActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MailActivity instance) {
      injectMailActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class FavoritePlacesActivitySubcomponentImpl implements ActivitiesModule_ContributeFavoritePlacesActivity.FavoritePlacesActivitySubcomponent {
    private final FavoritePlacesActivitySubcomponentImpl favoritePlacesActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private FavoritePlacesActivity injectFavoritePlacesActivity(FavoritePlacesActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      FavoritePlacesActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private FavoritePlacesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoritePlacesActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FavoritePlacesActivity instance) {
      injectFavoritePlacesActivity(instance);
    }
  }

  private static final class HomeActivitySubcomponentImpl implements ActivitiesModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }

  /**
   * Order is the base-class repository, then the analytics controller and view model factory from
   * EditProfileActivity_MembersInjector.
   */
  private static final class EditProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EditProfileActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      EditProfileActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private EditProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditProfileActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditProfileActivity instance) {
      injectEditProfileActivity(instance);
    }
  }

  /**
   * Only the base-class AuthorizationRepository is set. No ProfileActivity-specific injector runs
   * here.
   */
  private static final class ProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class EditCardActivitySubcomponentImpl implements ActivitiesModule_ContributeEditCardActivity.EditCardActivitySubcomponent {
    private final EditCardActivitySubcomponentImpl editCardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      EditCardActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private EditCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditCardActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditCardActivity instance) {
      injectEditCardActivity(instance);
    }
  }

  /**
   * After the BaseActivity field, every value comes from BaseSearchActivity_MembersInjector.
   * GroceryActivity gets no fields through an injector of its own.
   */
  private static final class GroceryActivitySubcomponentImpl implements ActivitiesModule_ContributeGroceryActivity.GroceryActivitySubcomponent {
    private final GroceryActivitySubcomponentImpl groceryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private GroceryActivity injectGroceryActivity(GroceryActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseSearchActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      // Company, app data and payment method repositories are read from provider fields on each
      // injection. Whether each call returns a shared instance depends on how AppComponentImpl
      // builds those providers.
      BaseSearchActivity_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      return instance;
    }

    private GroceryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GroceryActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GroceryActivity instance) {
      injectGroceryActivity(instance);
    }
  }

  /**
   * Fields are set in three layers: BaseActivity, then BasePaymentActivity, then
   * JourneyDetailsActivity's own AppDataRepository.
   */
  private static final class JourneyDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeJourneyDetailsActivity.JourneyDetailsActivitySubcomponent {
    private final JourneyDetailsActivitySubcomponentImpl journeyDetailsActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private JourneyDetailsActivity injectJourneyDetailsActivity(JourneyDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      BasePaymentActivity_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BasePaymentActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      JourneyDetailsActivity_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      return instance;
    }

    private JourneyDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        JourneyDetailsActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(JourneyDetailsActivity instance) {
      injectJourneyDetailsActivity(instance);
    }
  }

  /**
   * The inherited AuthorizationRepository is set first, then this screen's view model factory.
   */
  private static final class AddPromoActivitySubcomponentImpl implements ActivitiesModule_ContributeAddPromoActivity.AddPromoActivitySubcomponent {
    private final AddPromoActivitySubcomponentImpl addPromoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private AddPromoActivity injectAddPromoActivity(AddPromoActivity instance) {
      BaseActivity_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      AddPromoActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private AddPromoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddPromoActivity instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AddPromoActivity instance) {
      injectAddPromoActivity(instance);
    }
  }
}
