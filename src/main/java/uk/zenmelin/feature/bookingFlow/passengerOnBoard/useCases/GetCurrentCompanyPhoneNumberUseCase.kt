/*
 * Returns the current company phone number from the bookings repository unchanged. Null means
 * there is no number, which hides the call option.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository

class GetCurrentCompanyPhoneNumberUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    fun getCurrentCompanyPhoneNumber(): String? = bookingsRepository.getCurrentCompanyPhoneNumber()
}
