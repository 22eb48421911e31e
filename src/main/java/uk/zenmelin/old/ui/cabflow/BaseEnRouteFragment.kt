/*
 * Drives the bottom sheet shown while a booked driver is on the way: driver and vehicle details,
 * driver notes, payment method, tip selection and booking cancellation. Each screen section is fed
 * by observers on several view models, and user taps flow back into those view models, whose
 * results come back through the same observers. Screens launched for a result (add card, account
 * validation, payment authentication, Google Pay) report back through onActivityResult. Modal
 * dialogs report back through onModalDialogResult, keyed by request code. One shared clickable
 * progress overlay is shown while any of these calls is loading and hidden on success or error.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.databinding.FragmentBaseEnRouteBinding
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel
import uk.zenmelin.feature.bookingFlow.driverEnRoute.DriverEnRouteViewModel
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.feature.tip.CustomTipOptionHandlingData
import uk.zenmelin.feature.tip.JourneyTipViewModel
import uk.zenmelin.feature.tip.JourneyTipViewState
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialog
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialog
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogData
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.input.CancellationReasonInputDialog
import uk.zenmelin.ui.input.DriverNotesInputDialog
import uk.zenmelin.ui.input.TipInputDialog
import uk.zenmelin.ui.input.inputinterface.CancellationReasonInputDialogInterface
import uk.zenmelin.ui.input.inputinterface.InputDialogInterface
import uk.zenmelin.ui.input.inputinterface.TipInputDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.collapse
import uk.zenmelin.util.expand
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.setVisibleOrGone
import java.io.Serializable

/**
 * Abstract base for en-route screens; a subclass supplies only journeyState, which tags analytics
 * events, cancellation calls and bottom-layout height reports. It answers the callbacks of the
 * cancellation, driver-notes, tip-input, payment-method and modal dialogs it opens, so those
 * dialogs talk back to this fragment instead of to a separate listener.
 */
