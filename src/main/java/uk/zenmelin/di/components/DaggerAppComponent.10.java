package uk.zenmelin.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import uk.zenmelin.auth.AuthorizationRepository;
import uk.zenmelin.common.ViewModelFactory;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.repository.AppDataRepository;
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository;
import uk.zenmelin.data.user.domain.UserRepository;
import uk.zenmelin.di.modules.FragmentsModule_ContributeBookingScheduledFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeConfirmPreBookingFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeCountrySearchFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeDriverArrivedFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeDriverEnRouteFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeEditPreBookFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeProfileContentFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeSearchingDriversFragment;
import uk.zenmelin.di.modules.FragmentsModule_ContributeTermsAndConditionsFragment;
import uk.zenmelin.old.domain.core.BaseFragment_MembersInjector;
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment;
import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment;
import uk.zenmelin.old.ui.cabflow.DriverArrivedFragment;
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment;
import uk.zenmelin.old.ui.cabflow.EditPreBookFragment;
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment;
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileContentFragment;
import uk.zenmelin.old.ui.sign.CountrySearchFragment;
import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment;

/**
 * Holds one subcomponent per fragment type. Every subcomponent keeps only a reference to the
 * parent AppComponentImpl and reads all its bindings from there, so the fragments share whatever
 * the parent's providers hand out.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Injects ProfileContentFragment. It has no bindings of its own; all seven BaseFragment members
   * come from the parent component.
   */
  private static final class ProfileContentFragmentSubcomponentImpl
          implements FragmentsModule_ContributeProfileContentFragment.ProfileContentFragmentSubcomponent {

    /**
     * The fragment argument is accepted but not stored. Only the parent reference is kept, so one
     * subcomponent carries no per-fragment state.
     */
    private ProfileContentFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ProfileContentFragment profileContentFragment
    ) {
      // This is the only assignment of the final parent reference. The `= this` initializer on the
      // self field runs before this body, but it does not read appComponentImpl, so that order is
      // harmless.
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Members are set on an already constructed fragment, so they stay unset until this runs.
     * Returning the same instance lets callers chain the call; the annotation marks ignoring the
     * result, as inject does, as intended.
     */
    @CanIgnoreReturnValue
    private ProfileContentFragment injectProfileContentFragment(ProfileContentFragment instance) {
      // Analytics comes from a method call on the parent, not from a provider field. What it
      // returns on each call is decided there.
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      // A fresh get() runs on every injection. Whether two fragments get the same object depends
      // on how the parent's provider is scoped, not on this class. The cast fails with
      // ClassCastException if the provider yields another type.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      // These seven calls set one BaseFragment member each and do not read one another's results.
      // Adding a BaseFragment member means adding a matching call in every subcomponent below.
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Refers to this subcomponent itself and is fixed at construction.
     */
    private final ProfileContentFragmentSubcomponentImpl profileContentFragmentSubcomponentImpl = this;

    /**
     * Final and set only in the constructor, so every injection by this subcomponent uses the same
     * parent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Entry point for the fragment. It discards the returned instance because the caller already
     * holds the fragment.
     */
    @Override
    public void inject(ProfileContentFragment profileContentFragment) {
      injectProfileContentFragment(profileContentFragment);
    }
  }

  /**
   * Injects EditPreBookFragment with the same seven BaseFragment members, all read from the parent
   * component.
   */
  private static final class EditPreBookFragmentSubcomponentImpl
          implements FragmentsModule_ContributeEditPreBookFragment.EditPreBookFragmentSubcomponent {

    private EditPreBookFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            EditPreBookFragment editPreBookFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the same members in the same order as the other subcomponents and returns the instance
     * it was given.
     */
    @CanIgnoreReturnValue
    private EditPreBookFragment injectEditPreBookFragment(EditPreBookFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final EditPreBookFragmentSubcomponentImpl editPreBookFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditPreBookFragment editPreBookFragment) {
      injectEditPreBookFragment(editPreBookFragment);
    }
  }

  /**
   * Injects DriverArrivedFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class DriverArrivedFragmentSubcomponentImpl
          implements FragmentsModule_ContributeDriverArrivedFragment.DriverArrivedFragmentSubcomponent {

    private DriverArrivedFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            DriverArrivedFragment driverArrivedFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private DriverArrivedFragment injectDriverArrivedFragment(DriverArrivedFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final DriverArrivedFragmentSubcomponentImpl driverArrivedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DriverArrivedFragment driverArrivedFragment) {
      injectDriverArrivedFragment(driverArrivedFragment);
    }
  }

  /**
   * Injects DriverEnRouteFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class DriverEnRouteFragmentSubcomponentImpl
          implements FragmentsModule_ContributeDriverEnRouteFragment.DriverEnRouteFragmentSubcomponent {

    private DriverEnRouteFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            DriverEnRouteFragment driverEnRouteFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private DriverEnRouteFragment injectDriverEnRouteFragment(DriverEnRouteFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final DriverEnRouteFragmentSubcomponentImpl driverEnRouteFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DriverEnRouteFragment driverEnRouteFragment) {
      injectDriverEnRouteFragment(driverEnRouteFragment);
    }
  }

  /**
   * Injects TermsAndConditionsFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class TermsAndConditionsFragmentSubcomponentImpl
          implements FragmentsModule_ContributeTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {

    private TermsAndConditionsFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            TermsAndConditionsFragment termsAndConditionsFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private TermsAndConditionsFragment injectTermsAndConditionsFragment(
            TermsAndConditionsFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final TermsAndConditionsFragmentSubcomponentImpl termsAndConditionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
      injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }
  }

  /**
   * Injects CountrySearchFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class CountrySearchFragmentSubcomponentImpl
          implements FragmentsModule_ContributeCountrySearchFragment.CountrySearchFragmentSubcomponent {

    private CountrySearchFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            CountrySearchFragment countrySearchFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private CountrySearchFragment injectCountrySearchFragment(CountrySearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final CountrySearchFragmentSubcomponentImpl countrySearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CountrySearchFragment countrySearchFragment) {
      injectCountrySearchFragment(countrySearchFragment);
    }
  }

  /**
   * Injects BookingScheduledFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class BookingScheduledFragmentSubcomponentImpl
          implements FragmentsModule_ContributeBookingScheduledFragment.BookingScheduledFragmentSubcomponent {

    private BookingScheduledFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            BookingScheduledFragment bookingScheduledFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private BookingScheduledFragment injectBookingScheduledFragment(
            BookingScheduledFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final BookingScheduledFragmentSubcomponentImpl bookingScheduledFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(BookingScheduledFragment bookingScheduledFragment) {
      injectBookingScheduledFragment(bookingScheduledFragment);
    }
  }

  /**
   * Injects ConfirmPreBookingFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class ConfirmPreBookingFragmentSubcomponentImpl
          implements FragmentsModule_ContributeConfirmPreBookingFragment.ConfirmPreBookingFragmentSubcomponent {

    private ConfirmPreBookingFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ConfirmPreBookingFragment confirmPreBookingFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private ConfirmPreBookingFragment injectConfirmPreBookingFragment(
            ConfirmPreBookingFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final ConfirmPreBookingFragmentSubcomponentImpl confirmPreBookingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfirmPreBookingFragment confirmPreBookingFragment) {
      injectConfirmPreBookingFragment(confirmPreBookingFragment);
    }
  }

  /**
   * Injects ConfirmBookingFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class ConfirmBookingFragmentSubcomponentImpl
          implements FragmentsModule_ContributeConfirmBookingFragment.ConfirmBookingFragmentSubcomponent {

    private ConfirmBookingFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            ConfirmBookingFragment confirmBookingFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private ConfirmBookingFragment injectConfirmBookingFragment(
            ConfirmBookingFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final ConfirmBookingFragmentSubcomponentImpl confirmBookingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfirmBookingFragment confirmBookingFragment) {
      injectConfirmBookingFragment(confirmBookingFragment);
    }
  }

  /**
   * Injects SearchingDriversFragment with the same seven BaseFragment members, all read from the
   * parent component.
   */
  private static final class SearchingDriversFragmentSubcomponentImpl
          implements FragmentsModule_ContributeSearchingDriversFragment.SearchingDriversFragmentSubcomponent {

    private SearchingDriversFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            SearchingDriversFragment searchingDriversFragment
    ) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the members from the parent's providers on each call and returns the instance it was
     * given.
     */
    @CanIgnoreReturnValue
    private SearchingDriversFragment injectSearchingDriversFragment(
            SearchingDriversFragment instance
    ) {
      BaseFragment_MembersInjector.injectAnalyticsController(instance, appComponentImpl.analyticsController());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppDataRepository(instance, (AppDataRepository) appComponentImpl.provideAppDataRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserPaymentMethodRepository(instance, (UserPaymentMethodRepository) appComponentImpl.provideUserPaymentMethodRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectCompanyRepository(instance, (CompanyRepository) appComponentImpl.provideCompanyRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAuthorizationRepository(instance, (AuthorizationRepository) appComponentImpl.provideAuthorizationRepositoryProvider.get());
      return instance;
    }

    private final SearchingDriversFragmentSubcomponentImpl searchingDriversFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(SearchingDriversFragment searchingDriversFragment) {
      injectSearchingDriversFragment(searchingDriversFragment);
    }
  }
}
