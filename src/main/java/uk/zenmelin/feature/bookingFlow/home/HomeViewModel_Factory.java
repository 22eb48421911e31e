/*
 * Builds HomeViewModel objects for Dagger by holding one javax.inject.Provider for each
 * constructor dependency and resolving them on demand. create, or the constructor, captures 23
 * providers once. Each later call to get() asks every provider for a value and hands the results,
 * in fixed positional order, to newInstance, which calls the HomeViewModel constructor.
 * newInstance can also be called directly with dependencies the caller already has, so no provider
 * is involved. The factory's only state is its final provider references, so the same factory can
 * be asked for instances any number of times.
 */
package uk.zenmelin.feature.bookingFlow.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.data.company.domain.CompanyRepository;
import uk.zenmelin.data.company.domain.DefaultCompanyProvider;
import uk.zenmelin.data.repository.PersistenceRepository;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase;
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase;
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository;
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase;
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase;
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase;
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptAccountMemberUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase;
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase;
import uk.zenmelin.feature.gdpr.GdprConsentRepository;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase;
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase;
import uk.zenmelin.payment.PaymentProviderResolver;

/**
 * This is a Dagger Factory for HomeViewModel. The scope and qualifier metadata annotations carry
 * no values, and nothing in the class caches what it builds, so every get() returns a newly
 * constructed view model. The suppression covers unchecked and raw-type warnings only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The 23 provider fields follow the order of HomeViewModel's constructor parameters, and get()
  // reads them in that order. Adding, removing or reordering a dependency therefore means changing
  // the fields, the constructor, create, newInstance and both argument lists together.
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<GetBookingsCountUseCase> getBookingsCountUseCaseProvider;

  private final Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider;

  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

  private final Provider<GetBookingsUseCase> getBookingsUseCaseProvider;

  private final Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider;

  private final Provider<PersistenceRepository> persistenceRepositoryProvider;

  private final Provider<ManageApiUseCase> manageApiUseCaseProvider;

  private final Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<AcceptAccountMemberUseCase> acceptAccountMemberUseCaseProvider;

  private final Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider;

  private final Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider;

  private final Provider<GetPreAuthUseCase> getPreAuthUseCaseProvider;

  private final Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider;

  // Supplies the PaymentProviderResolver that newInstance receives under the shorter name
  // providerResolver.
  private final Provider<PaymentProviderResolver> providerResolverProvider;

  private final Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider;

  private final Provider<GdprConsentRepository> gdprConsentRepositoryProvider;

  // Unlike the other fields, this one is named after the dependency type rather than with a
  // Provider suffix. It still holds a Provider, and get() calls its get() to obtain the
  // DefaultCompanyProvider.
  private final Provider<DefaultCompanyProvider> defaultCompanyProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  // Supplies the CoroutineContextProvider that newInstance receives as its context parameter, the
  // last HomeViewModel argument.
  private final Provider<CoroutineContextProvider> contextProvider;

  // Stores each provider without calling it or checking it for null, so building the factory has
  // no side effects. A null provider only shows up later, as a NullPointerException when get()
  // dereferences it.
  public HomeViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetBookingsCountUseCase> getBookingsCountUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<AcceptAccountMemberUseCase> acceptAccountMemberUseCaseProvider,
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider,
      Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider,
      Provider<GetPreAuthUseCase> getPreAuthUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<PaymentProviderResolver> providerResolverProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // These are plain reference copies into final fields, so after construction the factory always
    // resolves from exactly these providers.
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getBookingsCountUseCaseProvider = getBookingsCountUseCaseProvider;
    this.getCompanyDynamicMessageTextUseCaseProvider = getCompanyDynamicMessageTextUseCaseProvider;
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.getRecentPlacesUseCaseProvider = getRecentPlacesUseCaseProvider;
    this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
    this.getCompanyRegionUseCaseProvider = getCompanyRegionUseCaseProvider;
    this.persistenceRepositoryProvider = persistenceRepositoryProvider;
    this.manageApiUseCaseProvider = manageApiUseCaseProvider;
    this.setCurrentJourneyUseCaseProvider = setCurrentJourneyUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.acceptAccountMemberUseCaseProvider = acceptAccountMemberUseCaseProvider;
    this.acceptMemberInvitationUseCaseProvider = acceptMemberInvitationUseCaseProvider;
    this.kickAccountMemberUseCaseProvider = kickAccountMemberUseCaseProvider;
    this.getPreAuthUseCaseProvider = getPreAuthUseCaseProvider;
    this.getCompanyDefaultUseCaseProvider = getCompanyDefaultUseCaseProvider;
    this.providerResolverProvider = providerResolverProvider;
    this.journeyConfirmationRepositoryProvider = journeyConfirmationRepositoryProvider;
    this.gdprConsentRepositoryProvider = gdprConsentRepositoryProvider;
    this.defaultCompanyProvider = defaultCompanyProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved from
  // getMeUseCaseProvider through contextProvider in that order, and only then is the view model
  // built. Whether a dependency is a fresh object or a shared one depends on how its provider was
  // bound, not on this method. If any provider throws, the exception propagates, the remaining
  // providers are not called and no HomeViewModel is created.
  @Override
  public HomeViewModel get() {
    return newInstance(getMeUseCaseProvider.get(), getBookingsCountUseCaseProvider.get(), getCompanyDynamicMessageTextUseCaseProvider.get(), getFavoritePlacesUseCaseProvider.get(), getRecentPlacesUseCaseProvider.get(), getBookingsUseCaseProvider.get(), getCompanyRegionUseCaseProvider.get(), persistenceRepositoryProvider.get(), manageApiUseCaseProvider.get(), setCurrentJourneyUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), acceptAccountMemberUseCaseProvider.get(), acceptMemberInvitationUseCaseProvider.get(), kickAccountMemberUseCaseProvider.get(), getPreAuthUseCaseProvider.get(), getCompanyDefaultUseCaseProvider.get(), providerResolverProvider.get(), journeyConfirmationRepositoryProvider.get(), gdprConsentRepositoryProvider.get(), defaultCompanyProvider.get(), getAppSettingsUseCaseProvider.get(), companyRepositoryProvider.get(), contextProvider.get());
  }

  // Forwards the providers unchanged and in the same order to the constructor. This gives callers
  // a static way to obtain a factory without calling the constructor themselves.
  public static HomeViewModel_Factory create(
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetBookingsCountUseCase> getBookingsCountUseCaseProvider,
      Provider<GetCompanyDynamicMessageTextUseCase> getCompanyDynamicMessageTextUseCaseProvider,
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<GetBookingsUseCase> getBookingsUseCaseProvider,
      Provider<GetCompanyRegionUseCase> getCompanyRegionUseCaseProvider,
      Provider<PersistenceRepository> persistenceRepositoryProvider,
      Provider<ManageApiUseCase> manageApiUseCaseProvider,
      Provider<SetCurrentJourneyUseCase> setCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<AcceptAccountMemberUseCase> acceptAccountMemberUseCaseProvider,
      Provider<AcceptMemberInvitationUseCase> acceptMemberInvitationUseCaseProvider,
      Provider<KickAccountMemberUseCase> kickAccountMemberUseCaseProvider,
      Provider<GetPreAuthUseCase> getPreAuthUseCaseProvider,
      Provider<GetCompanyDefaultUseCase> getCompanyDefaultUseCaseProvider,
      Provider<PaymentProviderResolver> providerResolverProvider,
      Provider<JourneyConfirmationRepository> journeyConfirmationRepositoryProvider,
      Provider<GdprConsentRepository> gdprConsentRepositoryProvider,
      Provider<DefaultCompanyProvider> defaultCompanyProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new HomeViewModel_Factory(getMeUseCaseProvider, getBookingsCountUseCaseProvider, getCompanyDynamicMessageTextUseCaseProvider, getFavoritePlacesUseCaseProvider, getRecentPlacesUseCaseProvider, getBookingsUseCaseProvider, getCompanyRegionUseCaseProvider, persistenceRepositoryProvider, manageApiUseCaseProvider, setCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, acceptAccountMemberUseCaseProvider, acceptMemberInvitationUseCaseProvider, kickAccountMemberUseCaseProvider, getPreAuthUseCaseProvider, getCompanyDefaultUseCaseProvider, providerResolverProvider, journeyConfirmationRepositoryProvider, gdprConsentRepositoryProvider, defaultCompanyProvider, getAppSettingsUseCaseProvider, companyRepositoryProvider, contextProvider);
  }

  // Builds a HomeViewModel from dependencies that are already resolved, without going through any
  // provider. get() relies on it, and other code can call it with its own instances, for example
  // substitutes built by hand.
  public static HomeViewModel newInstance(GetMeUseCase getMeUseCase,
      GetBookingsCountUseCase getBookingsCountUseCase,
      GetCompanyDynamicMessageTextUseCase getCompanyDynamicMessageTextUseCase,
      GetFavoritePlacesUseCase getFavoritePlacesUseCase,
      GetRecentPlacesUseCase getRecentPlacesUseCase, GetBookingsUseCase getBookingsUseCase,
      GetCompanyRegionUseCase getCompanyRegionUseCase,
      PersistenceRepository persistenceRepository, ManageApiUseCase manageApiUseCase,
      SetCurrentJourneyUseCase setCurrentJourneyUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      AcceptAccountMemberUseCase acceptAccountMemberUseCase,
      AcceptMemberInvitationUseCase acceptMemberInvitationUseCase,
      KickAccountMemberUseCase kickAccountMemberUseCase, GetPreAuthUseCase getPreAuthUseCase,
      GetCompanyDefaultUseCase getCompanyDefaultUseCase,
      PaymentProviderResolver providerResolver,
      JourneyConfirmationRepository journeyConfirmationRepository,
      GdprConsentRepository gdprConsentRepository, DefaultCompanyProvider defaultCompanyProvider,
      GetAppSettingsUseCase getAppSettingsUseCase, CompanyRepository companyRepository,
      CoroutineContextProvider context) {
    // Passes the 23 dependencies in the order they were received. Because the arguments are
    // positional, providerResolver sits seventeenth and context last, matching the parameter list
    // above.
    return new HomeViewModel(getMeUseCase, getBookingsCountUseCase, getCompanyDynamicMessageTextUseCase, getFavoritePlacesUseCase, getRecentPlacesUseCase, getBookingsUseCase, getCompanyRegionUseCase, persistenceRepository, manageApiUseCase, setCurrentJourneyUseCase, getCurrentJourneyUseCase, acceptAccountMemberUseCase, acceptMemberInvitationUseCase, kickAccountMemberUseCase, getPreAuthUseCase, getCompanyDefaultUseCase, providerResolver, journeyConfirmationRepository, gdprConsentRepository, defaultCompanyProvider, getAppSettingsUseCase, companyRepository, context);
  }
}
