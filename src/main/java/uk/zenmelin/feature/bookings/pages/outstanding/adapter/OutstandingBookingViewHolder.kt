/*
 * Renders one outstanding booking row. bind stores the Journey and fills in its date, its time and
 * its trimmed pickup address. The click listener is set once in init and hands over whichever
 * journey was bound last.
 */
package uk.zenmelin.feature.bookings.pages.outstanding.adapter

import android.text.format.DateFormat
import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_booking_outstanding.view.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.getFormattedDateForState
import uk.zenmelin.util.getFormattedTimeForState

class OutstandingBookingViewHolder(
        parent: ViewGroup,
        private val onJourneyClickListener: OnJourneyClickListener
) : BaseViewHolder<Journey>(parent, R.layout.list_item_booking_outstanding) {

    /**
     * bind sets this before the row can be tapped. It changes each time the recycled holder is
     * rebound to another item.
     */
    private lateinit var journey: Journey

    init {
        itemView.setOnClickListener { onJourneyClickListener.onJourneyClicked(journey) }
    }

    override fun bind(item: Journey) {
        this.journey = item
        with(containerView) {
            bookingDateTv.text = item.getFormattedDateForState()
            // The time format follows the device's 24-hour setting, which is read from the row's
            // context on every bind.
            bookingTimeTv.text = item.getFormattedTimeForState(DateFormat.is24HourFormat(itemView.context))
            bookingPickupTv.text = item.pickup?.address?.trim()
        }
    }
}
