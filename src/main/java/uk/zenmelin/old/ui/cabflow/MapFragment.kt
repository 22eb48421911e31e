/*
 * Hosts a Google map for a cab booking flow: it fetches map data (drivers, points of interest,
 * ETA, company settings) for the visible region, reverse geocodes the camera centre while a pickup
 * is chosen, and drives a route overlay and live driver markers. onViewCreated resets the load
 * flags, adds the child map fragment and registers LiveData observers. The first
 * bottom-layout-height emission calls initMap, which gets the map asynchronously and, once tiles
 * are loaded, installs camera listeners that call updateAll, then updateMapData, then
 * mapViewModel.getMapData; the answer returns through mapDataEvent into processMapDataResponse.
 * The flags loadedMap, loadedEndpoint and loadedLocation together decide when loaded flips and
 * homeViewModel.onMapLoaded fires once per view. Journey state changes go through
 * updateCurrentState and updateState, and driver positions arrive on driverUpdateCallback and are
 * applied on the main looper.
 */
package uk.zenmelin.old.ui.cabflow

import android.annotation.SuppressLint
import android.graphics.PointF
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.pubnub.api.Callback
import com.pubnub.api.PubnubError
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_map.mapOverlay
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookingFlow.common.MapData
import uk.zenmelin.feature.bookingFlow.journeySummary.BookingSummaryViewModel
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel
import uk.zenmelin.feature.journey.JourneyRoutePoint
import uk.zenmelin.feature.map.MapViewModel
import uk.zenmelin.feature.map.network.model.MapDataResponse
import uk.zenmelin.old.domain.core.LocationData
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.managers.GeocodeManager
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.Driver
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.ZenmelinLocation
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.model.journey.JourneyState.CHOOSE_DESTINATION
import uk.zenmelin.old.domain.model.journey.JourneyState.CHOOSE_PICKUP
import uk.zenmelin.old.domain.model.journey.JourneyState.COMPLETE
import uk.zenmelin.old.domain.model.journey.JourneyState.DRIVER_ARRIVED
import uk.zenmelin.old.domain.model.journey.JourneyState.DRIVER_ENROUTE
import uk.zenmelin.old.domain.model.journey.JourneyState.EDIT_PREBOOK
import uk.zenmelin.old.domain.model.journey.JourneyState.PASSENGER_IN_CAR
import uk.zenmelin.old.domain.model.journey.JourneyState.PREBOOKING
import uk.zenmelin.old.domain.model.journey.JourneyState.SCHEDULED
import uk.zenmelin.old.domain.model.journey.JourneyState.SEARCHING_DRIVERS
import uk.zenmelin.old.domain.util.PubnubManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.areLocationPermissionsGranted
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.getModalIcon
import uk.zenmelin.util.setCurrentAsPickup
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.shouldSkipMapDataUpdate
import uk.zenmelin.util.views.CustomSupportMapFragment
import uk.zenmelin.util.views.MapOverlayClickListener

/**
 * Acts as the map's camera-move listener, the overlay's marker-click listener and the receiver of
 * modal dialog results. journey, homeViewModel, locationViewModel, companyRepository and the other
 * shared members come from BaseStateFragment.
 */
