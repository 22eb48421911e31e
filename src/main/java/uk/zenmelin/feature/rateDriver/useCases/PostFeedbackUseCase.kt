/*
 * Passes driver feedback to FeedbacksRepository, which turns it into a request body, posts it and
 * returns the response data; this class adds no logic of its own.
 */
package uk.zenmelin.feature.rateDriver.useCases

import javax.inject.Inject
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.feature.rateDriver.data.PostFeedbackResponse
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository

class PostFeedbackUseCase @Inject constructor(
    private val feedbacksRepository: FeedbacksRepository
) {
    suspend fun postFeedback(driverFeedbackData: DriverFeedbackData): PostFeedbackResponse {
        return feedbacksRepository.postFeedback(driverFeedbackData)
    }
}
