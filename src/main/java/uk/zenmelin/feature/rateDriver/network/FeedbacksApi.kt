package uk.zenmelin.feature.rateDriver.network

import retrofit2.http.Body
import retrofit2.http.POST
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.rateDriver.data.PostFeedbackBody
import uk.zenmelin.feature.rateDriver.data.PostFeedbackResponse

/**
 * Retrofit service for the feedback left on a finished booking.
 */
interface FeedbacksApi {

    @POST("feedbacks")
    suspend fun postFeedback(@Body body: PostFeedbackBody): DataResponse<PostFeedbackResponse>
}
