/*
 * Hosts the booking flow: a map child fragment in mapContainerFl and a per-state child fragment in
 * fragmentContainerFl, picked from the current Journey's JourneyState. The Journey reports state
 * changes through the companion's listener, which moves to the UI thread and calls
 * setStateFragment on the singleton instance. setStateFragment starts or stops the booking and map
 * polling runnables posted on the view, shows or clears the driver on the map, and swaps the child
 * fragment. Poll results return through HomeViewModel LiveData handled in observeEvents, which
 * updates the Journey and reloads the state fragment. A top alert banner with slide animations
 * shows connection, wheelchair, grocery and estimation alerts, and its flags survive recreation
 * through the saved instance state.
 */
package uk.zenmelin.old.ui.cabflow

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import com.squareup.picasso.Picasso
import java.io.Serializable
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookingFlow.enterDestination.data.AlertType
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.model.journey.JourneyState.*
import uk.zenmelin.old.domain.model.journey.OnStateChangedListener
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.dialogs.bookingcancelleddialog.BookingCancelledDialog
import uk.zenmelin.old.ui.dialogs.bookingcancelleddialog.BookingCancelledDialogCallback
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.makeNoShowFeeString
import uk.zenmelin.util.onAnimationEndAndStart
import uk.zenmelin.util.setMargins
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeContrastTextColor
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implements BookingCancelledDialogCallback so that onContinueClicked can reset the journey, and
 * ModalDialogInterface so that onModalDialogResult can react to the cancel-message dialog.
 */
class CabFragment : BaseFragment(), BookingCancelledDialogCallback, ModalDialogInterface {

    companion object {
        private const val WAS_WAV_ALERT_SHOWN_KEY = "WAS_WAV_ALERT_SHOWN_KEY"

        /**
         * Backing field for the process-wide singleton; only release clears it.
         */
        private var cabFragmentInstance: CabFragment? = null

        private const val GROCERY_BANNER_TITLE_TYPE = "in-app.groceryBanner.title"
        private const val GROCERY_BANNER_BODY_TYPE = "in-app.groceryBanner.body"
        private const val SLIDE_OUT_OFFSET_MS = 4666L
        private const val GROCERIES_SLIDE_OUT_OFFSET_MS = 10000L

        private const val IS_ALERT_VISIBLE_KEY = "IS_ALERT_VISIBLE_KEY"
        private const val IS_ALERT_SLIDING_IN_KEY = "IS_ALERT_SLIDING_IN_KEY"

        private const val CURRENT_ALERT_TYPE_KEY = "CURRENT_ALERT_TYPE_KEY"

        private const val CANCEL_MESSAGE_REQUEST = 1

        private const val MEDIUM_MARGIN_DP = 16.0f

        /**
         * Builds the instance lazily while holding a lock on the companion object, so concurrent
         * callers get the same fragment. The new fragment's Journey is wired to
         * journeyStateListener from the start.
         */
        val instance: CabFragment
            get() = synchronized(CabFragment) {
                var i = cabFragmentInstance
                if (i == null) {
                    i = CabFragment()
                    i.currentJourney = Journey(journeyStateListener)
                    cabFragmentInstance = i
                }
                i
            }

        /**
         * The next access to instance then builds a fresh fragment and Journey; the dropped
         * fragment is not reset here.
         */
        fun release() {
            cabFragmentInstance = null
        }

        // Callback reference
        private val journeyStateListener = object : OnStateChangedListener {

            // Goes through instance instead of a captured fragment, so it always targets the
            // current singleton. If that fragment has no activity, the activity?. call skips the
            // update.
            override fun onStateChanged(state: JourneyState) {
                instance.activity?.runOnUiThread { instance.setStateFragment(state) }
            }
        }
    }

    private val layoutResourceId = R.layout.fragment_cab_flow

    private val homeViewModel by activityViewModels<HomeViewModel> { viewModelFactory }

