/*
 * Turns events from the activity-shared ActionRequiredBookingsViewModel into modal dialogs and
 * routes the user's choice in each dialog to the next step. Observers are registered from
 * onViewCreated and bound to the view lifecycle. Each dialog carries a request code from the
 * companion object, and some carry a data payload. onModalDialogResult switches on that code and
 * either starts PaymentCheckoutActivity, calls the view model, calls homeViewModel, or clears the
 * pending journey. Subclasses can extend setupObservers and observeEvents to add their own
 * observers.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import java.io.Serializable
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.payment.PaymentAuthDetails
import uk.zenmelin.payment.PaymentCheckoutActivity
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.makeAuthPendingMessage

abstract class BasePaymentFragment : BaseStateFragment(), ModalDialogInterface {

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance and sees
     * the same events and bookings state.
     */
    val actionRequiredBookingsViewModel: ActionRequiredBookingsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, which only exists once the view has been created, so
        // registration cannot move earlier than this callback.
        setupObservers()
    }

    protected open fun setupObservers() {
        observeActionRequiredBookings()
        observeEvents()
    }

    private fun observeActionRequiredBookings() {
        // Only an Error result produces UI here; other results are ignored by this fragment.
        actionRequiredBookingsViewModel.actionRequiredBookings.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) {
                showUnknownErrorDialog()
            }
        }
    }

    protected open fun observeEvents() {
        // The event's message is not used; the dialog builds its own text from the journey
        actionRequiredBookingsViewModel.showAuthenticationDialogEvent.observe(viewLifecycleOwner) { (_, journey) ->
            showAuthenticationDialog(journey)
        }
        // The PreAuthData travels as the dialog's data, so it comes back in onModalDialogResult
        // when the user taps a button.
        actionRequiredBookingsViewModel.showPreAuthAuthenticationDialogEvent.observe(viewLifecycleOwner) {
            showPreAuthAuthenticationDialog(it)
        }
        actionRequiredBookingsViewModel.showUpdatePaymentMethodDialogEvent.observe(viewLifecycleOwner) { (paymentAppName, journeyId) ->
            showUpdatePaymentMethodDialog(paymentAppName, journeyId)
        }
        // A null app name falls back to the app_name string. The result is handled under
        // HANDLE_RESPONSE_CODE, so any dismissal calls handleBookingResponse.
        actionRequiredBookingsViewModel.showAuthenticationSuccessfulDialogEvent.observe(viewLifecycleOwner) { (paymentAppName, messageId) ->
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.SUCCESS,
                paymentAppName ?: getString(R.string.app_name),
                messageId,
                getString(R.string.default_ok),
                HANDLE_RESPONSE_CODE
            )
        }
    }

    /**
     * Only triggers a reload; the outcome arrives through the actionRequiredBookings observer.
     */
    protected fun refreshActionRequiredBookings() {
        actionRequiredBookingsViewModel.getActionRequiredBookings()
    }

    /**
     * A caller-supplied message wins, and the journey builds its own text only when message is
     * null. The AUTHENTICATE_PAYMENT_CODE result is ignored in onModalDialogResult.
     */
    protected fun showAuthenticationDialog(journey: Journey, message: String? = null) {
        DoubleActionModalDialog.createAndShowDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = getString(R.string.authentication_required_dialog_title),
            body = message ?: journey.makeAuthPendingMessage(resources),
            positive = getString(R.string.default_ok),
            negative = getString(R.string.default_cancel),
            requestCode = AUTHENTICATE_PAYMENT_CODE
        )
    }

    private fun showPreAuthAuthenticationDialog(preAuthData: PreAuthData) {
        DoubleActionModalDialog.createAndShowDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = getString(R.string.authentication_required_dialog_title),
            body = getString(R.string.prebooking_paymentAuthenticationMessage),
            positive = getString(R.string.default_ok),
            negative = getString(R.string.default_cancel),
            requestCode = AUTHENTICATE_PRE_AUTH_CODE,
            data = preAuthData
        )
    }

    private fun showUpdatePaymentMethodDialog(
        paymentAppName: String,
        journeyId: Int
    ) {
        // An empty paymentAppName, such as "", falls back to the app_name string. journeyId is
        // attached as data and comes back as an Int.
        DoubleActionModalDialog.createAndShowDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = paymentAppName.takeUnless { it.isEmpty() } ?: resources.getString(R.string.app_name),
            body = getString(R.string.prebooking_paymentMethodUpdate),
            positive = getString(R.string.default_ok),
            negative = getString(R.string.default_cancel),
            requestCode = UPDATE_PAYMENT_METHOD_CODE,
            data = journeyId
        )
    }

    /**
     * Goes through the view model rather than showing a dialog directly, so the dialog is shown by
     * the observer set up in observeEvents.
     */
    protected fun showAuthenticationSuccess(message: String) {
        actionRequiredBookingsViewModel.showAuthenticationSuccessfulDialog(message)
    }

    protected fun clearPendingJourney() {
        actionRequiredBookingsViewModel.clearJourneyToHandle()
    }

    protected fun dismissHandledJourney() {
        actionRequiredBookingsViewModel.removeHandledJourney()
    }

    /**
     * Identical to authenticatePreAuthWithActionPayment apart from the request code (125 here, 126
     * there), so the activity result can tell the two flows apart.
     */
    private fun authenticatePreAuthWithMessagePayment(preAuthData: PreAuthData) {
        startActivityForResult(
            PaymentCheckoutActivity.getIntent(
                requireContext(),
                PaymentAuthDetails.fromPreAuth(
                    preAuth = preAuthData.preAuth,
                    paymentProvider = preAuthData.provider
                )
            ),
            AUTHENTICATE_PRE_AUTH_WITH_MESSAGE_REQUEST_CODE
        )
    }

    protected fun authenticatePreAuthWithActionPayment(preAuthData: PreAuthData) {
        startActivityForResult(
            PaymentCheckoutActivity.getIntent(
                requireContext(),
                PaymentAuthDetails.fromPreAuth(
                    preAuth = preAuthData.preAuth,
                    paymentProvider = preAuthData.provider
                )
            ),
            AUTHENTICATE_PRE_AUTH_WITH_ACTION_REQUEST_CODE
        )
    }

    /**
     * data is whatever payload the matching dialog was created with, so each branch checks its
     * type before using it.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            HANDLE_RESPONSE_CODE -> {
                actionRequiredBookingsViewModel.handleBookingResponse()
            }
            // No follow-up for either button.
            AUTHENTICATE_PAYMENT_CODE -> {}
            AUTHENTICATE_PRE_AUTH_CODE -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        // If the payload is missing or of another type, a positive tap does
                        // nothing.
                        if (data is PreAuthData) {
                            authenticatePreAuthWithMessagePayment(data)
                        }
                    }
                    // Declining drops the pending journey from the view model.
                    ModalDialogInterface.Action.NEGATIVE -> {
                        clearPendingJourney()
                    }
                    else -> {}
                }
            }
            UPDATE_PAYMENT_METHOD_CODE -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        if (data is Int) {
                            // The journey id that came back from the update-payment dialog is
                            // passed to homeViewModel.updateCompanyRegion.
                            homeViewModel.updateCompanyRegion(data)
                        }
                    }
                    ModalDialogInterface.Action.NEGATIVE -> {
                        clearPendingJourney()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Codes run consecutively from 120 to 130 and are distinct, so each dialog and each checkout
     * launch can be identified by its code alone.
     */
    companion object {
        const val HANDLE_RESPONSE_CODE = 120
        const val AUTHENTICATE_PAYMENT_CODE = 121
        const val AUTHENTICATE_PRE_AUTH_CODE = 122
        const val UPDATE_PAYMENT_METHOD_CODE = 123
        const val PAY_NOW_REQUEST_CODE = 124
        const val AUTHENTICATE_PRE_AUTH_WITH_MESSAGE_REQUEST_CODE = 125
        const val AUTHENTICATE_PRE_AUTH_WITH_ACTION_REQUEST_CODE = 126
        const val AUTHENTICATE_PENDING_PAYMENT_REQUEST_CODE = 127
        const val ENTER_GROCERIES_DETAILS_CODE = 128
        const val CHANGE_GROCERIES_VEHICLE_CODE = 129
        const val ADDITIONAL_CONFIRMATION_CODE = 130
    }
}
