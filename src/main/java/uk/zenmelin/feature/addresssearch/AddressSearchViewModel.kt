/*
 * Backs an address search screen by building the list the user sees from local account, favorite
 * and recent places, replacing that list with remote search results, and reporting deletes and
 * clears through one-shot events. Each operation is launched in viewModelScope on
 * contextProvider.io and publishes with postValue, and a CoroutineExceptionHandler turns failures
 * into error values. listData has two writers: postLocalFavoriteAndRecentPlaces posts the composed
 * list and searchPlaces posts search results, so whichever posts last is shown. debounceJob links
 * them, since a new search or a local refresh cancels a pending search.
 */
package uk.zenmelin.feature.addresssearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase
import uk.zenmelin.feature.recentplaces.usecases.DeleteRecentPlaceUseCase
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListItem
import uk.zenmelin.util.PoiUtils
import uk.zenmelin.util.isHomeOrWork
import uk.zenmelin.util.safeCastToRestApiError

class AddressSearchViewModel @Inject constructor(
        private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
        private val deleteFavoritePlaceUseCase: DeleteFavoritePlaceUseCase,
        private val updateFavoritePlaceUseCase: UpdateFavoritePlaceUseCase,
        private val getRecentPlacesUseCase: GetRecentPlacesUseCase,
        private val deleteRecentPlaceUseCase: DeleteRecentPlaceUseCase,
        private val searchPlacesUseCase: SearchPlacesUseCase,
        private val poiListHeaderProvider: PoiListHeaderProvider,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Holds the latest search coroutine; only searchPlaces assigns it, and cancelling it lets a
     * newer request supersede one still waiting in its delay.
     */
    private var debounceJob: Job? = null

    /**
     * Set from outside; searchPlaces resets it on the first call that finds it true, so each
     * setting drops exactly one call.
     */
    var skipQuery: Boolean = false

    private val _listData = MutableLiveData<List<PoiListItem>>()
    val listData: LiveData<List<PoiListItem>> = _listData

    private val _listDataError = MutableLiveData<Throwable>()
    val listDataError: LiveData<Throwable> = _listDataError

    private val _deleteRecentPlaceEvent = SingleLiveEvent<Result<Boolean>>()
    val deleteRecentPlaceEvent: LiveData<Result<Boolean>> = _deleteRecentPlaceEvent

    private val _deleteFavoritePlaceEvent = SingleLiveEvent<Result<Boolean>>()
    val deleteFavoritePlaceEvent: LiveData<Result<Boolean>> = _deleteFavoritePlaceEvent

    private val _clearFavoritePlaceEvent = SingleLiveEvent<Result<PointOfInterest>>()
    val clearFavoritePlaceEvent: LiveData<Result<PointOfInterest>> = _clearFavoritePlaceEvent

    private val _searchDataError = MutableLiveData<Throwable>()
    val searchDataError: LiveData<Throwable> = _searchDataError

    /**
     * Pairs the visibility with the search type so an observer can tell which search the indicator
     * belongs to.
     */
    private val _searchProgressVisibility = SingleLiveEvent<Pair<SearchType, Boolean>>()
    val searchProgressVisibility: LiveData<Pair<SearchType, Boolean>> = _searchProgressVisibility

    /**
     * Used for home and work entries, which are emptied through an update rather than deleted; if
     * the update returns null, nothing follows the Loading value and the list is not rebuilt.
     */
    private fun clearFavoritePlace(poi: PointOfInterest) {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _clearFavoritePlaceEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            _clearFavoritePlaceEvent.postValue(Result.Loading)
            updateFavoritePlaceUseCase
                    .updateFavoritePlace(PoiUtils.getClearFavoritePlaceFieldsMap(poi))?.let {
                        _clearFavoritePlaceEvent.postValue(Result.Success(it))
                        postLocalFavoriteAndRecentPlaces()
                    }
        }
    }

    private fun deleteFavoritePlace(poi: PointOfInterest) {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _deleteFavoritePlaceEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            _deleteFavoritePlaceEvent.postValue(Result.Loading)
            // Success carries whatever Boolean the use case returns, false included, and the list
            // is rebuilt in either case.
            deleteFavoritePlaceUseCase.deleteFavoritePlace(poi.id).also {
                _deleteFavoritePlaceEvent.postValue(Result.Success(it))
                postLocalFavoriteAndRecentPlaces()
            }
        }
    }

    /**
     * Composes the list in a fixed order: account section, favorites, recents. The account section
     * shows a header plus a loader while loading, a header plus places when there are some, and
     * nothing otherwise. Favorites end with the emptyFavoritePlace item. For example, not loading,
     * two account places, no favorites and three recents gives header, 2 places, recent header, 3
     * places, which is 7 items.
     */
    private fun postLocalFavoriteAndRecentPlaces() {
        val isLoadingAccountPlaces = getFavoritePlacesUseCase.showLoadingAccountPlaces(true)
        val accountPlaces = getFavoritePlacesUseCase.getLocalFavoriteAccountPlaces()
        val favoritePlaces = getFavoritePlacesUseCase.getLocalFavoritePlaces()
        val recentPlaces = getRecentPlacesUseCase.getLocalRecentPlaces()
        val data = ArrayList<PoiListItem>()
        when {
            isLoadingAccountPlaces -> {
                data.add(poiListHeaderProvider.accountFavoritePlacesHeader)
                data.add(poiListHeaderProvider.accountFavoritePlacesLoader)
            }
            accountPlaces.isNotEmpty() -> {
                data.add(poiListHeaderProvider.accountFavoritePlacesHeader)
                data.addAll(accountPlaces)
            }
        }
        if (favoritePlaces.isNotEmpty()) {
            data.add(poiListHeaderProvider.favoritePlacesHeader)
            data.addAll(favoritePlaces)
            data.add(poiListHeaderProvider.emptyFavoritePlace)
        }
        if (recentPlaces.isNotEmpty()) {
            data.add(poiListHeaderProvider.recentPlacesHeader)
            data.addAll(recentPlaces)
        }

        // postValue is needed because callers run on io threads, and it also works from
        // refreshLocalFavoriteAndRecentPlaces on the caller's thread.
        _listData.postValue(data)
    }

    fun deleteRecentPlace(poi: PointOfInterest) {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _deleteRecentPlaceEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            _deleteRecentPlaceEvent.postValue(Result.Loading)
            deleteRecentPlaceUseCase.deleteRecentPlace(poi.id).also {
                _deleteRecentPlaceEvent.postValue(Result.Success(it))
                postLocalFavoriteAndRecentPlaces()
            }
        }
    }

    /**
     * Posts an intermediate list after the account fetch so that section appears before the slower
     * fetches finish. Any failure stops the remaining steps, leaves the last posted list in place
     * and reports to listDataError.
     */
    fun fetchFavoriteAndRecentPlaces() {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _listDataError.postValue(exception.safeCastToRestApiError())
        }) {
            getFavoritePlacesUseCase.apply {
                fetchFavoriteAccountPlaces(true)
                postLocalFavoriteAndRecentPlaces()
                fetchFavoritePlaces()
            }
            getRecentPlacesUseCase.fetchRecentPlaces()
            postLocalFavoriteAndRecentPlaces()
        }
    }

    /**
     * Home and work entries are cleared rather than deleted.
     */
    fun onDeleteFavoritePlace(poi: PointOfInterest) =
            if (poi.isHomeOrWork()) clearFavoritePlace(poi)
            else deleteFavoritePlace(poi)

    fun refreshLocalFavoriteAndRecentPlaces() {
        // A search still waiting out its delay would replace these lists with stale results.
        debounceJob?.cancel()
        postLocalFavoriteAndRecentPlaces()
    }

    fun searchPlaces(
            query: String,
            center: LatLng,
            searchType: SearchType = SearchType.DESTINATION,
            delayMs: Long = 0L
    ) {
        // a set skipQuery flag swallows exactly one search request
        if (skipQuery) {
            skipQuery = false
            return
        }

        // With delayMs of 300, three keystrokes each under 300 ms apart cancel the first two jobs
        // during their delay, so only one search runs.
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _searchDataError.postValue(exception.safeCastToRestApiError())
            // Hides the indicator on failure so it does not stay visible after an error.
            _searchProgressVisibility.postValue(searchType to false)
        }) {
            // With the default of 0 the search starts at once.
            delay(delayMs)
            _searchProgressVisibility.postValue(searchType to true)
            // Results replace the whole list, headers included, until local places are posted
            // again.
            searchPlacesUseCase.searchPlaces(query, center, searchType).let {
                _listData.postValue(it)
            }
            _searchProgressVisibility.postValue(searchType to false)
        }
    }
}
