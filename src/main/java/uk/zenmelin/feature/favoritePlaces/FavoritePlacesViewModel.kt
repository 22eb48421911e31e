/*
 * Drives the favourite-places screen by turning use-case results into LiveData states. Delete,
 * clear and fetch each launch an I/O coroutine that posts Loading, calls a use case, then rebuilds
 * the display list from locally stored places. Each launch has its own exception handler, which
 * posts Error to the LiveData that action owns. A delete or clear also asks the current journey to
 * clear itself for that place's id before the list is rebuilt. Tapping a place emits a one-shot
 * event with that place and the journey's current location.
 */
package uk.zenmelin.feature.favoritePlaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.R
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.DeleteFavoritePlaceUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListHeader
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListItem
import uk.zenmelin.util.PoiUtils
import uk.zenmelin.util.safeCastToRestApiError

class FavoritePlacesViewModel @Inject constructor(
    private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val deleteFavoritePlaceUseCase: DeleteFavoritePlaceUseCase,
    private val updateFavoritePlaceUseCase: UpdateFavoritePlaceUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Written by fetch, delete, clear and refresh alike, so after a delete or clear it gets a
     * Success list without a Loading posted here for that action.
     */
    private val _favoritePlacesData = MutableLiveData<Result<List<PoiListItem>>>()
    val favoritePlacesData: LiveData<Result<List<PoiListItem>>> = _favoritePlacesData

    // POI to add or edit, paired with the current location
    private val _openAddEditFavoritePlaceEvent = SingleLiveEvent<Pair<PointOfInterest, LatLng?>>()
    val openAddEditFavoritePlaceEvent: LiveData<Pair<PointOfInterest, LatLng?>> =
        _openAddEditFavoritePlaceEvent

    private val _deleteFavoritePlace = MutableLiveData<Result<Boolean>>()
    val deleteFavoritePlace: LiveData<Result<Boolean>> = _deleteFavoritePlace

    private val _clearFavoritePlace = MutableLiveData<Result<PointOfInterest>>()
    val clearFavoritePlace: LiveData<Result<PointOfInterest>> = _clearFavoritePlace

    companion object {
        /**
         * The first this many local places form the top section, and any beyond it are listed
         * under a second header.
         */
        private const val FAVORITE_PLACES_SIZE = 2
    }

    fun deletePlace(poi: PointOfInterest) {
        // An exception anywhere in the block posts Error here and skips the journey clearing and
        // list refresh after it.
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, exception ->
                _deleteFavoritePlace.postValue(Result.Error(exception.safeCastToRestApiError()))
            }) {
            _deleteFavoritePlace.postValue(Result.Loading)
            _deleteFavoritePlace.postValue(Result.Success(deleteFavoritePlaceUseCase.deleteFavoritePlace(poi.id)))
            // Runs only after the delete has returned, so a failed delete leaves the current
            // journey untouched.
            updateCurrentJourneyUseCase.setClearCurrentJourneyIfNeeded(poi.id)
            postLocalFavoritePlaces()
        }
    }

    /**
     * Remove information about selected location from a place.
     */
    fun clearPlace(poi: PointOfInterest) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, exception ->
                _clearFavoritePlace.postValue(Result.Error(exception.safeCastToRestApiError()))
            }) {
            _clearFavoritePlace.postValue(Result.Loading)
            // A null result posts no Success and leaves observers on Loading, yet the journey
            // clearing and refresh below still run.
            updateFavoritePlaceUseCase.updateFavoritePlace(
                PoiUtils.getClearFavoritePlaceFieldsMap(
                    poi
                )
            )?.let { updatedPoi ->
                _clearFavoritePlace.postValue(Result.Success(updatedPoi))
            }
            updateCurrentJourneyUseCase.setClearCurrentJourneyIfNeeded(poi.id)
            postLocalFavoritePlaces()
        }
    }

    fun fetchFavoritePlaces() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, exception ->
                _favoritePlacesData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        ) {
            _favoritePlacesData.postValue(Result.Loading)
            // The fetch's return value is unused, and the list posted next comes from
            // getLocalFavoritePlaces.
            getFavoritePlacesUseCase.fetchFavoritePlaces()
            postLocalFavoritePlaces()
        }
    }

    fun onPoiClicked(poi: PointOfInterest) {
        // The location is null when there is no current journey or it has no location, and the
        // event still fires with that null.
        _openAddEditFavoritePlaceEvent.value = poi to getCurrentJourneyUseCase.getCurrentJourney()?.currentLocation?.location?.latLng
    }

    /**
     * Runs on the caller's thread with no Loading or error handling, and postValue delivers the
     * result whichever thread that is.
     */
    fun refreshLocalFavoritePlaces() {
        postLocalFavoritePlaces()
    }

    /**
     * For five local places A to E the list is the favourite header, A and B reordered by type,
     * the saved-places header, then C, D and E in stored order. With two or fewer places only the
     * first header and those places appear, and with none only that header.
     */
    private fun postLocalFavoritePlaces() {
        val localFavoritePlaces = getFavoritePlacesUseCase.getLocalFavoritePlaces()
        _favoritePlacesData.postValue(Result.Success(ArrayList<PoiListItem>().apply {
            add(PoiListHeader(R.string.settings_favourite_places_header, -100))
            addAll(localFavoritePlaces.take(FAVORITE_PLACES_SIZE).sortedBy { it.type })
            if (localFavoritePlaces.size > FAVORITE_PLACES_SIZE) {
                add(PoiListHeader(R.string.saved_places_title, -102))
                addAll(localFavoritePlaces.takeLast(localFavoritePlaces.size - FAVORITE_PLACES_SIZE))
            }
        }))
    }
}
