package uk.zenmelin.old.ui.cabflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.old.domain.model.LocationType

/**
 * Activity-scoped link between the state fragments and MapFragment: a state fragment calls a
 * function here and MapFragment, which observes the matching event, updates its map overlay.
 */
class MapOverlayViewModel @Inject constructor() : ViewModel() {

    private val _showEta = SingleLiveEvent<Pair<Long, LocationType>>()
    val showEta: LiveData<Pair<Long, LocationType>> = _showEta

    private val _showEtaLoading = SingleLiveEvent<LocationType>()
    val showEtaLoading: LiveData<LocationType> = _showEtaLoading

    private val _showEtaUnavailable = SingleLiveEvent<LocationType>()
    val showEtaUnavailable: LiveData<LocationType> = _showEtaUnavailable

    private val _setAddress = SingleLiveEvent<Pair<String, LocationType>>()
    val setAddress: LiveData<Pair<String, LocationType>> = _setAddress

    private val _resetMinMaxZoomPreference = SingleLiveEvent<Unit>()
    val resetMinMaxZoomPreference: LiveData<Unit> = _resetMinMaxZoomPreference

    /**
     * Shows the ETA in minutes on the marker of [locationType].
     */
    fun showEta(etaMinutes: Long, locationType: LocationType) {
        _showEta.value = etaMinutes to locationType
    }

    fun showEtaLoading(locationType: LocationType) {
        _showEtaLoading.value = locationType
    }

    fun showEtaUnavailable(locationType: LocationType) {
        _showEtaUnavailable.value = locationType
    }

    fun setAddress(address: String, locationType: LocationType) {
        _setAddress.value = address to locationType
    }

    fun resetMinMaxZoomPreference() {
        _resetMinMaxZoomPreference.value = Unit
    }
}
