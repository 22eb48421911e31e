/*
 * Runs the ASAP taxi confirmation screen of the cab flow. It shows the journey's vehicle type,
 * payment method, fare estimate, surge price, promo banner and driver notes, and turns the confirm
 * tap into a booking request. Taps are handed to view models, whose LiveData events come back
 * through the observers registered in setupObservers and observeEvents. Results from modal dialogs
 * and started activities arrive by request code in onModalDialogResult and onActivityResult. They
 * carry the flow through split confirmation, card edits, Google Pay authorisation and
 * pre-authorisation to createBooking. While a booking runs, setLoading sets isCurrentlyLoading,
 * and that flag keeps enableConfirmationButtons from changing the buttons.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.databinding.FragmentConfirmBookingBinding
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.confirmOrder.BaseConfirmOrderFragment
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogData
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.ui.input.DriverNotesInputDialog
import uk.zenmelin.ui.input.inputinterface.InputDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.addMs
import uk.zenmelin.util.getVehicleType
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setCurrentAsPickup
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implements InputDialogInterface so the driver notes dialog reports back through
 * onConfirmInputClicked and onInputDismissed, and ModalDialogInterface so every modal shown with
 * childFragmentManager returns its request code and action to onModalDialogResult.
 */
class ConfirmBookingFragment : BaseConfirmOrderFragment(), InputDialogInterface, ModalDialogInterface {

    companion object {
        /**
         * Request codes for dialogs and activities started here. The handlers below also match
         * bare numbers (2, 3, 7, 10, 121 to 127, 130), so a new code must not collide with any of
         * them.
         */
        private const val SPLIT_REQUESTED_FORCED_CODE = 21
        private const val SPLIT_REQUESTED_UNFORCED_CODE = 22
        private const val EDIT_CARD_CODE = 23
        private const val UPDATE_CARD_NAME_REQUEST_CODE = 24
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 25
        /**
         * The VIP dialog sends the booking id back as its data, and onModalDialogResult reads it
         * under this code.
         */
        private const val VIP_BOOKING_DIALOG_REQUEST_CODE = 40

        /**
         * Takes no arguments; the journey and view models come from BaseConfirmOrderFragment.
         */
        fun newInstance(): ConfirmBookingFragment {
            return ConfirmBookingFragment()
        }
    }

