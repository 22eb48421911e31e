/*
 * Handles the cancel dialog. Picking "Other" opens a free-text input, while any other picked
 * reason, or a typed one, cancels at once. cancelBooking logs the reason and restarts the flow
 * when there is no current journey. Otherwise it emits Loading, sends the cancellation on the IO
 * context, clears the confirmation flag, merges the result into the current journey and emits
 * Success. A failure emits Error and reopens the bottom sheet, just as keeping the booking does.
 */
package uk.zenmelin.feature.bookingFlow.cancellation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.cancellation.usecases.CancelCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Cancels the current booking with the reason the user picked or typed. The cancelled booking
 * replaces the current journey, whose new state lets the map screen show the cancelled dialog.
 */
class CancelBookingViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val cancelCurrentJourneyUseCase: CancelCurrentJourneyUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val analyticsController: AnalyticsController,
    private val resetJourneyUseCase: ResetJourneyUseCase,
    private val journeyConfirmationRepository: JourneyConfirmationRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    companion object {
        /**
         * The reason that asks the user to type their own.
         */
        private const val OTHER_REASON = "Other"
        /**
         * Bundle keys shared by both analytics events, so the state name is reported the same way
         * for keep and cancel.
         */
        private const val STATE_KEY = "state"
        private const val REASON_KEY = "reason"
    }

    /**
     * Loading, then Success or Error. Success carries null when the use case found no current
     * journey by the time the request ran.
     */
    private val _cancelBookingLiveData = SingleLiveEvent<Result<Journey?>>()
    val cancelBookingLiveData: LiveData<Result<Journey?>> = _cancelBookingLiveData

    private val _showCancellationReasonInputDialogEvent = SingleLiveEvent<Unit>()
    val showCancellationReasonInputDialogEvent: LiveData<Unit> = _showCancellationReasonInputDialogEvent

    /**
     * True opens the booking's bottom sheet again after the cancel dialog closed without a
     * cancellation.
     */
    private val _bottomSheetOpenState = MutableLiveData<Boolean>()
    val bottomSheetOpenState: LiveData<Boolean> = _bottomSheetOpenState

    fun onCancellationReasonClicked(reason: String, journeyStateName: String) {
        // The comparison ignores case, so "other" and "OTHER" also open the input instead of
        // cancelling with that word as the reason.
        if (reason.equals(OTHER_REASON, ignoreCase = true)) {
            _showCancellationReasonInputDialogEvent.value = Unit
        } else {
            cancelBooking(reason, journeyStateName)
        }
    }

    /**
     * The user keeps the booking.
     */
    fun onNegativeButtonClicked(journeyStateName: String) {
        analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_KEEP_BOOKING, bundleOf(STATE_KEY to journeyStateName))
        // The booking stays, so its bottom sheet is shown again.
        _bottomSheetOpenState.value = true
    }

    /**
     * The typed reason is cancelled as given; it is not checked against OTHER_REASON here.
     */
    fun onSubmitReasonClicked(reason: String, journeyStateName: String) {
        cancelBooking(reason, journeyStateName)
    }

    private fun cancelBooking(reason: String, journeyStateName: String) {
        analyticsController.sendEventToFirebase(
            AnalyticsEvents.ACTION_CANCEL_REASON,
            bundleOf(STATE_KEY to journeyStateName, REASON_KEY to reason)
        )
        // With no journey there is nothing to cancel, so the flow starts over.
        if (getCurrentJourneyUseCase.getCurrentJourney() == null) {
            // No Loading or result is emitted on this path, so observers of cancelBookingLiveData
            // see nothing.
            resetJourneyUseCase.resetJourney()
            return
        }
        // Set synchronously before the launch, so callers must be on the main thread, as
        // LiveData.value requires.
        _cancelBookingLiveData.value = Result.Loading
        // The coroutine itself runs on the main context, which lets every value be set directly;
        // only the request moves to IO.
        viewModelScope.launch(contextProvider.main + CoroutineExceptionHandler { _, throwable ->
            _cancelBookingLiveData.value = Result.Error(throwable.safeCastToRestApiError())
            // The booking was not cancelled, so the sheet comes back as it does after "keep".
            _bottomSheetOpenState.value = true
        }) {
            val cancelledJourney = withContext(contextProvider.io) {
                cancelCurrentJourneyUseCase.cancelCurrentJourney(reason)
            }
            // Reached only after the request succeeds; a failure skips the flag and the journey
            // update.
            journeyConfirmationRepository.setRequireConfirmation(false)
            // Merging into the current journey changes its state, which is what moves the map
            // screen to the cancelled dialog.
            cancelledJourney?.let { updateCurrentJourneyUseCase.updateCurrentJourney(it) }
            _cancelBookingLiveData.value = Result.Success(cancelledJourney)
        }
    }
}
