package uk.zenmelin.old.domain.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 dates as the backend sends and expects them, e.g. 2021-03-04T10:15:00+00:00.
 */
object NDateUtils {

    private const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /**
     * Null when the text is not an ISO 8601 date.
     */
    fun parseStringToDate(value: String): Date? = try {
        SimpleDateFormat(ISO_PATTERN, Locale.US).parse(value)
    } catch (e: ParseException) {
        null
    }

    /**
     * Formats the date in the given zone, with that zone's offset.
     */
    fun DateToISOString(date: Date, timeZone: TimeZone): String =
        SimpleDateFormat(ISO_PATTERN, Locale.US).apply { this.timeZone = timeZone }.format(date)
}
