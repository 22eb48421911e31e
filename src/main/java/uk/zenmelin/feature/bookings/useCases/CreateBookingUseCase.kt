/*
 * Forwards the booking field map unchanged to the repository and returns whatever the repository
 * returns.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

class CreateBookingUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {

    // functions

    suspend fun createBooking(fields: Map<String, String>) =
        bookingsRepository.createBooking(fields)
}
