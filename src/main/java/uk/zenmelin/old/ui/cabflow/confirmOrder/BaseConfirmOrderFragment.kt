/*
 * Shared base for the fragments that confirm a cab booking. It covers the steps between choosing a
 * journey and placing it: picking a vehicle type, a payment method and a prebooking date and time,
 * and managing the card pre-authorisation. The four fragment-scoped view models are wired up in
 * setupObservers, whose observers turn results into dialogs or into calls on hooks that subclasses
 * override, such as onPreAuthCreated and onTimeSelected. Most methods read and write the shared
 * journey and do nothing when it is null. Date and time picking is a chain: a view model event
 * opens the date picker, the chosen date opens the time picker, and the chosen time reaches
 * onTimeSelected, with every step changing one Calendar.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.squareup.picasso.Picasso
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.preauth.ManagePreAuthViewModel
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.BasePaymentFragment
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment
import uk.zenmelin.old.ui.cabflow.ConfirmPreBookingFragment
import uk.zenmelin.old.ui.cabflow.EditPreBookFragment
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetInterface
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialog
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogData
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.dialogs.vehicletypedialog.VehicleTypeDialog
import uk.zenmelin.old.ui.dialogs.vehicletypedialog.VehicleTypeDialogCallback
import uk.zenmelin.ui.input.TimePickerWithMinDialog
import uk.zenmelin.ui.modal.ConfirmationModalDialog
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.getMarkerTitleShortened
import uk.zenmelin.util.getVehicleType

/**
 * Subclasses must supply showErrorMessageDialog. Through the three implemented interfaces they
 * receive the vehicle type, payment method and no-cars bottom sheet callbacks.
 */
