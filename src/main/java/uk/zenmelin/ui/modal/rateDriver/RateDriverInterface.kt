/*
 * Callbacks from the rate-driver dialog: a rating chosen for a booking, the full feedback on
 * submit, and dismissal.
 */
package uk.zenmelin.ui.modal.rateDriver

import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData

/**
 * Implemented by the host of RateDriverDialog.
 */
interface RateDriverInterface {

    fun onRatingSelected(bookingId: Int, rating: Float)

    fun onSubmitClicked(driverFeedbackData: DriverFeedbackData)

    fun onRateDriverDismissed()
}
