/*
 * Works as a chain of events between this fragment and EditPreBookingViewModel. The Save button
 * calls saveChanges, and the view model answers with one event for each check that needs the user:
 * an account validation, a card holder name edit, a blocked or expired card dialog, an extra
 * confirmation, a pre-auth or a Google Pay estimate. Steps that let the user fix something call
 * saveChanges again when they return. Pre-auth paths call patchPreBooking once the pre-auth is
 * confirmed or authenticated. Cancelling runs apart from saving, through HomeViewModel's
 * confirmation event and CancelBookingViewModel's reason dialogs. setLoading pairs the progress
 * bar with a disabled Save button throughout.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel
import uk.zenmelin.feature.bookingFlow.editprebooking.EditPreBookingViewModel
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialog
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialogCallback
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.ui.input.CancellationReasonInputDialog
import uk.zenmelin.ui.input.inputinterface.CancellationReasonInputDialogInterface
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isPreAuthRequiredForPreBooking
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.PaymentView

/**
 * State EDIT_PREBOOK: an upcoming pre-booking opened from the bookings list. The user can change
 * its pickup time or payment method and save, or cancel the booking. Saving validates the payment
 * method first (account fields, card holder name, pre-auth or Google Pay) and then patches the
 * booking; the saved booking is then shown as scheduled.
 */
