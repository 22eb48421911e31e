/*
 * Runs the "searching for drivers" screen of a cab booking flow: it rotates company waiting
 * messages in the title and subtitle, hosts a bottom sheet with a cancel action, and toggles a
 * current-location button. Message rotation is a Handler-posted Runnable that reposts itself after
 * each message's duration; load() starts it through reloadWaitingMessages and onPause clears it. A
 * cancel tap goes through homeViewModel to a confirmation dialog, whose answers, like those of the
 * reason input dialog, are forwarded to CancelBookingViewModel tagged with the SEARCHING_DRIVERS
 * state name. bottomSheetBehavior must be assigned in onViewCreated before setupObservers, because
 * several observers write its state.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_searching_drivers.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookingFlow.cancellation.CancelBookingViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.company.WaitingMessage
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialog
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialogCallback
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.input.CancellationReasonInputDialog
import uk.zenmelin.ui.input.inputinterface.CancellationReasonInputDialogInterface
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.isETACalculationUnderThreshold
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.BottomConstraintLayout

class SearchingDriversFragment : BaseStateFragment(),
    CancelBookingConfirmationDialogCallback,
    CancellationReasonInputDialogInterface {
    private val cancelBookingViewModel: CancelBookingViewModel by viewModels { viewModelFactory }
    /**
     * Index of the next message the runnable will show; it is reset to FIRST_WAITING_MESSAGE_INDEX
     * whenever the list is reloaded.
     */
    private var currentWaitingMessage = 0
    private val handler = Handler()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Shows one waiting message, schedules itself again after that message's duration in seconds,
     * then advances the index. For example, with three messages lasting 5, 10 and 5 seconds it
     * shows message 0, then message 1 after 5 s, then message 2 after 10 s, then wraps back to 0
     * after another 5 s.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // The runnable can still fire after the view is destroyed, and the synthetic view
            // lookups below need a live view, so it stops quietly instead of rescheduling.
            if (activity == null || view == null) return

            // Wraps to the start once the index passes the end, so the cycle repeats for as long
            // as the fragment stays resumed.
            if (currentWaitingMessage >= waitingMessageArrayList.size) {
                currentWaitingMessage = 0
            }
            val waitingMessage = waitingMessageArrayList[currentWaitingMessage]

            titleTv.text = waitingMessage.title
            subtitleTv.setVisibleOrGone(waitingMessage.text.isNotNullOrBlank())
            subtitleTv.text = waitingMessage.text

            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(waitingMessage.duration.toLong()))
            currentWaitingMessage++
        }
    }
    /**
     * Read only when the runnable runs, so declaring it after the runnable is fine. Filled only
     * when the company has more than one waiting message.
     */
    private val waitingMessageArrayList = ArrayList<WaitingMessage>()

    override fun getLayoutResId() = R.layout.fragment_searching_drivers

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // Keeps the base class handling and then also shows the error in a modal dialog.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError, api)
    }

    override fun load() {
        reloadWaitingMessages()
    }

    override fun onCancellationReasonClicked(cancellationReason: String) {
        cancelBookingViewModel.onCancellationReasonClicked(cancellationReason,
            JourneyState.SEARCHING_DRIVERS.name)
    }

    override fun onNegativeButtonClicked() {
        cancelBookingViewModel.onNegativeButtonClicked(
            JourneyState.SEARCHING_DRIVERS.name)
    }

    override fun onPause() {
        // Stops the message rotation so nothing posts while the fragment is not visible; load()
        // restarts it through reloadWaitingMessages.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onReasonInputDismissed() {
    }

    override fun onSubmitReasonClicked(data: String) {
        cancelBookingViewModel.onSubmitReasonClicked(data, JourneyState.SEARCHING_DRIVERS.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel.fetchBookingsCount()

        // Must run before setupObservers, since the event observers set this behaviour's state.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomLayout)
        analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_SEARCHING_DRIVERS)
        ThemeStyler.applyThemeColor(view as ViewGroup)

        currentLocationIb.setOnClickListener {
            locationViewModel.goToCurrentLocation()
            analyticsController.sendEventToFirebase(AnalyticsEvents.CURRENT_LOCATION)
        }

        bottomLayout.onHeightChanged {
            homeViewModel.onBottomLayoutHeightChanged(it,
                JourneyState.SEARCHING_DRIVERS)
        }
        cancelTv.setOnClickListener {
            // The tap does nothing unless the journey explicitly allows cancelling; a null journey
            // or null options counts as not allowed.
            if (journey?.options?.isCanCancel == true) {
                homeViewModel.showCancelBookingConfirmationDialog(journey)
            }
        }
        setupObservers()
    }

    private fun observeCancelBooking() {
        cancelBookingViewModel.cancelBookingLiveData.observe(viewLifecycleOwner, Observer {
            // The progress bar is visible only while the cancel request is loading and hides on
            // both success and error.
            progressBar.setVisibleOrGone(it is Result.Loading)
            @Suppress("MoveVariableDeclarationIntoWhen")
            when (it) {
                is Result.Success -> {
                    analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_BOOK_CANCEL_TAXI_SUCCESS)
                }
                is Result.Error -> {
                    // API errors get messages specific to booking cancellation; any other
                    // exception falls back to a generic dialog.
                    if (it.exception is RestApiError) {
                        handleRestApiError(it.exception, ErrorMessageUtil.API.BOOKING_CANCEL)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        })
    }

    private fun observeCurrentLocationVisibility() {
        locationViewModel.goToCurrentLocationVisible.observe(viewLifecycleOwner, Observer {
            // The button is shown only when the view model reports false, the inverse of the
            // flag's value.
            currentLocationIb.setVisibleOrGone(!it)
        })
    }

    private fun observeEvents() {
        homeViewModel.showCancelBookingConfirmationDialogEvent.observe(viewLifecycleOwner,
            Observer {
                // Hides the bottom sheet before the confirmation dialog opens;
                // bottomSheetOpenState later expands or hides it again.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_CANCEL,
                    bundleOf("state" to JourneyState.SEARCHING_DRIVERS.name))
                CancelBookingConfirmationDialog.showDialog(childFragmentManager,
                    it.first,
                    it.second,
                    it.third)
            })

        cancelBookingViewModel.showCancellationReasonInputDialogEvent.observe(viewLifecycleOwner,
            Observer {
                CancellationReasonInputDialog.showDialog(childFragmentManager)
            })

        cancelBookingViewModel.bottomSheetOpenState.observe(viewLifecycleOwner, Observer {
            bottomSheetBehavior.state =
                if (it) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
        })
    }

    /**
     * Chooses how to fill the subtitle. The order of the checks matters: an ETA under the
     * threshold stops any rotation and leaves the text unchanged; company code "zenmelin" or no
     * messages hides the subtitle; exactly one message shows its text statically, or hides the
     * subtitle if the text is blank; two or more start the rotating runnable.
     */
    private fun reloadWaitingMessages() {
        if (activity == null || view == null) return

        if (journey?.let { it.isETACalculationUnderThreshold() } == true) {
            handler.removeCallbacksAndMessages(null)
            return
        }

        if (companyRepository.getCode() == "zenmelin" || companyRepository.company.waitingMessages.isEmpty()) {
            subtitleTv.setVisibleOrGone(false)
        } else {
            if (companyRepository.company.waitingMessages.size == 1) {
                if (companyRepository.company.waitingMessages.firstOrNull()?.text.isNotNullOrBlank()) {
                    subtitleTv.setVisibleOrGone(true)
                    subtitleTv.text = companyRepository.company.waitingMessages.first().text
                } else {
                    subtitleTv.setVisibleOrGone(false)
                }
            } else {
                waitingMessageArrayList.clear()
                waitingMessageArrayList.addAll(companyRepository.company.waitingMessages)
                currentWaitingMessage = FIRST_WAITING_MESSAGE_INDEX
                // Removes any pending post first, so a repeated load() never runs two rotation
                // loops at once.
                handler.removeCallbacksAndMessages(null)
                handler.post(runnable)
            }
        }
    }

    private fun setupObservers() {
        observeCurrentLocationVisibility()
        observeCancelBooking()
        observeEvents()
    }

    companion object {
        fun newInstance(): SearchingDriversFragment {
            return SearchingDriversFragment()
        }

        /**
         * Starting index for each reload, so rotation always begins from the first company
         * message.
         */
        private const val FIRST_WAITING_MESSAGE_INDEX: Int = 0
    }
}
