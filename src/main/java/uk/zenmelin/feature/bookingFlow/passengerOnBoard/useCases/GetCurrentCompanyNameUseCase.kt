/*
 * Passes the current company name through from the bookings repository as a non-null string, which
 * is used when sharing a trip.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

class GetCurrentCompanyNameUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    fun getCurrentCompanyName(): String = bookingsRepository.getCurrentCompanyName()
}