abstract class BaseEnRouteFragment :
    BasePaymentFragment(),
    CancelBookingConfirmationDialogCallback,
    InputDialogInterface,
    PaymentMethodDialogCallback,
    CancellationReasonInputDialogInterface,
    TipInputDialogInterface,
    ModalDialogInterface {

    companion object {
        /**
         * Request code of the missing-card-holder-name modal; its result opens the card editor.
         */
        private const val EDIT_CARD_CODE = 130
        /**
         * Activity request code for the Google Pay authentication screen, which is started after a
         * pre-auth estimate succeeds.
         */
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 131

        /**
         * Request code of the tip confirmation modal; the three keys below name the entries of the
         * HashMap the modal carries back, so a tip can be applied with its original arguments once
         * the user confirms.
         */
        const val TIP_CONFIRMATION_CODE = 132
        const val TIP_CONFIRMATION_UPDATE_TIP_VALUE = "TIP_CONFIRMATION_UPDATE_TIP_VALUE"
        const val TIP_CONFIRMATION_UPDATE_TIP_TYPE = "TIP_CONFIRMATION_UPDATE_TIP_TYPE"
        const val TIP_CONFIRMATION_UPDATE_TIP_SECTION = "TIP_CONFIRMATION_UPDATE_TIP_SECTION"
    }

    override fun getLayoutResId(): Int = R.layout.fragment_base_en_route

    /**
     * Assigned in onCreateView, so no view can be touched before the view has been inflated.
     */
    private lateinit var binding: FragmentBaseEnRouteBinding
    /**
     * Assigned in onViewCreated from binding.bottomLayout; the cancel-dialog and
     * bottomSheetOpenState observers expand or collapse it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Its name is sent with cancellation calls and analytics events, and it is passed along with
     * bottom-layout height changes.
     */
    protected abstract val journeyState: JourneyState

    private val cancelBookingViewModel: CancelBookingViewModel by viewModels { viewModelFactory }
    private val journeyTipViewModel: JourneyTipViewModel by viewModels { viewModelFactory }
    private val showPaymentMethodViewModel: ShowPaymentMethodViewModel by viewModels { viewModelFactory }
    private val updatePaymentMethodViewModel: UpdatePaymentMethodViewModel by viewModels { viewModelFactory }
    /**
     * Protected so subclasses can read journey state and trigger refreshes through the same
     * instance this class observes.
     */
    protected val driverEnRouteViewModel: DriverEnRouteViewModel by viewModels { viewModelFactory }

    /**
     * Turns a failed payment-authentication outcome into a dialog: canceled, failed and timed out
     * each get their own message. An Error that wraps a RestApiError goes through
     * handleRestApiError with the BOOKING_UPDATE API, and any other Error shows a generic
     * authentication message. The when has no else branch, so null or any other value shows
     * nothing.
     */
    private fun handleAuthenticatePreAuthErrorResult(authenticationResult: Serializable?) {
        when (authenticationResult) {
            is AuthenticationResult.Canceled -> {
                val errorMessage = getString(R.string.bookingFlow_paymentAuthenticationCanceled)
                showErrorMessageDialog(errorMessage)
            }
            is AuthenticationResult.Failed -> {
                val errorMessage = getString(R.string.bookingFlow_paymentAuthenticationFailed)
                showErrorMessageDialog(errorMessage)
            }
            is AuthenticationResult.TimedOut -> {
                val errorMessage = getString(R.string.bookingFlow_paymentAuthenticationTimedOut)
                showErrorMessageDialog(errorMessage)
            }
            is AuthenticationResult.Error -> {
                val throwable = authenticationResult.throwable

                if (throwable is RestApiError) {
                    handleRestApiError(throwable, ErrorMessageUtil.API.BOOKING_UPDATE)
                } else {
                    val errorMessage = getString(R.string.bookingFlow_paymentAuthenticationError)
                    showErrorMessageDialog(errorMessage)
                }
            }
        }
    }

    /**
     * Only a Succeeded result moves on, switching the journey to the pre-authorized payment
     * method; every other value goes to the error mapping above.
     */
    private fun handleAuthenticatePreAuthWithActionResult(authenticationResult: Serializable?) {
        if (authenticationResult is AuthenticationResult.Succeeded) {
            updatePaymentMethodViewModel.patchPaymentMethodToPreAuthorizedPaymentMethod()
        } else {
            handleAuthenticatePreAuthErrorResult(authenticationResult)
        }
    }

    /**
     * Runs when a preset tip option is tapped. Tapping the option that is already selected clears
     * the tip. Example: option 10 selected and 10 tapped again → updateTip(0, null, false).
     * Tapping 15 instead → confirmation dialog for 15.
     */
    private fun handleCheckedChange(checkedId: Int) {
        val journeyTipViewState: JourneyTipViewState? = journeyTipViewModel.journeyTipViewState.value

        if (journeyTipViewState != null &&
            checkedId == journeyTipViewState.selectedTipOptionValue
        ) {
            updateTip(0, null, false)
        } else {
            showDialogAndUpdateTip(checkedId, null, false)
        }
    }

    /**
     * Shared error route: API errors get a code-aware dialog, and anything else, including null,
     * gets the generic unknown-error dialog. The one-argument call takes the api default declared
     * on the overridden method.
     */
    private fun handleError(throwable: Throwable?) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        } else {
            showUnknownErrorDialog()
        }
    }

    /**
     * On success the Google Pay token becomes a pre-auth request, whose outcome arrives on
     * updatePaymentMethodLiveData. An Error shows the canceled message, and any other value is
     * ignored.
     */
    private fun handleGooglePayAuthResult(googlePayAuthResult: Serializable?) {
        if (googlePayAuthResult is GooglePayAuthResult.Success) {
            updatePaymentMethodViewModel.createPreAuth(GooglePay(googlePayAuthResult.token))
        } else if (googlePayAuthResult is GooglePayAuthResult.Error) {
            val errorMessage = getString(R.string.bookingFlow_paymentAuthenticationCanceled)
            showErrorMessageDialog(errorMessage)
        }
    }

    /**
     * After a successful notes update, only the notes section is redrawn from the journey returned
     * by the update, not the whole screen.
     */
    private fun handleSuccessUpdateDriverNotes(journey: Journey) {
        updateNotesSection(journey.driverNotes)
    }

    /**
     * Shows or hides the call-driver icon as the view model decides.
     */
    private fun observeCallDriverVisibility() {
        driverEnRouteViewModel.callDriverVisibility
            .observe(
                viewLifecycleOwner,
                { visible -> binding.driverPhoneIv.setVisibleOrGone(visible) }
            )
    }

    /**
     * Keeps the progress overlay up while cancellation is loading. Success only logs an analytics
     * event here; errors go to handleError.
     */
    private fun observeCancelBooking() {
        cancelBookingViewModel
            .cancelBookingLiveData
            .observe(
                viewLifecycleOwner,
                { result ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                    if (result is Result.Success) {
                        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_BOOK_CANCEL_TAXI_SUCCESS)
                    } else if (result is Result.Error) {
                        handleError(result.exception)
                    }
                }
            )
    }

    /**
     * Redraws the driver card, notes, payment view, cancel button and tip section each time the
     * journey is emitted; null emissions are skipped and leave the old values on screen.
     */
    private fun observeJourney() {
        driverEnRouteViewModel
            .journeyLiveData
            .observe(
                viewLifecycleOwner,
                { journey ->
                    if (journey != null) {
                        // driver may be null, so every driver field below is read through safe
                        // calls.
                        val driver = journey.driver
                        binding.driverPictureIv.loadUserAvatar(driver?.image)
                        binding.driverNumberTv.text = driver?.vehicle?.label
                        binding.driverCarTv.text = driver?.vehicle?.displayName
                        binding.driverRatingTv.text = driver?.rating.toString()

                        // The company line is shown only in the Zenmelin app build, and only when
                        // the journey carries a company name.
                        if (driverEnRouteViewModel.isZenmelinApp()) {
                            val company_ = journey.company
                            val companyName = company_?.name

                            if (companyName != null) {
                                binding.driverCompanyTv.text = companyName
                                binding.driverCompanyTv.setVisibleOrGone(true)
                            }
                        }

                        updateNotesSection(journey.driverNotes)
                        // canSplit is a nullable Boolean; comparing it with Boolean.TRUE treats
                        // null as false.
                        binding.paymentInfoPv.setPayment(
                            journey.payment,
                            java.lang.Boolean.TRUE == journey.canSplit
                        )

                        // Cancel is enabled only when options exist and isCanCancel is true; a
                        // missing options object disables it.
                        binding
                            .cancelTv
                            .isEnabled = journey.options?.isCanCancel == true

                        // Lets the tip view model rebuild its state from the latest journey, which
                        // then reaches the tip observers below.
                        journeyTipViewModel.updateTipSection(journey)
                    }
                }
            )
    }

    /**
     * Binds the tip section to the tip view model: option setup, progress overlay, errors, the
     * custom-tip input dialog, the selected option and enabled state, and custom option handling.
     */
    private fun observeJourneyTip() {
        journeyTipViewModel
            .setupTipSectionEvent
            .observe(
                viewLifecycleOwner,
                { tipValues ->
                    binding
                        .viewTipSection
                        .setupTipSection(tipValues)
                }
            )

        // The same progress overlay used by the other flows, shown while a tip change is in
        // flight.
        journeyTipViewModel
            .tipChangeProgressVisible
            .observe(
                viewLifecycleOwner,
                { visible ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(visible)
                }
            )

        // The overlay is hidden before the error dialog, because the progress observer may not
        // emit again after a failure.
        journeyTipViewModel
            .tipChangeErrorEvent
            .observe(
                viewLifecycleOwner,
                { throwable ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(false)

                    handleError(throwable)
                }
            )

        // The input dialog is pre-filled with the current percentage, amount, tipping type and
        // currency; its result returns through onSetTipClicked.
        journeyTipViewModel
            .showTipInputDialogEvent
            .observe(
                viewLifecycleOwner,
                { data ->
                    TipInputDialog.showDialog(
                        this,
                        data.tipPercentage,
                        data.tipAmount,
                        data.tippingType,
                        data.currency
                    )
                }
            )

        // Checks the selected option without raising onCheckChanged, so restoring state does not
        // re-open the confirmation dialog.
        journeyTipViewModel
            .journeyTipViewState
            .observe(
                viewLifecycleOwner,
                { state ->
                    binding
                        .viewTipSection
                        .checkTipOptionSilently(state.selectedTipOptionValue)

                    binding
                        .viewTipSection
                        .enableTipSection(state.isTippingSectionEnabled)
                }
            )

        // The payload is asserted non-null before being handed to the tip view.
        journeyTipViewModel
            .handleCustomTipDataEvent
            .observe(
                viewLifecycleOwner,
                { customTipOptionHandlingData: CustomTipOptionHandlingData? ->
                    binding
                        .viewTipSection
                        .handleCustomTipOptions(customTipOptionHandlingData!!)
                }
            )
    }

    /**
     * The sheet title is whatever the driver view model emits.
     */
    private fun observeTitle() {
        driverEnRouteViewModel
            .titleLiveData
            .observe(
                viewLifecycleOwner,
                { title -> binding.bottomLayoutTitleTv.text = title }
            )
    }

    /**
     * Same loading and error handling as the other flows; success redraws the notes from the
     * returned data.
     */
    private fun observeUpdateDriverNotes() {
        driverEnRouteViewModel
            .updateDriverNotesLiveData
            .observe(
                viewLifecycleOwner,
                { result ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                    if (result is Result.Success) {
                        // On success the result data is cast to Journey.
                        handleSuccessUpdateDriverNotes(result.data as Journey)
                    } else if (result is Result.Error) {
                        handleError(result.exception)
                    }
                }
            )
    }

    /**
     * A successful payment method change refreshes the journey, and the new journey re-renders the
     * payment view through observeJourney.
     */
    private fun observeUpdatePaymentMethod() {
        updatePaymentMethodViewModel
            .updatePaymentMethodLiveData
            .observe(
                viewLifecycleOwner,
                { result ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                    if (result is Result.Success) {
                        driverEnRouteViewModel.refreshJourney()
                    } else if (result is Result.Error) {
                        handleError(result.exception)
                    }
                }
            )
    }

    /**
     * load() uses this to fetch the journey the observers render.
     */
    private fun refreshJourney() {
        driverEnRouteViewModel.refreshJourney()
    }

    /**
     * Decides whether a tip needs confirming first. A confirmation modal is shown only for a
     * non-zero tip from a preset option (updateSection false); zero tips and custom tips are
     * applied at once.
     */
    private fun showDialogAndUpdateTip(
        tipValue: Int,
        tippingType_: TippingType?,
        updateSection: Boolean
    ) {
        // Copied into a var so a missing type can be filled from the company for the dialog text,
        // while the original argument is still what gets stored for later.
        var tippingType = tippingType_

        if (!updateSection && tipValue != 0) {
            if (tippingType == null) {
                // Example: tapping preset 10 with no type → the company tipping type formats 10 in
                // the current currency for the body text. On Yes, updateTip gets (10, null,
                // false).
                tippingType = companyRepository.getCompanyTippingType()
            }

            // The answer returns through onModalDialogResult under TIP_CONFIRMATION_CODE, and
            // nothing is applied until the positive button is pressed.
            DoubleActionModalDialog.createAndShowDialog(
                childFragmentManager,
                icon = ModalIcon.QUESTION,
                title = "Tip confirmation",
                body = "A ${tippingType.formatValue(tipValue, companyRepository.getCurrentCurrency())} tip will be added.",
                positive = "Yes",
                negative = "No",
                requestCode = TIP_CONFIRMATION_CODE,
                // The tipping type is stored as passed in, possibly null
                data = hashMapOf(
                    TIP_CONFIRMATION_UPDATE_TIP_VALUE to tipValue,
                    TIP_CONFIRMATION_UPDATE_TIP_TYPE to tippingType_,
                    TIP_CONFIRMATION_UPDATE_TIP_SECTION to updateSection
                )
            )
        } else {
            // Zero tips (clearing) and custom tips go straight through without a dialog.
            updateTip(tipValue, tippingType, updateSection)
        }
    }

    /**
     * Hides the progress overlay first so it does not stay over the error modal.
     */
    private fun showErrorMessageDialog(errorMessage: String) {
        val clickableProgressBarFl: FrameLayout =
            requireView()
                .findViewById(R.id.clickableProgressBarFl)
        clickableProgressBarFl.setVisibleOrGone(false)

        SingleActionModalDialog.showErrorDialog(childFragmentManager, errorMessage)
    }

    /**
     * The notes group is shown only for notes with visible text; null, empty or blank notes hide
     * it.
     */
    private fun updateNotesSection(driverNotes: String?) {
        if (driverNotes.isNotNullOrBlank()) {
            binding.notesTv.text = driverNotes
            binding.driverNotesGroup.setVisibleOrGone(true)
        } else {
            binding.driverNotesGroup.setVisibleOrGone(false)
        }
    }

    /**
     * Applies a tip. The section display is updated only for custom tips, the driver tip is always
     * sent (null tipping type included), and an ADD_TIP analytics event records the value as a
     * string.
     */
    private fun updateTip(
        tipValue: Int,
        tippingType: TippingType?,
        updateSection: Boolean
    ) {
        if (updateSection) {
            journeyTipViewModel.updateTipSection(tipValue)
        }

        // A value of 0 here is the route by which tapping the selected option removes the tip.
        journeyTipViewModel.updateDriverTip(tipValue, tippingType)
        analyticsController.sendEventToFirebase(
            AnalyticsEvents.ADD_TIP,
            bundleOf("tip_value" to tipValue.toString())
        )
    }

    /**
     * Runs the base handling first, then clears the overlay, then shows a modal.
     */
    override fun handleRestApiError(
        restApiError: RestApiError,
        api: ErrorMessageUtil.API?
    ) {
        super.handleRestApiError(restApiError, api)

        val clickableProgressBarFl: FrameLayout =
            requireView()
                .findViewById(R.id.clickableProgressBarFl)
        clickableProgressBarFl.setVisibleOrGone(false)

        // These error codes are shown without the API-specific message
        if (restApiError.apiErrorCode == 2 ||
            restApiError.apiErrorCode == 3 ||
            restApiError.apiErrorCode == 4 ||
            restApiError.apiErrorCode == 7 ||
            restApiError.apiErrorCode == 10 ||
            restApiError.apiErrorCode == 485 ||
            restApiError.apiErrorCode == 468 ||
            restApiError.apiErrorCode == 469
        ) {
            // Example: apiErrorCode 468 → dialog built from the error alone; code 5 with
            // BOOKING_UPDATE → the API-aware dialog.
            SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
        } else {
            // api may be null when reached through handleError.
            SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
        }
    }

    /**
     * Loading this screen means fetching the current journey.
     */
    override fun load() {
        refreshJourney()
    }

    /**
     * Registers the one-shot events: dialer, dialogs, activity launches for card, account and
     * Google Pay, card error modals, pre-auth authentication, and bottom sheet state.
     */
    override fun observeEvents() {
        super.observeEvents()

        driverEnRouteViewModel
            .openDialerScreenEvent
            .observe(
                viewLifecycleOwner,
                { driverPhone: String -> openDialerScreen(driverPhone) }
            )
        driverEnRouteViewModel
            .showDriverNotesInputDialogEvent
            .observe(
                viewLifecycleOwner,
                { DriverNotesInputDialog.showDialog(this, confirmButtonTextResId = R.string.default_save) }
            )
        // The picker's choice comes back through onPaymentMethodSelected.
        showPaymentMethodViewModel
            .showPaymentMethodDialogEvent
            .observe(
                viewLifecycleOwner,
                { data: PaymentMethodDialogData -> PaymentMethodDialog.showDialog(childFragmentManager, data) }
            )
        // Request code 212 here matches the card-added branch in onActivityResult.
        updatePaymentMethodViewModel
            .openAddCardActivityEvent
            .observe(
                viewLifecycleOwner,
                { startActivityForResult(Intent(requireContext(), AddCardActivity::class.java), 212) }
            )
        // The sheet is collapsed before the cancel confirmation opens. The Triple holds the title,
        // the message and the list of cancellation reasons.
        homeViewModel
            .showCancelBookingConfirmationDialogEvent
            .observe(
                viewLifecycleOwner,
                { (title, message, cancellations): Triple<String?, String?, ArrayList<String>> ->
                    bottomSheetBehavior.collapse()
                    analyticsController.sendEventToFirebase(
                        AnalyticsEvents.ACTION_CANCEL,
                        bundleOf("state" to journeyState.name)
                    )
                    CancelBookingConfirmationDialog.showDialog(
                        childFragmentManager,
                        title,
                        message,
                        cancellations
                    )
                }
            )
        // Started from the host activity with request code 123, the business-account branch of
        // onActivityResult.
        updatePaymentMethodViewModel
            .openAccountValidationEvent
            .observe(
                viewLifecycleOwner,
                { account: Account ->
                    requireActivity().startActivityForResult(
                        AccountValidationActivity.getIntent(requireContext(), account),
                        123
                    )
                }
            )
        // Expired cards and cards blocked from bookings get plain informational modals with no
        // follow-up action.
        updatePaymentMethodViewModel
            .showCardExpiredEvent
            .observe(
                viewLifecycleOwner,
                {
                    SingleActionModalDialog.showDialog(
                        childFragmentManager,
                        icon = ModalIcon.GHOST,
                        title = getString(R.string.default_error),
                        message = getString(R.string.payment_expiredCardMessage),
                        cta = getString(R.string.default_ok)
                    )
                }
            )
        updatePaymentMethodViewModel
            .showCardBookingsBlockedEvent
            .observe(
                viewLifecycleOwner,
                {
                    SingleActionModalDialog.showDialog(
                        childFragmentManager,
                        icon = ModalIcon.GHOST,
                        title = getString(R.string.default_error),
                        message = getString(R.string.payment_cardBookingsDisabledMessage),
                        cta = getString(R.string.default_ok)
                    )
                }
            )
        // Hands the pre-auth data to the base class authentication flow; its outcome is read from
        // AUTHENTICATION_RESULT in onActivityResult.
        updatePaymentMethodViewModel
            .authenticatePreAuthEvent
            .observe(
                viewLifecycleOwner,
                { data: PreAuthData -> authenticatePreAuthWithActionPayment(data) }
            )
        // The card travels with the modal as its data, so onModalDialogResult can open the editor
        // for that card.
        updatePaymentMethodViewModel
            .missingNameEvent
            .observe(
                viewLifecycleOwner,
                { card: Card? ->
                    SingleActionModalDialog.showDialog(
                        childFragmentManager,
                        icon = ModalIcon.GHOST,
                        title = getString(R.string.missing_card_holder_name_title),
                        message = getString(R.string.missing_card_holder_name_message),
                        cta = getString(R.string.default_ok),
                        requestCode = EDIT_CARD_CODE,
                        data = card
                    )
                }
            )
        // A successful pre-auth estimate starts Google Pay with the estimate; the token comes back
        // through GOOGLE_PAY_AUTH_REQUEST_CODE and turns into a pre-auth.
        updatePaymentMethodViewModel
            .estimatePreAuthEvent
            .observe(
                viewLifecycleOwner,
                { result ->
                    val clickableProgressBarFl: FrameLayout =
                        requireView()
                            .findViewById(R.id.clickableProgressBarFl)
                    clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                    if (result is Result.Success) {
                        startActivityForResult(
                            GooglePayAuthActivity.getIntent(
                                requireContext(),
                                result.data
                            ),
                            GOOGLE_PAY_AUTH_REQUEST_CODE
                        )
                    } else if (result is Result.Error) {
                        // Estimate errors that are API errors are reported against BOOKING_UPDATE;
                        // any other error shows the unknown-error dialog.
                        val throwable = result.exception

                        if (throwable is RestApiError) {
                            handleRestApiError(throwable, ErrorMessageUtil.API.BOOKING_UPDATE)
                        } else {
                            showUnknownErrorDialog()
                        }
                    }
                }
            )
        // The reason typed in is submitted through onSubmitReasonClicked.
        cancelBookingViewModel
            .showCancellationReasonInputDialogEvent
            .observe(
                viewLifecycleOwner,
                { CancellationReasonInputDialog.showDialog(childFragmentManager) }
            )
        // The value is asserted non-null; true expands the sheet and false collapses it.
        cancelBookingViewModel
            .bottomSheetOpenState
            .observe(
                viewLifecycleOwner,
                { bottomSheetOpenState ->
                    if (bottomSheetOpenState!!) {
                        bottomSheetBehavior.expand()
                    } else {
                        bottomSheetBehavior.collapse()
                    }
                }
            )
    }

    /**
     * Only RESULT_OK results are handled, and each branch checks the type of the extra before
     * acting, so a missing or wrongly typed extra does nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Card added
                212 -> {
                    val selectedPaymentMethodObject: Serializable? =
                        data?.getSerializableExtra("EXTRA_CARD")

                    if (selectedPaymentMethodObject is Card) {
                        updatePaymentMethodViewModel
                            .onPaymentMethodSelected(selectedPaymentMethodObject)
                    }
                }
                // Business account validated
                123 -> {
                    val selectedPaymentMethodObject: Serializable? =
                        data?.getSerializableExtra("BUNDLE_ACCOUNT")

                    if (selectedPaymentMethodObject is Account) {
                        updatePaymentMethodViewModel
                            .onPaymentMethodSelected(selectedPaymentMethodObject)
                    }
                }
                // Pre-authorisation authenticated
                126 -> handleAuthenticatePreAuthWithActionResult(
                    data?.getSerializableExtra("AUTHENTICATION_RESULT")
                )
                // Routes to handleGooglePayAuthResult, which turns a success token into a
                // pre-auth.
                GOOGLE_PAY_AUTH_REQUEST_CODE -> handleGooglePayAuthResult(
                    data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT")
                )
            }
        }
    }

    /**
     * The journey state name travels with every cancellation call, so the view model knows which
     * stage was cancelled.
     */
    override fun onCancellationReasonClicked(cancellationReason: String) {
        cancelBookingViewModel.onCancellationReasonClicked(cancellationReason, journeyState.name)
    }

    /**
     * The only text input confirmed here is the driver notes dialog.
     */
    override fun onConfirmInputClicked(data: String) {
        driverEnRouteViewModel.updateDriverNotes(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentBaseEnRouteBinding.inflate(inflater)

        return binding.root
    }

    override fun onInputDismissed() {
        hideKeyboard()
    }

    /**
     * Routes modal answers by request code after the base class has handled them.
     */
    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        super.onModalDialogResult(requestCode, action, data)

        when (requestCode) {
            // Opens the card editor whichever button closed the dialog, as long as the dialog
            // carried a Card.
            EDIT_CARD_CODE -> {
                val card: Card? =
                    if (data is Card) {
                        data
                    } else {
                        null
                    }

                if (card != null) {
                    startActivity(EditCardActivity.getIntent(requireContext(), card))
                }
            }
            // Only Yes applies the tip. The HashMap built in showDialogAndUpdateTip is unpacked
            // with the same keys and types, so those three entries must stay in step with that
            // map.
            TIP_CONFIRMATION_CODE -> if (action == ModalDialogInterface.Action.POSITIVE) {
                val extraData: HashMap<String, Any?> =
                    data as HashMap<String, Any?>
                val tipValue: Int =
                    extraData[TIP_CONFIRMATION_UPDATE_TIP_VALUE] as Int
                val tippingType: TippingType? =
                    extraData[TIP_CONFIRMATION_UPDATE_TIP_TYPE] as TippingType?
                val updateSection: Boolean =
                    extraData[TIP_CONFIRMATION_UPDATE_TIP_SECTION] as Boolean

                updateTip(tipValue, tippingType, updateSection)
            }
        }
    }

    /**
     * Declining cancellation is reported with the current journey state.
     */
    override fun onNegativeButtonClicked() {
        cancelBookingViewModel.onNegativeButtonClicked(journeyState.name)
    }

    /**
     * Any item chosen in the payment method dialog goes to the update view model, whose outcome
     * arrives on updatePaymentMethodLiveData.
     */
    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        updatePaymentMethodViewModel.onPaymentMethodSelected(paymentMethodListItem)
    }

    /**
     * Closing the reason input needs no handling here.
     */
    override fun onReasonInputDismissed() {}

    /**
     * Custom tips arrive with updateSection true, so they skip the confirmation modal and also
     * update the section display.
     */
    override fun onSetTipClicked(tipValue: Int, tippingType: TippingType) {
        showDialogAndUpdateTip(tipValue, tippingType, true)
    }

    override fun onSubmitReasonClicked(data: String) {
        cancelBookingViewModel.onSubmitReasonClicked(data, journeyState.name)
    }

    /**
     * Connects the views to their handlers; bottomSheetBehavior is assigned here and must exist
     * before any observer that expands or collapses it fires.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomLayout)
        // The root of the inflated binding is a ViewGroup, so the theme colour can be applied to
        // the whole tree.
        ThemeStyler.applyThemeColor(view as ViewGroup)
        // Preset option taps go through handleCheckedChange, which clears the tip or asks for
        // confirmation.
        binding
            .viewTipSection
            .onCheckChanged = { checkedId: Int -> handleCheckedChange(checkedId) }
        binding
            .viewTipSection
            .onCustomTipClicked = { journeyTipViewModel.showTipInputDialog() }
        // Each height change of the sheet is reported with the journey state, for the host to
        // react to.
        binding
            .bottomLayout
            .onHeightChanged { bottomSheetHeight: Int ->
                homeViewModel.onBottomLayoutHeightChanged(bottomSheetHeight, journeyState)
            }
        // Each driver action is logged to analytics before the view model handles it.
        binding
            .driverPhoneIv
            .setOnClickListener {
                analyticsController.sendEventToFirebase(AnalyticsEvents.CALL_DRIVER)
                driverEnRouteViewModel.callDriver()
            }
        binding
            .driverMessageIv
            .setOnClickListener {
                analyticsController.sendEventToFirebase(AnalyticsEvents.MESSAGE_DRIVER)
                driverEnRouteViewModel.showDriverNotesInputDialog()
            }
        binding
            .paymentInfoPv
            .setOnClickListener { showPaymentMethodViewModel.showPaymentMethodDialog() }
        // The cancel tap asks the home view model for the confirmation dialog, which arrives
        // through showCancelBookingConfirmationDialogEvent.
        binding
            .cancelTv
            .setOnClickListener { homeViewModel.showCancelBookingConfirmationDialog(journey) }
    }

    /**
     * Registers every state observer; the tip section setup is requested last, once
     * observeJourneyTip has attached the observers that receive it.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeJourney()
        observeTitle()
        observeCancelBooking()
        observeUpdateDriverNotes()
        observeUpdatePaymentMethod()
        observeCallDriverVisibility()
        observeJourneyTip()

        journeyTipViewModel.setupTipSection()
    }
}
