/*
 * Runs the payment and booking step of the grocery flow while drawing nothing on screen of its
 * own. LiveData events from confirmOrderViewModel and managePreAuthViewModel reach observers
 * registered in observeEvents and setupObservers. Those observers decide whether a
 * pre-authorisation is needed, possibly obtain a Google Pay token or an authentication result
 * first, then create the booking and finish the host activity. Results from launched screens
 * return through onActivityResult, keyed by request code, and dialog choices return through
 * onModalDialogResult. The progress bar belongs to the host activity, reached through
 * getGroceryActivity, and most error branches hide it before showing a dialog.
 */
package uk.zenmelin.old.ui.cabflow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.Serializable
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.confirmOrder.BaseConfirmOrderFragment
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.isPreAuthRequiredForBooking

class GroceryPaymentFragment : BaseConfirmOrderFragment() {

    /**
     * Nothing in this class reassigns it, so getLayoutResId always reports 0.
     */
    private var layoutResourceId = 0

    /**
     * The base handler runs first, then the error code picks the follow-up. For example, code 7
     * gives the plain error dialog, 449 gives the pay-now dialog with a cancel label, and a code
     * not listed, such as 500, gives the dialog with the API context passed in.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        when (restApiError.apiErrorCode) {
            // these codes are shown with the generic error message, without the API context
            2,
            3,
            4,
            7,
            10 -> {
                getGroceryActivity()?.showProgressBar(false)
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
            }
            449 -> {
                getGroceryActivity()?.showProgressBar(false)
                showPayNowDialog(R.string.default_cancel)
            }
            // This branch leaves the progress bar in whatever state it already had.
            465 ->
                refreshActionRequiredBookings()

            // These codes get the same dialog as the first group, again without the API context.
            485,
            468,
            469 -> {
                getGroceryActivity()?.showProgressBar(false)
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
            }
            else -> {
                getGroceryActivity()?.showProgressBar(false)
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
            }
        }
    }

    /**
     * Any state other than these two is ignored, so neither a booking nor an authentication starts
     * and the progress bar keeps its current state.
     */
    override fun onPreAuthCreated(preAuthData: PreAuthData) {
        when (preAuthData.preAuth.state) {
            "confirmed" -> createBooking()
            "request_authentication" -> authenticatePreAuthWithActionPayment(preAuthData)
        }
    }

