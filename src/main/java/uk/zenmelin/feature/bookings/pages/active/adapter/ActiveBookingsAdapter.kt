/*
 * Feeds journeys to the active-bookings list: ActiveBookingDiffCallback decides which rows change
 * when a new list is submitted, every row is created as an ActiveBookingViewHolder sharing one
 * click listener, and binding passes in the journey at that position.
 */
package uk.zenmelin.feature.bookings.pages.active.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingDiffCallback
import uk.zenmelin.old.domain.model.journey.Journey

class ActiveBookingsAdapter(
    private val onJourneyClickListener: OnJourneyClickListener
): ListAdapter<Journey, ActiveBookingViewHolder>(ActiveBookingDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveBookingViewHolder  =
        ActiveBookingViewHolder(
            parent,
            onJourneyClickListener
        )

    override fun onBindViewHolder(holder: ActiveBookingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
