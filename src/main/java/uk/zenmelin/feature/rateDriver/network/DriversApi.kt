package uk.zenmelin.feature.rateDriver.network

import retrofit2.http.Body
import retrofit2.http.POST
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.rateDriver.data.RateDriverBody
import uk.zenmelin.feature.rateDriver.data.RateDriverResponse

/**
 * Retrofit service for rating the driver of a finished booking.
 */
interface DriversApi {

    @POST("drivers/ratings")
    suspend fun rateDriver(@Body body: RateDriverBody): DataResponse<RateDriverResponse>
}