    /**
     * Does nothing when journey is null.
     */
    private fun createBooking() {
        journey?.let {
            confirmOrderViewModel.createBooking(it)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        confirmOrderViewModel.missingNameEvent.observe(viewLifecycleOwner) {
            getGroceryActivity()?.showMissingCardHolderNameDialog(it)
        }
        // Success finishes the host activity, which ends the flow. An error that is a RestApiError
        // goes to handleRestApiError only when the journey has no preAuthId. Otherwise the error
        // and its API context go to releasePreAuth instead.
        confirmOrderViewModel.createBookingEvent.observe(viewLifecycleOwner) { bookingResult ->
            when (bookingResult) {
                is Result.Loading -> {
                    getGroceryActivity()?.showProgressBar(true)
                }
                is Result.Success -> {
                    requireActivity().finish()
                }
                is Result.Error -> {
                    if (bookingResult.exception is RestApiError) {
                        if (journey?.preAuthId == null) {
                            handleRestApiError(
                                bookingResult.exception,
                                ErrorMessageUtil.API.BOOKING_CREATE
                            )
                        } else {
                            releasePreAuth(
                                bookingResult.exception,
                                ErrorMessageUtil.API.BOOKING_CREATE
                            )
                        }
                    } else {
                        getGroceryActivity()?.showProgressBar(false)
                        showUnknownErrorDialog()
                    }
                }
            }
        }
        confirmOrderViewModel.createPreAuthEvent.observe(viewLifecycleOwner) {
            handleCreatePreAuthEvent()
        }
        // The activity is started through the host activity, not the fragment, so the result for
        // request code 123 goes to the activity's onActivityResult. This fragment has no branch
        // for 123.
        confirmOrderViewModel.openAccountValidationEvent.observe(viewLifecycleOwner) { account ->
            requireActivity().startActivityForResult(
                AccountValidationActivity.getIntent(
                    requireContext(), account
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
        confirmOrderViewModel.estimatePreAuthEvent.observe(viewLifecycleOwner) {
            estimatePreAuth2()
        }
        confirmOrderViewModel.showAdditionalConfirmationEvent.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }
        // The progress bar is visible only while the estimate is loading. On success the estimate
        // data launches GooglePayAuthActivity, and its result returns under
        // GOOGLE_PAY_AUTH_REQUEST_CODE.
        managePreAuthViewModel.estimatePreAuth.observe(viewLifecycleOwner) {
            getGroceryActivity()?.showProgressBar(it is Result.Loading)
            when (it) {
                is Result.Success -> {
                    requireContext().let { context ->
                        startActivityForResult(
                            GooglePayAuthActivity.getIntent(context, it.data),
                            GOOGLE_PAY_AUTH_REQUEST_CODE
                        )
                    }
                }
                is Result.Error -> {
                    if (it.exception is RestApiError) {
                        handleRestApiError(it.exception, ErrorMessageUtil.API.BOOKING_CREATE)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * This observer is registered from setupObservers rather than from observeEvents.
     */
    private fun observeOpenOutstandingJourneyDetailsEvent() {
        confirmOrderViewModel.openOutstandingJourneyDetailsEvent.observe(viewLifecycleOwner) {
            getGroceryActivity()?.showProgressBar(false)
            when (it) {
                is Result.Success -> {
                    // -1 stands for no journey to open
                    if (it.data != -1) {
                        startActivity(JourneyDetailsActivity.getIntent(requireContext(), it.data))
                    }
                }
                is Result.Error -> {
                    // Errors that are not a RestApiError get the generic error dialog.
                    if (it.exception is RestApiError) {
                        SingleActionModalDialog.showErrorDialog(childFragmentManager, it.exception)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Passes the journey unchanged to the view model's requestBooking and does no check of its
     * own.
     */
    fun requestBookingWithAccountCheck(journey: Journey) {
        confirmOrderViewModel.requestBooking(journey)
    }

    override fun getLayoutResId(): Int = layoutResourceId

    /**
     * A blank view is enough because the layout id is 0 and nothing is drawn here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = View(requireContext())

    /**
     * The fragment-level onActivityResult API is deprecated, which is why the warning is
     * suppressed here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 125, 126 and 127 each read an AuthenticationResult stored under the key
        // "AUTHENTICATION_RESULT". A null Intent hands null to the handler. Request codes not
        // listed are ignored after the base class has seen them.
        when (requestCode) {
            127 -> {
                handleAuthenticatePendingResult(
                    data?.getSerializableExtra("AUTHENTICATION_RESULT")
                )
            }
            126 -> {
                handleAuthenticatePreAuthWithActionResult(
                    data?.getSerializableExtra("AUTHENTICATION_RESULT")
                )
            }
            125 -> {
                handleAuthenticatePreAuthWithMessageResult(
                    data?.getSerializableExtra("AUTHENTICATION_RESULT")
                )
            }
            GOOGLE_PAY_AUTH_REQUEST_CODE -> {
                handleGooglePayAuthResult(
                    data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT")
                )
            }
        }
    }

    /**
     * The base class handles the result first.
     */
    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        super.onModalDialogResult(requestCode, action, data)
        when (requestCode) {
            // POSITIVE shows progress and asks the view model to pay now, and NEGATIVE leaves the
            // screen through back navigation. Any other action, such as a dismissal, changes
            // nothing.
            124 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        getGroceryActivity()?.showProgressBar(true)
                        confirmOrderViewModel.payNow()
                    }
                    ModalDialogInterface.Action.NEGATIVE -> requireActivity().onBackPressed()
                    else -> {
                        // no-op
                    }
                }
            }
            // POSITIVE re-runs the pre-auth decision from the start, and every other action is
            // ignored.
            130 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> handleCreatePreAuthEvent()
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * The as? cast yields null when the host is not a GroceryActivity, which turns every
     * progress-bar and dialog call made through it into a no-op. requireActivity still throws if
     * the fragment is detached.
     */
    private fun getGroceryActivity() =
        this.requireActivity() as? GroceryActivity

    /**
     * Does nothing when journey is null. When the app settings and company time zone say a
     * pre-auth is required, a pre-auth is created without a token. Otherwise the booking is
     * created straight away.
     */
    private fun handleCreatePreAuthEvent() {
        journey?.let {
            if (it.isPreAuthRequiredForBooking(appDataRepository.appSettings, companyTimeZone)) {
                getGroceryActivity()?.showProgressBar(true)
                createPreAuth2()
            } else {
                // No pre-auth required for this booking, so directly trigger createBooking
                createBooking()
            }
        }
    }

    /**
     * Only Succeeded goes on to the booking. Any other value, including null from a missing extra,
     * goes to the error handler.
     */
    private fun handleAuthenticatePreAuthWithActionResult(authenticationResult: Serializable?) {
        if (authenticationResult is AuthenticationResult.Succeeded) {
            createBooking()
        } else {
            handleAuthenticatePreAuthErrorResult(authenticationResult)
        }
    }

    /**
     * A Success value carries the Google Pay token into createPreAuth2. An Error value shows the
     * cancelled-authentication message. Null or any other value is ignored.
     */
    private fun handleGooglePayAuthResult(googlePayAuthResult: Serializable?) {
        if (googlePayAuthResult is GooglePayAuthResult.Success) {
            getGroceryActivity()?.showProgressBar(true)
            createPreAuth2(googlePayAuthResult.token)
        } else if (googlePayAuthResult is GooglePayAuthResult.Error) {
            showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
        }
    }

    /**
     * The progress bar is hidden first, so the spinner does not keep running behind the error
     * dialog.
     */
    override fun showErrorMessageDialog(message: String) {
        getGroceryActivity()?.showProgressBar(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, message)
    }

    /**
     * Adds the outstanding-journey observer after the base observers are set up.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeOpenOutstandingJourneyDetailsEvent()
    }

    companion object {
        /**
         * Kept apart from the literal codes 123 to 127 used elsewhere in this class, so
         * onActivityResult can tell the results apart.
         */
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 1

        fun newInstance() = GroceryPaymentFragment()
    }
}
