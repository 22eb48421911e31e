package uk.zenmelin.feature.rateDriver.network

import javax.inject.Inject
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.feature.rateDriver.data.PostFeedbackBody
import uk.zenmelin.feature.rateDriver.data.PostFeedbackResponse

class FeedbacksRepository @Inject constructor(private val feedbacksApi: FeedbacksApi) {
    /*
    * The function below is responsible for sending the driver feedback to the API
    * */
    suspend fun postFeedback(driverFeedbackData: DriverFeedbackData): PostFeedbackResponse {
        // The journey summary model is mapped to the request body here, so the API shape stays out
        // of callers.
        val body: PostFeedbackBody = driverFeedbackData.toPostFeedbackBody()

        // Only the data part of the response is returned; nothing here catches exceptions.
        return feedbacksApi.postFeedback(body).data
    }
}