class EditPreBookFragment : BasePreBookingFragment(),
    CancelBookingConfirmationDialogCallback,
    CancellationReasonInputDialogInterface {

    /**
     * These codes share onActivityResult and onModalDialogResult with codes from
     * BasePreBookingFragment, such as REQUEST_CODE_ACCOUNT_VALIDATION and
     * ADDITIONAL_CONFIRMATION_CODE, so none of them may equal those.
     */
    companion object {
        private const val EDIT_CARD_CODE = 103
        private const val UPDATE_CARD_NAME_REQUEST_CODE = 104
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 105

        fun newInstance(): EditPreBookFragment {
            return EditPreBookFragment()
        }
    }

    /**
     * Both are scoped to this fragment and built by the base class's viewModelFactory.
     */
    private val editPreBookingViewModel: EditPreBookingViewModel by viewModels { viewModelFactory }
    private val cancelBookingViewModel: CancelBookingViewModel by viewModels { viewModelFactory }

    /**
     * The three result observers call it as setLoading(it is Result.Loading), so Save stays
     * disabled exactly while one of those requests runs.
     */
    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isLoading)
        requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).isEnabled = !isLoading
    }

    /**
     * Does nothing when there is no journey; otherwise the edited journey is sent to be saved.
     */
    private fun patchPreBooking() {
        journey?.let { editPreBookingViewModel.patchPreBooking(it) }
    }

    override fun load() {
        super.load()
        // The base disables the button until map data arrives, but an edit does not poll the map.
        updateBottomLayout()
    }

    /**
     * Google Pay is allowed here only when isPreAuthRequiredForPreBooking holds for the journey
     * under the app settings and the company time zone. Otherwise the threshold error is shown and
     * this method leaves Save as it was.
     */
    override fun updateBottomLayout() {
        val journey = journey ?: return

        if (journey.payment.isGooglePay &&
            !journey.isPreAuthRequiredForPreBooking(appDataRepository.appSettings, companyTimeZone)
        ) {
            showPaymentMethodError(getString(R.string.google_pay_threshold_error))
        } else {
            requireView().findViewById<TextView>(R.id.bottomLayoutPaymentMethodErrorTv).setVisibleOrGone(false)
            requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).isEnabled = true
        }
    }

    /**
     * confirmed needs no further step, so the booking is patched at once. request_authentication
     * first goes through authentication, whose success is handled in onActivityResult. Any other
     * state string is ignored here.
     */
    override fun onPreAuthCreated(preAuthData: PreAuthData) {
        when (preAuthData.preAuth.state) {
            "confirmed" -> patchPreBooking()
            "request_authentication" -> authenticatePreAuthWithActionPayment(preAuthData)
        }
    }

    /**
     * Adds to the base handling: loading stops and the error dialog is shown with the API the
     * error came from, which callers here pass as BOOKING_UPDATE or BOOKING_CANCEL.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        super.handleRestApiError(restApiError, api)
        setLoading(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
    }

    override fun showErrorMessageDialog(message: String) {
        setLoading(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, message)
    }

    override fun observeEvents() {
        super.observeEvents()

        // The account validation result reaches HomeActivity, which reports it here.
        homeViewModel.accountValidatedEvent.observe(viewLifecycleOwner) {
            // Validation has passed, so the whole save runs again from its first check.
            editPreBookingViewModel.saveChanges()
        }

        editPreBookingViewModel.openAccountValidationEvent.observe(viewLifecycleOwner) {
            requireActivity().startActivityForResult(
                AccountValidationActivity.getIntent(requireContext(), it),
                REQUEST_CODE_ACCOUNT_VALIDATION
            )
        }

        editPreBookingViewModel.showCardBookingsBlockedEvent.observe(viewLifecycleOwner) {
            showCardBookingsDisabledDialog()
        }

        editPreBookingViewModel.showCardExpiredEvent.observe(viewLifecycleOwner) {
            showExpiredCardDialog()
        }

        // The event value rides along as the dialog's data. onModalDialogResult opens
        // EditCardActivity for it under EDIT_CARD_CODE when that data is a Card.
        editPreBookingViewModel.missingNameEvent.observe(viewLifecycleOwner) {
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

        editPreBookingViewModel.createPreAuthEvent.observe(viewLifecycleOwner) {
            // Loading shows before createPreAuth2 starts and stays on until a later result or
            // error turns it off.
            setLoading(true)
            createPreAuth2()
        }

        editPreBookingViewModel.showAdditionalConfirmationEvent.observe(viewLifecycleOwner) {
            // onModalDialogResult creates the pre-auth only on a POSITIVE answer under
            // ADDITIONAL_CONFIRMATION_CODE; any other answer leaves the booking unsaved.
            showConfirmationDialog()
        }

        // A Success opens GooglePayAuthActivity with the estimate data. Its token returns under
        // GOOGLE_PAY_AUTH_REQUEST_CODE and is used to create the pre-auth. Errors are reported
        // against BOOKING_UPDATE.
        editPreBookingViewModel.estimatePreAuthEvent.observe(viewLifecycleOwner) {
            setLoading(it is Result.Loading)

            when (it) {
                is Result.Success -> startActivityForResult(
                    GooglePayAuthActivity.getIntent(requireContext(), it.data),
                    GOOGLE_PAY_AUTH_REQUEST_CODE
                )
                is Result.Error -> {
                    if (it.exception is RestApiError) {
                        handleRestApiError(it.exception, API.BOOKING_UPDATE)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
                is Result.Loading -> Unit
            }
        }

        editPreBookingViewModel.patchBookingLiveData.observe(viewLifecycleOwner) {
            setLoading(it is Result.Loading)

            when (it) {
                is Result.Success -> {
                    // As after booking, the saved pre-booking is shown on the scheduled screen.
                    cabFragment.updateCurrentJourney(it.data)
                    journey?.apply { bookingState = BookingState.BOOKING_SCHEDULED }?.updateCurrentState()
                }
                is Result.Error -> {
                    val exception = it.exception
                    // There are three cases. A non-API failure gets the generic dialog. An API
                    // failure with a preAuthId on the journey goes through releasePreAuth, which
                    // is given the error to show. Any other API failure is shown directly.
                    if (exception !is RestApiError) {
                        showUnknownErrorDialog()
                    } else if (journey?.preAuthId != null) {
                        // The pre-auth made for this change is released before the error shows.
                        releasePreAuth(exception, API.BOOKING_UPDATE)
                    } else {
                        handleRestApiError(exception, API.BOOKING_UPDATE)
                    }
                }
                is Result.Loading -> Unit
            }
        }

        showPaymentMethodViewModel.showPaymentMethodDialogEvent.observe(viewLifecycleOwner) {
            showPaymentMethodDialog2(it)
        }

        // The sheet is hidden while the confirmation dialog shows; bottomSheetOpenState below
        // expands or hides it again afterwards. The event's three parts are passed to the dialog
        // in order, and the analytics event records EDIT_PREBOOK as the state.
        homeViewModel.showCancelBookingConfirmationDialogEvent.observe(viewLifecycleOwner) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.ACTION_CANCEL,
                bundleOf("state" to JourneyState.EDIT_PREBOOK.name)
            )
            CancelBookingConfirmationDialog.showDialog(childFragmentManager, it.first, it.second, it.third)
        }

        cancelBookingViewModel.showCancellationReasonInputDialogEvent.observe(viewLifecycleOwner) {
            CancellationReasonInputDialog.showDialog(childFragmentManager)
        }

        cancelBookingViewModel.bottomSheetOpenState.observe(viewLifecycleOwner) {
            bottomSheetBehavior.state =
                if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
        }

        // A successful cancel is only logged in this observer; errors are reported against
        // BOOKING_CANCEL.
        cancelBookingViewModel.cancelBookingLiveData.observe(viewLifecycleOwner) {
            setLoading(it is Result.Loading)

            when (it) {
                is Result.Success ->
                    analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_BOOK_CANCEL_TAXI_SUCCESS)
                is Result.Error -> {
                    if (it.exception is RestApiError) {
                        handleRestApiError(it.exception, API.BOOKING_CANCEL)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The base class sees every result first. After that, only RESULT_OK results are handled, so a
     * screen that returns any other code leaves the booking as it was and raises no dialog from
     * this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            AUTHENTICATE_PRE_AUTH_WITH_ACTION_REQUEST_CODE -> {
                // Read under a plain string key. A missing value or any value other than Succeeded
                // goes to the base error handling with BOOKING_UPDATE.
                val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")
                if (authenticationResult is AuthenticationResult.Succeeded) {
                    patchPreBooking()
                } else {
                    handleAuthenticatePreAuthErrorResult(authenticationResult, API.BOOKING_UPDATE)
                }
            }

            AUTHENTICATE_PRE_AUTH_WITH_MESSAGE_REQUEST_CODE ->
                handleAuthenticatePreAuthWithMessageResult(data?.getSerializableExtra("AUTHENTICATION_RESULT"))

            AUTHENTICATE_PENDING_PAYMENT_REQUEST_CODE ->
                handleAuthenticatePendingResult(data?.getSerializableExtra("AUTHENTICATION_RESULT"))

            GOOGLE_PAY_AUTH_REQUEST_CODE -> {
                // A result that is neither Success nor Error, including a missing extra, is
                // ignored.
                when (val googlePayAuthResult = data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT")) {
                    is GooglePayAuthResult.Success -> {
                        setLoading(true)
                        // The pre-auth is made with the Google Pay token rather than the stored
                        // payment method.
                        createPreAuth2(googlePayAuthResult.token)
                    }
                    is GooglePayAuthResult.Error ->
                        showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
                }
            }

            // Back from editing the card holder name, the save is retried from its first check.
            UPDATE_CARD_NAME_REQUEST_CODE -> editPreBookingViewModel.saveChanges()
        }
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        super.onModalDialogResult(requestCode, action, data)

        when (requestCode) {
            // Opens the editor on any dialog action, as long as the dialog's data is a Card; other
            // data is ignored.
            EDIT_CARD_CODE -> (data as? Card)?.let {
                startActivityForResult(EditCardActivity.getIntent(requireContext(), it), UPDATE_CARD_NAME_REQUEST_CODE)
            }

            ADDITIONAL_CONFIRMATION_CODE -> if (action == Action.POSITIVE) {
                setLoading(true)
                createPreAuth2()
            }
        }
    }

    /**
     * These three callbacks forward the user's choice with the EDIT_PREBOOK state name, which
     * CancelBookingViewModel receives with each call.
     */
    override fun onCancellationReasonClicked(cancellationReason: String) {
        cancelBookingViewModel.onCancellationReasonClicked(cancellationReason, JourneyState.EDIT_PREBOOK.name)
    }

    override fun onNegativeButtonClicked() {
        cancelBookingViewModel.onNegativeButtonClicked(JourneyState.EDIT_PREBOOK.name)
    }

    override fun onSubmitReasonClicked(data: String) {
        cancelBookingViewModel.onSubmitReasonClicked(data, JourneyState.EDIT_PREBOOK.name)
    }

    override fun onReasonInputDismissed() {
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.bottomLayoutChangePickupTimeTv).setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PICKUP_TIME)
            showDatePickerDialog2()
        }

        // The dialog goes through showPaymentMethodViewModel. Its event is observed in
        // observeEvents and shown with showPaymentMethodDialog2.
        requireView().findViewById<PaymentView>(R.id.bottomLayoutPaymentMethodPv).setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PAYMENT_PREBOOK)
            showPaymentMethodViewModel.showPaymentMethodDialog()
        }

        // The shared bottom layout's confirm button is relabelled Save, and a tap starts the save
        // chain with saveChanges.
        requireView().findViewById<Button>(R.id.bottomLayoutConfirmBtn).apply {
            text = getString(R.string.default_save)
            setOnClickListener { editPreBookingViewModel.saveChanges() }
        }

        // cancelTv is made visible here. A tap asks HomeViewModel to raise the cancel confirmation
        // that observeEvents shows.
        requireView().findViewById<TextView>(R.id.cancelTv).apply {
            setVisibleOrGone(true)
            setOnClickListener { homeViewModel.showCancelBookingConfirmationDialog(journey) }
        }
    }
}
