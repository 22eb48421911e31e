package uk.zenmelin.feature.bookings.pages.past

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.getDateForState

/**
 * A row shows the date for the booking state and the pickup address, so only those rebind it.
 */
class PastBookingDiffCallback : DiffUtil.ItemCallback<Journey>() {

    override fun areItemsTheSame(oldItem: Journey, newItem: Journey): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Journey, newItem: Journey): Boolean =
        oldItem.bookingState == newItem.bookingState &&
                oldItem.getDateForState() == newItem.getDateForState() &&
                oldItem.pickup?.address == newItem.pickup?.address
}
