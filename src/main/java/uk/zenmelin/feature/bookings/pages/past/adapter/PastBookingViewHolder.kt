/*
 * Renders one past booking row with its date, time in the device's 12- or 24-hour format, and
 * trimmed pickup address. It also shows a click arrow only for completed bookings. bind stores the
 * journey that the click listener set in init passes on.
 */
package uk.zenmelin.feature.bookings.pages.past.adapter

import android.text.format.DateFormat
import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_booking_past.view.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.getFormattedDateForState
import uk.zenmelin.util.getFormattedTimeForState
import uk.zenmelin.util.setVisibleOrInvisible

class PastBookingViewHolder(
        parent: ViewGroup,
        private val onJourneyClickListener: OnJourneyClickListener
) : BaseViewHolder<Journey>(parent, R.layout.list_item_booking_past) {

    /**
     * Must be bound before a click arrives. The listener in init reads whichever journey was bound
     * last.
     */
    private lateinit var journey: Journey

    init {
        itemView.setOnClickListener { onJourneyClickListener.onJourneyClicked(journey) }
    }

    override fun bind(item: Journey) {
        this.journey = item
        with(containerView) {
            bookingDateTv.text = item.getFormattedDateForState()
            bookingTimeTv.text = item.getFormattedTimeForState(DateFormat.is24HourFormat(itemView.context))
            bookingPickupTv.text = item.pickup?.address?.trim()
            // Rows for bookings that are not completed hide the arrow, since the fragment ignores
            // taps on them.
            clickArrowIv.setVisibleOrInvisible(item.bookingState == BookingState.BOOKING_COMPLETED)
        }
    }
}
