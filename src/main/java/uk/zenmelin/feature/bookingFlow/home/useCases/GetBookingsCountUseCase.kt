package uk.zenmelin.feature.bookingFlow.home.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

/**
 * The number shown on the bookings badge of the profile button.
 */
class GetBookingsCountUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    suspend fun getBookingsCount(): Int = bookingsRepository.getBookingsCount()
}
