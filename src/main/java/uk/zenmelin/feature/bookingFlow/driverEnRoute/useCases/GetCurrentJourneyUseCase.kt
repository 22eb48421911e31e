/*
 * Reads the journey currently held by BookingsRepository and returns it unchanged.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey

class GetCurrentJourneyUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    /**
     * The result is nullable, so callers must handle the case where no current journey is held.
     */
    fun getCurrentJourney(): Journey? {
        return bookingsRepository.getCurrentJourney()
    }
}
