/*
 * Scheduled date shown either as a Date or as nullable text.
 */
package uk.zenmelin.feature.bookingFlow.bookingscheduled

import java.util.Date

sealed class ScheduledDateData {
    data class DateData(val date: Date) : ScheduledDateData()
    data class StringData(val dateString: String?) : ScheduledDateData()
}
