/*
 * Draws an overlay on top of a map: pickup, via, destination and lookup markers, Lottie animations
 * for a driver on the way, and curve lines between the route points. Callers pass a journey state
 * to updateState, which picks which groups of views are visible. They separately pass screen
 * coordinates through updateRoutePosition, updateConfirm, updateEnRoute and updateLookupPosition
 * to move those views. The position updates store routeLength, which the show methods read later,
 * so the via markers only appear after a route of three or more points has been passed in; reset
 * sets routeLength back to zero. For collisions, handleMarkersCollisions sends hit rectangles out
 * through onCollisionCheckRequest, and the receiver then calls switchMarkerGravity to flip a
 * marker's title to the other side.
 */
package uk.zenmelin.util.views

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.lang.Math.toDegrees
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sqrt
import uk.zenmelin.R
import uk.zenmelin.databinding.ViewMapOverlayBinding
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.journey.JourneyRoutePoint
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.util.dpToPx
import uk.zenmelin.util.getMarkerTitleShortened
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.MarkerView.RectType

@Suppress("TooManyFunctions")
class MapOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Stays null until setMapOverlayClickListener is called; while it is null, label taps do
     * nothing and the click arrows are hidden.
     */
    private var mapOverlayClickListener: MapOverlayClickListener? = null
    /**
     * Stops the en-route Lottie animations from being reloaded and restarted on every
     * DRIVER_ENROUTE update; reset clears it.
     */
    private var enrouteAnimationsSet = false
    /**
     * Number of route points minus one: 1 means pickup and destination only, 2 adds the first via,
     * and 3 adds the second via. For example, four points store 3, and both via markers can then
     * show.
     */
    private var routeLength: Int = 0
    /**
     * Receives one MarkerCollisionData per visible route marker; the default does nothing.
     */
    var onCollisionCheckRequest: (markers: List<MarkerCollisionData>) -> Unit = { }
    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * FrameLayout.
     */
    private val binding = ViewMapOverlayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both via markers report DESTINATION, and the lookup marker reports PICKUP, so the listener
     * only ever sees those two search types.
     */
    init {
        binding.pickupMarkerView.onLabelClicked = {
            mapOverlayClickListener?.onMapOverlayMarkerClicked(SearchType.PICKUP)
        }
        binding.destinationMarkerView.onLabelClicked = {
            mapOverlayClickListener?.onMapOverlayMarkerClicked(SearchType.DESTINATION)
        }
        binding.firstViaMarker.onLabelClicked = {
            mapOverlayClickListener?.onMapOverlayMarkerClicked(SearchType.DESTINATION)
        }
        binding.secondViaMarker.onLabelClicked = {
            mapOverlayClickListener?.onMapOverlayMarkerClicked(SearchType.DESTINATION)
        }
        binding.lookupMarkerView.onLabelClicked = {
            mapOverlayClickListener?.onMapOverlayMarkerClicked(SearchType.PICKUP)
        }
    }

    /**
     * Layout top plus 67% of the animation's height. With top 0 and height 90 this is 60, so the
     * point 60 px down the pin sits on the pickup location.
     */
    private fun getPickupLavOffset(): Int {
        return binding.pickupLav.top + (binding.pickupLav.height * PICKUP_LAV_HEIGHT_RATIO).toInt()
    }

    private fun handleChooseDestinationStateUpdate(journey: Journey) {
        showLookup(false)
        showDriverEnRoute(false)
        showRoute(false)
        showConfirm(true)
        // Passing true leaves the pickup ETA untouched instead of hiding it.
        updateMarkersAddresses(journey, true)
    }

    private fun handleChoosePickupStateUpdate() {
        // Hide markers (PICKUP and DESTINATION)
        showRoute(false)
        showDriverEnRoute(false)
        showConfirm(false)
        // The loading state is set before the lookup marker becomes visible, so the marker never
        // shows an old ETA.
        showEtaLoading(LocationType.LOOKUP)
        showLookup(true)
    }

    private fun handleDriverArrivedStateUpdate() {
        showLookup(false)
        showRoute(false)
        showConfirm(false)
        // Unlike the en-route case, this has no guard: every DRIVER_ARRIVED update reloads both
        // animations and starts them from the beginning.
        binding.pickupLav.setAnimation(R.raw.pin_hop)
        binding.curveLav.setAnimation(R.raw.curve)
        // A minimum frame of 0 makes the infinite loop cover the whole curve animation.
        binding.curveLav.setMinFrame(CONFIRM_ANIMATION_START_FRAME)
        binding.curveLav.repeatCount = LottieDrawable.INFINITE
        showDriverEnRoute(true)
        binding.pickupLav.playAnimation()
        binding.curveLav.playAnimation()
    }

    private fun handleDriverEnRouteStateUpdate() {
        showLookup(false)
        showRoute(false)
        showConfirm(false)
        // Without this flag, each DRIVER_ENROUTE update would reload both animations and restart
        // them from frame zero.
        if (!enrouteAnimationsSet) {
            binding.pickupLav.setAnimation(R.raw.pin_shake)
            binding.curveLav.setAnimation(R.raw.curve)
            binding.curveLav.setMinFrame(CONFIRM_ANIMATION_START_FRAME)
            binding.curveLav.repeatCount = LottieDrawable.INFINITE
            binding.pickupLav.playAnimation()
            binding.curveLav.playAnimation()
            enrouteAnimationsSet = true
        }
        showDriverEnRoute(true)
    }

    private fun handleJourneyCompleteStateUpdate(journey: Journey) {
        // With the default false, the pickup ETA is hidden. Via and destination ETAs are hidden
        // whenever their address is set.
        updateMarkersAddresses(journey)
        showLookup(false)
        showDriverEnRoute(false)
        showConfirm(false)
        showRoute(true)
    }

    private fun handleMarkerCollision(marker: MarkerView) {
        // Any gravity other than TOP is switched to TOP, so repeated calls alternate between the
        // two sides.
        if (marker.titlePosition == Gravity.TOP) {
            marker.setMarkerGravity(gravity = Gravity.BOTTOM)
        } else {
            marker.setMarkerGravity(gravity = Gravity.TOP)
        }
    }

    private fun handlePassengerInCarSateUpdate() {
        showLookup(false)
        showDriverEnRoute(false)
        showConfirm(false)
        // Markers stay visible, but the curve line and all address labels are hidden.
        showRoute(true, false, false)
    }

    private fun handlePreBookingStateUpdate(journey: Journey) {
        showLookup(false)
        showDriverEnRoute(false)
        showRoute(false)
        showConfirm(true)
        // The pickup is marked unavailable first, and the true passed below stops
        // updateMarkersAddresses from hiding that state.
        showEtaUnavailable(LocationType.PICKUP)
        updateMarkersAddresses(journey, true)
    }

    private fun handleSearchingDriversStateUpdate(journey: Journey) {
        // Show two markers (PICKUP and DESTINATION)
        showLookup(false)
        showDriverEnRoute(false)
        showConfirm(false)
        // With a null eta, nothing is shown here and the false passed below hides the pickup ETA.
        journey.eta?.let { eta ->
            showEta(eta.toLong(), LocationType.PICKUP)
        }
        updateMarkersAddresses(journey, journey.eta != null)
        showRoute(true)
    }

    private fun hideEta(locationType: LocationType) {
        when (locationType) {
            LocationType.LOOKUP -> binding.lookupMarkerView.hideEta()
            LocationType.PICKUP -> binding.pickupMarkerView.hideEta()
            LocationType.FIRST_VIA -> binding.firstViaMarker.hideEta()
            LocationType.SECOND_VIA -> binding.secondViaMarker.hideEta()
            LocationType.DESTINATION -> binding.destinationMarkerView.hideEta()
            else -> error("ETA hide on unsupported marker")
        }
    }

    /**
     * The lookup marker is not included; its visibility is handled on its own by showLookup.
     */
    private fun setAddressesVisible(visible: Boolean) {
        binding.pickupMarkerView.setAddressVisible(visible)
        binding.destinationMarkerView.setAddressVisible(visible)
        binding.firstViaMarker.setAddressVisible(visible)
        binding.secondViaMarker.setAddressVisible(visible)
    }

    /**
     * Only the pickup and destination markers have click arrows.
     */
    private fun setClickArrowsVisible(visible: Boolean) {
        binding.pickupMarkerView.setClickArrowVisible(visible)
        binding.destinationMarkerView.setClickArrowVisible(visible)
    }

    private fun showConfirm(isVisible: Boolean) {
        // The confirm view uses animateLineView, while showRoute uses curveLineView; both gate the
        // via markers on routeLength in the same way.
        binding.animateLineView.show(isVisible)
        binding.pickupMarkerView.setVisibleOrGone(isVisible)
        binding.destinationMarkerView.setVisibleOrGone(isVisible)
        binding.firstViaMarker.setVisibleOrGone(isVisible && routeLength >= 2)
        binding.secondViaMarker.setVisibleOrGone(isVisible && routeLength == 3)
        setAddressesVisible(isVisible)
    }

    private fun showDriverEnRoute(isVisible: Boolean) {
        binding.curveLav.setVisibleOrGone(isVisible)
        binding.pickupLav.setVisibleOrGone(isVisible)
        binding.carRippleLav.setVisibleOrGone(isVisible)
    }

    private fun showLookup(isVisible: Boolean) {
        binding.lookupMarkerView.setVisibleOrGone(isVisible)
    }

    /**
     * isLineVisible and areAddressesVisible only narrow what isVisible allows;
     * handlePassengerInCarSateUpdate is the caller that turns both off.
     */
    private fun showRoute(isVisible: Boolean, isLineVisible: Boolean = true, areAddressesVisible: Boolean = true) {
        binding.pickupMarkerView.setVisibleOrGone(isVisible)
        binding.destinationMarkerView.setVisibleOrGone(isVisible)
        binding.firstViaMarker.setVisibleOrGone(isVisible && routeLength >= 2)
        binding.secondViaMarker.setVisibleOrGone(isVisible && routeLength == 3)
        binding.curveLineView.setVisibleOrGone(isVisible && isLineVisible)
        setAddressesVisible(isVisible && areAddressesVisible)
    }

    private fun updateAnimatedLine(journeyPoints: List<JourneyRoutePoint>) {
        binding.animateLineView.updateCurveLine(journeyPoints)
    }

    /**
     * Centres the curve animation on the midpoint between pickup and driver, scales it so its
     * width times √2 equals their distance, then rotates it so its top-left corner faces the
     * pickup. For example, width 200 gives about 282.8, and a distance of 141.4 gives scale 0.5.
     */
    private fun updateCurvePosition(pickup: PointF, driver: PointF, curveLineView: LottieAnimationView) {
        // Before layout the width is zero, which would make the diagonal zero and the scale
        // infinite, so the method stops there.
        if (curveLineView.width == 0 || curveLineView.height == 0) return
        val curveCenterPoint = PointF((pickup.x + driver.x) / 2f, (pickup.y + driver.y) / 2f)
        // width / 2 is integer division, so an odd width shifts the view half a pixel.
        curveLineView.x = curveCenterPoint.x - curveLineView.width / 2
        curveLineView.y = curveCenterPoint.y - curveLineView.height / 2
        val curveLineViewWidth = curveLineView.width.toFloat()
        val diagonal = curveLineViewWidth * sqrt(2.0).toFloat()
        val distance = hypot(
            (pickup.x - driver.x).toDouble(),
            (pickup.y - driver.y).toDouble()
        ).toFloat()
        val scale = distance / diagonal
        curveLineView.scaleX = scale
        curveLineView.scaleY = scale
        val lottieAnimationRect = Rect()
        // getHitRect gives the view's bounds in parent coordinates with its current scale and
        // rotation applied; the corner used below comes from that box.
        curveLineView.getHitRect(lottieAnimationRect)
        val lottieAnimationTopLeftCorner = PointF(
            lottieAnimationRect.left.toFloat(),
            lottieAnimationRect.top.toFloat()
        )
        val currentAnimationAngle = atan2(
            (lottieAnimationTopLeftCorner.y - curveCenterPoint.y).toDouble(),
            (lottieAnimationTopLeftCorner.x - curveCenterPoint.x).toDouble()
        ).toFloat()
        val currentAnimationAngleDegrees = toDegrees(currentAnimationAngle.toDouble())
        val targetAnimationAngle = atan2(
            (pickup.y - curveCenterPoint.y).toDouble(),
            (pickup.x - curveCenterPoint.x).toDouble()
        ).toFloat()
        val targetAngleDegrees = toDegrees(targetAnimationAngle.toDouble())
        // The rotation is the angle to the pickup minus the angle to the box's top-left corner,
        // both measured from the midpoint. With an unrotated corner at -135° and the pickup
        // directly to the right (0°), the rotation is 135°.
        curveLineView.rotation = (targetAngleDegrees - currentAnimationAngleDegrees).toFloat()
    }

    /**
     * Puts the marker's horizontal centre at the point and raises it by pinOffset so the pin tip
     * touches the point. LOOKUP and any other type are ignored.
     */
    private fun updateMarkerPosition(routePoint: JourneyRoutePoint) {
        val locationType = routePoint.locationType
        when (locationType) {
            LocationType.PICKUP -> {
                binding.pickupMarkerView.x = routePoint.location.x - binding.pickupMarkerView.width / 2
                binding.pickupMarkerView.y = routePoint.location.y - binding.pickupMarkerView.pinOffset
            }
            LocationType.FIRST_VIA -> {
                binding.firstViaMarker.x = routePoint.location.x - binding.firstViaMarker.width / 2
                binding.firstViaMarker.y = routePoint.location.y - binding.firstViaMarker.pinOffset
            }
            LocationType.SECOND_VIA -> {
                binding.secondViaMarker.x = routePoint.location.x - binding.secondViaMarker.width / 2
                binding.secondViaMarker.y = routePoint.location.y - binding.secondViaMarker.pinOffset
            }
            LocationType.DESTINATION -> {
                binding.destinationMarkerView.x = routePoint.location.x - binding.destinationMarkerView.width / 2
                binding.destinationMarkerView.y = routePoint.location.y - binding.destinationMarkerView.pinOffset
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * A null stop, or a null shortened title, leaves that marker's previous address in place. Only
     * the pickup ETA can be kept, through shouldEtaBeVisible.
     */
    private fun updateMarkersAddresses(journey: Journey, shouldEtaBeVisible: Boolean = false) {
        journey.pickup?.getMarkerTitleShortened()?.let { address ->
            if (!shouldEtaBeVisible) {
                hideEta(LocationType.PICKUP)
            }
            setAddress(address, LocationType.PICKUP)
        }

        journey.firstVia?.getMarkerTitleShortened()?.let { address ->
            setAddress(address, LocationType.FIRST_VIA)
            hideEta(LocationType.FIRST_VIA)
        }

        journey.secondVia?.getMarkerTitleShortened()?.let { address ->
            setAddress(address, LocationType.SECOND_VIA)
            hideEta(LocationType.SECOND_VIA)
        }

        journey.destination?.getMarkerTitleShortened()?.let { address ->
            setAddress(address, LocationType.DESTINATION)
            hideEta(LocationType.DESTINATION)
        }
    }

    fun handleMarkersCollisions(journeyStopsAmount: Int) {
        // The stop count chooses the markers to check, and any count other than 2, 3 or 4 returns
        // without calling the callback. The width passed below is the overlay's width, not the
        // marker's.
        val markerList = when (journeyStopsAmount) {
            2 -> listOf(
                binding.pickupMarkerView,
                binding.destinationMarkerView
            )
            3 -> listOf(
                binding.pickupMarkerView,
                binding.destinationMarkerView,
                binding.firstViaMarker
            )
            4 -> listOf(
                binding.pickupMarkerView,
                binding.destinationMarkerView,
                binding.firstViaMarker,
                binding.secondViaMarker
            )
            else -> null
        } ?: return
        // Each marker sends both its current hit rect and the one it would have with its title
        // flipped, so the receiver can test whether a flip clears an overlap.
        onCollisionCheckRequest(
            markerList.map {
                MarkerCollisionData(
                    id = it.id,
                    markerText = it.title,
                    hitRect = it.getGlobalHitRect(it.x.toInt(), it.y.toInt(), width, RectType.CURRENT_GRAVITY),
                    oppositeHitRect = it.getGlobalHitRect(it.x.toInt(), it.y.toInt(), width, RectType.OTHER_SIDE)
                )
            }
        )
    }

    fun reset() {
        // Only the shared state is cleared; view visibility and positions stay as they were until
        // the next updateState.
        routeLength = 0
        enrouteAnimationsSet = false
        invalidate()
    }

    fun setAddress(address: String, locationType: LocationType) {
        when (locationType) {
            LocationType.LOOKUP -> binding.lookupMarkerView.setAddress(address)
            LocationType.PICKUP -> binding.pickupMarkerView.setAddress(address)
            LocationType.FIRST_VIA -> binding.firstViaMarker.setAddress(address)
            LocationType.SECOND_VIA -> binding.secondViaMarker.setAddress(address)
            LocationType.DESTINATION -> binding.destinationMarkerView.setAddress(address)
            else -> { /* no-op */ }
        }
    }

    fun setMapOverlayClickListener(mapOverlayClickListener: MapOverlayClickListener?) {
        this.mapOverlayClickListener = mapOverlayClickListener
        // The click arrows show only while a listener is set.
        setClickArrowsVisible(mapOverlayClickListener != null)
    }

    fun showEta(etaMinutes: Long, locationType: LocationType) {
        // Only the lookup and pickup markers show an ETA; any other type throws
        // IllegalStateException.
        when (locationType) {
            LocationType.LOOKUP -> binding.lookupMarkerView.showEta(etaMinutes = etaMinutes)
            LocationType.PICKUP -> binding.pickupMarkerView.showEta(etaMinutes = etaMinutes)
            else -> error("ETA shown on unsupported marker")
        }
    }

    fun showEtaLoading(locationType: LocationType) {
        when (locationType) {
            LocationType.LOOKUP -> binding.lookupMarkerView.showEtaLoading()
            LocationType.PICKUP -> binding.pickupMarkerView.showEtaLoading()
            else -> error("ETA loading on unsupported marker")
        }
    }

    fun showEtaUnavailable(locationType: LocationType) {
        when (locationType) {
            LocationType.LOOKUP -> binding.lookupMarkerView.showEtaUnavailable()
            LocationType.PICKUP -> binding.pickupMarkerView.showEtaUnavailable()
            else -> error("Show ETA unavailable on unsupported marker")
        }
    }

    /**
     * Returns null when the id matches none of the four route markers, and Unit after a flip. The
     * lookup marker cannot be flipped.
     */
    fun switchMarkerGravity(id: Int): Unit? {
        (
            listOf(
                binding.pickupMarkerView,
                binding.destinationMarkerView,
                binding.firstViaMarker,
                binding.secondViaMarker
            ).toTypedArray()
            ).find { it.id == id }?.let { marker ->
            handleMarkerCollision(marker)
        } ?: return null
        return Unit
    }

    fun updateConfirm(journeyRoutes: List<JourneyRoutePoint>) {
        // Confirm is also showing when user is choosing prebook
        routeLength = journeyRoutes.size - 1
        journeyRoutes.forEach {
            updateMarkerPosition(it)
        }
        updateAnimatedLine(journeyRoutes)
    }

    /**
     * The pickup pin is centred horizontally and raised by getPickupLavOffset; the car ripple is
     * centred on the driver point; the curve is then fitted between the two.
     */
    fun updateEnRoute(pickup: PointF, driver: PointF) {
        binding.pickupLav.x = pickup.x - binding.pickupLav.width / 2
        binding.pickupLav.y = pickup.y - getPickupLavOffset()
        binding.carRippleLav.x = driver.x - binding.carRippleLav.width / 2
        binding.carRippleLav.y = driver.y - binding.carRippleLav.height / 2
        updateCurvePosition(pickup, driver, binding.curveLav)
    }

    fun updateLookupPosition(lookup: Point) {
        // Only y is changed. The marker's bottom edge lands 50 dp below the lookup point.
        binding.lookupMarkerView.y = lookup.y.toFloat() - binding.lookupMarkerView.height + dpToPx(LOOKUP_OFFSET_DP)
    }

    fun updateRoutePosition(journeyRoutes: List<JourneyRoutePoint>) {
        journeyRoutes.forEach {
            updateMarkerPosition(it)
        }
        // Set after the markers are placed; updateMarkerPosition does not read it, so the order
        // does not matter here.
        routeLength = journeyRoutes.size - 1
        binding.curveLineView.updateCurveLine(journeyRoutes)
    }

    fun updateState(state: JourneyState?, journey: Journey) {
        // A null state, or any state not listed, leaves the overlay as it is.
        when (state) {
            JourneyState.CHOOSE_PICKUP -> handleChoosePickupStateUpdate()
            JourneyState.CHOOSE_DESTINATION -> handleChooseDestinationStateUpdate(journey)
            JourneyState.SEARCHING_DRIVERS -> handleSearchingDriversStateUpdate(journey)
            JourneyState.PREBOOKING, JourneyState.EDIT_PREBOOK -> handlePreBookingStateUpdate(journey)
            JourneyState.DRIVER_ENROUTE -> handleDriverEnRouteStateUpdate()
            JourneyState.DRIVER_ARRIVED -> handleDriverArrivedStateUpdate()
            JourneyState.PASSENGER_IN_CAR -> handlePassengerInCarSateUpdate()
            JourneyState.COMPLETE -> handleJourneyCompleteStateUpdate(journey)
            else -> { /* no-op */ }
        }
    }

    companion object {
        /**
         * Frame 0 makes the looping curve animations start from their first frame.
         */
        private const val CONFIRM_ANIMATION_START_FRAME = 0
        private const val CONFIRM_ANIMATION_LOOP_FRAME = 135
        private const val LOOKUP_OFFSET_DP = 50
        private const val NO_REPEAT_COUNT = 0
        private const val PICKUP_LAV_HEIGHT_RATIO = 0.67f
    }
}
