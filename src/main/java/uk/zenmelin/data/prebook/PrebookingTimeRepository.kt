package uk.zenmelin.data.prebook

import java.util.TimeZone

/**
 * The company's time zone and the earliest time a pre-booking can be made for.
 */
interface PrebookingTimeRepository {

    val companyTimezone: TimeZone

    /**
     * Epoch milliseconds.
     */
    val nextAvailablePickupTime: Long

    fun setCompanyTimezone(timeZone: TimeZone?)

    fun setMinimumPrebookingTime(millis: Long)
}
