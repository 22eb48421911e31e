/*
 * Holds true/false ratings for arrival time, driver, car and pickup location, plus free-text
 * feedback, for one booking and company, and maps them to a PostFeedbackBody.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary.model

import uk.zenmelin.feature.rateDriver.data.PostFeedbackBody

data class DriverFeedbackData(
    val bookingId: Int,
    val companyId: Int,
    val arrivalTime: Boolean,
    val driver: Boolean,
    val car: Boolean,
    val pickupLocation: Boolean,
    val feedback: String,
) {
    fun toPostFeedbackBody(): PostFeedbackBody {
        // Arguments are positional: companyId goes before bookingId, both as decimal strings, so
        // swapping them would still compile.
        return PostFeedbackBody(
            companyId.toString(),
            bookingId.toString(),
            arrivalTime,
            driver,
            car,
            pickupLocation,
            feedback,
        )
    }
}
