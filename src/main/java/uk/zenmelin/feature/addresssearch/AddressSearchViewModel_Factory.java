/*
 * Constructs AddressSearchViewModel instances from eight dependencies. Six are use cases: reading,
 * deleting and updating favorite places, reading and deleting recent places, and searching places.
 * The other two are a PoiListHeaderProvider and a CoroutineContextProvider. The factory keeps one
 * Provider per dependency and resolves them only inside get(), in constructor parameter order. No
 * scope is declared, so every get() builds a new view model from whatever each provider returns at
 * that moment.
 */
package uk.zenmelin.feature.addresssearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.zenmelin.common.CoroutineContextProvider;
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase;
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase;
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase;
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  // Providers are held rather than instances, so each get() receives whatever object the graph
  // hands out at that time, whether fresh or shared.
  private final Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider;

  private final Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider;

  private final Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider;

  private final Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider;

  private final Provider<DeleteRecentPlaceUseCase> deleteRecentPlaceUseCaseProvider;

  private final Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

  private final Provider<PoiListHeaderProvider> poiListHeaderProvider;

  // Supplies a CoroutineContextProvider, not an Android Context; it is passed as the view model's
  // last constructor argument.
  private final Provider<CoroutineContextProvider> contextProvider;

  // Only stores references, so creating the factory does not create any use case or other
  // dependency.
  public AddressSearchViewModel_Factory(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<DeleteRecentPlaceUseCase> deleteRecentPlaceUseCaseProvider,
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<PoiListHeaderProvider> poiListHeaderProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.getFavoritePlacesUseCaseProvider = getFavoritePlacesUseCaseProvider;
    this.deleteFavoritePlaceUseCaseProvider = deleteFavoritePlaceUseCaseProvider;
    this.updateFavoritePlaceUseCaseProvider = updateFavoritePlaceUseCaseProvider;
    this.getRecentPlacesUseCaseProvider = getRecentPlacesUseCaseProvider;
    this.deleteRecentPlaceUseCaseProvider = deleteRecentPlaceUseCaseProvider;
    this.searchPlacesUseCaseProvider = searchPlacesUseCaseProvider;
    this.poiListHeaderProvider = poiListHeaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Each call pulls all eight dependencies in parameter order and hands them to newInstance. A
    // provider that throws stops construction before any view model exists, and dependencies
    // fetched earlier in that call are discarded.
    return newInstance(getFavoritePlacesUseCaseProvider.get(), deleteFavoritePlaceUseCaseProvider.get(), updateFavoritePlaceUseCaseProvider.get(), getRecentPlacesUseCaseProvider.get(), deleteRecentPlaceUseCaseProvider.get(), searchPlacesUseCaseProvider.get(), poiListHeaderProvider.get(), contextProvider.get());
  }

  // Static entry point for wiring code; it does the same as calling the constructor directly.
  public static AddressSearchViewModel_Factory create(
      Provider<GetFavoritePlacesUseCase> getFavoritePlacesUseCaseProvider,
      Provider<DeleteFavoritePlaceUseCase> deleteFavoritePlaceUseCaseProvider,
      Provider<UpdateFavoritePlaceUseCase> updateFavoritePlaceUseCaseProvider,
      Provider<GetRecentPlacesUseCase> getRecentPlacesUseCaseProvider,
      Provider<DeleteRecentPlaceUseCase> deleteRecentPlaceUseCaseProvider,
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<PoiListHeaderProvider> poiListHeaderProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AddressSearchViewModel_Factory(getFavoritePlacesUseCaseProvider, deleteFavoritePlaceUseCaseProvider, updateFavoritePlaceUseCaseProvider, getRecentPlacesUseCaseProvider, deleteRecentPlaceUseCaseProvider, searchPlacesUseCaseProvider, poiListHeaderProvider, contextProvider);
  }

  // Lets callers that already hold the eight objects build a view model without Provider wrappers.
  // The capitalised parameter names match their types and are passed unchanged, by position, to
  // the constructor.
  public static AddressSearchViewModel newInstance(GetFavoritePlacesUseCase GetFavoritePlacesUseCase,
      DeleteFavoritePlaceUseCase DeleteFavoritePlaceUseCase,
      UpdateFavoritePlaceUseCase UpdateFavoritePlaceUseCase,
      GetRecentPlacesUseCase GetRecentPlacesUseCase,
      DeleteRecentPlaceUseCase DeleteRecentPlaceUseCase, SearchPlacesUseCase SearchPlacesUseCase,
      PoiListHeaderProvider PoiListHeaderProvider, CoroutineContextProvider CoroutineContextProvider) {
    return new AddressSearchViewModel(GetFavoritePlacesUseCase, DeleteFavoritePlaceUseCase, UpdateFavoritePlaceUseCase, GetRecentPlacesUseCase, DeleteRecentPlaceUseCase, SearchPlacesUseCase, PoiListHeaderProvider, CoroutineContextProvider);
  }
}
