/*
 * Reads the current driver's phone number from BookingsRepository, adding no processing, caching
 * or checks of its own.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository

class GetCurrentDriverPhoneUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    fun getCurrentDriverPhone() = bookingsRepository.getCurrentDriverPhone()
}
