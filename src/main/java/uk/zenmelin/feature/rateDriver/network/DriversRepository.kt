package uk.zenmelin.feature.rateDriver.network

import javax.inject.Inject
import uk.zenmelin.feature.rateDriver.data.RateDriverBody
import uk.zenmelin.feature.rateDriver.data.RateDriverResponse

class DriversRepository @Inject constructor(private val driversApi: DriversApi) {
    /*
    * This function sends the rating given to the driver of a booking to the API
    * */
    suspend fun rateDriver(bookingId: Int, rating: Float) : RateDriverResponse {
        // Both values go out as strings: booking 42 becomes "42", and rating 4f becomes "4.0", not
        // "4".
        val rateDriverBody = RateDriverBody(
            bookingId = bookingId.toString(),
            rating = rating.toString()
        )

        // Only the data part of the response is returned; exceptions from the call reach the
        // caller.
        return driversApi.rateDriver(rateDriverBody).data
    }
}
