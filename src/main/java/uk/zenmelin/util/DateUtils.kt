/*
 * Formats dates into fixed display patterns and measures the time left until a deadline. Each
 * pattern is a shared SimpleDateFormat built once with the locale from getLocale, so the locale is
 * fixed when the object is first used. Methods that take a time zone set it on the shared
 * formatter before formatting, and it stays set for later calls on that formatter. Formatters
 * never given a zone keep the one they were created with.
 */
package uk.zenmelin.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    const val defaultTimePattern = "HH:mm"
    const val default12HourTimePattern = "hh:mm a"

    private val localeList = listOf("UK", "US", "FI", "SE")

    /**
     * localeList must stay declared above these formatters, since property initializers run in
     * order and getLocale reads it.
     */
    private val authPendingPattern: SimpleDateFormat =
            SimpleDateFormat("EEEE d MMMM HH:mm", getLocale())

    private val preBookingSearchDatePattern: SimpleDateFormat =
            SimpleDateFormat("E, d MMM, HH:mm", getLocale())

    private val preBookingConfirmDatePattern: SimpleDateFormat =
            SimpleDateFormat("EEEE MMMM dd", getLocale())

    private val preBookingConfirmTimePattern: SimpleDateFormat =
            SimpleDateFormat("HH:mm", getLocale())

    private val preBookingPickupDatePattern: SimpleDateFormat =
            SimpleDateFormat("EEEE d MMMM HH:mm", getLocale())

    private val groceryPickupDatePattern: SimpleDateFormat =
            SimpleDateFormat("MMMM d hh:mm a", getLocale())

    private val groceryPickup24HourDatePattern: SimpleDateFormat =
            SimpleDateFormat("MMMM d HH:mm", getLocale())

    private val inboxDatePattern: SimpleDateFormat =
            SimpleDateFormat("d MMMM yyyy", getLocale())

    fun formatAuthPendingDate(date: Date?): String = authPendingPattern.format(date)

    /**
     * is24Hour picks the HH pattern; otherwise hh with an AM/PM marker is used, so 14:05 prints as
     * 02:05 PM.
     */
    fun formatGroceryPickupDate(date: Date, is24Hour: Boolean, companyTimeZone: TimeZone): String = if (is24Hour) groceryPickup24HourDatePattern.run {
        this.timeZone = companyTimeZone
        format(date)
    } else groceryPickupDatePattern.run{
        this.timeZone = companyTimeZone
        format(date)
    }

    fun formatInboxDate(date: Date): String = inboxDatePattern.format(date)

    fun formatPreBookingConfirmDate(date: Date): String = preBookingConfirmDatePattern.format(date)

    fun formatPreBookingPickupDate(date: Date, companyTimeZone: TimeZone): String = preBookingPickupDatePattern
            .let {
                format -> format.timeZone = companyTimeZone
                format.format(date)
            }

    fun formatPreBookingSearchDate(date: Date, companyTimeZone: TimeZone): String = preBookingSearchDatePattern
            .let {
                format -> format.timeZone = companyTimeZone
                format.format(date)
            }

    fun formatTime(date: Date, companyTimeZone: TimeZone): String = preBookingConfirmTimePattern
            .let {
                format -> format.timeZone = companyTimeZone
                format.format(date)
            }

    /**
     * Keeps the device locale only when its country code is in localeList; any other country falls
     * back to Locale.UK.
     */
    fun getLocale(): Locale = if (localeList.contains(Locale.getDefault().country)) {
        Locale.getDefault()
    } else Locale.UK

    /**
     * Picks the largest whole unit and truncates: 26 hours left gives (1, DAYS), 90 minutes gives
     * (1, HOURS), 59 seconds gives (0, MINUTES). A past date gives a negative difference, which
     * falls through to the minutes branch.
     */
    fun remainingTimeTo(date: Date): Pair<Int, TimeUnit> {
        val deadlineTimeMillis = date.time - Date().time

        return when {
            deadlineTimeMillis >= TimeUnit.DAYS.toMillis(1) -> Pair(TimeUnit.MILLISECONDS.toDays(deadlineTimeMillis).toInt(),
                    TimeUnit.DAYS)
            deadlineTimeMillis >= TimeUnit.HOURS.toMillis(1) -> Pair(TimeUnit.MILLISECONDS.toHours(deadlineTimeMillis).toInt(),
                    TimeUnit.HOURS)
            else -> Pair(TimeUnit.MILLISECONDS.toMinutes(deadlineTimeMillis).toInt(),
                    TimeUnit.MINUTES)
        }
    }


}
