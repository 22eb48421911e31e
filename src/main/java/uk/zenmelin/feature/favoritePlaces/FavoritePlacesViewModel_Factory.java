/*
 * Builds FavoritePlacesViewModel for Dagger from six dependencies: use cases for reading favorite
 * places, reading and updating the current journey, and deleting and updating a favorite place,
 * plus a coroutine context provider. Construction happens in two steps. First, the constructor or
 * create() stores six providers. Then get() resolves them and forwards the values to newInstance,
 * which calls the view model constructor. No result is cached, so each get() returns a new view
 * model.
 */
package uk.zenmelin.feature.favoritePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritePlacesViewModel_Factory implements Factory<FavoritePlacesViewModel> {
  // Providers are kept unresolved, so no use case is requested until get() is called.
  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider;

  private final Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider;

  private final Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider;

  private final Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider;

  // Resolved last in get(), after all the use cases.
  private final Provider<CoroutineContextProvider> contextProvider;

  public FavoritePlacesViewModel_Factory(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.getCurrentJourneyUseCaseProvider = getCurrentJourneyUseCaseProvider;
    this.deleteFavoritePlaceUseCaseProvider = deleteFavoritePlaceUseCaseProvider;
    this.updateFavoritePlaceUseCaseProvider = updateFavoritePlaceUseCaseProvider;
    this.updateCurrentJourneyUseCaseProvider = updateCurrentJourneyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritePlacesViewModel get() {
    // Each provider is queried once per call, left to right in parameter order. If one throws, the
    // remaining providers are not asked and no view model is built.
    return newInstance(getFavoritePlacesUseCaseProvider.get(), getCurrentJourneyUseCaseProvider.get(), deleteFavoritePlaceUseCaseProvider.get(), updateFavoritePlaceUseCaseProvider.get(), updateCurrentJourneyUseCaseProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor. The six providers are passed in the order newInstance
  // consumes them.
  public static FavoritePlacesViewModel_Factory create(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<GetCurrentJourneyUseCase> getCurrentJourneyUseCaseProvider,
      Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<UpdateCurrentJourneyUseCase> updateCurrentJourneyUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new FavoritePlacesViewModel_Factory(getFavoritePlacesUseCaseProvider, getCurrentJourneyUseCaseProvider, deleteFavoritePlaceUseCaseProvider, updateFavoritePlaceUseCaseProvider, updateCurrentJourneyUseCaseProvider, contextProvider);
  }

  // Direct construction path for dependencies that are already resolved, usable without any
  // Provider. get() also goes through here, so both paths create the view model identically.
  public static FavoritePlacesViewModel newInstance(
      GetFavoritePlacesUseCase getFavoritePlacesUseCase,
      GetCurrentJourneyUseCase getCurrentJourneyUseCase,
      DeleteFavoritePlaceUseCase deleteFavoritePlaceUseCase,
      UpdateFavoritePlaceUseCase updateFavoritePlaceUseCase,
      UpdateCurrentJourneyUseCase updateCurrentJourneyUseCase,
      CoroutineContextProvider contextProvider) {
    return new FavoritePlacesViewModel(getFavoritePlacesUseCase, getCurrentJourneyUseCase, deleteFavoritePlaceUseCase, updateFavoritePlaceUseCase, updateCurrentJourneyUseCase, contextProvider);
  }
}
