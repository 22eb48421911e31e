package uk.zenmelin.feature.bookings.pages.active

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.old.domain.model.journey.Journey

/**
 * A row shows the booking state and the pickup address, so only those rebind it.
 */
class ActiveBookingDiffCallback : DiffUtil.ItemCallback<Journey>() {

    override fun areItemsTheSame(oldItem: Journey, newItem: Journey): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Journey, newItem: Journey): Boolean =
        oldItem.bookingState == newItem.bookingState &&
                oldItem.pickup?.address == newItem.pickup?.address
}