    /**
     * Animation objects are created in setupAlertAnimations; they must exist before any
     * showAlertBanner or dismissAlertBanner call.
     */
    private lateinit var slideInTop: Animation
    private lateinit var slideOutTop: Animation
    private lateinit var slideOutTopDelayed: Animation
    /**
     * Plays the slide-in and the delayed slide-out together, so the banner hides itself after the
     * offset.
     */
    private lateinit var slideInTopSet: AnimationSet
    /**
     * Set when slide-in ends and cleared when slide-out ends; together with isAlertSlidingIn it
     * tells whether the banner is on screen.
     */
    private var isAlertVisible: Boolean = false
    private var isAlertSlidingIn: Boolean = false
    /**
     * Once true, the end of a slide-out no longer asks for the wheelchair alert.
     */
    private var wasWavAlertShown: Boolean = false
    private lateinit var currentAlertType: AlertType
    /**
     * The same MapFragment object is used for the fragment's whole lifetime; load commits it only
     * when the container holds no MapFragment.
     */
    private val mapFragment by lazy { MapFragment() }
    /**
     * Replaced only through setCurrentJourney or resetJourney, which keep the state listener
     * wiring consistent.
     */
    var currentJourney: Journey? = null
        private set
    /**
     * State whose child fragment was last committed. It is null after a reset, so the next state
     * always swaps in its fragment.
     */
    private var currentState: JourneyState? = null
    // Keeps a single polling runnable for the journey
    private var pollJourneyTimer: Runnable? = null
    /**
     * Self-rescheduling runnable for map data, created and cancelled by enableMapPolling.
     */
    private var pollMapTimer: Runnable? = null
    /**
     * Set by setClearJourney and consumed by the next load, which then resets the journey.
     */
    private var clearJourney: Boolean = false

    /**
     * Default before onActivityCreated restores a saved alert type.
     */
    init {
        currentAlertType = AlertType.NONE
    }

    // region Public methods

    override fun getLayoutResId(): Int {
        return layoutResourceId
    }

    /**
     * Top margin is the status bar inset plus 16dp in pixels. For example, a 63px inset at density
     * 3 gives 63 + 48 = 111px. This pushes the back button, the profile button and the banner
     * content below the status bar, and the banner's other paddings are kept.
     */
    override fun onWindowInsets(insets: WindowInsets) {
        val margin = NScreenParameters.toPx(MEDIUM_MARGIN_DP)
        val topMargin = insets.systemWindowInsetTop + margin
        requireView().findViewById<ImageView>(R.id.backIv).setMargins(margin, topMargin)
        requireView().findViewById<FrameLayout>(R.id.profileMenuFl).setMargins(top = topMargin, right = margin)
        requireView().findViewById<LinearLayout>(R.id.alertContentLl).setPadding(
            requireView().findViewById<LinearLayout>(R.id.alertContentLl).paddingLeft,
            topMargin,
            requireView().findViewById<LinearLayout>(R.id.alertContentLl).paddingRight,
            requireView().findViewById<LinearLayout>(R.id.alertContentLl).paddingBottom
        )
    }

    /**
     * Does nothing until the fragment has both an activity and a view. When a MapFragment already
     * exists and a clear is pending, the map gets the journey's state before the reset. Otherwise
     * the map is committed first. The journey is then either re-applied through setCurrentJourney,
     * which reruns setStateFragment, or reset if the clear flag was set.
     */
    override fun load() {
        if (activity != null && view != null) {
            Timber.i("load")
            val mapFragment = childFragmentManager.findFragmentById(R.id.mapContainerFl)
            if (mapFragment is MapFragment) {
                Timber.d("load - map's already there")
                // Returning here also skips the clear-flag handling below, so a pending clear
                // waits for a later load that has a journey.
                if (currentJourney == null) return
                if (clearJourney) {
                    if (currentJourney != null) {
                        mapFragment.updateCurrentState(currentJourney!!.getCurrentState())
                    }
                }
            } else {
                Timber.d("load - no map yet, creating")
                val ft = childFragmentManager.beginTransaction()
                ft.replace(R.id.mapContainerFl, this.mapFragment, MapFragment.TAG)
                ft.commit()
            }
            if (!clearJourney) {
                if (currentJourney != null) {
                    setCurrentJourney(currentJourney!!)
                }
            } else {
                // The flag is cleared before resetJourney runs, so a single setClearJourney leads
                // to exactly one reset.
                clearJourney = false
                Timber.e("Reset journey in load CabFragment")
                resetJourney()
            }
        }
    }

