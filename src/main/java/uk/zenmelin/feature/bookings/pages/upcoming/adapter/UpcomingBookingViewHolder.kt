/*
 * Binds one Journey to an upcoming-booking row and passes taps on the row back through
 * OnJourneyClickListener. The click listener is attached once when the holder is created. It reads
 * the lateinit journey field, which bind overwrites each time the holder is reused, so a tap
 * always reports the journey shown in that row at that moment.
 */
package uk.zenmelin.feature.bookings.pages.upcoming.adapter

import android.text.format.DateFormat
import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_booking_upcoming.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.getFormattedDateForState
import uk.zenmelin.util.getFormattedTimeForState

class UpcomingBookingViewHolder(
    parent: ViewGroup,
    private val onJourneyClickListener: OnJourneyClickListener
) : BaseViewHolder<Journey>(parent, R.layout.list_item_booking_upcoming) {

    // variables

    private lateinit var journey: Journey

    // setup

    init {
        // Because journey is lateinit, bind must run before a click reaches this listener.
        itemView.setOnClickListener { onJourneyClickListener.onJourneyClicked(journey) }
    }

    // onBind

    override fun bind(item: Journey) {
        journey = item

        bookingDateTv.text = item.getFormattedDateForState()
        // Uses the 24-hour or 12-hour style according to the device's current setting.
        bookingTimeTv.text = item.getFormattedTimeForState(DateFormat.is24HourFormat(itemView.context))
        // A missing pickup or address gives null, which the TextView shows as empty text.
        bookingPickupTv.text = item.pickup?.address?.trim()
    }
}
