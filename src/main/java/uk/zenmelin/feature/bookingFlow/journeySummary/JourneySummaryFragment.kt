/*
 * Shows the fare breakdown and payment state of a completed journey, then runs the end-of-trip
 * flow of payment dialogs, driver rating, feedback and app rating. Journey updates from
 * BookingSummaryViewModel fill the summary rows and pass through checkPaymentState, which may open
 * an authentication, pay-by-cash or pay-now dialog and, once it shows one, clears the shared
 * PaymentAuthDialogInfo flag so later updates open none. The finish button asks the view model to
 * show RateDriverDialog, whose callbacks rate the driver or post feedback. The observed results
 * hide the progress indicator and reset the journey. Modal answers come back through
 * onModalDialogResult by request code, and the payment authentication outcome arrives in
 * onActivityResult.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kobakei.ratethisapp.RateThisApp
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_journey_summary.view.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.cabflow.BasePaymentFragment
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.rateDriver.RateDriverDialog
import uk.zenmelin.ui.modal.rateDriver.RateDriverInterface
import uk.zenmelin.util.collapse
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implementing RateDriverInterface makes this fragment the target of RateDriverDialog, so the
 * rating, submit and dismiss callbacks below are where the dialog's choices turn into view model
 * calls.
 */
class JourneySummaryFragment : BasePaymentFragment(), RateDriverInterface {

    override fun getLayoutResId() = R.layout.fragment_journey_summary

    /**
     * Scoped to this fragment by the viewModels delegate and built by the inherited
     * viewModelFactory, so the journey and every event observed below come from this one instance.
     */
    private val bookingSummaryViewModel by viewModels<BookingSummaryViewModel> { viewModelFactory }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * so the rate-driver observer relies on the view already being created.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun load() {
        // Only asks for a fresh journey; the result reaches the screen through the LiveData
        // handled in observeJourney.
        bookingSummaryViewModel.refreshJourney()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 127 with RESULT_OK is handled here; a cancelled result leaves any
        // progress indicator as it was.
        if (requestCode == 127 && resultCode == Activity.RESULT_OK) {
            // Null when the intent or the extra is missing, which handleAuthenticatePendingResult
            // treats as a failure.
            val authenticationResult =
                data?.getSerializableExtra("AUTHENTICATION_RESULT")
            handleAuthenticatePendingResult(authenticationResult)
        }
    }

    /**
     * Does nothing while the shared flag is false. Otherwise it picks a dialog from the payment
     * state string and clears the flag only in the branches that show one.
     */
    private fun checkPaymentState(journey: Journey) {
        PaymentAuthDialogInfo.apply {
            if (this.shouldShowAuthenticationDialog) {
                when {
                    // A succeeded cash payment that was not switched to cash shows nothing and
                    // keeps the flag set, so a later journey emission is checked again.
                    journey.payment.state == "succeeded" && journey.payment.isCash -> {
                        if (journey.payment.isSwitchedToCash) {
                            showPayByCashDialog()
                            shouldShowAuthenticationDialog = false
                        }
                    }
                    journey.payment.state == "request_authentication" -> {
                        showAuthenticationDialog(
                            journey = journey,
                            message = getString(R.string.bookingFlow_paymentSummaryAuthenticationMessage)
                        )
                        shouldShowAuthenticationDialog = false
                    }
                    journey.payment.state == "failed" -> {
                        handleFailedPayment()
                        shouldShowAuthenticationDialog = false
                    }
                }
            }
        }
    }

    /**
     * The progress is cleared first because the activity result ends the wait. Any outcome other
     * than AuthenticationResult.Succeeded, including a null extra, is routed to the failed-payment
     * dialogs.
     */
    private fun handleAuthenticatePendingResult(authenticationResult: Serializable?) {
        homeViewModel.showProgress(false)
        Timber.e("Set progress to false in handleAuthenticatePendingResult JourneySummaryFragment")
        if (authenticationResult is AuthenticationResult.Succeeded) {
            val message = getString(R.string.bookingFlow_paymentSummaryAuthenticationSucceeded)
            showMessageDialog(message)
        } else {
            handleFailedPayment()
        }
    }

