/*
 * Thin use case that forwards booking edits to BookingsRepository and returns the Journey it gives
 * back; both methods suspend, so callers must run them in a coroutine.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey

class UpdateBookingUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {

    suspend fun updateBooking(bookingId: Int, fields: Map<String, String>): Journey {
        return bookingsRepository.updateBooking(bookingId, fields)
    }

    /**
     * Takes the same field map as updateBooking but sends it to the repository's separate
     * payment-method update.
     */
    suspend fun updateBookingPaymentMethod(bookingId: Int, fields: Map<String, String>): Journey {
        return bookingsRepository.updateBookingPaymentMethod(bookingId, fields)

    }
}
