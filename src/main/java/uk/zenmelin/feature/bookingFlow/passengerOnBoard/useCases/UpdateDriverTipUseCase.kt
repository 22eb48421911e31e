/*
 * Suspending pass-through that sends a tip value and an optional tipping type to the bookings
 * repository. It returns the resulting journey or null and must be called from a coroutine.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.TippingType

class UpdateDriverTipUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    suspend fun updateDriverTip(driverTip: Int, tippingType: TippingType?): Journey? = bookingsRepository.updateDriverTip(driverTip, tippingType)
}
