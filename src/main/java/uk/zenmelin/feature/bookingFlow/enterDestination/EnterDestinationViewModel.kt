package uk.zenmelin.feature.bookingFlow.enterDestination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetCompanyDeliveryDataUseCase
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.isHomeOrWork
import uk.zenmelin.util.setCurrentAsPickup

/**
 * Backs the pickup screen: the suggested destinations (home, work, the default account's places
 * and recent places) and the delivery button.
 */
class EnterDestinationViewModel @Inject constructor(
    private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
    private val getRecentPlacesUseCase: GetRecentPlacesUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val getCompanyDeliveryDataUseCase: GetCompanyDeliveryDataUseCase,
    private val analyticsController: AnalyticsController,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _suggestedPlacesData = MutableLiveData<List<PointOfInterest>>()
    val suggestedPlacesData: LiveData<List<PointOfInterest>> = _suggestedPlacesData

    private val _suggestedPlacesError = SingleLiveEvent<Throwable>()
    val suggestedPlacesError: LiveData<Throwable> = _suggestedPlacesError

    /**
     * The place to add and whether the add/edit screen hides its remove button.
     */
    private val _openAddEditFavoritePlaceEvent = SingleLiveEvent<Pair<PointOfInterest, Boolean>>()
    val openAddEditFavoritePlaceEvent: LiveData<Pair<PointOfInterest, Boolean>> = _openAddEditFavoritePlaceEvent

    /**
     * The delivery action and, for WEB_APP, the URL to open.
     */
    private val _openDeliveryEvent = SingleLiveEvent<Pair<DeliveryButtonAction, String>>()
    val openDeliveryEvent: LiveData<Pair<DeliveryButtonAction, String>> = _openDeliveryEvent

    /**
     * Fetches favourites, the default account's places and recent places, then shows them.
     */
    fun fetchSuggestedPlaces() {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _suggestedPlacesError.postValue(throwable)
        }) {
            getFavoritePlacesUseCase.fetchFavoritePlaces()
            getFavoritePlacesUseCase.fetchFavoriteAccountPlaces(forCurrentAccount = false)
            getRecentPlacesUseCase.fetchRecentPlaces()
            _suggestedPlacesData.postValue(getLocalSuggestedPlaces())
        }
    }

    /**
     * Shows the places already held locally, without a request.
     */
    fun refreshLocalSuggestedPlaces() {
        _suggestedPlacesData.value = getLocalSuggestedPlaces()
    }

    /**
     * An unset home or work opens the screen to add it. Any other place becomes the destination,
     * with the current location as pickup, and the flow moves on.
     */
    fun onSuggestedPlaceClicked(suggestedPlace: PointOfInterest) {
        if (suggestedPlace.isHomeOrWork() && suggestedPlace.address.isNullOrBlank()) {
            _openAddEditFavoritePlaceEvent.value = suggestedPlace to true
            return
        }
        if (suggestedPlace.isRecent) analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_RECENT_PLACE)
        getCurrentJourneyUseCase.getCurrentJourney()?.let { journey ->
            journey.setCurrentAsPickup()
            updateCurrentJourneyUseCase.handleSuggestedPlaceClicked(suggestedPlace)
            journey.updateCurrentState()
        }
    }

    fun onDeliveryButtonClicked() {
        _openDeliveryEvent.value = getCompanyDeliveryDataUseCase.getCurrentCompanyDeliveryData()
    }

    private fun getLocalSuggestedPlaces(): List<PointOfInterest> =
        getFavoritePlacesUseCase.getLocalHomeAndWorkPlaces() +
            getFavoritePlacesUseCase.getLocalFavoriteAccountPlaces() +
            getRecentPlacesUseCase.getLocalRecentPlaces()
}
