/*
 * Suspends while passing a map of string parameters unchanged to the bookings repository,
 * returning the estimation it produces with no added logic.
 */
package uk.zenmelin.feature.estimate.usecases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.Estimation

class GetEstimationUseCase
@Inject
constructor(
    private val bookingsRepository: BookingsRepository
) {

    suspend fun getEstimation(parameters: Map<String, String>): Estimation {
        return bookingsRepository.getEstimation(parameters)
    }
}
