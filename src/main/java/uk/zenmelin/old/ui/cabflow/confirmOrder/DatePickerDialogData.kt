/*
 * Holds a calendar, year, month, day and minimum prebooking time in milliseconds.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import java.util.Calendar

data class DatePickerDialogData(
        val calendar: Calendar, val year: Int, val month: Int, val day: Int,
        val minPrebookingTimeEtaMs: Long)
