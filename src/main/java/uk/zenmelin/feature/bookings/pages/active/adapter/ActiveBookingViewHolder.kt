/*
 * Shows one active journey as a list row with its state and pickup address, and sends row taps to
 * the listener with the most recently bound journey.
 */
package uk.zenmelin.feature.bookings.pages.active.adapter

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_booking_active.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.getActiveStateStringResId

class ActiveBookingViewHolder(
    parent: ViewGroup,
    private val onJourneyClickListener: OnJourneyClickListener
) : BaseViewHolder<Journey>(parent, R.layout.list_item_booking_active) {

    init {
        // The listener reads journey at tap time, so bind must have run first; reading the
        // lateinit field before that throws.
        itemView.setOnClickListener {
            onJourneyClickListener.onJourneyClicked(journey)
        }
    }

    private lateinit var journey: Journey

    override fun bind(item: Journey) {
        journey = item
        // When no state resource is returned, the text view keeps whatever it showed before.
        item.getActiveStateStringResId()?.let {
            bookingStateTv.setText(it)
        }
        bookingPickupTv.text = item.pickup?.address?.trim()
    }
}
