/*
 * Shows the details of one past journey and lets the passenger pay an outstanding amount or
 * contact the company. onCreate inflates the layout, injects dependencies, wires click handlers,
 * registers LiveData observers on two view models and then asks for the booking by the id in the
 * launching intent. Loaded data, pay-now results and one-off events come back through those
 * observers: they render the journey, show a progress overlay while a result is Loading, send
 * errors to the error dialogs, or open dialogs and external apps. Google Pay, add-card and payment
 * authentication flows report back through onActivityResult by request code. A failed result opens
 * a retry dialog, whose answer arrives in onModalDialogResult and either reopens the payment
 * method picker or calls payNow again.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_journey_details.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialog
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsDialog
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsDialogCallback
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsMethod
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.EmailUsData
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.getFormattedDateForState
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setStartDrawableTintColor
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class JourneyDetailsActivity : BasePaymentActivity(), ModalDialogInterface, PaymentMethodDialogCallback,
    ContactUsDialogCallback {

    /**
     * Request codes for dialog and activity results, plus the builder for this screen's launch
     * intent.
     */
    companion object {
        /**
         * Passed to the retry dialog and matched again in onModalDialogResult.
         */
        private const val AUTHENTICATE_PENDING_PAYMENT_DIALOG_CODE = 1
        private const val GOOGLE_PAY_AUTH_REQUEST_CODE = 2
        /**
         * Used when the journey has no driver or the driver has no rating, so the rating bar shows
         * zero stars.
         */
        private const val UNSPECIFIED_DRIVER_RATING = 0f

        /**
         * The extra key must match the one read in getData, or the screen loads with id -1.
         */
        fun getIntent(context: Context, journeyId: Int): Intent {
            val intent = Intent(context, JourneyDetailsActivity::class.java)
            intent.putExtra("BUNDLE_JOURNEY_SUMMARY_ID", journeyId)
            return intent
        }
    }

    /**
     * This lateinit field is set by AndroidInjection.inject in onCreate and must not be read
     * before that call.
     */
    @Inject
    lateinit var appDataRepository: AppDataRepository

    /**
     * Both view models are created lazily from viewModelFactory on first access, which happens
     * only after injection in onCreate. showPaymentMethodViewModel here only drives the payment
     * method picker.
     */
    private val bookingDetailsViewModel by viewModels<BookingDetailsViewModel> { viewModelFactory }
    private val showPaymentMethodViewModel by viewModels<ShowPaymentMethodViewModel> { viewModelFactory }

    //region View management
    private fun handleInsets() {
        // Applies the top system window inset as top padding, so the content is laid out below the
        // status bar area. The insets are returned unconsumed so they still reach the child views.
        journeyContentLl.setOnApplyWindowInsetsListener { _, insets ->
            journeyContentLl.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
    }

    private fun setupToolbar() {
        backIv.setOnClickListener { onBackPressed() }
    }

    /**
     * Every observer uses this activity as its lifecycle owner, so it fires only while the
     * activity is started and is removed when the activity is destroyed.
     */
    private fun setupObservers() {
        observeBooking()
        observeAuthenticatePendingPayment()
        observeShowPaymentMethodDialog()
        observeOpenAddCardActivity()
        observePayNowData()
        observeEvents()
    }

    private fun observeAuthenticatePendingPayment() {
        bookingDetailsViewModel.authenticatePendingPaymentEvent.observe(this) { journey ->
            startJourneyPayment(journey)
        }
    }

    private fun observeBooking() {
        // The overlay is visible only in the Loading state. Success renders the journey and Error
        // goes to handleError. Any other state only hides the overlay.
        bookingDetailsViewModel.bookingLiveData.observe(this) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

            if (result is Result.Success) {
                showData(result.data)
            } else if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    private fun observeEvents() {
        // Each event is forwarded to a dialog, an external app intent or the stops view.
        bookingDetailsViewModel.contactUsEvent.observe(this) { passengerContactMethods ->
            ContactUsDialog.showDialog(supportFragmentManager, passengerContactMethods)
        }

        bookingDetailsViewModel.callUsEvent.observe(this) { phoneNumber ->
            startCallUsIntent(phoneNumber)
        }

        bookingDetailsViewModel.emailUsEvent.observe(this) { emailUsData ->
            startEmailUsIntent(emailUsData)
        }

        // The outcome comes back in onActivityResult under GOOGLE_PAY_AUTH_REQUEST_CODE.
        bookingDetailsViewModel.openGooglePayEvent.observe(this) { googlePayRequestData ->
            startActivityForResult(GooglePayAuthActivity.getIntent(this, googlePayRequestData), GOOGLE_PAY_AUTH_REQUEST_CODE)
        }

        bookingDetailsViewModel.stopsViewEntity.observe(this) { stopsViewEntities ->
            layoutStops.setEntities(stopsViewEntities)
        }
    }

    private fun observeOpenAddCardActivity() {
        // The result comes back in onActivityResult under 212, where the returned card becomes the
        // selected payment method.
        bookingDetailsViewModel.openAddCardActivityEvent.observe(this) {
            startActivityForResult(Intent(this, AddCardActivity::class.java), 212)
        }
    }

    private fun observePayNowData() {
        // Uses the same overlay rule as the booking load. Success leaves for the home screen and
        // Error reuses the booking error handling.
        bookingDetailsViewModel.payNowDataEvent.observe(this) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

            if (result is Result.Success) {
                finishOnPayNowSuccess()
            } else if (result is Result.Error) {
                handleError(result.exception)
            }
        }
    }

    private fun observeShowPaymentMethodDialog() {
        showPaymentMethodViewModel.showPaymentMethodDialogEvent.observe(this) { paymentMethodDialogData ->
            PaymentMethodDialog.showDialog(supportFragmentManager, paymentMethodDialogData)
        }
    }

    /**
     * Shared by the booking load and pay-now results. API errors are tagged with BOOKING_VIEW, and
     * any other throwable gets the generic unknown-error dialog.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable, ErrorMessageUtil.API.BOOKING_VIEW)
        } else {
            showUnknownErrorDialog()

        }
    }

    private fun getData() {
        // The id falls back to -1 when the extra is missing and is passed on as is.
        bookingDetailsViewModel.getBooking(intent.getIntExtra("BUNDLE_JOURNEY_SUMMARY_ID", -1))
    }

    private fun finishOnPayNowSuccess() {
        val intent = Intent(this, HomeActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought to the
        // front and the activities above it, this one included, are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Fills every section of the screen from one Journey. A section whose source object is null is
     * skipped, so its views keep their previous text.
     */
    private fun showData(journey: Journey) {
        journeyDataGroup.setVisibleOrGone(true)
        titleTv.text = journey.externalId.toString()
        journeyDateTv.text = journey.getFormattedDateForState()
        journeyDriverRb.rating = journey.driver?.rating ?: UNSPECIFIED_DRIVER_RATING
        val driverVehicleName = journey.driver?.vehicle?.displayName
        setTextOrHide(driverVehicleName, journeyDriverCarTv)

        val discountedPriceString = journey.summary?.reward

        val rewardDisplayString = journey.payment.reward?.name

        // The promo row appears only when both the summary reward text and the payment reward name
        // are non-null.
        if (discountedPriceString != null && rewardDisplayString != null) {
            journeyPromoLabelLl.setVisibleOrGone(true)
            journeyPromoValueTv.setVisibleOrGone(true)
            journeyPromoValueTv.text = discountedPriceString
            journeyPromoNameTv.text = rewardDisplayString
        }

        // The contact label and the charge message are set only when the journey has a company
        // with a non-null name. The message's visibility comes from the payment's own flag.
        journey.company?.let { company ->
            company.name?.let { companyName ->
                contactUsTv.text = getString(R.string.contact_us_pattern, companyName)
                journeyChargeMessageTv.setVisibleOrGone(journey.payment.isChargeMessageVisible)
                journeyChargeMessageTv.text = getString(R.string.charge_message_pattern, companyName, journey.externalId)
            }
        }

        // The whole price breakdown and the outstanding-payment block are skipped when the summary
        // is null.
        journey.summary?.let { journeySummary ->
            journeyDriverNameTv.text = journeySummary.driverName

            val fareValue = journeySummary.farePrice
            // For example, a null or blank fare hides both the value and its label.
            setTextOrHide(fareValue, journeyFareValueTv, journeyFareLabelTv)

            val cardDiscountValue = journeySummary.cardDiscount
            setTextOrHide(cardDiscountValue, journeyCardDiscountValueTv, journeyCardDiscountLabelTv)

            val cardFeeValue = journeySummary.cardFee
            setTextOrHide(cardFeeValue, journeyCardFeeValueTv, journeyCardFeeLabelTv)

            val tipValue = journeySummary.tip
            setTextOrHide(tipValue, journeyTipValueTv, journeyTipLabelTv)

            // This checks for null rather than blank, so a fare of "" with no tip keeps the
            // separator visible while the fare row itself is hidden.
            journeyFareSeparator.setVisibleOrGone((journeySummary.farePrice != null) || (journeySummary.tip != null))

            journeyFareTotalTv.text = journeySummary.chargedPrice?.value

            // The outstanding rows, their separator and the pay button are shown only when the
            // payment state is exactly "failed".
            journeyOutstandingPaymentMessageTv.setVisibleOrGone(journey.payment.state == "failed")
            journeyPaymentMethodSeparator.setVisibleOrGone(journey.payment.state == "failed")
            journeyOutstandingLabelTv.setVisibleOrGone(journey.payment.state == "failed")
            journeyOutstandingValueTv.setVisibleOrGone(journey.payment.state == "failed")
            journeySummary.outstandingPrice?.let {
                journeyOutstandingLabelTv.text = it.label
                journeyOutstandingValueTv.text = it.value
            }
            // If there is no outstanding price, the amount is formatted as an empty string.
            journeyPayNowBtn.text = getString(R.string.outstanding_payment_button_text, journeySummary.outstandingPrice?.value.orEmpty())
            journeyPayNowBtn.setVisibleOrGone(journey.payment.state == "failed")
        }

        // Tapping the payment method opens the picker only in the failed state. Otherwise the
        // listener is cleared so taps do nothing.
        if (journey.payment.state == "failed") {
            journeyPaymentMethodPv.setOnClickListener { showPaymentMethodViewModel.showPaymentMethodDialog() }
        } else {
            journeyPaymentMethodPv.setOnClickListener(null)
        }

        val displayPayment = journey.payment
        journeyPaymentMethodPv.setPayment(displayPayment)
    }

    /**
     * The text is assigned even when the view is hidden. The label view is optional and follows
     * the same visibility as the value.
     */
    private fun setTextOrHide(value: String?, textView: TextView, labelView: View? = null) {
        textView.text = value
        textView.setVisibleOrGone(value.isNotNullOrBlank())
        labelView?.setVisibleOrGone(value.isNotNullOrBlank())
    }

    private fun showRetryAuthenticationDialog() {
        // The user's choice is delivered to onModalDialogResult under
        // AUTHENTICATE_PENDING_PAYMENT_DIALOG_CODE.
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.last_payment_failed_dialog_title),
            getString(R.string.last_payment_failed_dialog_message),
            getString(R.string.last_payment_failed_dialog_change_payment_text),
            getString(R.string.last_payment_failed_dialog_retry_text),
            AUTHENTICATE_PENDING_PAYMENT_DIALOG_CODE,
            null,
            false
        )
    }


    private fun startCallUsIntent(phoneNumber: String) {
        // ACTION_DIAL opens a dialer with the number filled in and does not place the call.
        val dialNumberIntent = Intent(Intent.ACTION_DIAL)
        dialNumberIntent.data = Uri.parse(getString(R.string.phone_number_schema_pattern, phoneNumber))

        // The resolveActivity check avoids starting an intent that no installed app can handle. If
        // no app is found, the case is only logged.
        if (dialNumberIntent.resolveActivity(packageManager) != null) {
            startActivity(dialNumberIntent)
        } else {
            Timber.e("No app found to handle call us intent.")
        }
    }

    private fun startEmailUsIntent(emailUsData: EmailUsData) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient
        // goes in the EXTRA_EMAIL array instead.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailUsData.companyEmail))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(
                R.string.email_us_subject,
                emailUsData.bookingId,
                emailUsData.userId
            )
        )

        emailIntent.putExtra(
            Intent.EXTRA_TEXT, getString(
                R.string.email_us_hint,
                emailUsData.companyName
            )
        )

        // If no email app is installed, the user sees an error dialog rather than nothing
        // happening.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            SingleActionModalDialog.showDialog(
                fragmentManager = supportFragmentManager,
                icon = ModalIcon.GHOST,
                title = getString(R.string.default_error),
                message = getString(R.string.errorCodes_emailClientNotConfigured),
                cta = getString(R.string.default_ok)
            )
        }
    }
    //endregion

    //region BasePaymentActivity
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs first. The listed codes get a dialog built from the error alone,
        // and all other codes also pass the api tag to the dialog.
        super.handleRestApiError(restApiError, api)

        when (restApiError.apiErrorCode) {
            2, 3, 4, 7, 10, 485, 468, 469 -> SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError)
            else -> SingleActionModalDialog.showErrorDialog(
                supportFragmentManager,
                restApiError,
                api
            )
        }
    }
    //endregion

    //region Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before any synthetic view is accessed, and injection must happen
        // before the lazy view models read viewModelFactory.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey_details)
        AndroidInjection.inject(this)

        ThemeStyler.applyThemeColor(this)
        makeStatusBarTransparent()

        contactUsTv.setOnClickListener { bookingDetailsViewModel.showContactUsDialog() }
        journeyPayNowBtn.setThemeColors()
        journeyPayNowBtn.setOnClickListener {
            // The analytics event is sent before the payment is requested, so it is recorded on
            // every tap whatever the outcome.
            analyticsController.sendEventToFirebase(AnalyticsEvents.PAY_OUTSTANDING)
            bookingDetailsViewModel.payNow()
        }

        // Tint the start drawable once the view has been laid out.
        journeyOutstandingPaymentMessageTv.post {
            journeyOutstandingPaymentMessageTv.setStartDrawableTintColor(R.color.wild_strawberry)
        }

        handleInsets()

        setupToolbar()
        setupObservers()
        // The booking is requested last, after the observers that render its result are
        // registered.
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled. A cancelled Google Pay or authentication flow
        // therefore shows no retry dialog.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GOOGLE_PAY_AUTH_REQUEST_CODE -> {
                    // The extra may be missing. A null passed on here is treated as a failure.
                    handleGooglePayAuthResult(data?.getSerializableExtra("GOOGLE_PAY_AUTH_RESULT"))
                }

                212 -> {
                    // The safe cast turns a missing or non-Card extra into null, and then nothing
                    // happens.
                    val newDefaultCard = data?.getSerializableExtra("EXTRA_CARD") as? Card
                    newDefaultCard?.let { bookingDetailsViewModel.onPaymentMethodSelected(newDefaultCard) }
                }

                // Results under request code 3 are read as an AuthenticationResult.
                3 -> handleAuthenticatePendingPayment(
                    data
                        ?.getSerializableExtra("AUTHENTICATION_RESULT")
                )
            }
        }
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        // Only the retry dialog is handled. Any other action from it, such as a dismissal, is
        // ignored.
        when (requestCode) {
            AUTHENTICATE_PENDING_PAYMENT_DIALOG_CODE -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        showPaymentMethodViewModel.showPaymentMethodDialog()
                    }
                    ModalDialogInterface.Action.NEGATIVE -> {
                        bookingDetailsViewModel.payNow()
                    }
                    else -> {
                    }
                }
            }
        }
    }
    //endregion

    //region Events handling
    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        // Called when the picker dialog returns a selection. onActivityResult passes a Card to
        // bookingDetailsViewModel.onPaymentMethodSelected instead.
        bookingDetailsViewModel.onPaymentMethodSelected(paymentMethodListItem)
    }

    /**
     * Only AuthenticationResult.Succeeded counts as paid. Anything else, including null, hides the
     * overlay and offers the retry dialog.
     */
    private fun handleAuthenticatePendingPayment(serializableExtra: Serializable?) {
        if (serializableExtra is AuthenticationResult.Succeeded) {
            finishOnPayNowSuccess()
        } else {
            clickableProgressBarFl.setVisibleOrGone(false)
            showRetryAuthenticationDialog()
        }
    }

    private fun handleGooglePayAuthResult(serializableExtra: Serializable?) {
        // The Google Pay token is passed straight to payNow. Any other result, including null,
        // takes the same retry path as a failed authentication.
        if (serializableExtra is GooglePayAuthResult.Success) {
            bookingDetailsViewModel.payNow(serializableExtra.token)
        } else {
            clickableProgressBarFl.setVisibleOrGone(false)
            showRetryAuthenticationDialog()
        }
    }

    override fun onContactUsMethodSelected(contactUsMethod: ContactUsMethod) {
        // The selected contact method is handed to the view model unchanged.
        bookingDetailsViewModel.onContactUsMethodSelected(contactUsMethod)
    }
    //endregion
}
