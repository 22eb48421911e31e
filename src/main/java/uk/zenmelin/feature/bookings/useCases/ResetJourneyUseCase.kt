/*
 * Delegates the journey reset to the bookings repository.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

class ResetJourneyUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {

    // functions

    fun resetJourney() =
        bookingsRepository.resetJourney()
}
