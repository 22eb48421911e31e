package uk.zenmelin.database.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as epoch milliseconds; a null date is stored as SQL NULL.
 */
class DateConverter {

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time
}
