/*
 * Sends new driver notes through BookingsRepository and returns the journey it yields.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey

class UpdateDriverNotesUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    /**
     * Suspends, so it must run inside a coroutine; a null result means the repository returned no
     * journey.
     */
    suspend fun updateDriverNotes(driverNotes: String): Journey? {
        return bookingsRepository.updateDriverNotes(driverNotes)
    }
}
