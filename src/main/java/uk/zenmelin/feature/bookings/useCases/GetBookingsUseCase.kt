/*
 * Gives suspend access to the repository's booking lists. Most methods delegate directly;
 * getLastBooking instead derives a single booking from the history.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

class GetBookingsUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {

    // functions

    suspend fun getActionRequiredBookings() =
        bookingsRepository.getActionRequiredBookings()

    suspend fun getActiveBookings() =
        bookingsRepository.getActiveBookings()

    suspend fun getBooking(bookingId: Int) =
        bookingsRepository.getBooking(bookingId)

    /**
     * Fetches only page 1 of the history and takes its first entry in the order the repository
     * returns, or null when that page is empty.
     */
    suspend fun getLastBooking() =
        bookingsRepository.getHistoryBookings(pageNumber = 1).data.firstOrNull()

    suspend fun getOutstandingPaymentsBookings() =
        bookingsRepository.getOutstandingPaymentsBookings()

    suspend fun getPreBookings() =
        bookingsRepository.getPreBookings()
}
