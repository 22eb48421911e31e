/*
 * Runs the confirm step of a pre-booking: it checks the journey against the company booking
 * config, may ask about splitting the vehicle or adding a flight number, then asks
 * confirmOrderViewModel to request the booking. Later steps are driven by view-model events.
 * createPreAuthEvent leads to the flight-number check, then to creating a pre-auth or a booking. A
 * pre-auth estimate launches Google Pay authentication, and its token feeds createPreAuth2.
 * onPreAuthCreated then books or starts authentication. Dialog answers come back through
 * onModalDialogResult and activity results through onActivityResult, both keyed by request code,
 * and they share the mutable journey and the isConfirmEnabled flag.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import org.apache.commons.lang3.StringUtils
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.ui.input.FlightNumberInputDialog
import uk.zenmelin.ui.input.inputinterface.FlightNumberDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.getVehicleType
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isInAirportArea
import uk.zenmelin.util.isNotVisible
import uk.zenmelin.util.isPreAuthRequiredForPreBooking
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.PaymentView
import java.io.Serializable

class ConfirmPreBookingFragment : BasePreBookingFragment(), FlightNumberDialogInterface {
    companion object {
        /**
         * 100–103 tag modal dialogs whose answers return in onModalDialogResult; 104 and 105 tag
         * activities started by this fragment, whose results return in onActivityResult.
         */
        private const val SPLIT_PAYMENT_FORCED_REQUEST = 100
        private const val SPLIT_PAYMENT_UNFORCED_REQUEST = 101
        private const val FLIGHT_NUMBER_REQUEST = 102
        private const val EDIT_CARD_CODE = 103
        private const val UPDATE_CARD_NAME_REQUEST_CODE = 104
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 105

        fun newInstance(): ConfirmPreBookingFragment {
            return ConfirmPreBookingFragment()
        }
    }

    /**
     * Records whether the map and availability checks allow confirming, so that ending a loading
     * state never re-enables a button that those checks disabled.
     */
    private var isConfirmEnabled = true

    /**
     * Keeps the flag and the button in step; setLoading reads the flag later.
     */
    private fun setConfirmEnabled(value: Boolean) {
        isConfirmEnabled = value
        requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).isEnabled = value
    }

    /**
     * The button is enabled only when not loading and confirming is allowed. For example, after
     * blocked bookings set the flag false, setLoading(false) still leaves the button disabled.
     */
    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isLoading)
        requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).isEnabled = !isLoading && isConfirmEnabled
    }

    private fun onPreBookClicked() {
        // No booking requests without a network connection.
        if (!isNetworkAvailable()) {
            return
        }

        // Without a journey the click does nothing.
        val journey = journey ?: return
        val bookingConfig = companyRepository.company.configs.booking

        // When the company requires a destination for pre-bookings, a journey without one stops
        // here with an error dialog.
        if (bookingConfig.destinationRequiredPreBooking && journey.destination == null) {
            SingleActionModalDialog.showErrorDialog(
                childFragmentManager,
                getString(R.string.bookingFlow_destinationRequiredError)
            )
            return
        }

        val vehicleType = journey.getVehicleType(appDataRepository.vehicleTypeList)

        // A splittable vehicle always ends the click here. Booking resumes from
        // onModalDialogResult: the forced dialog books only on OK, while the unforced one books on
        // either answer and clears canSplit on No.
        if (vehicleType.isSplittable) {
            if (bookingConfig.forceSplit) {
                DoubleActionModalDialog.createAndShowDialog(
                    childFragmentManager,
                    ModalIcon.CAR,
                    getString(R.string.split_vehicle_title),
                    getString(R.string.split_vehicle_forced_message),
                    getString(R.string.default_ok),
                    getString(R.string.default_cancel),
                    SPLIT_PAYMENT_FORCED_REQUEST,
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
                    SPLIT_PAYMENT_UNFORCED_REQUEST,
                    null,
                    true
                )
            }
            return
        } else if (journey.vehicleTypeKey == "g9") {
            // For the "g9" vehicle type, blank or null driver notes stop the flow with the details
            // dialog. With notes present, the flow goes on to the flight-number check.
            val notes = journey.driverNotes

            if (notes.isNullOrBlank()) {
                showGroceryDetailsDialog()
                return
            }
        }

        // A positive answer to the flight-number dialog opens the input dialog. Confirming it
        // stores the number and calls requestBooking again, so a non-blank number lets this check
        // pass on that later call.
        if (shouldShowFlightNumberDialog(journey)) {
            showFlightNumberDialog()
        } else {
            confirmOrderViewModel.requestBooking(journey)
        }
    }

    /**
     * True only when flight numbers are required for pre-bookings, the pickup is an airport or
     * lies in an airport area from currentPois, and localFlightNumber is null or blank. For
     * example, an airport pickup with "  " gives true, and a null pickup gives false.
     */
    private fun shouldRequestFlightNumber(journey: Journey): Boolean {
        val bookingsConfig = companyRepository.company.configs.booking

        return if (bookingsConfig.flightNumberRequiredPreBooking) {
            val isNearAirport = if (journey.pickup?.isAirport == true) {
                true
            } else {
                // currentPois is refreshed from mapDataUpdatedEvent, so this result depends on the
                // latest map update.
                journey.pickup?.isInAirportArea(currentPois) ?: false
            }

            if (!isNearAirport) {
                false
            } else {
                val hasFlightNumber = StringUtils.isNotBlank(journey.localFlightNumber)
                !hasFlightNumber
            }
        } else {
            false
        }
    }

    /**
     * Reached from createPreAuthEvent and from a positive answer to dialog 130. The flight number
     * is checked first. Next comes a pre-auth when the journey needs one under the app settings
     * and company time zone. Otherwise the booking is created directly.
     */
    private fun handleCreatePreAuthEvent() {
        val journey = journey ?: return

        if (shouldRequestFlightNumber(journey)) {
            showFlightNumberDialog()
        } else if (journey.isPreAuthRequiredForPreBooking(appDataRepository.appSettings, companyTimeZone)) {
            // The spinner stays on through the pre-auth. The error paths turn it off through
            // handleRestApiError or showErrorMessageDialog.
            setLoading(true)
            createPreAuth2()
        } else {
            createBooking()
        }
    }

    /**
     * Only a Succeeded result books. Anything else, null included, goes to the error handler.
     */
    private fun handleAuthenticatePreAuthWithActionResult(authenticationResult: Serializable?) {
        if (authenticationResult is AuthenticationResult.Succeeded) {
            createBooking()
        } else {
            handleAuthenticatePreAuthErrorResult(authenticationResult)
        }
    }

    /**
     * On Success the Google Pay token is passed into a new pre-auth. On Error a cancellation
     * message is shown. A null or other result does nothing here.
     */
    private fun handleGooglePayAuthResult(googlePayAuthResult: Serializable?) {
        if (googlePayAuthResult is GooglePayAuthResult.Success) {
            setLoading(true)
            createPreAuth2(googlePayAuthResult.token)
        } else if (googlePayAuthResult is GooglePayAuthResult.Error) {
            showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
        }
    }

    private fun createBooking() {
        // The analytics event is sent before the journey null check, so it is sent even when no
        // booking follows.
        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_PREBOOK_REQUEST)
        val journey = journey ?: return

        // The flight number is checked again because this is also reached from the pre-auth paths,
        // not only from the confirm button.
        if (shouldShowFlightNumberDialog(journey)) {
            showFlightNumberDialog()
        } else {
            confirmOrderViewModel.createBooking(journey)
        }
    }

    /**
     * Applies the same rule as shouldRequestFlightNumber: required by config, pickup at or near an
     * airport, and the number blank.
     */
    private fun shouldShowFlightNumberDialog(journey: Journey): Boolean {
        val bookingsConfig = companyRepository.company.configs.booking

        return if (bookingsConfig.flightNumberRequiredPreBooking) {
            val isNearAirport = if (journey.pickup?.isAirport == true) {
                true
            } else {
                journey.pickup?.isInAirportArea(currentPois) ?: false
            }

            if (!isNearAirport) {
                false
            } else {
                val hasFlightNumber = StringUtils.isNotBlank(journey.localFlightNumber)
                !hasFlightNumber
            }
        } else {
            false
        }
    }

    private fun showFlightNumberDialog() {
        // This only asks whether to enter a number; the answer is handled under
        // FLIGHT_NUMBER_REQUEST in onModalDialogResult.
        DoubleActionModalDialog.createAndShowDialog(
            childFragmentManager,
            ModalIcon.CAR,
            getString(R.string.flight_number_dialog_title),
            getString(R.string.flight_number_dialog_message),
            getString(R.string.flight_number_dialog_positive),
            getString(R.string.default_cancel),
            FLIGHT_NUMBER_REQUEST
        )
    }

    override fun onPreAuthCreated(preAuthData: PreAuthData) {
        // "confirmed" books at once, and "request_authentication" starts payment authentication.
        // Any other state takes no action here.
        when (preAuthData.preAuth.state) {
            "confirmed" -> {
                createBooking()
            }

            "request_authentication" -> {
                authenticatePreAuthWithActionPayment(preAuthData)
            }
        }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        // The base class handles the error first. This class then decides the loading state and
        // which dialog to show for each code.
        super.handleRestApiError(restApiError, api)

        when (restApiError.apiErrorCode) {
            // These codes stop loading and show the error dialog without the API argument.
            2, 3, 4, 7, 10, 485, 468, 469 ->
                {
                    setLoading(false)
                    SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
                }

            // Code 449 stops loading and offers the pay-now dialog; a positive answer comes back
            // as request 124.
            449 -> {
                setLoading(false)
                showPayNowDialog()
            }

            // Code 465 refreshes action-required bookings and leaves the loading state untouched.
            465 -> {
                refreshActionRequiredBookings()
            }

            else -> {
                setLoading(false)
                // Unlisted codes also pass the API so the dialog can tailor its message.
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
            }
        }
    }

    /**
     * Sets the payment error text under the bottom layout. Whether that text is visible later
     * decides setConfirmEnabled in the map-update observer.
     */
    override fun updateBottomLayout() {
        val journey = journey ?: return

        // For "g9" a cash payment is rejected, with a different message when the user has no saved
        // cards.
        if (journey.vehicleTypeKey == "g9") {
            if (journey.payment.isCash) {
                if (userPaymentMethodRepository.cards.isEmpty()) {
                    showPaymentMethodError(getString(R.string.order_payment_no_cards_error))
                } else {
                    showPaymentMethodError(getString(R.string.order_payment_cash_error))
                }
            } else if (
                journey.payment.isGooglePay && !journey.isPreAuthRequiredForPreBooking(
                    appDataRepository.appSettings,
                    companyTimeZone
                )
            ) {
                showPaymentMethodError(getString(R.string.google_pay_threshold_error))
            } else {
                requireView().findViewById<TextView>(R.id.bottomLayoutPaymentMethodErrorTv).setVisibleOrGone(false)
            }

            // The notes section is refreshed only for the "g9" vehicle type.
            updateNotesSection(journey.driverNotes)
        } else {
            if (journey.payment.isGooglePay && !journey.isPreAuthRequiredForPreBooking(
                    appDataRepository.appSettings,
                    companyTimeZone
                )
            ) {
                showPaymentMethodError(getString(R.string.google_pay_threshold_error))
            } else {
                requireView().findViewById<TextView>(R.id.bottomLayoutPaymentMethodErrorTv).setVisibleOrGone(false)
            }
        }
    }

    override fun observeEvents() {
        super.observeEvents()

        // After account validation the booking is requested again with the current journey, if one
        // exists.
        homeViewModel.accountValidatedEvent.observe(viewLifecycleOwner) {
            journey?.let { confirmOrderViewModel.requestBooking(it) }
        }

        confirmOrderViewModel.openOutstandingJourneyDetailsEvent.observe(viewLifecycleOwner) { result ->
            setLoading(false)

            when (result) {
                is Result.Success -> {
                    // -1 means there is no outstanding journey
                    if (result.data != -1) {
                        startActivity(
                            JourneyDetailsActivity.getIntent(
                                requireContext(),
                                result.data
                            )
                        )
                    }
                }

                is Result.Error -> {
                    if (result.exception is RestApiError) {
                        SingleActionModalDialog.showErrorDialog(
                            childFragmentManager,
                            result.exception
                        )
                    } else {
                        showUnknownErrorDialog()
                    }
                }

                is Result.Loading -> Unit
            }
        }

        homeViewModel.selectedVehicleType.observe(viewLifecycleOwner) { onVehicleTypeSelected(it) }

        // Each map update logs analytics and resets the pickup ETA to unavailable before the
        // availability checks run.
        homeViewModel.mapDataUpdatedEvent.observe(viewLifecycleOwner) {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_LOCATION_PIN)
            mapOverlayViewModel.showEtaUnavailable(LocationType.PICKUP)

            // Blocked bookings disable confirming and show a warning; currentPois is not refreshed
            // in this case.
            if (it.blockedBookings) {
                setConfirmEnabled(false)
                SingleActionModalDialog.showBlockedBookingsDialog(
                    childFragmentManager,
                    ModalIcon.GHOST,
                    getString(R.string.default_warning),
                    getString(R.string.map_blockedBookings),
                    getString(R.string.default_ok)
                )
            } else {
                // The list is replaced, not merged, so the airport checks use only the latest
                // points of interest.
                currentPois.clear()
                currentPois.addAll(it.currentPois)

                // When buttons are blocked, the current-location button is hidden. An unavailable
                // company disables confirming and opens the no-cars sheet. An unavailable vehicle
                // leaves confirming enabled only while no payment error text is shown. When
                // neither flag is set, the confirm state stays as it was.
                if (it.shouldBlockButtons()) {
                    requireView().findViewById<ImageButton>(R.id.currentLocationIb).setVisibleOrGone(false)

                    if (it.isCompanyUnavailable) {
                        setConfirmEnabled(false)
                        showNoCarsBottomSheet(NoCarsType.NO_COMPANY)
                    } else if (it.isVehicleUnavailable) {
                        setConfirmEnabled(
                            requireView().findViewById<TextView>(R.id.bottomLayoutPaymentMethodErrorTv).isNotVisible()
                        )
                    }
                } else {
                    // When buttons are not blocked, confirming again follows the payment error
                    // text, so a payment error from updateBottomLayout keeps the button disabled.
                    updatePickupDateTimeView(false)
                    setConfirmEnabled(
                        requireView().findViewById<TextView>(R.id.bottomLayoutPaymentMethodErrorTv).isNotVisible()
                    )
                }
            }
        }

        confirmOrderViewModel.missingNameEvent.observe(viewLifecycleOwner) {
            // The card passed as dialog data comes back under EDIT_CARD_CODE and opens
            // EditCardActivity. An OK result there requests the booking again.
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.missing_card_holder_name_title),
                getString(R.string.missing_card_holder_name_message),
                getString(R.string.default_ok),
                EDIT_CARD_CODE,
                it
            )
        }

        confirmOrderViewModel.createBookingEvent.observe(viewLifecycleOwner) {
            // Loading only turns the spinner on; a Success result needs no handling here.
            if (it is Result.Loading) {
                setLoading(true)
            }

            if (it is Result.Error) {
                if (it.exception is RestApiError) {
                    // When a pre-auth is attached, the error goes to releasePreAuth with the
                    // booking-create API; otherwise it is handled directly.
                    if (journey?.preAuthId != null) {
                        releasePreAuth(it.exception, API.BOOKING_CREATE)
                    } else {
                        handleRestApiError(it.exception, API.BOOKING_CREATE)
                    }
                } else {
                    setLoading(false)
                    showUnknownErrorDialog()
                }
            }
        }

        confirmOrderViewModel.createPreAuthEvent.observe(viewLifecycleOwner) {
            // The event payload is ignored; the decision uses the current journey.
            handleCreatePreAuthEvent()
        }

        confirmOrderViewModel.openAccountValidationEvent.observe(viewLifecycleOwner) {
            // Started from the hosting activity with request code 123, so Android delivers the
            // result to the activity's onActivityResult, not to this fragment's.
            requireActivity().startActivityForResult(
                AccountValidationActivity.getIntent(
                    requireContext(),
                    it
                ),
                123
            )
        }

        confirmOrderViewModel.showCardBookingsBlockedEvent.observe(viewLifecycleOwner) {
            showCardBookingsDisabledDialog()
        }

        confirmOrderViewModel.showCardExpiredEvent.observe(viewLifecycleOwner) {
            showExpiredCardDialog()
        }

        showPaymentMethodViewModel.showPaymentMethodDialogEvent.observe(viewLifecycleOwner) {
            showPaymentMethodDialog2(it)
        }

        confirmOrderViewModel.estimatePreAuthEvent.observe(viewLifecycleOwner) {
            // The estimate result arrives through managePreAuthViewModel.estimatePreAuth below.
            estimatePreAuth2()
        }

        confirmOrderViewModel.showAdditionalConfirmationEvent.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }

        managePreAuthViewModel.estimatePreAuth.observe(viewLifecycleOwner) {
            // The spinner follows the Loading state. A Success result launches Google Pay
            // authentication with the estimate data, and its result returns under
            // GOOGLE_PAY_AUTH_REQUEST_CODE.
            setLoading(it is Result.Loading)

            when (it) {
                is Result.Success -> {
                    startActivityForResult(
                        GooglePayAuthActivity.getIntent(requireContext(), it.data),
                        GOOGLE_PAY_AUTH_REQUEST_CODE
                    )
                }

                is Result.Error -> {
                    if (it.exception is RestApiError) {
                        handleRestApiError(it.exception, API.BOOKING_CREATE)
                    } else {
                        showUnknownErrorDialog()
                    }
                }

                is Result.Loading -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; canceled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                126 -> {
                    // Codes 125, 126 and 127 all read the "AUTHENTICATION_RESULT" extra, but each
                    // passes it to a different handler.
                    val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")
                    handleAuthenticatePreAuthWithActionResult(authenticationResult)
                }

                GOOGLE_PAY_AUTH_REQUEST_CODE -> {
                    val googlePayAuthResult = data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT")
                    handleGooglePayAuthResult(googlePayAuthResult)
                }

                125 -> {
                    val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")

                    handleAuthenticatePreAuthWithMessageResult(authenticationResult)
                }

                127 -> {
                    val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")

                    handleAuthenticatePendingResult(authenticationResult)
                }

                UPDATE_CARD_NAME_REQUEST_CODE -> {
                    // After the card name is updated, the booking is requested again with the same
                    // journey.
                    journey?.let {
                        confirmOrderViewModel.requestBooking(it)
                    }
                }
            }
        }
    }

    override fun onFlightNumberConfirmInputClicked(data: String) {
        // The number is stored on the journey before the new request, so the flight-number checks
        // see it. A blank entry leaves them true.
        journey?.localFlightNumber = data
        journey?.let { confirmOrderViewModel.requestBooking(it) }
    }

    override fun onFlightNumberInputDismissed() {
        // The keyboard opened for the input is hidden when the dialog closes without confirming.
        hideKeyboard()
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // The base class sees each result first, and this class acts only on the request codes
        // listed below.
        super.onModalDialogResult(requestCode, action, data)

        when (requestCode) {
            SPLIT_PAYMENT_FORCED_REQUEST -> {
                if (action == Action.POSITIVE) {
                    journey?.let { confirmOrderViewModel.requestBooking(it) }
                }
            }

            SPLIT_PAYMENT_UNFORCED_REQUEST -> {
                if (action == Action.NEGATIVE) {
                    // Answering No to the unforced split clears canSplit before booking, and
                    // either answer then requests the booking.
                    journey?.canSplit = false
                }

                journey?.let { confirmOrderViewModel.requestBooking(it) }
            }

            FLIGHT_NUMBER_REQUEST -> {
                if (action == Action.POSITIVE) {
                    FlightNumberInputDialog.showDialog(this)
                }
            }

            EDIT_CARD_CODE -> {
                (data as? Card)?.let {
                    startActivityForResult(
                        EditCardActivity.getIntent(
                            requireContext(),
                            it
                        ), UPDATE_CARD_NAME_REQUEST_CODE
                    )
                }
            }

            124 -> {
                if (action == Action.POSITIVE) {
                    // The spinner is turned on before payNow, and the response is expected to
                    // clear it through the error or event handlers.
                    setLoading(true)
                    confirmOrderViewModel.payNow()
                }
            }

            121 -> {
                if (action == Action.POSITIVE) {
                    // A positive answer authenticates the current journey payment. A negative
                    // answer stops loading and clears the pending journey. Any other action does
                    // nothing.
                    actionRequiredBookingsViewModel.authenticateCurrentJourneyPayment()
                } else if (action == Action.NEGATIVE) {
                    setLoading(false)
                    clearPendingJourney()
                }
            }

            122,
            123 -> {
                // For these codes a positive answer only shows the spinner.
                if (action == Action.POSITIVE) {
                    setLoading(true)
                }
            }

            130 -> {
                when (action) {
                    // A positive answer re-enters the pre-auth decision with the current journey.
                    Action.POSITIVE -> handleCreatePreAuthEvent()
                    else -> Unit
                }
            }

            2, 3, 7, 10 ->
                requireView().findViewById<PaymentView>(R.id.bottomLayoutPaymentMethodPv).callOnClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click listener below sends its analytics event before acting.
        analyticsController.reportScreen(
            requireActivity(),
            AnalyticsEvents.SCREEN_ORDER_CONFIRM_PREBOOK
        )

        requireView().findViewById<TextView>(R.id.bottomLayoutChangePickupTimeTv).setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PICKUP_TIME)
            showDatePickerDialog2()
        }

        requireView().findViewById<CardView>(R.id.bottomLayoutCv).setOnClickListener {
            // The current vehicle type key is sent with the event and may be null when there is no
            // journey.
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.EDIT_VEHICLE_PREBOOK,
                bundleOf(
                    "VEHICLE_TYPE" to journey?.vehicleTypeKey
                )
            )
            showVehicleTypeDialog()
        }

        requireView().findViewById<PaymentView>(R.id.bottomLayoutPaymentMethodPv).setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PAYMENT_PREBOOK)
            showPaymentMethodViewModel.showPaymentMethodDialog()
        }

        requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_CONFIRM_PREBOOK)
            // The network and journey checks run inside onPreBookClicked, after the analytics
            // event has been sent.
            onPreBookClicked()
        }
    }

    override fun showErrorMessageDialog(message: String) {
        // Loading is cleared before the dialog, so the error paths that go through this method
        // restore the confirm button.
        setLoading(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, message)
    }
}