abstract class BaseConfirmOrderFragment :
    BasePaymentFragment(),
    VehicleTypeDialogCallback,
    PaymentMethodDialogCallback,
    NoCarsBottomSheetInterface {

    /**
     * This is a getter rather than a stored value, so every read asks the company repository
     * again.
     */
    protected val getMinimumPreBookingTime: Long get() = companyRepository.getMinimumPreBookingTime()

    /**
     * Each view model is created lazily from viewModelFactory on first access and is scoped to
     * this fragment, so the methods and observers here share one instance.
     */
    protected val confirmOrderViewModel: ConfirmOrderViewModel by viewModels { viewModelFactory }

    protected val estimateJourneyViewModel: EstimateJourneyViewModel by viewModels { viewModelFactory }

    protected val showPaymentMethodViewModel: ShowPaymentMethodViewModel by viewModels { viewModelFactory }

    protected val managePreAuthViewModel: ManagePreAuthViewModel by viewModels { viewModelFactory }

    private fun observeCreatePreAuth() {
        // Success passes the data to the onPreAuthCreated hook, which does nothing unless a
        // subclass overrides it. A REST error is handled against the booking-create API. Any other
        // exception shows the unknown-error dialog, and other result states are ignored.
        managePreAuthViewModel.createPreAuth.observe(
            viewLifecycleOwner
        ) { result: Result<PreAuthData> ->
            when (result) {
                is Result.Success -> onPreAuthCreated(result.data)
                is Result.Error -> {
                    if (result.exception is RestApiError) {
                        handleRestApiError(
                            result.exception,
                            ErrorMessageUtil.API.BOOKING_CREATE
                        )
                    } else {
                        showUnknownErrorDialog()
                    }
                }

                else -> Unit
            }
        }
    }

    private fun observeDialogEvents() {
        // The event carries the initial date, the minimum pickup time in milliseconds and the
        // Calendar that the date and time callbacks go on changing.
        confirmOrderViewModel.showPrebookingDatePickerDialog.observe(viewLifecycleOwner) {
            context?.let { context ->
                val datePicker = DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        onDateSelected(
                            year,
                            month,
                            dayOfMonth,
                            it.minPrebookingTimeEtaMs,
                            it.calendar
                        )
                    },
                    it.year,
                    it.month,
                    it.day
                )

                // Days before the minimum cannot be picked. The minimum time of day on the first
                // allowed day is enforced later, in onDateSelected and by the time picker.
                datePicker.datePicker.minDate = it.minPrebookingTimeEtaMs

                datePicker.show()
            }
        }

        confirmOrderViewModel.showPickupAndDestinationAreSameModal.observe(viewLifecycleOwner) {
            showPickupAndDestinationIsTheSameDialog()
        }
    }

    private fun onDateSelected(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        minEtaPickupTimeMs: Long,
        initialPickup: Calendar,
    ) {
        // For example, if now is 10:00 and the minimum is 10:30, picking today with a stored time
        // of 08:00 gives 08:00, which is below the minimum, so it becomes 10:30.
        val minPrebookingTime = minEtaPickupTimeMs

        // Update the initial pickup to match the returned values.
        initialPickup[Calendar.YEAR] = year
        initialPickup[Calendar.MONTH] = month
        initialPickup[Calendar.DAY_OF_MONTH] = dayOfMonth

        // If the selected date & time does not meet the minimum eta, move it up to the minimum.
        if (initialPickup.timeInMillis < minPrebookingTime) {
            initialPickup.timeInMillis = minPrebookingTime
        }

        // The picker is seeded from the clamped calendar, so it opens at a time no earlier than
        // the minimum.
        showTimePickerDialog(initialPickup, minPrebookingTime)
    }

    private fun showPickupAndDestinationIsTheSameDialog() {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.CAR,
            getString(R.string.error_simple_title),
            getString(R.string.error_body_same_pickup_destination),
            getString(R.string.default_ok),
        )
    }

    /**
     * The same Calendar is both the value being edited and the bound given to
     * TimePickerWithMinDialog. The listener writes hour and minute into it in place, so the date
     * chosen earlier is kept.
     */
    private fun showTimePickerDialog(initialPickup: Calendar, minEtaPickupTimeMs: Long) {
        context?.let { context ->
            TimePickerWithMinDialog(
                context,
                { _, hourOfDay, minute ->
                    // Set the selected time; seconds are cleared in onTimeSelected.
                    initialPickup[Calendar.HOUR_OF_DAY] = hourOfDay
                    initialPickup[Calendar.MINUTE] = minute
                    onTimeSelected(initialPickup)
                },
                initialPickup[Calendar.HOUR_OF_DAY],
                initialPickup[Calendar.MINUTE],
                DateFormat.is24HourFormat(context),
                minEtaPickupTimeMs,
                initialPickup,
            ).show()
        }
    }

    override fun onVehicleTypeSelected(vehicleType: VehicleType) {
        // The key is written before anything else, so the lookup below and later reads of the
        // journey see the new type.
        journey?.vehicleTypeKey = vehicleType.key

        // The full type is resolved against the repository list. It is used only for the debug log
        // and is null when there is no journey.
        val vehicleTypeFromKey: VehicleType? = journey?.let {
            it.getVehicleType(appDataRepository.vehicleTypeList)
        }

        Timber.d("Vehicle type selected: ${vehicleTypeFromKey?.id} - ${vehicleTypeFromKey?.title}")

        vehicleType.key.let {
            // Several keys share one event: "t", "any" and "R4" all send CAR_TYPE_ANY, and "V" and
            // "r6" both send CAR_TYPE_6. Matching is case-sensitive, and an unlisted key sends
            // nothing.
            val event = when (it) {
                "t" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_ANY
                "X" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_X1
                "a" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_EXEC
                "s" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_4
                "V" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_6
                "d" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_DELIVERS
                "any" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_ANY
                "r6" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_6
                "r8" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_8
                "R4" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_ANY
                "m6" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_MINIBUS
                "s4" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_SALOON
                "aaa" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_PEDICAB
                "w3" -> uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.CAR_TYPE_WHEELCHAIR
                else -> null
            }

            event?.let { event ->
                analyticsController.sendEventToFirebase(event)
            }
        }
        // This runs for every selection, even when there is no journey.
        homeViewModel.updateDrivers(vehicleType)
    }

    /**
     * Subclasses must call super, since this is where the picked time is stored on the journey.
     * Seconds are zeroed in place first, so a calendar holding 14:37:45 is stored as 14:37:00.
     * Nothing is stored when there is no journey.
     */
    @CallSuper
    open fun onTimeSelected(selectedDateTime: Calendar) {
        journey?.let {
            selectedDateTime[Calendar.SECOND] = 0
            it.pickupAt = selectedDateTime.time
        }
    }

    /**
     * Succeeded dismisses the handled journey and shows the success message. Any other value,
     * including null, shows the failure message with the company phone number; requireNotNull
     * throws if that number is null.
     */
    protected fun handleAuthenticatePendingResult(authenticationResult: Serializable?) {
        if (authenticationResult is AuthenticationResult.Succeeded) {
            dismissHandledJourney()

            val message =
                getString(R.string.bookingFlow_paymentReAuthenticationSucceeded)
            showAuthenticationSuccess(message)
        } else {
            val message = getString(
                R.string.bookingFlow_paymentReAuthenticationFailed,
                requireNotNull(companyRepository.company.configs.general.phone)
            )
            showErrorMessageDialog(message)
        }
    }

    protected open fun onPreAuthCreated(preAuthData: PreAuthData) = Unit

    /**
     * Only success is handled here. Every other outcome, including null, goes to
     * handleAuthenticatePreAuthErrorResult with the same api, which picks the REST error text.
     */
    protected fun handleAuthenticatePreAuthWithMessageResult(
        authenticationResult: Serializable?,
        api: ErrorMessageUtil.API = ErrorMessageUtil.API.BOOKING_CREATE,
    ) {
        when (authenticationResult) {
            is AuthenticationResult.Succeeded -> {
                dismissHandledJourney()

                val message = getString(R.string.bookingFlow_paymentReAuthenticationSucceeded)
                showAuthenticationSuccess(message)
            }

            else -> {
                handleAuthenticatePreAuthErrorResult(authenticationResult, api)
            }
        }
    }

    /**
     * Each failure status maps to its own message. A RestApiError inside Error is handled against
     * the given api, and any other throwable gets the generic authentication error. Succeeded and
     * null fall to the last branch, so passing a success here shows nothing.
     */
    protected fun handleAuthenticatePreAuthErrorResult(authenticationResult: Serializable?,
                                                       api: ErrorMessageUtil.API = ErrorMessageUtil.API.BOOKING_CREATE) {
        when (authenticationResult) {
            is AuthenticationResult.Canceled -> {
                val message = getString(R.string.bookingFlow_paymentAuthenticationCanceled)
                showErrorMessageDialog(message)
            }

            is AuthenticationResult.Failed -> {
                val message = getString(R.string.bookingFlow_paymentAuthenticationFailed)
                showErrorMessageDialog(message)
            }

            is AuthenticationResult.TimedOut -> {
                val message = getString(R.string.bookingFlow_paymentAuthenticationTimedOut)
                showErrorMessageDialog(message)
            }

            is AuthenticationResult.Error -> {
                if (authenticationResult.throwable is RestApiError)
                    handleRestApiError(authenticationResult.throwable, api)
                else {
                    val message = getString(R.string.bookingFlow_paymentAuthenticationError)
                    showErrorMessageDialog(message)
                }
            }

            else -> Unit
        }
    }

    /**
     * The parent's observers are registered first. All three observe with viewLifecycleOwner, so
     * they end with the current view and must be registered again for a new one.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeCreatePreAuth()
        observeReleasePreAuth()
        observeDialogEvents()
    }

    /**
     * A release is triggered by an error, and its result carries that original error and API back.
     * On success the original error is shown through handleRestApiError. If the release itself
     * fails, only the generic authentication error appears and the original error is not shown.
     */
    protected open fun observeReleasePreAuth() {
        managePreAuthViewModel.releasePreAuth
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        val (error, api) = result.data
                        handleRestApiError(error, api)
                    }

                    is Result.Error -> {
                        val message =
                            getString(R.string.bookingFlow_paymentAuthenticationError)
                        showErrorMessageDialog(message)
                    }

                    else -> {
                        // Nothing to do
                    }
                }
            }
    }

    /**
     * VehicleTypeResData sets text and image from resources, and sets the card's enabled state
     * when a card is given. VehicleTypeTextData uses the plain title and updateVehicleTypeIcon,
     * and never touches the card. Any other data leaves the views unchanged.
     */
    protected fun updateVehicleType2(
        vehicleTypeData: VehicleTypeData,
        vehicleTypeIcon: ImageView,
        vehicleTypeText: TextView,
        vehicleTypeCard: CardView? = null,
    ) {
        when (vehicleTypeData) {
            is VehicleTypeResData -> {
                vehicleTypeText.text = getString(vehicleTypeData.titleRes)
                vehicleTypeIcon.setImageResource(vehicleTypeData.imageRes)

                vehicleTypeCard?.isEnabled = vehicleTypeData.cardEnabled
            }

            is VehicleTypeTextData -> {
                vehicleTypeText.text = vehicleTypeData.title

                updateVehicleTypeIcon(vehicleTypeIcon, vehicleTypeData.vehicleType)
            }

            else -> {
                // Nothing to do
            }
        }
    }

    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        // The view model is told of every selection first, including the add-new item.
        confirmOrderViewModel.onPaymentMethodSelected(paymentMethodListItem)

        // The four existing method kinds update the journey's payment directly. Nothing changes
        // when there is no journey or no payment object.
        when (paymentMethodListItem) {
            is Card, is Account, is Cash, is GooglePay -> journey?.payment?.updateMethod(
                paymentMethodListItem,
            )

            is NewPaymentItem -> {
                // The prebooking check comes first, so a fragment matching it never sends the ASAP
                // event. A subclass that is none of the three sends no event but still opens the
                // add card screen.
                if (this is ConfirmPreBookingFragment || this is EditPreBookFragment)
                    analyticsController.sendEventToFirebase(
                        uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.ADD_NEW_PAYMENT_PREBOOK,
                    )
                else if (this is ConfirmBookingFragment)
                    analyticsController.sendEventToFirebase(
                        uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents.ADD_NEW_PAYMENT_ASAP,
                    )

                // Request code 212 is matched in onActivityResult, which passes the new card back
                // into this method, so it is applied through the Card branch.
                startActivityForResult(
                    Intent(
                        requireContext(),
                        AddCardActivity::class.java
                    ), 212
                )
            }
        }
    }

    protected fun showDatePickerDialog2() {
        // This only asks the view model. The dialog opens when showPrebookingDatePickerDialog
        // emits, in observeDialogEvents.
        confirmOrderViewModel.showDatePickerDialog()
    }

    protected fun showVehicleTypeDialog() {
        // Nothing opens without a journey. The dialog gets the id of the journey's current type
        // and the full repository list.
        journey?.let {
            val vehicleType = it.getVehicleType(appDataRepository.vehicleTypeList).id

            val vehicleTypeList = appDataRepository.vehicleTypeList

            VehicleTypeDialog.show(vehicleType, vehicleTypeList, childFragmentManager)
        }
    }

    protected fun showConfirmationDialog() {
        journey?.let {
            val pickupTitle = it.pickup?.getMarkerTitleShortened()
            val destinationTitle = it.destination?.getMarkerTitleShortened()
            val fare = it.estimation?.price?.toString()

            // The dialog appears only when pickup, destination and estimated price are all known.
            // Otherwise nothing is shown and no message is given.
            if (pickupTitle != null && destinationTitle != null && fare != null) {
                ConfirmationModalDialog.showDialog(
                    childFragmentManager,
                    pickupTitle,
                    destinationTitle,
                    fare,
                    130,
                )
            }
        }
    }

    protected fun releasePreAuth(restApiError: RestApiError, api: ErrorMessageUtil.API? = null) {
        // The method returns without releasing when there is no journey or no pre-auth id. In that
        // case the release observer never shows the error either.
        val preAuthId =
            journey?.preAuthId?.toInt() ?: return
        managePreAuthViewModel.releasePreAuth(preAuthId, restApiError, api)
    }

    protected fun showExpiredCardDialog() {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.default_error),
            getString(R.string.payment_expiredCardMessage),
            getString(R.string.default_ok)
        )
    }

    protected fun showCardBookingsDisabledDialog() {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.default_error),
            getString(R.string.payment_cardBookingsDisabledMessage),
            getString(R.string.default_ok)
        )
    }

    /**
     * Only the negative button label can vary; the title, message and positive label are fixed.
     */
    protected fun showPayNowDialog(negativeTextId: Int = R.string.last_payment_failed_dialog_negative_text) {
        DoubleActionModalDialog.createAndShowDialog(
            childFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.last_payment_failed_dialog_title),
            getString(R.string.last_payment_failed_dialog_message),
            getString(R.string.last_payment_failed_dialog_positive_text),
            getString(negativeTextId),
            124
        )
    }

    protected fun showPaymentMethodDialog2(data: PaymentMethodDialogData) {
        PaymentMethodDialog.showDialog(childFragmentManager, data)
    }

    /**
     * Like getMinimumPreBookingTime, this is read from the repository on every access.
     */
    protected val companyTimeZone: TimeZone get() = companyRepository.company.timezone

    /**
     * A null vehicle type leaves the icon as it was. Without an image URL the bundled drawable is
     * used. Otherwise Picasso fits the image inside a toPx(90f) by toPx(45f) box and falls back to
     * car4_seats if loading fails.
     */
    private fun updateVehicleTypeIcon(vehicleTypeIcon: ImageView, vehicleType: VehicleType?) {
        vehicleType?.let {
            if (it.sliderImageUrl.isNullOrEmpty()) {
                vehicleTypeIcon.setImageResource(it.drawableId)
            } else {
                Picasso.with(context).load(it.sliderImageUrl)
                    .centerInside().resize(NScreenParameters.toPx(90f), NScreenParameters.toPx(45f))
                    .error(R.drawable.car4_seats)
                    .into(vehicleTypeIcon)
            }
        }
    }

    protected abstract fun showErrorMessageDialog(message: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the add card screen started from onPaymentMethodSelected.
            212 -> {
                // Only a successful result with a Card under "EXTRA_CARD" acts. A cancel, a
                // missing extra or any other type is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    (data?.getSerializableExtra("EXTRA_CARD") as? Card)?.let { card ->
                        onPaymentMethodSelected(card)
                    }
                }
            }

            else -> {
                // Nothing to do.
            }
        }
    }

    /**
     * Creates the pre-auth for the current journey.
     */
    protected fun createPreAuth2(googlePayToken: String? = null) {
        // The provider is read before the journey check. With no journey, no pre-auth request is
        // made. The token stays null unless the caller has one from Google Pay.
        val paymentProvider = companyRepository.getPaymentProvider()
        val currentJourney = journey ?: return
        managePreAuthViewModel.createPreAuth(
            currentJourney,
            googlePayToken,
            paymentProvider,
        )
    }

    protected fun estimatePreAuth2() {
        val currentJourney = journey ?: return
        managePreAuthViewModel.estimatePreAuth(currentJourney)
    }

    /**
     * This fragment, which implements NoCarsBottomSheetInterface, is passed as the host.
     */
    protected fun showNoCarsBottomSheet(type: uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType) {
        uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetDialog.showDialog(
            this,
            type
        )
    }

    override fun onButtonClicked(type: uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType?) {
        // Empty by default; subclasses may override.
    }

    companion object {
        const val REQUEST_CODE_ACCOUNT_VALIDATION = 123
        const val MIN_ETA_OFFSET_MS = 60_000 // 1 minute
    }
}
