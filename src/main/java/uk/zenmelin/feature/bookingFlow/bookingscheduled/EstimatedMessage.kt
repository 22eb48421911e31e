/*
 * Estimate message as either a string resource body, or nullable title and body text.
 */
package uk.zenmelin.feature.bookingFlow.bookingscheduled

import androidx.annotation.StringRes

sealed class EstimatedMessage {
    data class IdData(@StringRes val bodyId: Int) : EstimatedMessage()
    data class StringData(val title: String?, val body: String?) : EstimatedMessage()
}
