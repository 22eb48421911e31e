/*
 * Drives the in-car screen of a booking: it shows the driver, the payment method and a tip
 * section, and it offers calling HQ and sharing the trip. Four fragment-scoped view models publish
 * LiveData that the observer methods render into the binding, and user taps go back to those view
 * models. Tip changes other than custom tips and zero go through a confirmation modal, and its
 * answer comes back in onModalDialogResult as a HashMap. Payment changes may leave for other
 * activities and return through onActivityResult keyed by request code. binding is assigned in
 * onCreateView, so every observer and listener that touches it must run after that.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard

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
import uk.zenmelin.databinding.FragmentPassengerOnBoardBinding
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.payment.updatepaymentmethod.UpdatePaymentMethodViewModel
import uk.zenmelin.feature.tip.JourneyTipViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.BasePaymentFragment
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialog
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.input.TipInputDialog
import uk.zenmelin.ui.input.inputinterface.TipInputDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.setVisibleOrGone
import java.io.Serializable

class PassengerOnBoardFragment :
    BasePaymentFragment(),
    TipInputDialogInterface,
    PaymentMethodDialogCallback {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPassengerOnBoardBinding
    /**
     * Built from binding.bottomLayout in onViewCreated, so it only exists once the view is
     * inflated.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    override fun getLayoutResId() = R.layout.fragment_passenger_on_board

    /**
     * All four view models come from viewModels with the shared viewModelFactory, so each is
     * scoped to this fragment, not to the host activity.
     */
    private val passengerOnBoardViewModel by viewModels<PassengerOnBoardViewModel> { viewModelFactory }
    private val updatePaymentMethodViewModel by viewModels<UpdatePaymentMethodViewModel> { viewModelFactory }
    private val showPaymentMethodViewModel by viewModels<ShowPaymentMethodViewModel> { viewModelFactory }
    private val journeyTipViewModel by viewModels<JourneyTipViewModel> { viewModelFactory }

    /**
     * Only reloads the journey; the new data reaches the screen through the journeyLiveData
     * observer, not through a return value.
     */
    override fun load() {
        refreshJourney()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on binding, which is why it runs after super.onViewCreated and therefore after
        // onCreateView.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomLayout)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_POB)

        // Reports every height change tagged with PASSENGER_IN_CAR, so the home screen can lay
        // itself out around this sheet for this journey state.
        binding.bottomLayout.onHeightChanged { height ->
            homeViewModel.onBottomLayoutHeightChanged(height, JourneyState.PASSENGER_IN_CAR)
        }
        binding.callHQTv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.CALL_HQ)
            passengerOnBoardViewModel.callHQ()
        }
        // The callback passes the tapped option's value; handleCheckedChange decides whether that
        // means clearing the tip or confirming a new one.
        binding.viewTipSection.onCheckChanged = {
            handleCheckedChange(it)
        }
        binding.viewTipSection.onCustomTipClicked = {
            journeyTipViewModel.showTipInputDialog()
        }
        binding.paymentInfoPv.setOnClickListener {
            showPaymentMethodViewModel.showPaymentMethodDialog()
        }
        binding.shareTripTv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.SHARE_TRIP)
            passengerOnBoardViewModel.shareTrip()
        }
        // Asks the tip view model to prepare the section; the view is then filled from the tip
        // LiveData observed in observeJourneyTip.
        journeyTipViewModel.setupTipSection()
    }

    private fun observeJourney() {
        // A null journey is ignored, so the views keep whatever they showed last.
        passengerOnBoardViewModel.journeyLiveData.observe(viewLifecycleOwner) { journey ->
            if (journey != null) {
                // Driver fields are updated only when a driver is present; payment and tip below
                // are refreshed either way.
                journey.driver?.let { driver ->
                    binding.bottomLayoutTitleTv.text =
                        getString(R.string.passenger_on_board_title, driver.name)

                    binding.driverPictureIv.loadUserAvatar(driver.image)
                    binding.driverNumberTv.text = driver.vehicle?.label
                    binding.driverCarTv.text = driver.vehicle?.displayName
                    binding.driverRatingTv.text = driver.rating.toString()
                }

                binding.paymentInfoPv.setPayment(
                    journey.payment,
                    journey.canSplit == true
                )
                journeyTipViewModel.updateTipSection(journey)
            }
        }
    }

    private fun observeCompanyName() {
        passengerOnBoardViewModel.companyNameLiveData.observe(viewLifecycleOwner) { companyName ->
            binding.driverCompanyTv.setVisibleOrGone(companyName.isNotNullOrBlank())
            binding.driverCompanyTv.text = companyName
        }
    }

    private fun observeCallHQVisibility() {
        passengerOnBoardViewModel.callHQVisibility.observe(viewLifecycleOwner) { isVisible ->
            binding.callHQTv.setVisibleOrGone(isVisible)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // The event carries the phone number to dial.
        passengerOnBoardViewModel.callHQEvent.observe(viewLifecycleOwner) { phoneNumber ->
            openDialerScreen(phoneNumber)
        }
        showPaymentMethodViewModel.showPaymentMethodDialogEvent.observe(viewLifecycleOwner) { data ->
            PaymentMethodDialog.showDialog(childFragmentManager, data)
        }
        updatePaymentMethodViewModel.openAddCardActivityEvent.observe(viewLifecycleOwner) {
            // The 212 code must match the branch in onActivityResult that reads the EXTRA_CARD
            // extra.
            startActivityForResult(
                Intent(requireContext(), AddCardActivity::class.java),
                212
            )
        }

        passengerOnBoardViewModel.shareTripEvent.observe(viewLifecycleOwner) {
            // Destructures the event in order, first the company name and then the share URL.
            val (companyName, shareUrl) = it

            startShareTripIntent(companyName, shareUrl)
        }

        updatePaymentMethodViewModel.openAccountValidationEvent.observe(viewLifecycleOwner) {
            // Started through the host activity with code 123; the 123 branch in onActivityResult
            // reads a BUNDLE_ACCOUNT extra.
            requireActivity().startActivityForResult(
                AccountValidationActivity.getIntent(requireContext(), it),
                123
            )
        }
        updatePaymentMethodViewModel.showCardExpiredEvent.observe(viewLifecycleOwner) {
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.default_error),
                getString(R.string.payment_expiredCardMessage),
                getString(R.string.default_ok)
            )
        }
        updatePaymentMethodViewModel.showCardBookingsBlockedEvent.observe(viewLifecycleOwner) {
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.default_error),
                getString(R.string.payment_cardBookingsDisabledMessage),
                getString(R.string.default_ok)
            )
        }
        updatePaymentMethodViewModel.authenticatePreAuthEvent.observe(viewLifecycleOwner) {
            authenticatePreAuthWithActionPayment(it)
        }

        // The modal is tagged with EDIT_CARD_CODE and carries data, which onModalDialogResult uses
        // to open the card editor when it is a Card.
        updatePaymentMethodViewModel.missingNameEvent.observe(viewLifecycleOwner) { data ->
            SingleActionModalDialog.showDialog(
                childFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.missing_card_holder_name_title),
                getString(R.string.missing_card_holder_name_message),
                getString(R.string.default_ok),
                EDIT_CARD_CODE,
                data
            )
        }

        updatePaymentMethodViewModel.estimatePreAuthEvent.observe(viewLifecycleOwner) {
            // The shared overlay shows only while Loading; Success and Error both hide it.
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl)
                .setVisibleOrGone(it is Result.Loading)

            // Loading needs nothing beyond the overlay; Success launches Google Pay with the
            // estimate, and its result returns under GOOGLE_PAY_AUTH_REQUEST_CODE.
            when (it) {
                is Result.Success -> {
                    startActivityForResult(
                        GooglePayAuthActivity.getIntent(requireContext(), it.data),
                        GOOGLE_PAY_AUTH_REQUEST_CODE
                    )
                }
                is Result.Error -> {
                    val exception = it.exception
                    // API errors are attributed to BOOKING_UPDATE; any other exception gets the
                    // generic dialog.
                    if (exception is RestApiError) {
                        handleRestApiError(exception, API.BOOKING_UPDATE)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Tapping the option that is already selected counts as turning the tip off. For example, with
     * 10 selected, tapping 10 calls updateTip(0, null, false) with no prompt, while tapping 15
     * opens the confirmation for 15. If there is no view state yet, it always takes the
     * confirmation path.
     */
    private fun handleCheckedChange(checkedId: Int) {
        // check if the toggle is turned off
        journeyTipViewModel.journeyTipViewState.value
            ?.let {
                if (checkedId == it.selectedTipOptionValue) {
                    updateTip(0, null, false)
                    // A non-local return from the inline let, so the confirmation below is
                    // skipped.
                    return
                }
            }

        showDialogAndUpdateTip(checkedId, null, false)
    }

    private fun showDialogAndUpdateTip(
        tipValue: Int,
        tippingType: TippingType?,
        updateSection: Boolean
    ) {
        // Custom tips from onSetTipClicked (updateSection true) and a zero tip are applied at
        // once, without the modal.
        if (updateSection || tipValue == 0) {
            updateTip(tipValue, tippingType, updateSection)
            return
        }

        // A null type falls back to the company tipping type for the message only; the payload
        // below still stores the null, so updateTip later receives null.
        val tippingTypeToDisplay = tippingType ?: companyRepository.getCompanyTippingType()
        // The modal's answer arrives in onModalDialogResult under TIP_CONFIRMATION_CODE, and the
        // map lets it replay the same updateTip call.
        DoubleActionModalDialog.createAndShowDialog(
            childFragmentManager,
            ModalIcon.QUESTION,
            "Tip confirmation",
            "A ${tippingTypeToDisplay.formatValue(
                tipValue,
                companyRepository.getCurrentCurrency()
            )} tip will be added.",
            "Yes",
            "No",
            TIP_CONFIRMATION_CODE,
            hashMapOf(Pair(TIP_CONFIRMATION_UPDATE_TIP_VALUE, tipValue),
                Pair(TIP_CONFIRMATION_UPDATE_TIP_TYPE, tippingType),
                Pair(TIP_CONFIRMATION_UPDATE_TIP_SECTION, updateSection))
        )
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        // The base class handles its own request codes first.
        super.onModalDialogResult(requestCode, action, data)
        when (requestCode) {
            TIP_CONFIRMATION_CODE -> {
                if (action == ModalDialogInterface.Action.POSITIVE) {
                    // Throws if data is null or not a HashMap; this path relies on the payload
                    // built in showDialogAndUpdateTip.
                    data as HashMap<*, *>

                    // These casts must match the stored types: Int, a nullable TippingType and
                    // Boolean.
                    val tipValue: Int = data[TIP_CONFIRMATION_UPDATE_TIP_VALUE] as Int
                    val tippingType: TippingType? = data[TIP_CONFIRMATION_UPDATE_TIP_TYPE] as TippingType?
                    val updateSection: Boolean = data[TIP_CONFIRMATION_UPDATE_TIP_SECTION] as Boolean

                    updateTip(tipValue, tippingType, updateSection)
                }
            }
            // The action is not checked, so any answer whose payload is a Card opens the editor;
            // any other payload does nothing.
            EDIT_CARD_CODE -> {
                val card = data as? Card
                card?.let {
                    startActivity(EditCardActivity.getIntent(requireContext(), card))
                }
            }
        }
    }

    /**
     * When updateSection is true, the section state is set before the driver tip is sent. The
     * analytics event records the value as a string, for example "15".
     */
    private fun updateTip(tipValue: Int, tippingType: TippingType?, updateSection: Boolean) {
        if (updateSection) {
            journeyTipViewModel.updateTipSection(tipValue)
        }
        journeyTipViewModel.updateDriverTip(tipValue, tippingType)

        analyticsController.sendEventToFirebase(
            AnalyticsEvents.ADD_TIP,
            bundleOf(Pair("tip_value", tipValue.toString()))
        )
    }

    private fun observeUpdatePaymentMethod() {
        // Success reloads the journey so the payment view shows the new method; Error goes to
        // handleError without a reload.
        updatePaymentMethodViewModel.updatePaymentMethodLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl)
                .setVisibleOrGone(it is Result.Loading)

            when (it) {
                is Result.Success -> {
                    passengerOnBoardViewModel.refreshJourney()
                }
                is Result.Error -> {
                    handleError(it.exception)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped, as are missing or wrongly typed extras,
        // through as? and ?: return.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                212 -> {
                    (data?.getSerializableExtra("EXTRA_CARD") as? Card)?.let { card ->
                        updatePaymentMethodViewModel.onPaymentMethodSelected(card)
                    }
                }
                123 -> {
                    (data?.getSerializableExtra("BUNDLE_ACCOUNT") as? Account)?.let { account ->
                        updatePaymentMethodViewModel.onPaymentMethodSelected(account)
                    }
                }
                // Code 126 carries the result under AUTHENTICATION_RESULT and hands it on without
                // checking its type.
                126 -> {
                    val activityResult = data?.getSerializableExtra(
                        "AUTHENTICATION_RESULT"
                    ) ?: return
                    handleAuthenticatePreAuthWithActionResult(activityResult)
                }
                GOOGLE_PAY_AUTH_REQUEST_CODE -> {
                    val activityResult = data?.getSerializableExtra(
                        "GOOGLE_PAY_AUTH_RESULT"
                    ) ?: return
                    handleGooglePayAuthResult(activityResult)
                }
            }
        }
    }

    /**
     * A success wraps the token in GooglePay for createPreAuth, and an error shows the
     * cancellation message. Any other Serializable matches neither branch and is ignored.
     */
    private fun handleGooglePayAuthResult(googlePayAuthResult: Serializable) {
        when(googlePayAuthResult) {
            is GooglePayAuthResult.Success -> {
                updatePaymentMethodViewModel.createPreAuth(GooglePay(googlePayAuthResult.token))
            }
            is GooglePayAuthResult.Error -> {
                showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
            }
        }
    }

    /**
     * Only Succeeded patches the payment method to the pre-authorised one; every other value goes
     * to the error handler.
     */
    private fun handleAuthenticatePreAuthWithActionResult(authenticationResult: Serializable) {
        when (authenticationResult) {
            is AuthenticationResult.Succeeded -> {
                updatePaymentMethodViewModel.patchPaymentMethodToPreAuthorizedPaymentMethod()
            }
            else -> {
                handleAuthenticatePreAuthErrorResult(authenticationResult)
            }
        }
    }

    /**
     * Each failure kind gets its own message. An Error holding a RestApiError goes through
     * handleRestApiError as BOOKING_UPDATE, and types not listed here fall through silently.
     */
    private fun handleAuthenticatePreAuthErrorResult(authenticationResult: Serializable) {
        when (authenticationResult) {
            is AuthenticationResult.Canceled -> {
                showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationCanceled))
            }
            is AuthenticationResult.Failed -> {
                showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationFailed))
            }
            is AuthenticationResult.TimedOut -> {
                showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationTimedOut))
            }
            is AuthenticationResult.Error -> {
                when (val error = authenticationResult.throwable) {
                    is RestApiError -> handleRestApiError(error, API.BOOKING_UPDATE)
                    else -> showErrorMessageDialog(getString(R.string.bookingFlow_paymentAuthenticationError))
                }
            }
        }
    }

    override fun onSetTipClicked(tipValue: Int, tippingType: TippingType) {
        showDialogAndUpdateTip(tipValue, tippingType, true)
    }

    override fun onInputDismissed() {
        hideKeyboard()
    }

    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        updatePaymentMethodViewModel.onPaymentMethodSelected(paymentMethodListItem)
    }

    /**
     * Calls the base handler first, then hides the overlay so the dialog is not covered.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        super.handleRestApiError(restApiError, api)

        requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(false)

        // Codes in this set get the dialog without the api argument, and all others pass api.
        when (restApiError.apiErrorCode) {
            2, 3, 4, 7, 10, 485, 468, 469 -> {
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
            }
            else -> {
                SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
            }
        }
    }

    /**
     * With refreshJourney true, the journey reloads before the error is shown. Non-API errors get
     * the unknown-error dialog, and API errors are passed on with a null api.
     */
    private fun handleError(throwable: Throwable, refreshJourney: Boolean = false) {
        if (refreshJourney) {
            refreshJourney()
        }

        if (throwable is RestApiError) {
            handleRestApiError(throwable)
        } else {
            showUnknownErrorDialog()
        }
    }

    private fun refreshJourney() {
        passengerOnBoardViewModel.refreshJourney()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is returned as the fragment's view.
        binding = FragmentPassengerOnBoardBinding.inflate(inflater)

        return binding.root
    }

    /**
     * The base observers are set up first, then the state observers; one-shot events are
     * registered separately in observeEvents.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeJourney()
        observeCompanyName()
        observeCallHQVisibility()
        observeUpdatePaymentMethod()
        observeJourneyTip()
    }

    private fun observeJourneyTip() {
        journeyTipViewModel.setupTipSectionEvent.observe(viewLifecycleOwner) {
            binding.viewTipSection.setupTipSection(it)
        }
        journeyTipViewModel.tipChangeProgressVisible.observe(viewLifecycleOwner) {
            // The same overlay is also driven by the payment flows, so whichever emits last
            // decides whether it shows.
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(it)
        }
        journeyTipViewModel.tipChangeErrorEvent.observe(viewLifecycleOwner) {
            // Hides the overlay first, so a failed tip change does not leave it showing behind the
            // error dialog.
            requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(false)
            handleError(it, false)
        }
        journeyTipViewModel.showTipInputDialogEvent.observe(viewLifecycleOwner) {
            TipInputDialog.showDialog(
                this,
                it.tipPercentage,
                it.tipAmount,
                it.tippingType,
                it.currency
            )
        }
        // Re-syncs the selected option and the enabled state from view state; this
        // selectedTipOptionValue is the value handleCheckedChange compares a tap against.
        journeyTipViewModel.journeyTipViewState.observe(viewLifecycleOwner) {
            binding.viewTipSection.checkTipOptionSilently(it.selectedTipOptionValue)
            binding.viewTipSection.enableTipSection(it.isTippingSectionEnabled)
        }
        journeyTipViewModel.handleCustomTipDataEvent.observe(viewLifecycleOwner) {
            binding.viewTipSection.handleCustomTipOptions(it)
        }
    }

    companion object {

        /**
         * TIP_CONFIRMATION_CODE and EDIT_CARD_CODE tag modal dialogs, while
         * GOOGLE_PAY_AUTH_REQUEST_CODE tags an activity result; all three differ from 212, 123 and
         * 126 used in onActivityResult.
         */
        private const val TIP_CONFIRMATION_CODE = 132
        /**
         * Keys of the confirmation payload, shared by showDialogAndUpdateTip and
         * onModalDialogResult.
         */
        private const val TIP_CONFIRMATION_UPDATE_TIP_VALUE = "TIP_CONFIRMATION_UPDATE_TIP_VALUE"
        private const val TIP_CONFIRMATION_UPDATE_TIP_TYPE = "TIP_CONFIRMATION_UPDATE_TIP_TYPE"
        private const val TIP_CONFIRMATION_UPDATE_TIP_SECTION = "TIP_CONFIRMATION_UPDATE_TIP_SECTION"

        private const val EDIT_CARD_CODE = 130
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 131

        /**
         * Takes no arguments; the fragment loads all its data from its view models.
         */
        fun newInstance(): PassengerOnBoardFragment {
            return PassengerOnBoardFragment()
        }
    }

    /**
     * Hides the overlay before the dialog, so a failure does not leave the progress view covering
     * the screen.
     */
    private fun showErrorMessageDialog(
        msg: String,
    ) {
        requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(false)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, msg)
    }

    /**
     * Sends the formatted company name and URL as plain text through a system chooser with no
     * title.
     */
    private fun startShareTripIntent(companyName: String, tripUrl: String) {
        val intent = Intent()

        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.passenger_on_board_share_trip_pattern, companyName, tripUrl)
        )
        intent.type = "text/plain"

        startActivity(Intent.createChooser(intent, null))
    }
}