    /**
     * Assigned in onCreateView; every listener and observer reads it, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: FragmentConfirmBookingBinding

    /**
     * Attached to binding.bottomLayout in onViewCreated.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun getLayoutResId() = R.layout.fragment_confirm_booking

    /**
     * True only between setLoading(true) and setLoading(false). While it is true,
     * enableConfirmationButtons does nothing, so load() and map updates cannot re-enable the
     * buttons in the middle of a booking.
     */
    private var isCurrentlyLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = FragmentConfirmBookingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_ORDER_CONFIRM_ASAP)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomLayout)

        // Asks the view model to emit the current vehicle type, which observeVehicleType draws
        // into the vehicle card.
        confirmOrderViewModel.updateVehicleType()
        binding.bottomLayoutCv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_VEHICLE_ASAP)
            showVehicleTypeDialog()
        }
        binding.bottomLayoutPaymentMethodPv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PAYMENT_ASAP)
            showPaymentMethodViewModel.showPaymentMethodDialog()
        }
        // This button schedules a pre-booking through the date picker; the taxi button below books
        // for now.
        binding.bottomLayoutConfirmBtn.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.PREBOOK)
            showDatePickerDialog2()
        }
        binding.bottomLayoutConfirmTaxiBtn.setThemeColors()
        binding.bottomLayoutConfirmTaxiBtn.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_CONFIRM_ASAP)
            onConfirmTaxiClicked()
        }
        binding.currentLocationIb.setOnClickListener {
            locationViewModel.goToCurrentLocation()
            analyticsController.sendEventToFirebase(AnalyticsEvents.CURRENT_LOCATION)
        }
        binding.driverNotesIb.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_ORDER_DETAILS)
            showDriverNotesInputDialog()
        }
        binding.notesTv.setOnClickListener { showDriverNotesInputDialog() }
        // Passes the sheet height to the home view model, tagged with the CHOOSE_DESTINATION
        // state.
        binding.bottomLayout.onHeightChanged { height ->
            homeViewModel.onBottomLayoutHeightChanged(height, JourneyState.CHOOSE_DESTINATION)
        }
    }

    /**
     * Refreshes the payment view and fare estimate when a journey exists. It then disables both
     * confirm buttons; they come back only when a later map update reaches the last branch of the
     * mapDataUpdatedEvent observer. If journey is null, the notes section is hidden and the promo
     * banner is refreshed with a null payment code.
     */
    override fun load() {
        journey?.let {
            binding.bottomLayoutPaymentMethodPv.setPayment(it.payment)
            estimateJourneyViewModel.refreshEstimation(it)
        }
        enableConfirmationButtons(false)
        updateNotesSection(journey?.driverNotes)
        confirmOrderViewModel.refreshPromoBanner(journey?.payment?.type?.code)
    }

    /**
     * Handles the no-cars bottom sheet. NO_CARS offers a pre-booking, and NO_COMPANY resets the
     * pickup to the current location and opens the pickup address search. A null type does
     * nothing.
     */
    override fun onButtonClicked(type: NoCarsType?) {
        when (type) {
            NoCarsType.NO_CARS -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.PREBOOK_NO_CARS)
                showDatePickerDialog2()
            }
            NoCarsType.NO_COMPANY -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_NEW_LOCATION)
                journey?.setCurrentAsPickup()
                openAddressSearchActivity(SearchType.PICKUP)
            }
            else -> Unit
        }
    }

    /**
     * Stores the typed notes on the journey. A blank string is kept but hides the notes section.
     */
    override fun onConfirmInputClicked(data: String) {
        journey?.driverNotes = data
        updateNotesSection(data)
    }

    /**
     * Returning true tells the caller the back press was handled here after the journey reset.
     */
    override fun onBackClicked(): Boolean {
        CabFragment.instance.resetJourney()
        return true
    }

    /**
     * After the base class applies the type, the journey is either switched to a pre-booking or
     * the vehicle card and estimate are refreshed.
     */
    override fun onVehicleTypeSelected(vehicleType: VehicleType) {
        super.onVehicleTypeSelected(vehicleType)
        // Vehicle type "g9" switches the journey to a pre-booking
        if (vehicleType.key == "g9") {
            val date = Date()
            // The pickup is set one minute (60_000 ms) past the minimum pre-booking time. For
            // example, a 30-minute minimum gives a pickup 31 minutes from now. switchToPreBooking
            // ignores this if the journey is no longer ASAP.
            date.addMs(getMinimumPreBookingTime + 60_000)
            switchToPreBooking(date)
        } else {
            confirmOrderViewModel.updateVehicleType()
            journey?.let(estimateJourneyViewModel::refreshEstimation)
        }
    }

    /**
     * No date is passed, so switchToPreBooking leaves pickupAt as it is and only changes the
     * booking type, eta and state.
     */
    override fun onTimeSelected(selectedDateTime: Calendar) {
        super.onTimeSelected(selectedDateTime)
        switchToPreBooking()
    }

    /**
     * Acts only on the states "confirmed" (book now) and "request_authentication" (start payment
     * authentication); any other state leaves the flow where it is.
     */
    override fun onPreAuthCreated(preAuthData: PreAuthData) {
        when (preAuthData.preAuth.state) {
            "confirmed" -> createBooking()
            "request_authentication" -> authenticatePreAuthWithActionPayment(preAuthData)
        }
    }

    /**
     * Only RESULT_OK results are handled after super. A cancelled card edit or authentication
     * therefore does nothing here. Codes 125 to 127 read their outcome from the
     * "AUTHENTICATION_RESULT" extra, and a missing extra is passed on as null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The card holder name has been fixed, so the booking request is sent again.
                UPDATE_CARD_NAME_REQUEST_CODE -> journey?.let { confirmOrderViewModel.requestBooking(it) }
                GOOGLE_PAY_AUTH_REQUEST_CODE -> handleGooglePayAuthResult(data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT"))
                125 -> handleAuthenticatePreAuthWithMessageResult(data?.getSerializableExtra("AUTHENTICATION_RESULT"))
                126 -> handleAuthenticatePreAuthWithActionResult(data?.getSerializableExtra("AUTHENTICATION_RESULT"))
                127 -> handleAuthenticatePendingResult(data?.getSerializableExtra("AUTHENTICATION_RESULT"))
            }
        }
    }

    override fun onInputDismissed() = hideKeyboard()

    /**
     * Every code is also passed to super before this dispatch runs.
     */
    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        super.onModalDialogResult(requestCode, action, data)
        when (requestCode) {
            // The action is not checked for these codes: closing the dialog in any way reopens the
            // payment picker. callOnClick also fires the EDIT_PAYMENT_ASAP analytics event.
            2, 3, 7, 10 -> {
                binding.bottomLayoutPaymentMethodPv.callOnClick()
            }
            // Data that is not an Int is ignored, so the booking does not proceed.
            VIP_BOOKING_DIALOG_REQUEST_CODE -> (data as? Int)?.let(confirmOrderViewModel::proceedBooking)
            // With a forced split, only OK goes on to request the booking; cancel leaves the
            // journey unbooked.
            SPLIT_REQUESTED_FORCED_CODE -> when (action) {
                ModalDialogInterface.Action.POSITIVE -> {
                    journey?.let { confirmOrderViewModel.requestBooking(it) }
                }
                else -> Unit
            }
            // With an unforced split, both answers request the booking. "No" first sets canSplit
            // to false, and "Yes" keeps the journey's existing value.
            SPLIT_REQUESTED_UNFORCED_CODE -> {
                if (action == ModalDialogInterface.Action.NEGATIVE) {
                    journey?.canSplit = false
                }
                journey?.let { confirmOrderViewModel.requestBooking(it) }
            }
            // Data from the missing-name dialog is the card to edit. A successful edit returns as
            // UPDATE_CARD_NAME_REQUEST_CODE, which retries the booking.
            EDIT_CARD_CODE -> {
                (data as? Card)
                    ?.let { EditCardActivity.getIntent(requireContext(), it) }
                    ?.let { intent ->
                        startActivityForResult(
                            intent,
                            UPDATE_CARD_NAME_REQUEST_CODE
                        )
                    }
            }
            // Positive starts payment authentication for the current journey. Negative ends
            // loading and drops the pending journey.
            121 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> actionRequiredBookingsViewModel.authenticateCurrentJourneyPayment()
                    ModalDialogInterface.Action.NEGATIVE -> {
                        setLoading(false)
                        clearPendingJourney()
                    }
                    else -> Unit
                }
            }
            // Positive only turns loading on.
            122, 123 -> {
                if (action == ModalDialogInterface.Action.POSITIVE) {
                    setLoading(true)
                }
            }
            124 -> when (action) {
                ModalDialogInterface.Action.POSITIVE -> {
                    // showLoading shows the spinner without setting isCurrentlyLoading or
                    // disabling the taxi button.
                    showLoading(true)
                    confirmOrderViewModel.payNow()
                }
                else -> Unit
            }
            // Positive turns loading on and starts a pre-authorisation without a Google Pay token.
            130 -> when (action) {
                ModalDialogInterface.Action.POSITIVE -> {
                    setLoading(true)
                    createPreAuth2()
                }
                else -> Unit
            }
        }
    }

    /**
     * The payment choice can change the fare, so the payment view and estimate are refreshed
     * together.
     */
    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        super.onPaymentMethodSelected(paymentMethodListItem)
        journey?.let {
            binding.bottomLayoutPaymentMethodPv.setPayment(it.payment)
            estimateJourneyViewModel.refreshEstimation(it)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        observeCurrentLocationVisibility()
        observeVehicleType()
        observePromoValue()
        observeEstimation()
    }

    private fun observeCurrentLocationVisibility() {
        locationViewModel.goToCurrentLocationVisible.observe(viewLifecycleOwner) {
            // The button is shown when goToCurrentLocationVisible emits false and hidden when it
            // emits true.
            binding.currentLocationIb.setVisibleOrGone(!it)
        }
    }

    private fun observeVehicleType() {
        confirmOrderViewModel.updateVehicleTypeEvent.observe(viewLifecycleOwner) { vehicleTypeData ->
            updateVehicleType2(
                vehicleTypeData,
                binding.bottomLayoutVehicleTypeIv,
                binding.bottomLayoutVehicleTypeTv,
                binding.bottomLayoutCv
            )
        }
    }

    private fun observePromoValue() {
        confirmOrderViewModel.promoValue.observe(viewLifecycleOwner) { promoValue ->
            binding.promoGroup.setVisibleOrGone(promoValue != null)
            // The banner group is hidden for a null value, and the text is only formatted for a
            // non-null one.
            if (promoValue != null) binding.promoTv.text =
                getString(R.string.promo_banner_pattern, promoValue)
        }
    }

    /**
     * The fare label is visible only for Success, so Loading and Error both hide it. Errors are
     * logged and no dialog is shown.
     */
    private fun observeEstimation() {
        estimateJourneyViewModel.estimationData.observe(viewLifecycleOwner) { result ->
            binding.bottomLayoutFareEstimateTv.setVisibleOrGone(result is Result.Success)
            when (result) {
                is Result.Loading -> Unit
                is Result.Success -> {
                    val estimationData = result.data

                    val estimation = estimationData.estimation
                    binding.bottomLayoutFareEstimateTv.text = estimation.price.toString()
                    // Animates the surge view's visibility change that follows.
                    TransitionManager.beginDelayedTransition(binding.root)
                    binding.viewSurgePrice.setVisibleOrGone(estimation.surgePrice != null)
                    estimation.surgePrice?.let {
                        binding.viewSurgePrice.setupView(
                            it,
                            estimationData.currency
                        )
                    }
                    // Each successful estimate is also passed to the home view model for a
                    // possible alert.
                    homeViewModel.showEstimationAlert(estimation)
                }
                is Result.Error -> Timber.e(result.exception, "Estimate error:")
                else -> Unit
            }
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // Once the account has been validated, the booking request is sent again with the same
        // journey.
        homeViewModel.accountValidatedEvent.observe(viewLifecycleOwner) {
            journey?.let {
                confirmOrderViewModel.requestBooking(it)
            }
        }
        confirmOrderViewModel.openOutstandingJourneyDetailsEvent.observe(viewLifecycleOwner) { result ->
            showLoading(false)
            when (result) {
                is Result.Success<Int> -> {
                    val id = result.data
                    if (id != -1) {
                        startActivity(JourneyDetailsActivity.getIntent(requireContext(), id))
                    }
                }
                is Result.Error -> if (result.exception is RestApiError) {
                    SingleActionModalDialog.showErrorDialog(
                        childFragmentManager,
                        result.exception
                    )
                } else {
                    showUnknownErrorDialog()
                }
            }
        }
        // Vehicle choices made elsewhere take the same path as the vehicle dialog, including the
        // "g9" switch to pre-booking.
        homeViewModel.selectedVehicleType.observe(viewLifecycleOwner) { vehicleType ->
            onVehicleTypeSelected(vehicleType)
        }
        homeViewModel.mapDataUpdatedEvent.observe(viewLifecycleOwner) { mapData ->
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_LOCATION_PIN)

            // Branches are checked in order, so blockedBookings wins even when
            // shouldBlockButtons() is also true. Only the last branch enables the buttons, and
            // even then not while loading.
            when {
                mapData.blockedBookings -> {
                    enableConfirmationButtons(false)
                    mapOverlayViewModel.showEtaLoading(LocationType.PICKUP)
                    SingleActionModalDialog.showBlockedBookingsDialog(
                        childFragmentManager,
                        ModalIcon.GHOST,
                        getString(R.string.default_warning),
                        getString(R.string.map_blockedBookings),
                        getString(R.string.default_ok)
                    )
                }
                mapData.shouldBlockButtons() -> {
                    mapOverlayViewModel.showEtaUnavailable(LocationType.PICKUP)
                    binding.currentLocationIb.setVisibleOrGone(false)
                    enableConfirmationButtons(false)
                    when {
                        // Company unavailability is checked first. When both flags are set, only
                        // the NO_COMPANY sheet is shown.
                        mapData.isCompanyUnavailable -> showNoCarsBottomSheet(NoCarsType.NO_COMPANY)
                        mapData.isVehicleUnavailable -> {
                            // Set directly rather than through enableConfirmationButtons, so the
                            // pre-book button turns on even while isCurrentlyLoading is true. The
                            // taxi button stays off.
                            binding.bottomLayoutConfirmBtn.isEnabled = true
                            showNoCarsBottomSheet(NoCarsType.NO_CARS)
                        }
                    }
                }
                else -> {
                    mapOverlayViewModel.showEta(mapData.minBookingEta, LocationType.PICKUP)
                    enableConfirmationButtons(true)
                }
            }
        }
        // The card travels as the dialog's data and comes back under EDIT_CARD_CODE to open the
        // card editor.
        confirmOrderViewModel.missingNameEvent.observe(viewLifecycleOwner) { card ->
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.missing_card_holder_name_title),
                getString(R.string.missing_card_holder_name_message),
                getString(R.string.default_ok),
                EDIT_CARD_CODE,
                card
            )
        }
        // Success is not handled here. A RestApiError releases the pre-authorisation first when
        // the journey holds one, and otherwise goes straight to handleRestApiError. Any other
        // exception ends loading and shows a generic error.
        confirmOrderViewModel.createBookingEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> setLoading(true)
                is Result.Error -> {
                    if (result.exception is RestApiError) {
                        if (journey?.preAuthId != null) {
                            releasePreAuth(result.exception, API.BOOKING_CREATE)
                        } else {
                            handleRestApiError(result.exception, API.BOOKING_CREATE)
                        }
                    } else {
                        setLoading(false)
                        showUnknownErrorDialog()
                    }
                }

                else -> Unit
            }
        }
        confirmOrderViewModel.createPreAuthEvent.observe(viewLifecycleOwner) {
            setLoading(true)
            createPreAuth2()
        }
        // Started from the activity, so the result with code 123 goes to the activity's
        // onActivityResult, not to this fragment's.
        confirmOrderViewModel.openAccountValidationEvent.observe(viewLifecycleOwner) { account ->
            requireActivity().startActivityForResult(
                AccountValidationActivity.getIntent(
                    requireContext(),
                    account
                ), 123
            )
        }
        confirmOrderViewModel.showCardBookingsBlockedEvent.observe(viewLifecycleOwner) {
            showCardBookingsDisabledDialog()
        }
        confirmOrderViewModel.showCardExpiredEvent.observe(viewLifecycleOwner) {
            showExpiredCardDialog()
        }
        showPaymentMethodViewModel.showPaymentMethodDialogEvent.observe(viewLifecycleOwner) { dialogData: PaymentMethodDialogData ->
            showPaymentMethodDialog2(dialogData)
        }
        confirmOrderViewModel.estimatePreAuthEvent.observe(viewLifecycleOwner) {
            estimatePreAuth2()
        }
        confirmOrderViewModel.showAdditionalConfirmationEvent.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }
        confirmOrderViewModel.showVipDialogEvent.observe(viewLifecycleOwner) {
            showVipDialog(it)
        }
        // The pre-authorisation step has cleared the journey to be booked, so the booking is
        // created.
        managePreAuthViewModel.proceedWithBooking.observe(viewLifecycleOwner) {
            journey?.let {
                confirmOrderViewModel.createBooking(it)
            }
        }
        managePreAuthViewModel.estimatePreAuth.observe(viewLifecycleOwner) { result ->
            setLoading(result is Result.Loading)
            when (result) {
                is Result.Success -> startActivityForResult(
                    GooglePayAuthActivity.getIntent(
                        requireContext(),
                        result.data
                    ), GOOGLE_PAY_AUTH_REQUEST_CODE
                )
                is Result.Error -> if (result.exception is RestApiError) {
                    handleRestApiError(result.exception, API.BOOKING_CREATE)
                } else {
                    showUnknownErrorDialog()
                }
            }
        }
    }

    /**
     * The text is set even when blank; the section is shown only when the notes are neither null
     * nor blank.
     */
    private fun updateNotesSection(driverNotes: String?) {
        binding.notesTv.text = driverNotes
        binding.notesSectionGroup.setVisibleOrGone(driverNotes.isNotNullOrBlank())
    }

    /**
     * While loading, both calls with true and calls with false are ignored, so the buttons keep
     * their state until setLoading(false).
     */
    private fun enableConfirmationButtons(enable: Boolean) {
        if (!isCurrentlyLoading) {
            binding.bottomLayoutConfirmTaxiBtn.isEnabled = enable
            binding.bottomLayoutConfirmBtn.isEnabled = enable
        }
    }

    /**
     * Only an ASAP journey is converted; a journey that is already a pre-booking is left
     * untouched. A null pickupAt keeps the existing pickup time. The eta is cleared, and
     * updateCurrentState runs last so it sees the new type.
     */
    private fun switchToPreBooking(pickupAt: Date? = null) {
        if (journey?.bookingType == BookingType.ASAP) {
            pickupAt?.let { journey?.pickupAt = it }
            journey?.bookingType = BookingType.PRE_BOOKING
            journey?.eta = null
            journey?.updateCurrentState()
        }
    }

    /**
     * Checks run in order: network, journey present, destination required by the company
     * configuration, then vehicle splittability. Each failed check returns without a booking
     * request.
     */
    private fun onConfirmTaxiClicked() {
        if (!isNetworkAvailable()) return

        journey ?: return

        val isDestinationRequired = companyRepository.company.configs.booking.destinationRequiredAsap
        val hasDestination = journey?.destination != null
        if (isDestinationRequired && !hasDestination) {
            SingleActionModalDialog.showErrorDialog(
                childFragmentManager,
                getString(R.string.bookingFlow_destinationRequiredError)
            )
            return
        }

        // A splittable vehicle first asks about splitting. The forced variant offers OK/Cancel and
        // the unforced one Yes/No, and the answer is handled under its request code in
        // onModalDialogResult.
        if (journey!!.getVehicleType(appDataRepository.vehicleTypeList).isSplittable) {
            val forceSplit = companyRepository.company.configs.booking.forceSplit
            if (forceSplit) {
                DoubleActionModalDialog.createAndShowDialog(
                    childFragmentManager,
                    ModalIcon.CAR,
                    getString(R.string.split_vehicle_title),
                    getString(R.string.split_vehicle_forced_message),
                    getString(R.string.default_ok),
                    getString(R.string.default_cancel),
                    SPLIT_REQUESTED_FORCED_CODE,
                    null,
                    true
                )
            } else {
                DoubleActionModalDialog.createAndShowDialog(
                    childFragmentManager,
                    ModalIcon.CAR,
                    getString(R.string.split_vehicle_title),
                    getString(R.string.split_vehicle_unforced_message),
                    getString(R.string.default_yes),
                    getString(R.string.default_no),
                    SPLIT_REQUESTED_UNFORCED_CODE,
                    null,
                    true
                )
            }
        } else {
            confirmOrderViewModel.requestBooking(journey!!)
        }
    }

    private fun createBooking() {
        journey?.let { confirmOrderViewModel.createBooking(it) }
    }

    private fun showDriverNotesInputDialog() {
        DriverNotesInputDialog.showDialog(this, journey?.driverNotes)
    }

    /**
     * Only the spinner is hidden; isCurrentlyLoading and the taxi button stay as they were.
     */
    override fun showErrorMessageDialog(message: String) {
        showLoading(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, message)
    }

    /**
     * Runs after the base handling. Codes 2, 3, 4, 7, 10, 468 and 485 end loading and show the
     * error alone. 465 refreshes the action-required bookings and leaves loading on. 449 ends
     * loading and offers to pay now. Any other code ends loading and shows the error together with
     * the API it came from.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        super.handleRestApiError(restApiError, api)
        when (restApiError.apiErrorCode) {
            2, 3, 4, 7, 10, 468, 485 -> {
                setLoading(false)
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
            }
            465 -> {
                refreshActionRequiredBookings()
            }
            449 -> {
                setLoading(false)
                showPayNowDialog()
            }
            else -> {
                setLoading(false)
                SingleActionModalDialog.showErrorDialog(
                    childFragmentManager,
                    restApiError,
                    api
                )
            }
        }
    }

    /**
     * Anything other than Succeeded, including null, ends loading and goes to the shared error
     * handler.
     */
    private fun handleAuthenticatePreAuthWithActionResult(authenticationResult: Serializable?) {
        when (authenticationResult) {
            is AuthenticationResult.Succeeded -> {
                createBooking()
            }
            else -> {
                setLoading(false)
                handleAuthenticatePreAuthErrorResult(authenticationResult)
            }
        }
    }

    /**
     * Success starts a pre-authorisation carrying the Google Pay token. Error shows the cancelled
     * message. Null or any other type does nothing, and loading stays as it was.
     */
    private fun handleGooglePayAuthResult(googlePayAuthResult: Serializable?) {
        when (googlePayAuthResult) {
            is GooglePayAuthResult.Success -> {
                setLoading(true)
                createPreAuth2(googlePayToken = googlePayAuthResult.token)
            }
            is GooglePayAuthResult.Error -> showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
        }
    }

    /**
     * Toggles only the spinner, unlike setLoading.
     */
    private fun showLoading(show: Boolean) {
        binding.progress.progressBar.setVisibleOrGone(show)
    }

    /**
     * Turning loading off always enables the taxi button, even if the last map update had disabled
     * it. The pre-book button is not touched here.
     */
    private fun setLoading(loading: Boolean) {
        isCurrentlyLoading = loading
        binding.progress.progressBar.setVisibleOrGone(loading)
        binding.bottomLayoutConfirmTaxiBtn.isEnabled = !loading
    }

    /**
     * The booking id goes in as dialog data so that VIP_BOOKING_DIALOG_REQUEST_CODE can pass it to
     * proceedBooking.
     */
    private fun showVipDialog(bookingId: Int) {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.FAVORITE,
            getString(R.string.vip_bookings_dialog_title),
            getString(R.string.vip_booking_dialog_body),
            getString(R.string.default_ok),
            VIP_BOOKING_DIALOG_REQUEST_CODE,
            bookingId
        )
    }
}