    private fun handleFailedPayment() {
        // With cash fallback the user only gets an acknowledgement. Otherwise the pay-now dialog
        // asks for a choice that returns under request code 124.
        if (bookingSummaryViewModel.isFallbackToCash()) {
            showPayByCashDialog()
        } else {
            homeViewModel.bookingsCount
            showPayNowDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the fragment's root view is not a ViewGroup.
        ThemeStyler.applyThemeColor(view as ViewGroup)

        bottomSheetBehavior = BottomSheetBehavior.from(requireView().bottomLayout)

        // Reports each new height of the bottom panel together with the COMPLETE state, so the
        // host can lay out around the summary sheet.
        requireView().bottomLayout.onHeightChanged {
            homeViewModel.onBottomLayoutHeightChanged(it, JourneyState.COMPLETE)
        }

        // The dialog is not opened directly. The view model emits an event that
        // observeShowRateDriverDialog turns into RateDriverDialog.
        requireView().bottomLayoutFinishBtn.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.FINISH_TRIP)
            bookingSummaryViewModel.showRateDriverDialog()
        }

        homeViewModel.bookingsCount
        // Registers the callbacks that finish the flow when RateThisApp's dialog is shown after a
        // high rating.
        setupRateThisAppDialog()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and resume with a new view.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeJourney()
        observeShowRateDriverDialog()
        observeRateDriver()
        observePostFeedback()
        observeOpenJourneyDetails()
    }

    private fun observeJourney() {
        // Null emissions are ignored, leaving the previously rendered values on screen.
        bookingSummaryViewModel.getJourneyLiveData().observe(viewLifecycleOwner) { journey ->
            if (journey != null) {
                requireView().journeyIdTv.text =
                    getString(R.string.journey_summary_booking_id, journey.externalId)

                // The promo rows are made visible only when both the summary reward and the
                // payment reward name are non-null; otherwise their visibility is not changed
                // here.
                journey.summary?.reward?.let { reward ->
                    journey.payment.reward?.name?.let { name ->
                        requireView().journeyPromoLabelLl.setVisibleOrGone(true)
                        requireView().journeyPromoValueTv.setVisibleOrGone(true)
                        requireView().journeyPromoValueTv.text = reward
                        requireView().journeyPromoNameTv.text = name
                    }
                }

                // With a null summary none of the fare rows, the separator or the total are
                // touched.
                journey.summary?.let { summary ->
                    requireView().journeyFareValueTv.setTextOrHide(
                        text = summary.farePrice,
                        labelView = requireView().journeyFareLabelTv
                    )
                    requireView().journeyCardDiscountValueTv.setTextOrHide(
                        text = summary.cardDiscount,
                        labelView = requireView().journeyCardDiscountLabelTv
                    )
                    requireView().journeyCardFeeValueTv.setTextOrHide(
                        text = summary.cardFee,
                        labelView = requireView().journeyCardFeeLabelTv
                    )
                    requireView().journeyTipValueTv.setTextOrHide(
                        text = summary.tip,
                        labelView = requireView().journeyTipLabelTv
                    )

                    // This test uses null rather than blank. A farePrice of "" hides the fare row
                    // but still keeps the separator visible.
                    requireView().journeyFareSeparator.setVisibleOrGone(summary.farePrice != null || summary.tip != null)

                    // A null chargedPrice sets the total text to null, which leaves the TextView
                    // empty.
                    requireView().journeyFareTotalTv.text = summary.chargedPrice?.value
                }

                requireView().journeyPaymentMethodPv.setPayment(journey.payment)
                // Runs after the rows are filled, so any payment dialog opens over an up-to-date
                // summary.
                checkPaymentState(journey)
            }
        }
    }

    private fun observeShowRateDriverDialog() {
        // The first value is the company id and the second is the journey. A null journey
        // shows no dialog.
        bookingSummaryViewModel.getShowRateDriverEvent().observe(viewLifecycleOwner) { integerJourneyPair ->
            integerJourneyPair.second?.let { journey ->
                analyticsController.reportScreen(
                    requireActivity(),
                    AnalyticsEvents.SCREEN_DRIVER_FEEDBACK
                )
                RateDriverDialog.showDialog(
                    fragment = this,
                    bookingId = journey.id,
                    companyId = integerJourneyPair.first,
                    driverImageUrl = journey.driver?.image
                )
                // Collapses the bottom sheet once the rating dialog is up.
                bottomSheetBehavior.collapse()
            }
        }
    }

    private fun observeRateDriver() {
        bookingSummaryViewModel.getRateDriverLiveData().observe(viewLifecycleOwner) { result ->
            Timber.e("rateDriverLiveData emits : $result")
            // The progress shown in onRatingSelected ends here, whatever the outcome.
            homeViewModel.showProgress(false)
            when (result) {
                is Result.Success -> {
                    val rateDriverResponse = result.data
                    // A rating of 4 or 5 either opens RateThisApp, whose callbacks reset the
                    // journey, or resets it at once. A successful rating of 3 does neither here.
                    if (rateDriverResponse.rating in 4..5) {
                        if (RateThisApp.shouldShowRateDialog()) {
                            RateThisApp.showRateDialog(requireContext())
                        } else {
                            Timber.e("Reset journey in observeRateDriver success")
                            bookingSummaryViewModel.resetJourney()
                        }
                    }
                }
                is Result.Error -> {
                    // On error the journey is reset immediately, with no app-rating prompt.
                    Timber.e("Reset journey in observeRateDriver error")
                    bookingSummaryViewModel.resetJourney()
                    Timber.e(result.exception, "Rate driver:")
                }
            }
        }
    }

    private fun observePostFeedback() {
        bookingSummaryViewModel.getPostFeedbackLiveData().observe(viewLifecycleOwner) { result ->
            homeViewModel.showProgress(false)
            Timber.e("Reset journey in postFeedbackLiveData")
            // Reset runs for both success and error; the error is only logged afterwards.
            bookingSummaryViewModel.resetJourney()
            if (result is Result.Error) {
                Timber.e(result.exception, "Post feedback:")
            }
        }
    }

    private fun observeOpenJourneyDetails() {
        // The emitted id opens JourneyDetailsActivity; the event is raised from the pay-now
        // dialog's positive answer.
        bookingSummaryViewModel.getOpenJourneyDetailsEvent().observe(
            viewLifecycleOwner
        ) { id ->
            startActivity(
                JourneyDetailsActivity.getIntent(
                    requireContext(),
                    id
                )
            )
        }
    }

    /**
     * The progress shown here is hidden in observeRateDriver when the rating result arrives.
     */
    override fun onRatingSelected(bookingId: Int, rating: Float) {
        homeViewModel.showProgress(true)
        analyticsController.sendEventToFirebase(
            AnalyticsEvents.SELECT_DRIVER_RATING,
            bundleOf(Pair("driver_rating", rating.toString()))
        )
        bookingSummaryViewModel.rateDriver(bookingId, rating)
    }

    override fun onSubmitClicked(driverFeedbackData: DriverFeedbackData) {
        homeViewModel.showProgress(true)
        // One SELECT_IMPROVEMENT event is sent per true flag. For example, driver and car set
        // gives two improvement events, then SUBMIT_DRIVER_REVIEW.
        if (driverFeedbackData.arrivalTime) {
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.SELECT_IMPROVEMENT,
                bundleOf(Pair("improve_category", "arrival_time"))
            )
        }
        if (driverFeedbackData.driver) {
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.SELECT_IMPROVEMENT,
                bundleOf(Pair("improve_category", "driver"))
            )
        }
        if (driverFeedbackData.car) {
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.SELECT_IMPROVEMENT,
                bundleOf(Pair("improve_category", "car"))
            )
        }
        if (driverFeedbackData.pickupLocation) {
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.SELECT_IMPROVEMENT,
                bundleOf(Pair("improve_category", "pickup_location"))
            )
        }
        analyticsController.sendEventToFirebase(AnalyticsEvents.SUBMIT_DRIVER_REVIEW)
        // The result arrives in observePostFeedback, which hides the progress and resets the
        // journey.
        bookingSummaryViewModel.postFeedback(driverFeedbackData)
    }

    override fun onRateDriverDismissed() {
        Timber.e("Reset journey in onRateDriverDismissed")
        // Closing the rating dialog ends the flow without sending a rating or feedback.
        bookingSummaryViewModel.resetJourney()
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        super.onModalDialogResult(requestCode, action, data)
        // Other request codes are left to the base class call above.
        when (requestCode) {
            // Payment authentication dialog
            121 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        homeViewModel.showProgress(true)
                        // The progress stays visible until handleAuthenticatePendingResult clears
                        // it.
                        actionRequiredBookingsViewModel.authenticateCurrentJourneyPayment()
                    }
                    ModalDialogInterface.Action.NEGATIVE -> {
                        clearPendingJourney()
                    }
                    else -> Unit
                }
            }

            // Last payment failed dialog
            124 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> {
                        analyticsController.sendEventToFirebase(AnalyticsEvents.PAY_OUTSTANDING)
                        bookingSummaryViewModel.openJourneyDetails()
                    }
                    ModalDialogInterface.Action.NEGATIVE -> {
                        // Choosing cash only records the event and closes the dialog; the journey
                        // is not reset here.
                        analyticsController.sendEventToFirebase(AnalyticsEvents.CONTINUE_WITH_CASH)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Null or blank text hides both the value and its label; the text is still assigned first. For
     * example, cardFee = "" leaves both card-fee views gone.
     */
    private fun TextView.setTextOrHide(
        text: String?,
        labelView: View? = null
    ) {
        this.text = text
        this.setVisibleOrGone(text.isNotNullOrBlank())
        labelView?.setVisibleOrGone(text.isNotNullOrBlank())
    }

    /**
     * Each of the three answers logs its own analytics event and then resets the journey, so any
     * button ends the summary.
     */
    private fun setupRateThisAppDialog() {
        RateThisApp.setCallback(object : RateThisApp.Callback {
            override fun onYesClicked() {
                analyticsController.sendEventToFirebase(AnalyticsEvents.RATE_APP_NOW)
                Timber.e("Reset journey in setupRateThisAppDialog1")
                bookingSummaryViewModel.resetJourney()
            }

            override fun onCancelClicked() {
                analyticsController.sendEventToFirebase(AnalyticsEvents.RATE_APP_LATER)
                Timber.e("Reset journey in setupRateThisAppDialog2")
                bookingSummaryViewModel.resetJourney()
            }

            override fun onNoClicked() {
                analyticsController.sendEventToFirebase(AnalyticsEvents.RATE_APP_DECLINE)
                Timber.e("Reset journey in setupRateThisAppDialog3")
                bookingSummaryViewModel.resetJourney()
            }
        })
    }

    private fun showMessageDialog(message: String) {
        // Falls back to the app name when the view model has no company name.
        val title = bookingSummaryViewModel.getCompanyName() ?: getString(R.string.app_name)
        SingleActionModalDialog.showDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.CAR,
            title = title,
            message = message,
            cta = getString(R.string.default_ok)
        )
    }

    private fun showPayByCashDialog() {
        SingleActionModalDialog.showDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = getString(R.string.bookingFlow_payByCashTitle),
            message = getString(R.string.bookingFlow_payByCashMessage),
            cta = getString(R.string.default_ok)
        )
    }

    private fun showPayNowDialog() {
        analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_LAST_PAYMENT_FAILED)
        // Request code 124 ties this dialog's answer to the matching branch in
        // onModalDialogResult.
        DoubleActionModalDialog.createAndShowDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = getString(R.string.last_payment_failed_dialog_title),
            body = getString(R.string.last_payment_failed_dialog_message),
            positive = getString(R.string.last_payment_failed_dialog_positive_text),
            negative = getString(R.string.last_payment_failed_dialog_negative_text),
            requestCode = 124,
        )
    }

    companion object {
        fun newInstance(): JourneySummaryFragment = JourneySummaryFragment()
    }
}