class MapFragment : BaseStateFragment(), GoogleMap.OnCameraMoveListener,
    MapOverlayClickListener, ModalDialogInterface {

    companion object {
        val TAG: String = MapFragment::class.java.simpleName

        /**
         * Window in which the in-region message is shown at most once per company: 30 days, which
         * is 2,592,000,000 ms.
         */
        private const val IN_REGION_MESSAGE_TIME_SPAN_DAYS = 30L
        private val IN_REGION_MESSAGE_MILLIS = TimeUnit.DAYS.toMillis(IN_REGION_MESSAGE_TIME_SPAN_DAYS)
        /**
         * Bundle key under which mapBottomPadding is saved in onSaveInstanceState and read back in
         * onActivityCreated.
         */
        private const val MAP_BOTTOM_PADDING_KEY = "MAP_BOTTOM_PADDING_KEY"
        /**
         * Fixed top padding, converted through NScreenParameters.toPx and applied together with
         * the varying bottom padding in updateMapBottomPadding.
         */
        private const val MAP_TOP_PADDING = 88f
        /**
         * Tags the dialog opened by showMarkerInfo, so onModalDialogResult can recognise its
         * result and get the point of interest back.
         */
        private const val MARKER_CLICK_REQUEST_CODE = 301
        /**
         * Margin around the route bounds passed to newLatLngBounds in animateToBounds, converted
         * through NScreenParameters.toPx.
         */
        private const val MAP_UPDATE_PADDING = 64f
        /**
         * Zoom the camera is raised to when a new journey starts and the user's location is shown
         * from further out.
         */
        private const val DEFAULT_ZOOM_LEVEL = 17f
        /**
         * Used both as a threshold and as a target: when the camera is at or beyond this zoom,
         * recentring also zooms in to it; when it is closer, only the position changes.
         */
        private const val MIN_ZOOM_LEVEL = 15f
        private const val FAR_ZOOM_LEVEL = 10f
    }

    override fun getLayoutResId(): Int = R.layout.fragment_map
    /**
     * Scoped to this fragment. The two activity-scoped models below are shared with other
     * fragments of the same activity.
     */
    private val initGooglePayViewModel: InitGooglePayViewModel by viewModels { viewModelFactory }
    private val mapViewModel: MapViewModel by activityViewModels { viewModelFactory }
    private val bookingSummaryViewModel: BookingSummaryViewModel by activityViewModels { viewModelFactory }

    /**
     * Main map handle, null until getMapAsync delivers the map and cleared again in onViewCreated
     * for every new view. Most methods return early while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Same map object as googleMap, set in initMap and updateState. Overlay and projection code
     * checks ::map.isInitialized before use.
     */
    private lateinit var map: GoogleMap
    /**
     * Created lazily once per MapFragment instance and added to mapContainerFl only if it is not
     * already added.
     */
    private val mapFragment by lazy { CustomSupportMapFragment() }
    /**
     * Becomes true only inside the map's loaded callback. updateAll does nothing before that.
     */
    private var isMapLoaded = false
    /**
     * True only for the first getMapBounds call on this fragment instance, which then asks for
     * data around the territory centre instead of the visible region.
     */
    private var initialMapBounds = true

    /**
     * Passed to getMapData. It is set true after errors, new journeys, pause and a new view, and
     * after each response it is set to whether the company code equals the native code.
     */
    var requestAll = false
    /**
     * Camera target recorded by updateAll, used for reverse geocoding and as a fallback in
     * getMapCenter.
     */
    private var center: LatLng? = null

    private var driverArrayList = ArrayList<Driver>()
    /**
     * Points of interest that currently have, or were checked for, a marker. Their markers must be
     * removed through clearMapPoi before the set is emptied, or they stay on the map.
     */
    private val pois = mutableSetOf<PointOfInterest>()
    private var recentPlaces = ArrayList<PointOfInterest>()
    private var favoritePlaces = ArrayList<PointOfInterest>()
    /**
     * Live drivers keyed by PubNub channel. ConcurrentHashMap lets updatePubnubDrivers remove
     * entries while iterating without a ConcurrentModificationException, and the callback reads it
     * from the main looper.
     */
    private var pubnubDrivers = ConcurrentHashMap<String, Driver>()
    /**
     * Ids of points of interest the camera has already snapped to. They are skipped by both
     * snapping searches so the same place does not capture the camera twice.
     */
    private var snappedPlaces = ArrayList<Int>()

    /**
     * The three loaded flags below form a gate: only when all three are set does loaded flip and
     * homeViewModel.onMapLoaded run once.
     */
    private var loadedLocation = false // last known location
    private var loadedEndpoint = false
    private var loadedMap = false // init callback
    private var loaded = false

    /**
     * Last bottom padding applied, kept so it can be saved across recreation.
     */
    private var mapBottomPadding = 0
    private var mapTopPadding = NScreenParameters.toPx(MAP_TOP_PADDING)

    /**
     * Sent with map data requests and used to draw car markers. It starts as the "any" type.
     */
    private var selectedVehicleType = VehicleType.any()
    /**
     * Last visibility pushed to the go-to-my-location button, so sendShowCurrentLocation only
     * sends changes.
     */
    private var isCurrentLocationVisible = true
    private var zoomLevel = -1f

    /**
     * Animates the camera to fit the bounds with padding. When the animation finishes in
     * SEARCHING_DRIVERS, the zoom reached becomes the maximum zoom, so the route view cannot be
     * zoomed further until resetMinMaxZoomPreference runs in a later state.
     */
    private fun animateToBounds(bounds: LatLngBounds) {
        googleMap?.let { googleMap ->
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, NScreenParameters.toPx(
                MAP_UPDATE_PADDING
            )), object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    if (journey?.currentState == SEARCHING_DRIVERS) {
                        googleMap.setMaxZoomPreference(googleMap.cameraPosition.zoom)
                    }
                }

                override fun onCancel() {}
            })
        }
    }

    /**
     * Frames every non-null location. The non-empty check matters because
     * LatLngBounds.Builder.build throws when nothing was included.
     */
    private fun animateToLocations(vararg locations: LatLng?) {
        val builder = LatLngBounds.Builder()
        locations.filterNotNull().forEach { location ->
            builder.include(location)
        }
        Timber.e("Bounding locations:")
        if (locations.filterNotNull().isNotEmpty()) {
            val bounds = builder.build()
            animateToBounds(bounds)
        }
    }

    private fun clearMapPoi() {
        pois.forEach { pointOfInterest -> pointOfInterest.marker?.remove() }
        pois.clear()
    }

    /**
     * Returns the nearest point of interest, not yet snapped to, whose location radius contains
     * the camera target, and records its id in snappedPlaces. Example: A at 20 m with radius 50
     * and B at 10 m with radius 5 gives A, since B lies outside its own radius.
     */
    private fun getClosestSnappablePOI(pointOfInterestCollection: Collection<PointOfInterest>): PointOfInterest? {
        if (googleMap == null || googleMap?.cameraPosition == null) {
            return null
        }
        val cameraPositionTarget = googleMap?.cameraPosition?.target ?: return null
        Timber.d("Current location - lat=${cameraPositionTarget.latitude} , lng=${cameraPositionTarget.longitude}")
        val currentLocation = Location("passive").apply {
            this.latitude = cameraPositionTarget.latitude
            this.longitude = cameraPositionTarget.longitude
        }
        var closestDistance = 0f
        var closestPOI: PointOfInterest? = null
        pointOfInterestCollection.forEach { poi ->
            if (!snappedPlaces.contains(poi.id)) {
                val distanceTo = poi.location.distanceTo(currentLocation)
                if (distanceTo < poi.location.radius && (closestPOI == null || distanceTo < closestDistance)) {
                    closestDistance = distanceTo
                    closestPOI = poi
                }
            }
        }
        // closestDistance stays 0 when nothing qualified, and it is also 0 when the winner sits
        // exactly on the camera target. Both cases return null without recording an id.
        if (closestDistance == 0f) return null
        closestPOI?.let {
            snappedPlaces.add(it.id)
        }
        return closestPOI
    }

    /**
     * The first call gives a box one degree around the territory centre: centre (51.5, -0.1)
     * becomes south-west (50.5, -1.1) and north-east (52.5, 0.9). Later calls return the visible
     * region, or null if the map or projection is missing.
     */
    private fun getMapBounds(): LatLngBounds? {
        return if (initialMapBounds) {
            initialMapBounds = false
            val territoryCenter = companyRepository.company.territoryCenter
            val topRight =
                LatLng(territoryCenter.latitude + 1, territoryCenter.longitude + 1)
            val bottomLeft =
                LatLng(territoryCenter.latitude - 1, territoryCenter.longitude - 1)
            LatLngBounds.builder()
                .include(territoryCenter)
                .include(topRight)
                .include(bottomLeft)
                .build()
        } else {
            googleMap?.projection?.visibleRegion?.run {
                this.latLngBounds
            }
        }
    }

    /**
     * Rest errors get shared handling, but every failure marks the endpoint as loaded so a failed
     * request cannot stall the load gate. It also asks for full data next time and retries
     * updateAll until loading completes.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        }
        requestAll = true
        loadedEndpoint = true
        if (!loaded) {
            updateAll()
        }
    }

    /**
     * Counts the route stops that are set (pickup and destination only gives 2) and lets the
     * overlay resolve overlapping marker labels for that many markers.
     */
    private fun handleMarkersCollision() {
        val markersDataList = listOfNotNull(
            journey?.pickup,
            journey?.firstVia,
            journey?.secondVia,
            journey?.destination
        ).size
        mapOverlay.handleMarkersCollisions(markersDataList)
    }

    /**
     * The first call asks for the map asynchronously and does all setup in the callback. Calls
     * made once googleMap exists only reapply padding and the lookup position.
     */
    @SuppressLint("MissingPermission")
    private fun initMap(bottomPadding: Int, state: JourneyState) {
        if (googleMap == null) {
            mapFragment.getMapAsync { googleMap ->
                mapFragment.setMapInTouchWrapper(googleMap)
                this.googleMap = googleMap
                // Padding is applied before updateLookupPosition, because padding moves where the
                // camera target appears on screen.
                updateMapBottomPadding(bottomPadding, state)
                updateLookupPosition()
                // Fills the lateinit map so that ::map.isInitialized checks elsewhere start
                // passing.
                this.map = googleMap
                map.setOnCameraMoveListener(this)
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                googleMap.isIndoorEnabled = false
                googleMap.uiSettings.isCompassEnabled = false
                googleMap.uiSettings.isRotateGesturesEnabled = false
                googleMap.uiSettings.isTiltGesturesEnabled = false
                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.uiSettings.isZoomControlsEnabled = false

                // The style is loaded from a raw resource and is skipped if the fragment has no
                // context at that moment.
                context?.let { context ->
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
                }
                // Listeners are registered only after the first render, so camera and marker
                // events never arrive before the map is ready.
                googleMap.setOnMapLoadedCallback {
                    isMapLoaded = true
                    // Starts at the territory centre unless GPS is on while location permission is
                    // missing.
                    if (!isGpsEnabled || hasLocationPermission) {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                companyRepository.company.territoryCenter
                            )
                        )
                    }

                    this.updateAll()

                    // Any camera move counts as a loaded location. User gestures reset
                    // state-specific behaviour, and every move cancels pending map and geocode
                    // requests so stale results for the old position are dropped.
                    googleMap.setOnCameraMoveStartedListener { reason ->
                        if (!loadedLocation) {
                            loadedLocation = true
                        }
                        journey?.let { journey ->
                            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                                when (journey.currentState) {
                                    PASSENGER_IN_CAR -> {
                                        // Stops the driver-following zoom in driverUpdateCallback
                                        // once the user drags the map.
                                        journey.isGoToPosition = false
                                    }
                                    CHOOSE_PICKUP -> {
                                        // Dragging while choosing a pickup turns reverse geocoding
                                        // back on, shows the ETA spinner for the lookup pin and
                                        // hides the location button.
                                        GeocodeManager.isEnabled = true
                                        showEtaLoading(LocationType.LOOKUP)
                                        sendShowCurrentLocation(false)
                                    }
                                    else -> {}
                                }
                            }
                            mapViewModel.cancelMapAndGeocode()
                        }
                    }
                    // When the camera settles, the new target goes to the view model, marker
                    // overlaps are checked again and a fresh data and geocode round starts.
                    googleMap.setOnCameraIdleListener {
                        mapViewModel.updateLocation(googleMap.cameraPosition.target)
                        handleMarkersCollision()
                        updateAll()
                    }
                    // Returns true in every case, which consumes the click so Google Maps does not
                    // show its default info window or move the camera. Only while choosing a
                    // pickup does a click on a point-of-interest marker open its dialog.
                    googleMap.setOnMarkerClickListener { marker: Marker ->
                        Timber.i("onMarkerClick() ")
                        if (activity != null && this.googleMap != null) {
                            val journey = journey
                            if (journey?.currentState == CHOOSE_PICKUP) {
                                pois.firstOrNull { it.marker == marker }
                                    ?.let { pointOfInterest ->
                                        showMarkerInfo(pointOfInterest)
                                    }
                                return@setOnMarkerClickListener true
                            }
                        }
                        return@setOnMarkerClickListener true
                    }
                    // This path of the load gate also applies the current journey state. The other
                    // paths in onLocationChangedReceived and processMapDataResponse only notify
                    // homeViewModel.
                    loadedMap = true
                    if (loadedEndpoint && loadedLocation && !loaded) {
                        loaded = true
                        updateCurrentState(state)
                        homeViewModel.onMapLoaded()
                    }
                }
            }
        } else {
            updateMapBottomPadding(bottomPadding, state)
            updateLookupPosition()
        }
    }

    /**
     * Moves without animation, keeping the current zoom when zoom is null. A null location does
     * nothing.
     */
    private fun moveCamera(latLng: LatLng?, zoom: Float?) {
        latLng?.let { location ->
            val update =
                zoom?.let { zoomLevel ->
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        zoomLevel
                    )
                } ?: CameraUpdateFactory.newLatLng(location)
            googleMap?.moveCamera(update)
        }
    }

    /**
     * Each emission pairs a bottom padding with a journey state. Until the map is loaded it routes
     * to initMap, and after that only padding and lookup position change.
     */
    private fun observeBottomLayoutHeight() {
        homeViewModel.bottomLayoutHeightLiveData.observe(viewLifecycleOwner) { encapsulation ->
            val (bottomPadding, journeyState) = encapsulation
            when {
                googleMap != null && loadedMap -> {
                    updateMapBottomPadding(bottomPadding, journeyState)
                    updateLookupPosition()
                }
                else -> {
                    initMap(bottomPadding, journeyState)
                }
            }
        }
    }

    private fun observeEvents() {
        // A vehicle type change only updates the selection and refreshes. Car markers pick up the
        // type as they are redrawn.
        homeViewModel.updateDriversEvent.observe(viewLifecycleOwner) { vehicleType ->
            Timber.i("updateDriversEvent: $vehicleType")
            selectedVehicleType = vehicleType
            updateAll()
        }
        // Starts a new journey from a clean slate: overlay reset, pending requests cancelled,
        // geocoding on, all driver subscriptions and markers dropped, place lists and POI markers
        // cleared and refetched, and a full data request.
        homeViewModel.newJourneyEvent.observe(viewLifecycleOwner) {
            Timber.i("newJourneyEvent")
            mapOverlay.reset()
            updateMapOverlay()
            mapViewModel.cancelMapAndGeocode()

            Timber.e("shouldReverseGeocode -> newJourneyEvent = true")
            GeocodeManager.isEnabled = true
            driverArrayList.clear()
            // Unsubscribing everything first covers channels that might no longer be tracked in
            // pubnubDrivers. clearPubnubDrivers then removes the markers.
            PubnubManager.unsubscribeAll()
            clearPubnubDrivers()
            favoritePlaces.clear()
            recentPlaces.clear()
            clearMapPoi()
            pois.clear()
            // Results come back through observeFavoritePlaces and observeRecentPlaces and are
            // merged into the next map data response.
            homeViewModel.fetchFavoritePlaces()
            homeViewModel.fetchRecentPlaces()

            requestAll = true
            resetSelectedVehicleType()
            googleMap?.run {
                clear() // clear markers
                if (areLocationPermissionsGranted && locationViewModel.lastKnownLocation != null && this@MapFragment.googleMap != null) {
                    locationViewModel.lastKnownLocation?.let { locationData ->
                        // make sure we show the user's location
                        if (this.cameraPosition.zoom < DEFAULT_ZOOM_LEVEL) {
                            this.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(locationData.lat, locationData.lang),
                                    DEFAULT_ZOOM_LEVEL
                                )
                            )
                        } else {
                            this.animateCamera(
                                CameraUpdateFactory.newLatLng(
                                    LatLng(
                                        locationData.lat,
                                        locationData.lang
                                    )
                                )
                            )
                        }
                    }
                }
                // Runs only when a map exists, since it sits inside googleMap?.run.
                updateAll()
            }
        }
        homeViewModel.updateMapDataEvent.observe(viewLifecycleOwner) {
            Timber.i("updateMapDataEvent")
            updateMapData()
        }
        // Successful map data goes to processMapDataResponse. Failures go to handleError, which
        // still releases the load gate.
        mapViewModel.mapDataEvent.observe(viewLifecycleOwner) { mapData ->
            when (mapData) {
                is Result.Success<*> -> processMapDataResponse(mapData.data as MapDataResponse)
                is Result.Error -> handleError(mapData.exception)
            }
        }
        // The geocoded place becomes the journey's current location. A null result is accepted and
        // clears it.
        mapViewModel.reverseGeocodeEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success<*> -> {
                    this@MapFragment.journey?.apply {
                        currentLocation = result.data as PointOfInterest?
                    }
                }

                is Result.Error -> {
                    Timber.e(result.exception, "Reverse geocoding failed")
                }
            }
        }
        bookingSummaryViewModel.getJourneyCompleteEvent().observe(viewLifecycleOwner) {
            updateMapOverlay()
        }
        // Moves a route marker's label to the other side when the view model reports a collision
        // for that marker id.
        mapViewModel.switchMarkerGravity.observe(viewLifecycleOwner) { markerId ->
            mapOverlay.switchMarkerGravity(markerId)
        }
    }

    /**
     * Replaces the favourites with the non-null entries that have a non-blank address.
     * processMapDataResponse adds them to the server's points of interest.
     */
    private fun observeFavoritePlaces() {
        homeViewModel.fetchFavoritePlacesData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success<*> -> {
                    favoritePlaces.apply {
                        clear()
                        addAll((result.data as List<PointOfInterest?>).filterNotNull().filter { it.address != null && it.address.isNotNullOrBlank() })
                    }
                }
                is Result.Error -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    /**
     * Only failures are acted on, by logging them.
     */
    private fun observeInitCards() {
        initGooglePayViewModel.initCardsData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success<*> -> {}

                is Result.Error -> {
                    Timber.e("isGooglePayPresent: ${result.exception}")
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun observeLocation() {
        locationViewModel.currentLocation.observe(viewLifecycleOwner) { currentLocation ->
            onLocationChangedReceived(currentLocation)
        }
        // In route states the camera frames pickup and destination instead of the user. Otherwise
        // it centres on the user: at zoom 13 (at or below 15) it animates to 15, and at 16 it pans
        // and keeps 16.
        locationViewModel.goToCurrentLocationEvent.observe(viewLifecycleOwner) { currentLocationData ->
            Timber.e("Go to current location event... !")
            currentLocationData?.run {
                googleMap?.run {
                    Timber.e("shouldReverseGeocode -> goToCurrentLocationEvent = true")
                    GeocodeManager.isEnabled = true
                    when (journey?.currentState) {
                        SEARCHING_DRIVERS, CHOOSE_DESTINATION, PREBOOKING, EDIT_PREBOOK -> {
                            val from: LatLng? = journey?.pickup?.location?.latLng
                            val to: LatLng? = journey?.destination?.location?.latLng
                            animateToLocations(from, to)
                        }
                        else -> {
                            if (this.cameraPosition.zoom <= MIN_ZOOM_LEVEL) {
                                this.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            lat,
                                            lang
                                        ), MIN_ZOOM_LEVEL
                                    )
                                )
                            } else {
                                this.animateCamera(
                                    CameraUpdateFactory.newLatLng(
                                        LatLng(
                                            lat,
                                            lang
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // Records the button as shown, so the next gesture in CHOOSE_PICKUP sends a
                    // real change when it hides it.
                    isCurrentLocationVisible = true
                }
            }
        }
        // Enabling the blue location dot needs permission. A SecurityException is logged instead
        // of crashing if permission is revoked meanwhile.
        locationViewModel.goToCurrentLocationVisible.observe(viewLifecycleOwner) { isVisible ->
            if (::map.isInitialized && areLocationPermissionsGranted) {
                try {
                    map.isMyLocationEnabled = isVisible
                } catch (e: SecurityException) {
                    Timber.e("Error on getting last known location: ${e.message}")
                }
            }
        }
        // The emitted pair carries a location and the zoom level to animate to.
        locationViewModel.zoomToLiveDataZoomLevel.observe(viewLifecycleOwner) { locationData ->
            Timber.e("zoomToLiveDataZoomLevel")
            zoomToLatLng(
                LatLng(
                    locationData.first.lat,
                    locationData.first.lang
                ), locationData.second
            )
        }
    }

    /**
     * Forwards the overlay view model's ETA, address and zoom-reset events to the mapOverlay view
     * or the map.
     */
    private fun observeMapOverlay() {
        mapOverlayViewModel.showEta.observe(viewLifecycleOwner) { showEta ->
            showEta(showEta.first.toLong(), showEta.second)
        }
        mapOverlayViewModel.showEtaLoading.observe(viewLifecycleOwner) { locationType ->
            showEtaLoading(locationType)
        }
        mapOverlayViewModel.showEtaUnavailable.observe(viewLifecycleOwner) { locationType ->
            showEtaUnavailable(locationType)
        }
        mapOverlayViewModel.setAddress.observe(viewLifecycleOwner) { setAddress ->
            setAddress(setAddress.first, setAddress.second)
        }
        mapOverlayViewModel.resetMinMaxZoomPreference.observe(viewLifecycleOwner) { resetMinMaxZoomPreference ->
            resetMinMaxZoomPreference()
        }
    }

    /**
     * Same replacement rule as favourites: nulls and entries with a blank address are dropped.
     */
    private fun observeRecentPlaces() {
        homeViewModel.fetchRecentPlacesData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success<*> -> {
                    recentPlaces.apply {
                        clear()
                        addAll((result.data as List<PointOfInterest?>).filterNotNull().filter { it.address.isNotNullOrBlank() })
                    }
                }
                is Result.Error -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    /**
     * Ignored until the map exists. The first fix while choosing a pickup centres the camera at
     * MIN_ZOOM_LEVEL with geocoding enabled and can complete the load gate. Later fixes in route
     * states only re-evaluate the location button.
     */
    private fun onLocationChangedReceived(locationData: LocationData) {
        Timber.i("onLocationReceived")
        if (googleMap == null) {
            return
        }
        when {
            !loadedLocation && journey?.currentState == CHOOSE_PICKUP -> {
                Timber.e("shouldReverseGeocode -> onLocationReceived = true")
                GeocodeManager.isEnabled = true
                loadedLocation = true
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(locationData.lat, locationData.lang),
                        MIN_ZOOM_LEVEL
                    )
                )
                if (loadedMap && loadedEndpoint && !loaded) {
                    loaded = true
                    homeViewModel.onMapLoaded()
                }
            }
        }
        when (journey?.currentState) {
            SEARCHING_DRIVERS, CHOOSE_DESTINATION, PREBOOKING -> {
                updateCurrentLocationButtonVisibility()
            }
            else -> {}
        }
    }

    /**
     * Applies one map data answer: it completes the load gate, handles a change of company and
     * PubNub credentials, stores vehicle types, refreshes drivers and point-of-interest markers,
     * records ETA and prebooking time, and reports the result to homeViewModel. It may then snap
     * the camera.
     */
    private fun processMapDataResponse(mapDataResponse: MapDataResponse) {
        loadedEndpoint = true
        if (loadedMap && !loaded) {
            loaded = true
            homeViewModel.onMapLoaded()
        }
        // Without a map nothing can be drawn, so the next request asks for everything again.
        if (googleMap == null) {
            requestAll = true
            return
        }
        val journey = journey ?: return
        // The journey's own rule decides that this state ignores map data. The load gate has
        // already been released above.
        if (journey.shouldSkipMapDataUpdate()) {
            return
        }
        var newCompany = false
        val pubNubToken = mapDataResponse.pubNubToken
        try {
            val company = mapDataResponse.extra?.company
            // The sign-up URL and territory centre are written to the current company object
            // before any company switch is checked.
            companyRepository.company.apply {
                configs.general.driverSignUpUrl = mapDataResponse.driverSignUpUrl
            }
            company?.let {
                companyRepository.company.apply {
                    territoryCenterLat = it.territoryCenterLat
                    territoryCenterLng = it.territoryCenterLng
                }
            }
            // A switch happens only after the first load and only when the response names a
            // different company id. All markers, snapped places and subscriptions are dropped
            // before the new company is stored.
            if (loaded && company != null && company.id != companyRepository.getId()) {
                googleMap?.clear()
                clearMapPoi()
                snappedPlaces.clear()
                driverArrayList.clear()
                PubnubManager.unsubscribeAll()
                clearPubnubDrivers()
                // Compared before the assignment below. When true, Google Pay availability and
                // headers are refreshed for the new company.
                newCompany = companyRepository.company != company
                companyRepository.company = company
                if (newCompany) {
                    initGooglePayViewModel.refreshGooglePayAvailability()
                    homeViewModel.onHeadersRefresh()
                }
                // PubNub is reset with the company's key, or with an empty key when the company
                // has none. The token is applied only if one came with the response.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(company.pubnub)) {
                    PubnubManager.reset(company.pubnub)
                    clearPubnubDrivers()
                    if (org.apache.commons.lang3.StringUtils.isNotBlank(pubNubToken)) {
                        PubnubManager.setPubnubToken(pubNubToken)
                    }
                } else {
                    PubnubManager.reset("")
                }
                // Only for a company whose code differs from the native code and that has a
                // non-blank in-region message. Shown at most once per 30 days per company id: last
                // shown 10 days ago means skipped; 31 days ago means shown and the timestamp
                // renewed.
                if (companyRepository.getCode() != companyRepository.getNativeCode() &&
                    loaded && company.configs.booking != null && !company.configs.booking.inRegionMessage.isBlank()
                ) {
                    val lastMessageTimestamp = appDataRepository.inRegionMessageMap[company.id]
                    val currentTime = System.currentTimeMillis()
                    if (lastMessageTimestamp == null || currentTime - lastMessageTimestamp > IN_REGION_MESSAGE_MILLIS) {
                        SingleActionModalDialog.showDialog(
                            childFragmentManager,
                            ModalIcon.CAR,
                            company.name,
                            company.configs.booking.inRegionMessage,
                            getString(R.string.default_ok)
                        )
                        appDataRepository.setInRegionMessage(company.id, currentTime)
                    }
                }
                updateAll()
            }
        } catch (e: Exception) {
            Timber.e("Company-error $e")
        }
        // A non-blank token is applied when no auth key is set or when it differs from the current
        // key, so an unchanged token causes no reset.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(pubNubToken)) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(PubnubManager.pubnubAuthKey)) {
                if (PubnubManager.pubnubAuthKey != pubNubToken) {
                    PubnubManager.setPubnubToken(pubNubToken)
                }
            } else {
                PubnubManager.setPubnubToken(pubNubToken)
            }
        }
        try {
            // The list is always stored. The selection moves to the first type only after a
            // company change or while the "any" default is selected, and only if the list is not
            // empty.
            mapDataResponse.extra?.vehicleTypes?.run {
                appDataRepository.setVehicleTypeList(this)
                if ((newCompany || selectedVehicleType.isDefaultAny) && this.isNotEmpty()) {
                    selectedVehicleType = this.first()
                    homeViewModel.setSelectedVehicleType(selectedVehicleType)
                }
                Timber.i("VehicleTypes: $size")
            }
        } catch (e: Exception) {
            Timber.e("VehicleType-error $e")
        }
        // Live drivers are shown only for immediate bookings and only when the company is not
        // blocking bookings.
        if (journey.bookingType == BookingType.ASAP && !companyRepository.company.blockedBookings) {
            try {
                val drivers = mapDataResponse.driverLocations
                Timber.i("Drivers: ${drivers.size}")
                updatePubnubDrivers(drivers)
            } catch (e: Exception) {
                Timber.e("Driver-error $e")
            }
        }
        // Server points of interest, favourites and recents are merged. This list feeds both the
        // markers and the MapData sent to homeViewModel.
        val currentPOIs = arrayListOf<PointOfInterest>().apply {
            addAll(mapDataResponse.pois)
            addAll(favoritePlaces)
            addAll(recentPlaces)
        }
        // Point-of-interest markers exist only while choosing an immediate pickup. A failure
        // clears them all rather than leaving a partial set.
        if (journey.bookingType == BookingType.ASAP && journey.currentState == CHOOSE_PICKUP) {
            try {
                if (googleMap == null) {
                    return
                }
                updateMapPoi(currentPOIs)
                Timber.i("POIs: ${currentPOIs.size}")
            } catch (e: Exception) {
                clearMapPoi()
                Timber.e("POI-error $e")
            }
        }
        val eta = mapDataResponse.eta
        val minimumPreBookingTime = mapDataResponse.minimumPreBookingTime
        // The prebooking time arrives in minutes and is stored in milliseconds: 30 becomes
        // 1,800,000.
        companyRepository.updateBookingEta(TimeUnit.MINUTES.toMillis(minimumPreBookingTime))
        mapViewModel.updatePrebookingTime(TimeUnit.MINUTES.toMillis(minimumPreBookingTime))
        // Immediate bookings take the server ETA. Other booking types take the minimum prebooking
        // time as their ETA.
        journey.eta =
            if (journey.bookingType == BookingType.ASAP) eta.toInt() else minimumPreBookingTime.toInt()
        homeViewModel.onMapDataUpdate(
            MapData(
                mapDataResponse.canBookAsap,
                mapDataResponse.canBookVehicleType,
                mapDataResponse.hasService,
                companyRepository.company.configs.hasDispatch,
                eta,
                minimumPreBookingTime,
                currentPOIs,
                companyRepository.company.blockedBookings,
                companyRepository.company.configs.general.deliveryButtonSettings()
            )
        )
        // A response ends the full-data mode unless the company code equals the native code.
        requestAll = companyRepository.getCode() == companyRepository.getNativeCode()
        // Searches only pois, the points that actually have or were checked for markers, not the
        // whole merged list.
        val closestPOI = getClosestSnappablePOI(pois)
        closestPOI?.let {
            snapToPOI(it)
        }
    }

    /**
     * Falls back to VehicleType.any() when the stored list has neither the journey's key nor an
     * "any" entry.
     */
    private fun refreshJourneyVehicleType(journey: Journey) {
        selectedVehicleType = appDataRepository.vehicleTypeList.firstOrNull {
            // The entry matching the journey's key wins. Otherwise the "any" entry is used.
            it.key == journey.vehicleTypeKey
        } ?: appDataRepository.vehicleTypeList.firstOrNull {
            it.key == "any"
        } ?: VehicleType.any()
    }

    private fun resetMinMaxZoomPreference() {
        googleMap?.resetMinMaxZoomPreference()
    }

    /**
     * Prefers the "any" entry from the stored list, so any server-provided details are used.
     * Otherwise it builds the default.
     */
    private fun resetSelectedVehicleType() {
        selectedVehicleType = appDataRepository.vehicleTypeList.firstOrNull {
            it.key == "any"
        } ?: VehicleType.any()
    }

    /**
     * Pushes a visibility change to the location button only when it differs from the last value
     * sent.
     */
    private fun sendShowCurrentLocation(isVisible: Boolean) {
        if (isCurrentLocationVisible != isVisible) {
            locationViewModel.updateGoToMyLocationButtonVisibility(isVisible)
            isCurrentLocationVisible = isVisible
        }
    }

    private fun setAddress(address: String, locationType: LocationType) {
        mapOverlay.setAddress(address, locationType)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop with the view and are registered
     * again from onViewCreated for each new view.
     */
    private fun setupObservers() {
        observeFavoritePlaces()
        observeRecentPlaces()
        observeBottomLayoutHeight()
        observeInitCards()
        observeLocation()
        observeMapOverlay()
        observeEvents()
    }

    /**
     * Frames the destination and the first tracked driver. In the driver states, pubnubDrivers
     * holds only the journey's driver after updateState.
     */
    private fun showDestinationAndDriverPositions() {
        if (!::map.isInitialized) {
            return
        }
        val destination = journey?.destination?.location?.latLng
        val driverLocation = pubnubDrivers.values.firstOrNull()?.getLocation()?.latLng

        updateMapOverlay()
        animateToLocations(destination, driverLocation)
    }

    private fun showEta(etaMinutes: Long, locationType: LocationType) {
        mapOverlay.showEta(etaMinutes, locationType)
    }

    private fun showEtaLoading(locationType: LocationType) {
        mapOverlay.showEtaLoading(locationType)
    }

    private fun showEtaUnavailable(locationType: LocationType) {
        mapOverlay.showEtaUnavailable(locationType)
    }

    /**
     * The point of interest and MARKER_CLICK_REQUEST_CODE travel with the dialog, and
     * onModalDialogResult gets them back. A missing message is shown as empty text.
     */
    private fun showMarkerInfo(pointOfInterest: PointOfInterest) {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            pointOfInterest.getModalIcon(),
            pointOfInterest.name,
            pointOfInterest.message ?: "",
            getString(R.string.default_ok),
            MARKER_CLICK_REQUEST_CODE,
            pointOfInterest
        )
    }

    /**
     * Only moves the camera to fit every set route stop. The markers themselves are drawn by the
     * overlay.
     */
    private fun showPickupAndDestinationMarkers() {
        Timber.e("Show pickup and destination markers!")
        if (!::map.isInitialized) {
            return
        }
        val from = journey?.pickup?.location?.latLng
        val to = journey?.destination?.location?.latLng
        val via1 = journey?.firstVia?.location?.latLng
        val via2 = journey?.secondVia?.location?.latLng

        animateToLocations(*listOfNotNull(from, to, via1, via2).toTypedArray())
    }

    /**
     * The local called destination actually holds the pickup location, which is framed together
     * with the first tracked driver.
     */
    private fun showPickupAndDriverPositions() {
        if (!::map.isInitialized) {
            return
        }
        val destination = journey?.pickup?.location?.latLng
        val driverLocation = pubnubDrivers.values.firstOrNull()?.getLocation()?.latLng

        updateMapOverlay()
        animateToLocations(destination, driverLocation)
    }

    private fun snapToPOI(pointOfInterest: PointOfInterest) {
        pointOfInterest.location?.latLng?.let { latLng ->
            googleMap?.run {
                animateCamera(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }

    /**
     * Refreshes data and geocoding for the current camera target. It needs an attached view, a
     * map, a journey, network and a loaded map.
     */
    private fun updateAll() {
        if (activity == null || view == null || googleMap == null) {
            return
        }
        when {
            journey == null -> return
            !isNetworkAvailable() || !isMapLoaded -> return
        }
        val googleMap = googleMap ?: return
        val journey = journey ?: return
        // states with the ordinals 3 to 7 leave the map data untouched
        when (journey.currentState.ordinal) {
            3, 4, 5, 6, 7 -> {}
            else -> {
                // The camera target is stored in center before the request, so geocoding and
                // getMapCenter use the same point.
                center = googleMap.cameraPosition.target ?: return
                updateMapData()
                // Reverse geocoding runs only while choosing a pickup and while snapping has not
                // switched it off.
                if (GeocodeManager.isEnabled && journey.currentState == CHOOSE_PICKUP) {
                    center?.let { mapCenter ->
                        mapViewModel.reverseGeocode(mapCenter)
                    }
                }
            }
        }
    }

    /**
     * In route states the button gets true only when both pickup and destination lie inside the
     * visible region. If either is missing, it returns without sending anything.
     */
    private fun updateCurrentLocationButtonVisibility() {
        if (!::map.isInitialized) {
            return
        }
        when (journey?.currentState) {
            SEARCHING_DRIVERS, CHOOSE_DESTINATION, PREBOOKING, EDIT_PREBOOK -> {
                journey?.let { journey ->
                    val pickupLatLng: LatLng = journey.pickup?.location?.latLng ?: return
                    val destinationLatLng: LatLng = journey.destination?.location?.latLng ?: return
                    val latLngBounds = map.projection.visibleRegion.latLngBounds
                    sendShowCurrentLocation(
                        latLngBounds.contains(
                            journey.pickup?.location?.latLng ?: return
                        ) && latLngBounds.contains(
                            journey.destination?.location?.latLng ?: return
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Places the en-route overlay using the pickup route point and the first driver's screen
     * position. Without a driver location or a pickup point nothing changes.
     */
    private fun updateEnRoute(routePoints: List<JourneyRoutePoint>) {
        val driverLatLng = pubnubDrivers.values.firstOrNull()?.getLocation()?.latLng ?: return
        val driverPoint = map.projection.toScreenLocation(driverLatLng)

        val pickup = routePoints.firstOrNull { it.locationType == LocationType.PICKUP }?.location ?: return

        mapOverlay.updateEnRoute(pickup, PointF(driverPoint))
    }

    /**
     * Converts the camera target to screen pixels, so the overlay's lookup pin sits over the point
     * being geocoded.
     */
    private fun updateLookupPosition() {
        googleMap?.run {
            mapOverlay.updateLookupPosition(projection.toScreenLocation(cameraPosition.target))
        }
    }

    /**
     * Each padding change also reapplies the journey state through updateCurrentState. That is how
     * state changes reach the map, and it repeats the state's clearing steps.
     */
    private fun updateMapBottomPadding(bottomPadding: Int, state: JourneyState) {
        mapBottomPadding = bottomPadding
        googleMap?.setPadding(0, mapTopPadding, 0, bottomPadding)
        updateCurrentState(state)
    }

    /**
     * The != false test also returns when there is no journey, because null is not false.
     */
    private fun updateMapData() {
        when {
            activity == null || view == null || googleMap == null || !isNetworkAvailable() -> return
            journey?.shouldSkipMapDataUpdate() != false -> return
        }
        // With south-west (50.5, -1.1) and north-east (52.5, 0.9), topRight becomes (52.5, -1.1)
        // and bottomLeft becomes (50.5, 0.9).
        getMapBounds()?.let { bounds ->

            val topRight = LatLng(
                bounds.northeast.latitude,
                bounds.southwest.longitude
            )
            val bottomLeft = LatLng(
                bounds.southwest.latitude,
                bounds.northeast.longitude
            )

            // The pickup location, when known, is sent as the reference point. Otherwise the
            // centre of the bounds is used.
            mapViewModel.getMapData(
                requestAll,
                selectedVehicleType,
                journey?.pickup?.location?.latLng ?: bounds.center,
                topRight,
                bottomLeft
            )
        }
    }

    /**
     * Needs both pickup and destination. It projects each stop to screen pixels and hands them to
     * the overlay layout that fits the state, then updates the overlay's state.
     */
    private fun updateMapOverlay() {
        if (!::map.isInitialized || mapOverlay == null) return
        val from = journey?.pickup?.location?.latLng ?: return
        val to = journey?.destination?.location?.latLng ?: return
        val stops = listOfNotNull(
            journey?.pickup?.location?.latLng,
            journey?.firstVia?.location?.latLng,
            journey?.secondVia?.location?.latLng,
            journey?.destination?.location?.latLng
        )
        // Labels follow position and count: [P, V1, D] gives PICKUP, FIRST_VIA, DESTINATION. [P,
        // V1, V2, D] adds SECOND_VIA. When only the second via is set, [P, V2, D] labels it
        // FIRST_VIA.
        val routePoints = stops.mapIndexed { index, latLng ->
            val type = when {
                index == 0 -> LocationType.PICKUP
                index == 1 && stops.size > 2 -> LocationType.FIRST_VIA
                index == 2 && stops.size > 3 -> LocationType.SECOND_VIA
                else -> LocationType.DESTINATION
            }
            JourneyRoutePoint(
                PointF(map.projection.toScreenLocation(latLng)),
                type
            )
        }
        when (journey?.currentState) {
            CHOOSE_DESTINATION, PREBOOKING, EDIT_PREBOOK, SCHEDULED -> mapOverlay.updateConfirm(
                routePoints
            )
            DRIVER_ENROUTE, DRIVER_ARRIVED -> updateEnRoute(routePoints)
            else -> mapOverlay.updateRoutePosition(routePoints)
        }
        journey?.run {
            mapOverlay.updateState(currentState, this)
        }
    }

    /**
     * Adds markers for new points of interest, then snaps the camera to the nearest point not yet
     * snapped whose accuracy contains the journey's current location. The point must have a
     * non-blank address or type "poi".
     */
    private fun updateMapPoi(newPois: ArrayList<PointOfInterest>) {
        if (journey == null || activity == null || view == null || googleMap == null) {
            return
        }
        // No -current location-, return
        if (journey?.currentLocation == null) {
            return
        }
        val googleMap = googleMap ?: return
        val journey = journey ?: return
        val addedPOIs: MutableSet<PointOfInterest> = LinkedHashSet()
        newPois.forEach { newPOI ->
            if (!StringUtils.isBlank(newPOI.address) || newPOI.type == "poi") {
                // Recents never get markers. Hidden points are still added to pois without a
                // marker, so they are not processed again.
                if (newPOI.type != "recent" && !pois.contains(newPOI)) {
                    if (!newPOI.isHidden) {
                        newPOI.makeMarker(context, googleMap)
                    }
                    addedPOIs.add(newPOI)
                }
                pois.addAll(addedPOIs)
            }
        }
        var closestMarkerRange = -1f
        var closestPOI: PointOfInterest? = null
        newPois.forEach { pointOfInterest ->
            if ((!StringUtils.isBlank(pointOfInterest.address) || pointOfInterest.type == "poi") && pointOfInterest.location != null) {
                val markerRange = journey.currentLocation?.location?.distanceTo(pointOfInterest.location)
                Timber.d("Distance: $markerRange to ${pointOfInterest.name} type: ${pointOfInterest.type}")

                // Example: a point 12 m away with accuracy 25 qualifies and beats another at 18 m.
                // A point 30 m away with accuracy 25 is skipped.
                if (markerRange != null && markerRange < pointOfInterest.location.accuracy) {
                    if (!snappedPlaces.contains(pointOfInterest.id)) {
                        if (closestMarkerRange == -1f || closestMarkerRange > markerRange) {
                            closestMarkerRange = markerRange
                            closestPOI = pointOfInterest
                        }
                    }
                }
            }
        }
        // Nothing in range leaves geocoding and the camera as they are.
        if (closestMarkerRange == -1f) return
        Timber.e("shouldReverseGeocode -> updateMapPoi() = false")
        // Switched off so that the camera idle after the animation below does not reverse geocode
        // and overwrite the snapped point. A gesture in CHOOSE_PICKUP turns it back on.
        GeocodeManager.isEnabled = false
        closestPOI?.let {
            it.location?.let { location ->
                if (googleMap.cameraPosition.zoom <= MIN_ZOOM_LEVEL) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), MIN_ZOOM_LEVEL
                        )
                    )
                } else {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                    )
                }
            }
        }

        // The snapped point becomes the journey's current location, its message is shown as a
        // toast when present, and its id is recorded so it is not snapped again.
        closestPOI?.apply {
            journey.currentLocation = this
            mapViewModel.onCurrentLocationChanged(this)
            if (StringUtils.isNotBlank(this.message)) {
                activity?.let { activity ->
                    Toast.makeText(activity, this.message, Toast.LENGTH_SHORT).show()
                }
            }
            snappedPlaces.add(id)
        }
        homeViewModel.onMarkerPressed()
    }

    /**
     * Applies a journey state to the map. It enables or disables gestures, clears drivers and
     * point-of-interest markers, sets PubNub credentials, chooses the overlay click listener and
     * frames the relevant points. Most branches pass permission state to the location button;
     * PASSENGER_IN_CAR hides it.
     */
    @SuppressLint("MissingPermission")
    private fun updateState(state: JourneyState) {
        val googleMap: GoogleMap = this.googleMap ?: return
        map = googleMap
        val journey = journey ?: return
        // The listener is registered again on every state change, so onCameraMove keeps driving
        // the overlay.
        googleMap.setOnCameraMoveListener(this)
        when (state) {
            SEARCHING_DRIVERS -> {
                googleMap.uiSettings.isScrollGesturesEnabled = true
                googleMap.uiSettings.isZoomGesturesEnabled = true
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                driverArrayList.clear()
                clearPubnubDrivers()
                clearMapPoi()
                mapOverlay.setMapOverlayClickListener(null)

                showPickupAndDestinationMarkers()
            }
            // The route is shown fixed: gestures are off, every map object is cleared, and the
            // zoom cap from SEARCHING_DRIVERS is lifted.
            CHOOSE_DESTINATION, PREBOOKING, EDIT_PREBOOK -> {
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                googleMap.uiSettings.isScrollGesturesEnabled = false
                googleMap.uiSettings.isZoomGesturesEnabled = false
                driverArrayList.clear()
                clearPubnubDrivers()
                clearMapPoi()
                pois.clear()
                googleMap.clear()
                resetMinMaxZoomPreference()
                mapOverlay.setMapOverlayClickListener(this)

                showPickupAndDestinationMarkers()
            }
            // Choosing a pickup allows free panning and zooming. It asks the location model for
            // the proper start position and keeps the overlay's marker clicks active.
            CHOOSE_PICKUP -> {
                mapFragment.setMapInTouchWrapper(googleMap)
                locationViewModel.zoomToProperLocation()
                googleMap.uiSettings.isScrollGesturesEnabled = true
                googleMap.uiSettings.isZoomGesturesEnabled = true
                resetMinMaxZoomPreference()
                mapOverlay.setMapOverlayClickListener(this)
                mapOverlay.updateState(state, journey)
            }
            SCHEDULED -> {
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                googleMap.uiSettings.isScrollGesturesEnabled = false
                googleMap.uiSettings.isZoomGesturesEnabled = false
                driverArrayList.clear()
                clearPubnubDrivers()
                clearMapPoi()
                pois.clear()
                googleMap.clear()
                resetMinMaxZoomPreference()
                mapOverlay.setMapOverlayClickListener(null)

                showPickupAndDestinationMarkers()
            }
            // Credentials are switched to the journey's own subscribe key and token, and only the
            // assigned driver is tracked.
            DRIVER_ENROUTE, DRIVER_ARRIVED -> {
                googleMap.uiSettings.isScrollGesturesEnabled = false
                googleMap.uiSettings.isZoomGesturesEnabled = false
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                refreshJourneyVehicleType(journey)
                clearPubnubDrivers()
                clearMapPoi()

                PubnubManager.reset(journey.pubnubSubscribeKey)
                PubnubManager.setPubnubToken(journey.pubNubToken)
                journey.driver?.run {
                    // The driver is keyed by the journey's channel, which is how
                    // driverUpdateCallback finds it through pubnubDrivers[channel].
                    this.pubnub = journey.pubNubChannel
                    driverArrayList.clear()
                    driverArrayList.add(this)
                    updatePubnubDrivers(driverArrayList)
                }
                resetMinMaxZoomPreference()
                mapOverlay.setMapOverlayClickListener(null)

                showPickupAndDriverPositions()
            }
            // Same single-driver tracking as en route, but gestures stay on and the location
            // button is hidden.
            PASSENGER_IN_CAR -> {
                googleMap.uiSettings.isScrollGesturesEnabled = true
                googleMap.uiSettings.isZoomGesturesEnabled = true
                locationViewModel.updateGoToMyLocationButtonVisibility(false)
                refreshJourneyVehicleType(journey)
                clearPubnubDrivers()
                clearMapPoi()
                PubnubManager.reset(journey.pubnubSubscribeKey)
                PubnubManager.setPubnubToken(journey.pubNubToken)
                journey.driver?.run {
                    this.pubnub = journey.pubNubChannel
                    driverArrayList.clear()
                    driverArrayList.add(this)
                    updatePubnubDrivers(driverArrayList)
                }
                resetMinMaxZoomPreference()
                mapOverlay.setMapOverlayClickListener(null)

                showDestinationAndDriverPositions()
            }
            COMPLETE -> {
                googleMap.uiSettings.isScrollGesturesEnabled = true
                googleMap.uiSettings.isZoomGesturesEnabled = true
                locationViewModel.updateGoToMyLocationButtonVisibility(areLocationPermissionsGranted)
                driverArrayList.clear()
                clearPubnubDrivers()
                clearMapPoi()
                PubnubManager.reset(journey.pubnubSubscribeKey)
                mapOverlay.setMapOverlayClickListener(null)

                showPickupAndDestinationMarkers()
            }
            else -> {
                googleMap.uiSettings.isScrollGesturesEnabled = false
                googleMap.uiSettings.isZoomGesturesEnabled = false
            }
        }
        // The overlay is made visible in every state, including the fallback branch.
        mapOverlay.setVisibleOrGone(true)
    }

    /**
     * Centres on the location, zooming in to MIN_ZOOM_LEVEL only when the camera is at that level
     * or further out.
     */
    private fun zoomCloseToLatLng(latLng: LatLng?) {
        googleMap?.run {
            latLng?.let { location ->
                if (this.cameraPosition.zoom <= MIN_ZOOM_LEVEL) {
                    animateCamera(CameraUpdateFactory.newLatLngZoom(location, MIN_ZOOM_LEVEL))
                } else {
                    animateCamera(CameraUpdateFactory.newLatLng(location))
                }
            }
        }
    }

    /**
     * Always applies the given zoom, MIN_ZOOM_LEVEL by default. A null location does nothing.
     */
    private fun zoomToLatLng(latLng: LatLng?, zoomLvl: Float = MIN_ZOOM_LEVEL) {
        latLng?.let { location ->
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLvl))
        }
    }

    /**
     * Unsubscribes each tracked channel and removes its car marker before emptying the map, so no
     * marker or subscription outlives its entry.
     */
    fun clearPubnubDrivers() {
        val current = pubnubDrivers.values
        for (driver in current) {
            Timber.d("old driver removed " + driver.id)
            PubnubManager.unsubscribe(driver.pubnub)
            driver.marker?.remove()
        }
        pubnubDrivers.clear()
    }

    /**
     * The journey's current location is preferred, then the last camera centre. Otherwise, with
     * GPS on, the last known location is used, or 0.0 for each coordinate when none exists; with
     * GPS off, the company territory centre is used.
     */
    fun getMapCenter(): LatLng {
        journey?.currentLocation?.location?.latLng?.let { return it }
        return center ?: LatLng(
            if (isGpsEnabled) locationViewModel.lastKnownLocation?.lat ?: 0.0 else companyRepository.company.territoryCenterLat,
            if (isGpsEnabled) locationViewModel.lastKnownLocation?.lang ?: 0.0 else companyRepository.company.territoryCenterLng
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the padding saved under MAP_BOTTOM_PADDING_KEY, or 0 on a fresh start.
        mapBottomPadding = savedInstanceState?.getInt(MAP_BOTTOM_PADDING_KEY) ?: 0
    }

    /**
     * Runs on every camera frame so overlay markers follow the map and the location button
     * reflects what is on screen.
     */
    override fun onCameraMove() {
        updateMapOverlay()
        updateCurrentLocationButtonVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the vehicle type only on a fresh creation, not when the fragment is restored.
        if (savedInstanceState == null) {
            resetSelectedVehicleType()
        }
    }

    /**
     * While choosing a pickup, the current location is committed as pickup and the default payment
     * and vehicle type are applied before the address search opens. In other states the search
     * opens directly.
     */
    override fun onMapOverlayMarkerClicked(searchType: SearchType) {
        journey?.let { journey ->
            when (journey.currentState) {
                CHOOSE_PICKUP -> {
                    analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_ADDRESS)
                    journey.setCurrentAsPickup()
                    applyDefaultPaymentMethod()
                    selectDefaultVehicleType()
                    this@MapFragment.openAddressSearchActivity(
                        searchType,
                        false
                    )
                }
                else -> {
                    this@MapFragment.openAddressSearchActivity(
                        searchType,
                        false
                    )
                }
            }
        }
    }

    /**
     * Only the point-of-interest dialog is handled, and whatever action is reported snaps to the
     * point. The steps match the automatic snap in updateMapPoi: geocoding off, camera moved,
     * current location set and id recorded.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        if (requestCode == MARKER_CLICK_REQUEST_CODE) {
            val pointOfInterest = data as? PointOfInterest ?: return
            GeocodeManager.isEnabled = false
            zoomCloseToLatLng(pointOfInterest.location.latLng)
            journey?.currentLocation = pointOfInterest
            mapViewModel.onCurrentLocationChanged(pointOfInterest)
            homeViewModel.onMarkerPressed()
            snappedPlaces.add(pointOfInterest.id)
        }
    }

    /**
     * Drops every live subscription, marker and pending request while the fragment is paused.
     * loadedLocation and requestAll are reset so the next camera move and request start fresh.
     */
    override fun onPause() {
        loadedLocation = false
        driverArrayList.clear()
        PubnubManager.unsubscribeAll()
        // Any error while clearing drivers is ignored here so the rest of the teardown still runs.
        try {
            clearPubnubDrivers()
        } catch (e: Exception) {

        }
        clearMapPoi()
        requestAll = true
        googleMap?.clear()
        mapViewModel.cancelMapAndGeocode()
        super.onPause()
    }

    /**
     * Favourites are refetched on each resume and merged into the next map data response.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.fetchFavoritePlaces()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MAP_BOTTOM_PADDING_KEY, mapBottomPadding)
    }

    /**
     * Returns early until the map has loaded. After that it refreshes data whenever the fragment
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        updateAll()
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view restarts the load gate, so onMapLoaded can fire again for it.
        loaded = false
        loadedMap = false
        loadedEndpoint = false
        requestAll = true
        // The child map fragment is added once per fragment instance. googleMap is cleared on
        // every new view so initMap requests the map again.
        googleMap = null
        if (!mapFragment.isAdded) {
            childFragmentManager.beginTransaction().replace(R.id.mapContainerFl, mapFragment).commit()
        }
        mapOverlay.setMapOverlayClickListener(this)
        // The overlay's collision checks are delegated to mapViewModel, whose answer comes back
        // through switchMarkerGravity.
        mapOverlay.onCollisionCheckRequest = { data ->
            mapViewModel.checkForMarkerCollisions(data)
        }
        setupObservers()
    }

    /**
     * Ignored without a view. Exceptions from applying the state, including SecurityException from
     * location calls, are logged instead of propagating.
     */
    fun updateCurrentState(state: JourneyState) {
        try {
            if (view != null) {
                updateState(state)
            }
        } catch (e: SecurityException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reconciles tracked drivers with a new list, with calls serialised on this fragment. Example:
     * tracked {a, b} and new {b, c}: a is unsubscribed and its marker removed, b is left
     * untouched, and c is subscribed and gets a marker. An empty list clears all drivers.
     */
    @Synchronized
    fun updatePubnubDrivers(drivers: List<Driver>) {
        Timber.i("updatePubnubDrivers")
        if (activity == null || view == null || journey == null || googleMap == null) {
            return
        }
        if (drivers.isEmpty()) {
            clearPubnubDrivers()
            return
        }
        Timber.i("updatePubnubDrivers(" + drivers.size + ")")
        val driversList = ConcurrentHashMap<String, Driver>(drivers.size)

        // Drivers without a PubNub channel are dropped, since the channel is the map key and the
        // subscription target.
        drivers.filter {
            it.pubnub.isNotNullOrBlank()
        }.forEach { driver ->
            driver.pubnub?.let { pubnub ->
                driversList[pubnub] = driver
            }
        }

        // Removing from pubnubDrivers inside this loop relies on ConcurrentHashMap's weakly
        // consistent iteration.
        for ((_, driver) in pubnubDrivers) {
            if (!driversList.containsKey(driver.pubnub)) {
                PubnubManager.unsubscribe(driver.pubnub)
                driver.marker?.remove()
                pubnubDrivers.remove(driver.pubnub)
            }
        }
        for ((_, newDriver) in driversList) {
            if (!pubnubDrivers.containsKey(newDriver.pubnub)) {
                pubnubDrivers[newDriver.pubnub ?: continue] = newDriver
                PubnubManager.subscribe(newDriver.pubnub, driverUpdateCallback)
                // Car markers are drawn only in these states. A missing context ends the whole
                // update, while a missing map only skips the marker for that driver.
                when (journey?.currentState) {
                    CHOOSE_PICKUP, CHOOSE_DESTINATION, DRIVER_ENROUTE, DRIVER_ARRIVED, PASSENGER_IN_CAR -> {
                        newDriver.createCarMarker(
                            context ?: return,
                            googleMap ?: continue,
                            selectedVehicleType
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Receives PubNub messages for subscribed driver channels. It parses the location where the
     * message arrives and applies it on the main looper.
     */
    private var driverUpdateCallback: Callback = object : Callback() {
        override fun connectCallback(channel: String?, message: Any?) {
            Timber.i("connectCallback - %s", channel ?: "empty channel")
        }

        override fun disconnectCallback(channel: String?, message: Any?) {
            Timber.e("disconnectCallback -  %s", channel ?: "empty channel")
        }

        override fun errorCallback(channel: String, error: PubnubError) {
            Timber.e("errorCallback - $channel: $error")
        }

        override fun successCallbackV2(channel: String?, message: Any?, envelope: JSONObject?) {
            super.successCallbackV2(channel, message, envelope)
            Timber.i("Pubnub Received: $channel\n$envelope")
            try {
                // The position sits two levels deep under "payload". A missing lat, lng or
                // timestamp throws and is logged below. driver_id defaults to -1, and heading and
                // speed default to 0.
                val jsonPayload = (envelope?.getJSONObject("payload")?.getJSONObject("payload")
                    ?: return)
                val driver_id = jsonPayload.optInt("driver_id", -1)
                val location = ZenmelinLocation("" + driver_id).apply {
                    latitude = jsonPayload.getDouble("lat")
                    longitude = jsonPayload.getDouble("lng")
                    bearing = jsonPayload.optDouble("heading", 0.0).toFloat()
                    speed = jsonPayload.optDouble("speed", 0.0).toFloat()
                    time = jsonPayload.getLong("timestamp")
                }

                // Map and fragment state are changed only from the main looper. The checks are
                // repeated inside because the view may be gone by the time the post runs.
                Handler(Looper.getMainLooper()).post {
                    if (activity == null || view == null || googleMap == null) return@post
                    val currentJourney = journey ?: return@post
                    // Messages from channels no longer tracked are dropped.
                    val driver = pubnubDrivers[channel] ?: return@post
                    Timber.d("Driver moved: " + driver.id)
                    driver.setLocation(location)
                    driver.createCarMarker(context ?: return@post, googleMap ?: return@post, selectedVehicleType)
                    when (currentJourney.currentState) {
                        DRIVER_ENROUTE, DRIVER_ARRIVED -> {
                            showPickupAndDriverPositions()
                        }
                        PASSENGER_IN_CAR -> {
                            showDestinationAndDriverPositions()
                            // Follows the driver only until a user gesture clears isGoToPosition.
                            if (currentJourney.isGoToPosition) {
                                zoomToLatLng(driver.getLocation()?.latLng)
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                Timber.e("Pubnub message error: $e")
            }
        }
    }
}
