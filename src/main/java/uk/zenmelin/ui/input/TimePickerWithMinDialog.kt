/*
 * Time picker dialog, built on the platform TimePickerDialog with the Holo light theme, that keeps
 * the chosen time from falling before minEtaPickupTimeMs. The clamp applies only when the minimum
 * falls on the same calendar day as initialPickup. Later days are left alone.
 */
package uk.zenmelin.ui.input

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar

class TimePickerWithMinDialog(
    context: Context?,
    listener: TimePickerDialog.OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    private val minEtaPickupTimeMs: Long,
    private val initialPickup: Calendar,
) : TimePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, listener, hourOfDay, minute, is24HourView) {

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Both instants use the pickup calendar's zone, so the day and month comparisons refer to
        // the same local date.
        val zoneId = ZoneId.of(initialPickup.timeZone.id)
        val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(minEtaPickupTimeMs), zoneId)
        val pickupTime = ZonedDateTime.ofInstant(initialPickup.toInstant(), zoneId)

        // On the day of the minimum time, snap any earlier selection back to the minimum
        if (time.dayOfMonth == pickupTime.dayOfMonth &&
            time.month == pickupTime.month &&
            time.year == pickupTime.year &&
            (hourOfDay * 60 + minute) < (time.hour * 60 + time.minute)) {
            // With a minimum of 14:30, picking 13:45 gives 825 < 870, so the picker is reset to
            // 14:30.
            updateTime(time.hour, time.minute)
        }
    }
}