    /**
     * With no saved bundle every flag falls back to false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isAlertVisible = savedInstanceState?.getBoolean(IS_ALERT_VISIBLE_KEY) ?: false
        isAlertSlidingIn = savedInstanceState?.getBoolean(IS_ALERT_SLIDING_IN_KEY) ?: false
        wasWavAlertShown = savedInstanceState?.getBoolean(WAS_WAV_ALERT_SHOWN_KEY) ?: false
        // The safe cast falls back to NONE when the key is missing or holds another type.
        currentAlertType = savedInstanceState?.getSerializable(CURRENT_ALERT_TYPE_KEY) as? AlertType ?: AlertType.NONE
    }

    /**
     * Forwards the result to whichever child currently fills fragmentContainerFl, if any.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult() - $requestCode")
        super.onActivityResult(requestCode, resultCode, data)
        (childFragmentManager.findFragmentById(R.id.fragmentContainerFl))?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The state child gets the back press first when it is a BaseFragment; otherwise the base
     * implementation handles it.
     */
    override fun onBackClicked(): Boolean =
        (childFragmentManager.findFragmentById(R.id.fragmentContainerFl) as? BaseFragment)?.onBackClicked() ?:
        super.onBackClicked()

    override fun onContinueClicked() {
        Timber.e("cancelled dialog: onContinueClicked: resetJourney ${currentJourney != null}")
        if (currentJourney != null) {
            resetJourney()
        }
    }

    /**
     * Because isResumed is false here, the setStateFragment call inside resetJourney returns at
     * once. The old journey is still detached, and the view model is still reset when Dagger is
     * initialized.
     */
    override fun onDestroy() {
        Timber.e("Reset journey in onDestroy CabFragment")
        resetJourney()
        super.onDestroy()
    }

    override fun onModalDialogResult(
        requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?
    ) {
        // Only the positive action of the dialog opened by showCancelMessageDialog resets the
        // journey.
        if (requestCode == CANCEL_MESSAGE_REQUEST && action == ModalDialogInterface.Action.POSITIVE) {
            if (currentJourney != null) {
                Timber.e("Reset journey in onModalDialogResult CabFragment")
                resetJourney()
            }
        }
    }

    override fun onPause() {
        Timber.i("onPause")
        // Only the booking poll is cancelled here.
        enableBookingPolling(false)
        super.onPause()
    }

    /**
     * Loads the avatar and the failed-payment badge from the local user. The bookings count is
     * requested here, and its answer arrives through observeBookingsCount.
     */
    override fun onResume() {
        super.onResume()

        // Setup profile button
        val user = userRepository.getLocalUser()
        requireView().findViewById<ImageView>(R.id.profileMenuIv).loadUserAvatar(
            user.imageUrl,
            R.drawable.ic_new_profile,
            R.drawable.ic_new_profile,
        )
        requireView().findViewById<FrameLayout>(R.id.profileMenuFl).setOnClickListener {
            startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            analyticsController.sendEventToFirebase(AnalyticsEvents.SELECT_ACCOUNT)
        }
        requireView().findViewById<ImageView>(R.id.profileFailedPaymentsIv).setVisibleOrGone(user.hasFailedPayment)

        // Refresh bookings count
        homeViewModel.fetchBookingsCount()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_ALERT_VISIBLE_KEY, isAlertVisible)
        outState.putBoolean(IS_ALERT_SLIDING_IN_KEY, isAlertSlidingIn)
        outState.putBoolean(WAS_WAV_ALERT_SHOWN_KEY, wasWavAlertShown)
        outState.putSerializable(CURRENT_ALERT_TYPE_KEY, currentAlertType)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animations are set up before the observers, because an observer may show or dismiss the
        // banner at once and those paths use the lateinit animations.
        setupAlertAnimations()

        ThemeStyler.applyThemeColor(view as ViewGroup)

        requireView().findViewById<TextView>(R.id.profileMenuCounterTv).apply {
            setThemeColorBackgroundTint()
            setThemeContrastTextColor()
        }

        requireView().findViewById<ImageView>(R.id.backIv).setOnClickListener {
            onBackClicked()
        }

