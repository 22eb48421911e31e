/*
 * Forwards a booking id and rating unchanged to DriversRepository, which sends both to the drivers
 * API as strings and returns the response data.
 */
package uk.zenmelin.feature.rateDriver.useCases

import javax.inject.Inject
import uk.zenmelin.feature.rateDriver.data.RateDriverResponse
import uk.zenmelin.feature.rateDriver.network.DriversRepository

class RateDriverUseCase @Inject constructor(
    private val driversRepository: DriversRepository
) {
    suspend fun rateDriver(bookingId: Int, rating: Float): RateDriverResponse {
        return driversRepository.rateDriver(bookingId = bookingId, rating = rating)
    }
}
