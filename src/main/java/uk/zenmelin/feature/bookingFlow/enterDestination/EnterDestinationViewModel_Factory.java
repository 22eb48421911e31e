/*
 * Supplies EnterDestinationViewModel instances from seven dependency providers. These cover
 * favourite and recent places, reading and updating the current journey, company delivery data,
 * analytics and the coroutine context. The constructor and create only store the providers. Each
 * get() asks every provider once, in parameter order, and passes the results to newInstance, which
 * calls the view model constructor, so each call returns a new view model.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController;

/**
 * The factory keeps no built instance between get() calls; it holds only the providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterDestinationViewModel_Factory implements Factory<EnterDestinationViewModel> {
  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

  // Updating and reading the current journey come from two separate providers, and each is
  // resolved on its own on every get().
  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<GetCompanyDeliveryDataUseCase> getCompanyDeliveryDataUseCaseProvider;

  private final Provider<AnalyticsController> analyticsControllerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Keeps each provider reference without checking it. A null one is only noticed when get() calls
  // it and throws a NullPointerException.
  public EnterDestinationViewModel_Factory(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyDeliveryDataUseCase> getCompanyDeliveryDataUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.getRecentPlacesUseCaseProvider = getRecentPlacesUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.getCompanyDeliveryDataUseCaseProvider = getCompanyDeliveryDataUseCaseProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterDestinationViewModel get() {
    // Arguments are evaluated left to right. A provider that throws leaves the earlier ones
    // already called, and no view model is returned.
    return newInstance(getFavoritePlacesUseCaseProvider.get(), getRecentPlacesUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), getCompanyDeliveryDataUseCaseProvider.get(), analyticsControllerProvider.get(), contextProvider.get());
  }

  // Static entry point that wraps the seven providers in a new factory without resolving any of
  // them.
  public static EnterDestinationViewModel_Factory create(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<GetCompanyDeliveryDataUseCase> getCompanyDeliveryDataUseCaseProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new EnterDestinationViewModel_Factory(getFavoritePlacesUseCaseProvider, getRecentPlacesUseCaseProvider, updateCurrentJourneyUseCaseProvider, getCurrentJourneyUseCaseProvider, getCompanyDeliveryDataUseCaseProvider, analyticsControllerProvider, contextProvider);
  }

  // Constructs the view model from resolved dependencies. Both get() and callers that already hold
  // the values go through this single path.
  public static EnterDestinationViewModel newInstance(
      GetFavoritePlacesUseCase getFavoritePlacesUseCase,
      GetRecentPlacesUseCase getRecentPlacesUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      GetCompanyDeliveryDataUseCase getCompanyDeliveryDataUseCase,
      AnalyticsController analyticsController, CoroutineContextProvider contextProvider) {
    // Argument order mirrors the parameters exactly. The two journey use cases sit next to each
    // other and differ only in type.
    return new EnterDestinationViewModel(getFavoritePlacesUseCase, getRecentPlacesUseCase, updateCurrentJourneyUseCase, getCurrentJourneyUseCase, getCompanyDeliveryDataUseCase, analyticsController, contextProvider);
  }
}