        setupObservers()
    }
    
    // endregion

    // region Private methods

    private fun cancelAuthenticationDialog() {
        (activity as? HomeActivity)?.cancelAuthenticationDialog()
    }

    /**
     * Removing the listener stops the old journey from driving this UI, and the driver markers
     * from that journey are cleared from the map.
     */
    private fun clearCurrentJourney() {
        currentJourney?.apply { stateChangedListener = null }
        mapFragment.clearPubnubDrivers()
    }

    private fun dismissAlertBanner(alertType: AlertType) {
        // Dismisses only when the shown banner is of that type. For example, a restored connection
        // hides a CONNECTION banner but leaves a WAV banner in place.
        if (currentAlertType == alertType) dismissAlertBanner()
    }

    private fun dismissAlertBanner() {
        // The slide-out is started only while the banner is visible or sliding in; its end
        // callback then hides the view.
        if (isAlertVisible || isAlertSlidingIn) {
            requireView().findViewById<View>(R.id.alertBannerCv).startAnimation(slideOutTop)
        }
    }

    /**
     * Starts or stops polling the current booking
     *
     * @param enable the flag to enable or disable polling
     */
    private fun enableBookingPolling(enable: Boolean, useCustomInterval: Int? = null) {
        // The runnables are posted on the view, so there is nothing to do without one. The
        // runnable is built once and reused, and each run reschedules itself. Because the interval
        // is captured when it is built, later calls with a different interval reuse the existing
        // runnable until polling is disabled.
        if (view == null) {
            return
        }
        if (enable) {
            if (pollJourneyTimer == null) {
                pollJourneyTimer = (object : Runnable {
                    override fun run() {
                        // Each run stops the chain when the view or the journey is gone.
                        if (view != null && currentJourney != null) {
                            // Get booking data
                            updateCurrentBooking()
                            updateFloatingEta()
                            if (view != null) {
                                // Takes the custom interval first, then the app setting, then
                                // 30000 ms. For example, with no custom value and no settings, the
                                // next poll comes in 30 s.
                                val delayMillis = useCustomInterval ?: (appDataRepository.appSettings?.pollActiveBookingDelay ?: 30000)
                                view!!.postDelayed(this, delayMillis.toLong())
                            }
                        }
                    }
                })
            }
            // Removing pending posts first keeps a single polling chain; the first run comes 500
            // ms later.
            view!!.removeCallbacks(pollJourneyTimer)
            view!!.postDelayed(pollJourneyTimer, 500)
        } else {
            view!!.removeCallbacks(pollJourneyTimer)
            // Clearing the reference makes the next enable build a new runnable with the new
            // interval.
            pollJourneyTimer = null
        }
    }

    /**
     * Starts or stops polling the map data
     *
     * @param enable the flag to enable or disable polling
     */
    private fun enableMapPolling(enable: Boolean) {
        // Same pattern as booking polling: the runnable refreshes map data through the view model
        // every pollRequestingBookingDelay, or 3000 ms when settings are missing.
        if (view == null) {
            return
        }
        if (enable) {
            if (pollMapTimer == null) {
                pollMapTimer = (object : Runnable {
                    override fun run() {
                        if (view != null) {
                            homeViewModel.updateMapData()
                            if (view != null) {
                                val delayMillis = appDataRepository.appSettings?.pollRequestingBookingDelay ?: 3000
                                view!!.postDelayed(this, delayMillis.toLong())
                            }
                        }
                    }
                })
            }
            view!!.removeCallbacks(pollMapTimer)
            view!!.postDelayed(pollMapTimer, 500)
        } else {
            view!!.removeCallbacks(pollMapTimer)
            pollMapTimer = null
        }
    }

    /**
     * Acts only when the journey has a driver with a non-blank pubnub value; otherwise the map is
     * left as it is in both directions.
     */
    private fun enablePubnubDriver(enable: Boolean) {
        val driver = currentJourney?.driver
        if (driver != null && !StringUtils.isBlank(driver.pubnub)) {
            if (enable) {
                mapFragment.updatePubnubDrivers(arrayListOf(driver))
            } else {
                mapFragment.clearPubnubDrivers()
            }
        }
    }

    private fun getCompanyDynamicMessageText(type: String): String? {
        // Returns the first company text of that type, or null. A null title makes showAlertBanner
        // show nothing.
        return companyRepository.company.dynamicTexts.firstOrNull { it.type == type }?.text
    }

    /**
     * Returns a new fragment each time. States not listed here, such as CANCEL, FINISHED or null,
     * give null, so no child is swapped.
     */
    private fun getFragmentForState(state: JourneyState?): BaseStateFragment? {
        return when (state) {
            CHOOSE_PICKUP -> EnterDestinationFragment.newInstance()
            CHOOSE_DESTINATION -> ConfirmBookingFragment.newInstance()
            SEARCHING_DRIVERS -> SearchingDriversFragment.newInstance()
            DRIVER_ENROUTE -> DriverEnRouteFragment.newInstance()
            DRIVER_ARRIVED -> DriverArrivedFragment.newInstance()
            PASSENGER_IN_CAR -> PassengerOnBoardFragment.newInstance()
            COMPLETE -> JourneySummaryFragment.newInstance()
            PREBOOKING -> ConfirmPreBookingFragment.newInstance()
            SCHEDULED -> BookingScheduledFragment.newInstance()
            EDIT_PREBOOK -> EditPreBookFragment.newInstance()
            else -> null
        }
    }

    private fun getStateFragment(state: JourneyState?): BaseStateFragment? {
        // The tag is state.toString(), the same tag setStateFragment uses when it commits the
        // fragment.
        val fragment = childFragmentManager.findFragmentByTag(state.toString())
        return fragment as? BaseStateFragment
    }

    private fun observeBookingsCount() {
        homeViewModel.bookingsCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    updateBookingsCounter(result.data)
                }
                is Result.Error -> {
                    Timber.e("getBookingsCount() onError: ${result.exception}")
                }
            }
        }
    }

    private fun observeEvents() {
        homeViewModel.showWavAlertDelayedEvent.observe(viewLifecycleOwner) {
            showWavAlert()
        }
        homeViewModel.showBookingCancelledDialogEvent.observe(viewLifecycleOwner) { data ->
            val bookingId = data.first
            val bookingCancelType = data.second
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_BOOK_CANCEL_TAXI_SUCCESS)
            BookingCancelledDialog.showDialog(childFragmentManager, bookingId, bookingCancelType)
        }
        homeViewModel.connectionStateEvent.observe(viewLifecycleOwner) { isConnectionAvailable ->
            if (isConnectionAvailable) {
                dismissAlertBanner(AlertType.CONNECTION)
            } else {
                showNoInternetAlert()
            }
        }
        // The first value of the pair is the icon resource and the second is a string resource id.
        homeViewModel.estimationAlertEvent.observe(viewLifecycleOwner) { pair ->
            currentAlertType = AlertType.OTHER
            showAlertBanner(pair.first, getString(pair.second))
        }
        homeViewModel.updateBookingEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The journey is updated in place, and then the fragment tagged with
                    // currentState reloads from it. Any exception is logged rather than ending the
                    // flow.
                    try {
                        currentJourney?.update(result.data)

                        // Update current fragment
                        val stateFragment = getStateFragment(currentState)
                        stateFragment?.load()
                        updateFloatingEta()
                    } catch (e: Exception) {
                        Timber.e(e, "Could not update journey")
                    }
                }
                is Result.Error -> {
                    Timber.e(result.exception)
                    Timber.e("Reset journey in updateBookingEvent error CabFragment")
                    // Any error from the booking update throws the journey away and returns the
                    // flow to its initial state.
                    resetJourney()
                }
            }
        }
        homeViewModel.confirmLastJourneyEvent.observe(viewLifecycleOwner) {
            updateCurrentBooking()
        }
        homeViewModel.showWavAlert.observe(viewLifecycleOwner) {
            showWavAlert()
        }
        homeViewModel.showGroceriesAlert.observe(viewLifecycleOwner) {
            showGroceriesAlert()
        }
    }

    private fun setupAlertAnimations() {
        // Tapping the banner dismisses it early.
        requireView().findViewById<View>(R.id.alertBannerCv).setOnClickListener { dismissAlertBanner() }

        slideInTop = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_top).apply {
            // Slide-in start sets the click listener again, because slide-out start removes it.
            onAnimationEndAndStart(
                onAnimationEnd = {
                    isAlertVisible = true
                    isAlertSlidingIn = false
                },
                onAnimationStart = {
                    requireView().findViewById<View>(R.id.alertBannerCv).setOnClickListener { dismissAlertBanner() }
                    isAlertSlidingIn = true
                }
            )
        }

        slideOutTop = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_top).apply {
            onAnimationEndAndStart(::onSlideOutTopAnimationEnd, ::onSlideOutTopAnimationStart)
        }

        slideOutTopDelayed = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_top).apply {
            // Default delay; showAlertBanner overwrites startOffset for each banner.
            startOffset = SLIDE_OUT_OFFSET_MS
            onAnimationEndAndStart(::onSlideOutTopAnimationEnd, ::onSlideOutTopAnimationStart)
        }

        // fillAfter keeps the banner at its final position until onSlideOutTopAnimationEnd clears
        // the animation and hides it.
        slideInTopSet = AnimationSet(true).apply {
            fillAfter = true
            addAnimation(slideInTop)
            addAnimation(slideOutTopDelayed)
        }
    }

    /**
     * Clears the animation before hiding, because fillAfter would otherwise hold the end
     * transform. If the user needs a wheelchair-accessible vehicle and has not seen that alert,
     * the view model is asked to show it later, which comes back through showWavAlertDelayedEvent.
     */
    private fun onSlideOutTopAnimationEnd() {
        requireView().findViewById<View>(R.id.alertBannerCv).clearAnimation()
        requireView().findViewById<View>(R.id.alertBannerCv).setVisibleOrGone(false)
        isAlertVisible = false
        if (userRepository.getLocalUser().wav && !wasWavAlertShown) homeViewModel.showWavAlertDelayed()
    }

    private fun onSlideOutTopAnimationStart() {
        // Removing the listener stops taps during slide-out from starting another dismissal.
        requireView().findViewById<View>(R.id.alertBannerCv).setOnClickListener(null)
        isAlertSlidingIn = false
    }

    private fun setupObservers() {
        observeBookingsCount()
        observeEvents()
    }

    /**
     * Ignored unless the fragment is resumed, so state changes that arrive while paused never swap
     * fragments. CANCEL and FINISHED end here. Every other state sets polling, the driver feed,
     * the ETA and the back button, and then swaps the child fragment.
     */
    private fun setStateFragment(state: JourneyState) {
        Timber.d("setStateFragment: $state")
        if (!isResumed) return

        dismissAlertBanner()
        if (state == CANCEL) {
            if (currentJourney?.bookingState == BookingState.PASSENGER_DIDNT_SHOW_UP) {
                // For example, a fee of 5.0 with a card on file and a message containing the
                // placeholder gives that message with the formatted fee. A zero fee, no card or no
                // placeholder gives the generic no-show title instead.
                val amount = currentJourney?.noShowFee?.value ?: 0.0
                if (amount > 0 && currentJourney?.payment?.card != null &&
                    getString(R.string.bookingFlow_noShowChargeMessage).contains("[noShowChargedPrice]")) {
                    val text = getString(R.string.bookingFlow_noShowChargeMessage).replace(
                        "[noShowChargedPrice]",
                        currentJourney?.makeNoShowFeeString() ?: ""
                    )
                    showCancelMessageDialog(text)
                } else {
                    showCancelMessageDialog(getString(R.string.bookingFlow_noShowAlertTitle))
                }
            } else {
                // Normal cancellations go through the view model, which sends
                // showBookingCancelledDialogEvent back to observeEvents.
                homeViewModel.showBookingCancelledDialog(currentJourney)
            }
            return
        }

        // FINISHED with no journey is not reset; it falls through to the else branch of the
        // polling switch.
        if (state == FINISHED && currentJourney != null) {
            Timber.e("Reset journey in setStateFragment CabFragment")
            resetJourney()
            return
        }

        // Choosing places needs live map data. Searching and active rides poll the booking at
        // their own intervals. Completion also closes the activity's authentication dialog.
        when (state) {
            CHOOSE_PICKUP, CHOOSE_DESTINATION -> {
                enableMapPolling(true)
                enableBookingPolling(false)
            }
            SEARCHING_DRIVERS -> {
                enableBookingPolling(true, appDataRepository.appSettings?.pollRequestingBookingDelay)
                enableMapPolling(false)
            }
            DRIVER_ENROUTE, DRIVER_ARRIVED, PASSENGER_IN_CAR -> {
                enableBookingPolling(true, appDataRepository.appSettings?.pollActiveBookingDelay)
                enableMapPolling(false)
            }
            COMPLETE -> {
                cancelAuthenticationDialog()
                enableBookingPolling(false)
                enableMapPolling(false)
            }
            else -> {
                enableBookingPolling(false)
                enableMapPolling(false)
            }
        }

        // The driver is shown on the map only while one is assigned and travelling or carrying the
        // passenger.
        if (state == DRIVER_ENROUTE ||
            state == DRIVER_ARRIVED ||
            state == PASSENGER_IN_CAR
        ) {
            enablePubnubDriver(true)
        } else {
            enablePubnubDriver(false)
        }

        // Update floating ETA view
        updateFloatingEta()

        // Go back button
        requireView().findViewById<ImageView>(R.id.backIv).setVisibleOrGone(
            state == CHOOSE_DESTINATION || state == PREBOOKING || state == EDIT_PREBOOK
        )

        // Create and deliver fragment view
        if (state != currentState) {
            // The fragment is always new, so it is normally not added yet. currentState advances
            // only when a fragment is committed. States that map to null leave currentState
            // unchanged, and every commit adds a back stack entry named after the state.
            val fragment = getFragmentForState(state)
            if (fragment != null && !fragment.isAdded && !fragment.isVisible) {
                val ft = childFragmentManager.beginTransaction()
                ft.addToBackStack(state.toString())
                ft.replace(R.id.fragmentContainerFl, fragment, state.toString())
                ft.commit()
                currentState = state
            }
        }
        // The map learns every state that gets this far, even when the child fragment is
        // unchanged.
        mapFragment.updateCurrentState(state)
    }

    /**
     * Nothing is shown when title is null. The offset is written into the shared
     * slideOutTopDelayed, so the latest banner decides when it hides. The icon serves as both
     * placeholder and error image for imageUrl. With slideInOut false, the banner stays until it
     * is tapped or dismissed.
     */
    private fun showAlertBanner(
        @DrawableRes iconResId: Int,
        title: String?,
        imageUrl: String? = null,
        offset: Long = SLIDE_OUT_OFFSET_MS,
        message: String? = null,
        @ColorRes backgroundColorId: Int = R.color.white,
        slideInOut: Boolean = true
    ) {
        if (title == null) return

        slideOutTopDelayed.startOffset = offset

        Picasso.with(context).load(imageUrl).fit().centerInside().placeholder(iconResId).error(iconResId)
            .into(requireView().findViewById<ImageView>(R.id.alertBannerIv))
        with(requireView().findViewById<TextView>(R.id.alertTitleTv)) {
            text = title
        }
        requireView().findViewById<TextView>(R.id.alertMessageTv).setVisibleOrGone(message.isNotNullOrBlank())
        with(requireView().findViewById<TextView>(R.id.alertMessageTv)) {
            text = message
        }
        requireView().findViewById<View>(R.id.alertBannerCv).setBackgroundColor(requireContext().getColorCompat(backgroundColorId))
        requireView().findViewById<View>(R.id.alertBannerCv).setVisibleOrGone(true)
        if (slideInOut) {
            requireView().findViewById<View>(R.id.alertBannerCv).startAnimation(slideInTopSet)
        } else {
            requireView().findViewById<View>(R.id.alertBannerCv).startAnimation(slideInTop)
        }
    }

    private fun showCancelMessageDialog(cancelMessage: String) {
        // Uses CANCEL_MESSAGE_REQUEST, so the dialog's positive action resets the journey in
        // onModalDialogResult.
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.GHOST,
            companyRepository.getNativeName() ?: getString(R.string.app_name),
            cancelMessage,
            getString(R.string.default_ok),
            CANCEL_MESSAGE_REQUEST,
        )
    }

    private fun showNoInternetAlert() {
        // Stops the animation from restarting when the connection banner is already on screen or
        // sliding in.
        val isAlertShown = (isAlertVisible || isAlertSlidingIn) && currentAlertType == AlertType.CONNECTION
        if (isAlertShown) return

        currentAlertType = AlertType.CONNECTION
        showAlertBanner(
            R.drawable.ic_exclamation_triangle_pink,
            getString(R.string.weak_connection_alert_title),
            message = getString(R.string.weak_connection_alert_message),
            slideInOut = false
        )
    }

    /**
     * Update the bookings counter on the profile menu button
     */
    private fun updateBookingsCounter(count: Int) {
        // -1 shows the failed-payment icon, 0 hides both, 1 to 9 shows the number, and any other
        // value, whether 10 and above or below -1, shows "9+".
        when (count) {
            -1 -> {
                requireView().findViewById<ImageView>(R.id.profileFailedPaymentsIv).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.profileMenuCounterTv).setVisibleOrGone(false)
            }
            0 -> {
                requireView().findViewById<TextView>(R.id.profileMenuCounterTv).setVisibleOrGone(false)
                requireView().findViewById<ImageView>(R.id.profileFailedPaymentsIv).setVisibleOrGone(false)
            }
            in 1..9 -> {
                requireView().findViewById<ImageView>(R.id.profileFailedPaymentsIv).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.profileMenuCounterTv).apply {
                    setVisibleOrGone(true)
                    text = count.toString()
                }
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.profileFailedPaymentsIv).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.profileMenuCounterTv).apply {
                    setVisibleOrGone(true)
                    text = "9+"
                }
            }
        }
    }

    private fun updateCurrentBooking() {
        // The answer arrives through updateBookingEvent.
        currentJourney?.let {
            val journeyId = it.id
            homeViewModel.updateCurrentBooking(journeyId)
        }
    }

    private fun updateFloatingEta() {
        if (view == null) {
            return
        }

        // This local shadows the field; the state comes from the journey, while the fragment
        // lookup below uses the last committed state.
        val currentState = currentJourney?.getCurrentState()
        if (currentState == DRIVER_ENROUTE) {
            currentJourney?.eta?.let {
                val stateFragment = getStateFragment(this.currentState)
                // The ETA is truncated to an Int before it is handed to the fragment.
                stateFragment?.updateFloatingEta(it.toInt())
            }
        }
    }

    // endregion

    // region Public methods for fragments

    fun refreshActiveBookings() {
        (activity as? HomeActivity)?.getActiveBookings()
    }

    fun refreshCurrentJourney() {
        // Runs only when hasInitializedDagger is set, as in resetJourney, before the view model is
        // touched.
        if (hasInitializedDagger) updateCurrentBooking()
    }

    /**
     * Clear the current journey and reset to initial state
     */
    fun resetJourney() {
        // Order matters: the old journey is detached, and currentState is nulled so the fresh
        // journey's first state always commits its fragment. currentJourney is assigned last, so
        // during setStateFragment it still refers to the old, detached journey.
        mapFragment.requestAll = true
        clearCurrentJourney()
        currentState = null
        val journey = Journey(journeyStateListener)
        setStateFragment(journey.updateCurrentState())
        if (hasInitializedDagger) {
            homeViewModel.resetJourney()
        }
        currentJourney = journey
    }

    fun setClearJourney() {
        Timber.i("setClearJourney() after deleting favorite place")
        clearJourney = true
    }

    fun setCurrentJourney(journey: Journey) {
        clearCurrentJourney()
        // The old journey is detached before the new one gets the listener, so only one journey
        // drives the UI. Its current state is applied at once.
        currentJourney = journey.apply { stateChangedListener = journeyStateListener }
        currentJourney?.let {
            setStateFragment(it.updateCurrentState())
        }
    }

    /**
     * The title and body come from company texts, so the banner is skipped when no title exists.
     * It auto-hides after 10 s on the grocery background colour.
     */
    fun showGroceriesAlert() {
        currentAlertType = AlertType.GROCERIES
        showAlertBanner(
            R.drawable.ic_delivery_bag,
            getCompanyDynamicMessageText(GROCERY_BANNER_TITLE_TYPE),
            companyRepository.company.configs.general.alertIcon,
            GROCERIES_SLIDE_OUT_OFFSET_MS,
            getCompanyDynamicMessageText(GROCERY_BANNER_BODY_TYPE),
            R.color.grocery_alert_background_color
        )
    }

    fun showWavAlert() {
        currentAlertType = AlertType.WAV
        // Stays until it is tapped or dismissed. Setting the flag stops the slide-out end from
        // asking for it again.
        showAlertBanner(
            R.drawable.ic_wheelchair,
            getString(R.string.wheelchair_enabled_alert_title),
            message = getString(R.string.wheelchair_enabled_alert_message),
            slideInOut = false
        )
        wasWavAlertShown = true
    }

    fun updateCurrentJourney(journey: Journey) {
        try {
            // A failed update is logged and the current journey stays as it was.
            currentJourney?.update(journey)
        } catch (e: Exception) {
            Timber.e(e, "Could not update journey")
        }
    }

    // endregion

}
