/*
 * Keeps the company time zone and a minimum prebooking lead time in memory, and works out the
 * earliest allowed pickup from the current time. Until the setters run, the zone is the device
 * default and the lead time is zero, and a null zone passed to the setter is ignored.
 */
package uk.zenmelin.data.prebook

import java.util.Calendar
import java.util.TimeZone

class LocalPrebookingTimeRepository : PrebookingTimeRepository {

    private var minimumPrebookingTimeMs = 0L

    private var companyTimeZone: TimeZone

    init {
        companyTimeZone = TimeZone.getDefault()
    }

    override val companyTimezone: TimeZone
        get() = companyTimeZone

    override val nextAvailablePickupTime: Long
        get() {
            // The time zone does not change timeInMillis, which counts from the epoch; for
            // example, a 30-minute minimum gives now plus 1,860,000 ms.
            val localCalendar = Calendar.getInstance(companyTimeZone)
            // one extra minute on top of the minimum prebooking time
            return localCalendar.timeInMillis + minimumPrebookingTimeMs + 60_000L
        }

    override fun setCompanyTimezone(timeZone: TimeZone?) {
        if (timeZone != null) {
            companyTimeZone = timeZone
        }
    }

    override fun setMinimumPrebookingTime(millis: Long) {
        minimumPrebookingTimeMs = millis
    }
}
