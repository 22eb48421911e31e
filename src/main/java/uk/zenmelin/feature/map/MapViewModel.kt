/*
 * Fetches map data and reverse-geocoded places for the current pin on the IO dispatcher, and
 * publishes each as loading, success or error results through one-shot LiveData events. Map
 * requests are built from a field map of vehicle type, pin, optional viewport corners and the
 * local user's WAV flag. It also resolves overlapping map markers by posting the id of a marker
 * whose gravity should switch. Each kind of async work keeps its own Job, which is cancelled
 * before a new launch, so only the newest request of that kind runs. Prebooking time is read from
 * and written to a repository.
 */
package uk.zenmelin.feature.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.feature.map.network.model.MapDataResponse
import uk.zenmelin.feature.map.usecases.GetMapDataUseCase
import uk.zenmelin.feature.map.usecases.ReverseGeocodeUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.util.safeCastToRestApiError
import uk.zenmelin.util.views.HitRect
import uk.zenmelin.util.views.MarkerCollisionData

class MapViewModel @Inject constructor(
    private val getMapDataUseCase: GetMapDataUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
    private val prebookingTimeRepository: PrebookingTimeRepository,
    private val manageApiUseCase: ManageApiUseCase,
    private val contextProvider: CoroutineContextProvider) : ViewModel() {

    /**
     * Each Job holds the latest launch of its kind so that the next call can cancel it;
     * cancelMapAndGeocode cancels only the first two.
     */
    private var mapDataJob: Job? = null
    private var reverseGeocodeJob: Job? = null
    private var collisionCheckJob: Job? = null

    private val _mapDataEvent = SingleLiveEvent<Result<MapDataResponse>>()
    val mapDataEvent: LiveData<Result<MapDataResponse>> = _mapDataEvent

    private val _reverseGeocodeEvent = SingleLiveEvent<Result<PointOfInterest>>()
    val reverseGeocodeEvent: LiveData<Result<PointOfInterest>> = _reverseGeocodeEvent

    private val _currentLocationChangedEvent = SingleLiveEvent<PointOfInterest>()
    val currentLocationChangedEvent: LiveData<PointOfInterest> = _currentLocationChangedEvent

    /**
     * A plain MutableLiveData keeps the last posted marker id and hands it to new observers,
     * unlike the one-shot events above.
     */
    private val _switchMarkerGravity = MutableLiveData<Int>()
    val switchMarkerGravity: LiveData<Int> = _switchMarkerGravity

    /**
     * Coordinates are sent as "lat,lng"; for example, a center of (51.5, -0.12) gives a pin of
     * "51.5,-0.12". The "all" and "wav" keys are added only when true and are otherwise left out,
     * and each corner is added only when it is non-null.
     */
    private fun buildFieldsMap(requestAll: Boolean, vehicleType: VehicleType, center: LatLng, topLeft: LatLng?, bottomRight: LatLng?): Map<String, String> {
        val hashMap = HashMap<String, String>()
        if (requestAll) {
            hashMap[REQUEST_ALL_KEY] = "true"
        }
        hashMap[VEHICLE_TYPE_KEY] = vehicleType.key
        hashMap[PIN_KEY] = "${center.latitude},${center.longitude}"
        topLeft?.let {
            hashMap[TOP_LEFT_KEY] = "${it.latitude},${it.longitude}"
        }
        bottomRight?.let {
            hashMap[BOTTOM_RIGHT_KEY] = "${it.latitude},${it.longitude}"
        }
        // The local user is read on every build, so the WAV flag reflects the user at the time of
        // the request.
        if (getMeUseCase.getLocalUser().wav) {
            hashMap[WAV_KEY] = "true"
        }
        hashMap[INCLUDE_KEY] = DYNAMIC_TEXTS_VALUE
        return hashMap
    }

    /**
     * Gives the intersection area of two rectangles in a y-down space. For rect1 (0,0)-(10,10) and
     * rect2 (5,5)-(20,20), xDiff = 10-5 = 5 and yDiff = 10-5 = 5, so the area is 25. Disjoint
     * rectangles give a negative difference that is clamped to 0, so the area is 0.
     */
    private fun calculateOverlappingArea(rect1: HitRect, rect2: HitRect): Int {
        val top1left = rect1.left to rect1.top
        val bottom1right = rect1.right to rect1.bottom

        val top2left = rect2.left to rect2.top
        val bottom2right = rect2.right to rect2.bottom


        val xDiff = min(bottom1right.first, bottom2right.first) - max(top1left.first, top2left.first)
        val yDiff = min(bottom1right.second, bottom2right.second) - max(top1left.second, top2left.second)

        return max(0, xDiff) * max(0, yDiff)

    }

    /**
     * Measures how badly the marker would collide if it sat on its opposite side: the largest
     * overlap of oppositeHitRect with any other marker's hitRect, or 0 for an empty list.
     */
    private fun calculateBiggestReverseCollision(marker: MarkerCollisionData, otherMarkers: List<MarkerCollisionData>): Int {
        var biggestReverseCollision = 0
        otherMarkers.forEach {
            val overlappingArea = calculateOverlappingArea(marker.oppositeHitRect, it.hitRect)
            if (overlappingArea > biggestReverseCollision) {
                biggestReverseCollision = overlappingArea
            }
        }
        return biggestReverseCollision
    }

    /**
     * Finds the other marker that overlaps this one the most. Switching this marker wins if its
     * reverse collision is smaller than that overlap. Otherwise it tries switching the overlapping
     * marker instead. For example, with an overlap of 25 and this marker's reverse collision of
     * 30, this marker stays; if the other marker's reverse collision is 10, the other marker's id
     * is posted. If neither side improves, nothing is posted.
     */
    internal fun checkForCollisions(id: Int, markers: List<MarkerCollisionData>) {
        if (markers.isEmpty()) {
            return
        }
        // An id that is not in the list returns without posting anything.
        val initMarker = markers.firstOrNull {
            it.id == id
        } ?: return
        val markersToCheck = mutableListOf<MarkerCollisionData>()
        markers.forEach {
            if (it.id != id) {
                markersToCheck.add(it)
            }
        }
        // markerOverlapId is set only when some area is positive, and the zero check below returns
        // before it is used otherwise.
        var markerOverlapId = 0
        var biggestCollision = 0
        markersToCheck.forEach {
            val area = calculateOverlappingArea(initMarker.hitRect, it.hitRect)
            if (area > 0 && area > biggestCollision) {
                biggestCollision = area
                markerOverlapId = it.id
            }
        }
        if (biggestCollision == 0) {
            return
        }
        val overlapMarker = markers.firstOrNull {
            it.id == markerOverlapId
        }
        val otherMarkers = mutableListOf<MarkerCollisionData>()
        markers.forEach {
            if (it.id != initMarker.id) {
                otherMarkers.add(it)
            }
        }
        val reverseCollision = calculateBiggestReverseCollision(initMarker, otherMarkers)
        // The comparison is strict, so a tie does not switch the initial marker and falls through
        // to the overlapping one.
        if (biggestCollision > reverseCollision) {
            _switchMarkerGravity.postValue(initMarker.id)
            return
        }
        overlapMarker?.let {
            val initMarkerReverseCollisions = mutableListOf<MarkerCollisionData>()
            markers.forEach {
                // This list includes the initial marker, so switching the overlapping marker is
                // judged against the marker it currently collides with as well.
                if (it.id != overlapMarker.id) {
                    initMarkerReverseCollisions.add(it)
                }
            }
            if (calculateBiggestReverseCollision(overlapMarker, initMarkerReverseCollisions) < biggestCollision) {
                _switchMarkerGravity.postValue(overlapMarker.id)
                return
            }
        }
    }

    fun cancelMapAndGeocode() {
        mapDataJob?.cancel()
        reverseGeocodeJob?.cancel()
    }

    /**
     * Cancels any running check so that only the newest marker list is processed. Every marker is
     * checked in list order, so one call may post several ids.
     */
    fun checkForMarkerCollisions(markers: List<MarkerCollisionData>) {
        collisionCheckJob?.cancel()
        collisionCheckJob = viewModelScope.launch(contextProvider.io) {
            markers.forEach {
                checkForCollisions(it.id, markers)
            }
        }
    }

    fun getMapData(requestAll: Boolean, vehicleType: VehicleType, center: LatLng, topLeft: LatLng? = null, bottomRight: LatLng? = null) {
        mapDataJob?.cancel()
        // Exceptions from the use case reach the handler and are posted as Error after
        // safeCastToRestApiError. A cancellation is not passed to the handler, so a superseded
        // request posts no Error.
        mapDataJob = viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _mapDataEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            // Loading is posted before the request, so observers see it ahead of Success or Error.
            _mapDataEvent.postValue(Result.Loading)
            val fields = buildFieldsMap(requestAll, vehicleType, center, topLeft, bottomRight)
            val mapDataResponse = getMapDataUseCase.getMapData(fields)
            _mapDataEvent.postValue(Result.Success(mapDataResponse))
        }
    }

    fun getPrebookingTime(): Long {
        return prebookingTimeRepository.nextAvailablePickupTime
    }

    fun onCurrentLocationChanged(pointOfInterest: PointOfInterest) {
        _currentLocationChangedEvent.postValue(pointOfInterest)
    }

    fun reverseGeocode(latLng: LatLng) {
        reverseGeocodeJob?.cancel()
        // Unlike map data, errors here are posted without conversion.
        reverseGeocodeJob = viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _reverseGeocodeEvent.postValue(Result.Error(throwable))
        }) {
            _reverseGeocodeEvent.postValue(Result.Loading)
            val poi = reverseGeocodeUseCase.getPlaceForLatLng(latLng)
            // A null place leaves Loading as the last posted result. A non-null place is posted as
            // Success and is also forwarded as the current location.
            poi?.let {
                _reverseGeocodeEvent.postValue(Result.Success(it))
                onCurrentLocationChanged(it)
            }
        }
    }

    fun updateLocation(pickupLatLng: LatLng) {
        manageApiUseCase.updateLocation(pickupLatLng)
    }

    fun updatePrebookingTime(minimumEtaTimeMs: Long) {
        // The timezone is taken from the locally stored company and set before the minimum
        // prebooking time is stored.
        prebookingTimeRepository.setCompanyTimezone(getCompanyDefaultUseCase.getLocalCompany().timezone)
        prebookingTimeRepository.setMinimumPrebookingTime(minimumEtaTimeMs)
    }

    companion object {
        // Query field keys and values
        const val REQUEST_ALL_KEY = "all"
        const val VEHICLE_TYPE_KEY = "vehicle_type"
        const val PIN_KEY = "pin"
        const val TOP_LEFT_KEY = "top_left"
        const val BOTTOM_RIGHT_KEY = "bottom_right"
        const val WAV_KEY = "wav"
        /**
         * The include key is always sent, with the dynamic texts value.
         */
        const val INCLUDE_KEY = "include"
        const val DYNAMIC_TEXTS_VALUE = "dynamic_texts"
    }
}
