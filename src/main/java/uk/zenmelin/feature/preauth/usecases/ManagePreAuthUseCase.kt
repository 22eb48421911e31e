/*
 * Thin use case that hands pre-authorisation create, estimate and release calls to the bookings
 * repository and returns its results unchanged.
 */
package uk.zenmelin.feature.preauth.usecases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.PreAuth

class ManagePreAuthUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    suspend fun createPreAuth(fields: Map<String, String>): PreAuth {
        return bookingsRepository.createPreAuth(fields)
    }

    suspend fun estimatePreAuth(fields: Map<String, String>): Int {
        return bookingsRepository.estimatePreAuth(fields)
    }

    suspend fun releasePreAuth(preAuthId: Int): PreAuth {
        // The stored journey pre-auth id is cleared only after release returns; if release throws,
        // the id stays.
        return bookingsRepository.releasePreAuth(preAuthId).also {
            bookingsRepository.clearCurrentJourneyPreAuthId()
        }
    }
}
