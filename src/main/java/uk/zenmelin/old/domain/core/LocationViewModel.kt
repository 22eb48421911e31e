/*
 * Keeps location state as LiveData: the activity pushes streamed fixes and the last known fix, and
 * UI actions pick a target from them. A missing fix turns a go-to request into a location-required
 * dialog signal.
 */
package uk.zenmelin.old.domain.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase

class LocationViewModel @Inject constructor(private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase) : ViewModel() {
    private val _currentLocation = MutableLiveData<LocationData>()
    val currentLocation : LiveData<LocationData>
        get() = _currentLocation

    private val _goToCurrentLocationVisible = MutableLiveData<Boolean>()
    val goToCurrentLocationVisible : LiveData<Boolean>
        get() = _goToCurrentLocationVisible

    private val _goToCurrentLocationEvent = SingleLiveEvent<LocationData>()
    val goToCurrentLocationEvent : LiveData<LocationData>
        get() = _goToCurrentLocationEvent

    private val _zoomToLiveDataZoomLevel = MutableLiveData<Pair<LocationData, Float>>()
    val zoomToLiveDataZoomLevel : LiveData<Pair<LocationData, Float>>
        get() = _zoomToLiveDataZoomLevel

    private val _showLocationPermissionRequiredDialog = MutableLiveData<Unit>()
    val showLocationPermissionRequiredDialog : LiveData<Unit>
        get() = _showLocationPermissionRequiredDialog

    /**
     * Written only by updateLastKnownLocation; null until the activity receives a non-null
     * lastLocation.
     */
    var lastKnownLocation : LocationData? = null
        private set

    /**
     * With a stored fix, emits it as a go-to event; with none, posts Unit so the activity shows
     * the location-required modal.
     */
    fun goToCurrentLocation() {
        lastKnownLocation?.let {
            _goToCurrentLocationEvent.value = it
        } ?: Unit.also {
            _showLocationPermissionRequiredDialog.value = it
        }
    }

    fun locationUpdated(newLocation : LocationData) {
        _currentLocation.value = newLocation
    }

    fun updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted: Boolean) {
        _goToCurrentLocationVisible.value = areLocationPermissionsGranted
    }

    fun updateLastKnownLocation(newLocation: LocationData) {
        lastKnownLocation = newLocation
    }

    /**
     * Prefers the current journey's location over the last known fix, always at zoom 15. If the
     * journey has a currentLocation whose nested location or latLng is null, nothing is emitted
     * and there is no fallback.
     */
    fun zoomToProperLocation() {
        val currenJourney = getCurrentJourneyUseCase.getCurrentJourney()
        if(currenJourney?.currentLocation != null) {
            currenJourney.currentLocation?.location?.latLng?.let { point ->
                _zoomToLiveDataZoomLevel.value = Pair(LocationData(point.latitude, point.longitude), 15f)
            }
        } else lastKnownLocation?.let {
            _zoomToLiveDataZoomLevel.value = it to 15f

        }

    }


}
