package uk.zenmelin.feature.bookingFlow.home.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.PreAuth

/**
 * A pre-authorisation by its id, e.g. to authenticate it from a notification.
 */
class GetPreAuthUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    suspend fun getPreAuth(preAuthId: Int): PreAuth = bookingsRepository.getPreAuth(preAuthId)
}
