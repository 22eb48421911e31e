package uk.zenmelin.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.FragmentsModule_ContributeActiveBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBusinessAccountNameFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeGroceryPaymentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeJourneySummaryFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeOutstandingBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePassengerOnBoardFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributePastBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeUpcomingBookingsFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributesBusinessAccountEmailFragment;
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment;
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment;
import uk.zenmelin.feature.bookings.BookingsFragment;
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment;
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment;
import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment;
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment;
import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.ui.cabflow.GroceryPaymentFragment;

/**
 * Holds one subcomponent implementation per fragment type below. Each supplies the same seven base
 * members from the shared AppComponentImpl, so changing a base dependency means changing every
 * inject method here in step.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Injector for BusinessAccountEmailFragment. Being a static nested class, it keeps no hidden
   * reference to an outer instance; the parent component is passed in and held explicitly.
   */
  private static final class BusinessAccountEmailFragmentSubcomponentImpl implements FragmentsModule_ContributesBusinessAccountEmailFragment.BusinessAccountEmailFragmentSubcomponent {
    /**
     * Every dependency is read through this parent, so the instances handed out follow whatever
     * scoping the parent's providers apply.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The instance that actually gets filled is the one
     * later given to inject.
     */
    private BusinessAccountEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BusinessAccountEmailFragment businessAccountEmailFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns the same instance so calls can be chained. The annotation tells Error Prone that
     * callers such as inject may drop the result.
     */
    @CanIgnoreReturnValue
    private BusinessAccountEmailFragment injectBusinessAccountEmailFragment(BusinessAccountEmailFragment instance) {
      // Members are set one after another with no rollback. If any get() throws, the fields
      // assigned before it stay set and the later ones stay unset, leaving the fragment partly
      // filled.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // Each cast throws ClassCastException at injection time, not at build time, if the provider
      // ever yields an object of another type.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      // Only the seven members reached through BaseFragment_MembersInjector are set. An @Inject
      // member declared on the subclass itself is not touched by this method.
      return instance;
    }

    /**
     * Expects a fragment that already exists. This fills its members in place and neither creates
     * nor attaches it.
     */
    @Override
    public void inject(BusinessAccountEmailFragment fragment) {
      // The returned instance is discarded because the argument itself has been filled.
      injectBusinessAccountEmailFragment(fragment);
    }
  }

  /**
   * Injector for BusinessAccountNameFragment. It does the same wiring as the email subcomponent:
   * the parent is held, the constructor's fragment is not, and members are set in order with no
   * rollback.
   */
  private static final class BusinessAccountNameFragmentSubcomponentImpl implements FragmentsModule_ContributeBusinessAccountNameFragment.BusinessAccountNameFragmentSubcomponent {
    private final BusinessAccountNameFragmentSubcomponentImpl businessAccountNameFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BusinessAccountNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BusinessAccountNameFragment businessAccountNameFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private BusinessAccountNameFragment injectBusinessAccountNameFragment(BusinessAccountNameFragment instance) {
      // Same seven members in the same order as the other subcomponents. A throw from a later
      // provider leaves the earlier fields assigned.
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
    public void inject(BusinessAccountNameFragment fragment) {
      injectBusinessAccountNameFragment(fragment);
    }
  }

  /**
   * Injector for OutstandingBookingsFragment. Its dependencies resolve through the shared parent,
   * so it shares repository instances with the other bookings pages to whatever extent the
   * parent's providers do.
   */
  private static final class OutstandingBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeOutstandingBookingsFragment.OutstandingBookingsFragmentSubcomponent {
    private final OutstandingBookingsFragmentSubcomponentImpl outstandingBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private OutstandingBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OutstandingBookingsFragment outstandingBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private OutstandingBookingsFragment injectOutstandingBookingsFragment(OutstandingBookingsFragment instance) {
      // Sequential assignment with no rollback, as in the other inject methods. The casts fail at
      // injection time on a type mismatch.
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
    public void inject(OutstandingBookingsFragment fragment) {
      injectOutstandingBookingsFragment(fragment);
    }
  }

  /**
   * Injector for JourneySummaryFragment. It takes only the base members; nothing specific to the
   * journey summary is supplied here.
   */
  private static final class JourneySummaryFragmentSubcomponentImpl implements FragmentsModule_ContributeJourneySummaryFragment.JourneySummaryFragmentSubcomponent {
    private final JourneySummaryFragmentSubcomponentImpl journeySummaryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private JourneySummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, JourneySummaryFragment journeySummaryFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private JourneySummaryFragment injectJourneySummaryFragment(JourneySummaryFragment instance) {
      // Same fixed order of seven assignments. A failing provider leaves the fragment partly
      // filled.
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
    public void inject(JourneySummaryFragment fragment) {
      injectJourneySummaryFragment(fragment);
    }
  }

  /**
   * Injector for PassengerOnBoardFragment. It takes the same base members from the parent and
   * keeps no per-fragment state beyond that reference.
   */
  private static final class PassengerOnBoardFragmentSubcomponentImpl implements FragmentsModule_ContributePassengerOnBoardFragment.PassengerOnBoardFragmentSubcomponent {
    private final PassengerOnBoardFragmentSubcomponentImpl passengerOnBoardFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PassengerOnBoardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PassengerOnBoardFragment passengerOnBoardFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private PassengerOnBoardFragment injectPassengerOnBoardFragment(PassengerOnBoardFragment instance) {
      // Same seven assignments. Each cast is checked only when this runs.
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
    public void inject(PassengerOnBoardFragment fragment) {
      injectPassengerOnBoardFragment(fragment);
    }
  }

  /**
   * Injector for PastBookingsFragment. It uses the same parent-backed wiring as the other bookings
   * pages.
   */
  private static final class PastBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributePastBookingsFragment.PastBookingsFragmentSubcomponent {
    private final PastBookingsFragmentSubcomponentImpl pastBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PastBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PastBookingsFragment pastBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private PastBookingsFragment injectPastBookingsFragment(PastBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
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
    public void inject(PastBookingsFragment fragment) {
      injectPastBookingsFragment(fragment);
    }
  }

  /**
   * Injector for UpcomingBookingsFragment. It uses the same parent-backed wiring as the other
   * bookings pages.
   */
  private static final class UpcomingBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeUpcomingBookingsFragment.UpcomingBookingsFragmentSubcomponent {
    private final UpcomingBookingsFragmentSubcomponentImpl upcomingBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private UpcomingBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, UpcomingBookingsFragment upcomingBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private UpcomingBookingsFragment injectUpcomingBookingsFragment(UpcomingBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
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
    public void inject(UpcomingBookingsFragment fragment) {
      injectUpcomingBookingsFragment(fragment);
    }
  }

  /**
   * Injector for ActiveBookingsFragment. It uses the same parent-backed wiring as the other
   * bookings pages.
   */
  private static final class ActiveBookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeActiveBookingsFragment.ActiveBookingsFragmentSubcomponent {
    private final ActiveBookingsFragmentSubcomponentImpl activeBookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ActiveBookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ActiveBookingsFragment activeBookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private ActiveBookingsFragment injectActiveBookingsFragment(ActiveBookingsFragment instance) {
      // Same order and failure behaviour as the other inject methods.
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
    public void inject(ActiveBookingsFragment fragment) {
      injectActiveBookingsFragment(fragment);
    }
  }

  /**
   * Injector for the BookingsFragment container. It is wired separately from its page fragments,
   * so each page runs its own inject with separate get() calls on the shared providers.
   */
  private static final class BookingsFragmentSubcomponentImpl implements FragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent {
    private final BookingsFragmentSubcomponentImpl bookingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BookingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BookingsFragment bookingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
      // Same seven assignments as the pages. Whether the container and its pages see the same
      // repository objects depends on the parent's providers.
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
    public void inject(BookingsFragment fragment) {
      injectBookingsFragment(fragment);
    }
  }

  /**
   * Injector for GroceryPaymentFragment. Although this fragment comes from the old ui package, it
   * receives exactly the same base members as the newer fragments.
   */
  private static final class GroceryPaymentFragmentSubcomponentImpl implements FragmentsModule_ContributeGroceryPaymentFragment.GroceryPaymentFragmentSubcomponent {
    private final GroceryPaymentFragmentSubcomponentImpl groceryPaymentFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GroceryPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GroceryPaymentFragment groceryPaymentFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private GroceryPaymentFragment injectGroceryPaymentFragment(GroceryPaymentFragment instance) {
      // Same order and failure behaviour as the other inject methods.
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
    public void inject(GroceryPaymentFragment fragment) {
      injectGroceryPaymentFragment(fragment);
    }
  }
}
