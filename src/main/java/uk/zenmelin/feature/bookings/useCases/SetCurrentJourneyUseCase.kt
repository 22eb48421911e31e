/*
 * Hands the given journey to the bookings repository as the current journey.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey

class SetCurrentJourneyUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {

    // functions

    fun setCurrentJourney(journey: Journey) =
        bookingsRepository.setCurrentJourney(journey)
}
