package uk.zenmelin.feature.bookingFlow.cancellation.usecases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.JourneyUtils

/**
 * Cancels the current booking as the passenger, with the reason they gave.
 */
class CancelCurrentJourneyUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    /**
     * Returns the cancelled booking, or null when there is no current journey.
     */
    suspend fun cancelCurrentJourney(reason: String): Journey? {
        val journey = bookingsRepository.getCurrentJourney() ?: return null
        return bookingsRepository.updateBooking(
            journey.id,
            mapOf(JourneyUtils.STATE_KEY to CANCELLED_USER_STATE, JourneyUtils.REASON_KEY to reason)
        )
    }

    private companion object {
        /**
         * The state BookingState reads as CANCELLED_USER.
         */
        const val CANCELLED_USER_STATE = "cancelled-user"
    }
}
