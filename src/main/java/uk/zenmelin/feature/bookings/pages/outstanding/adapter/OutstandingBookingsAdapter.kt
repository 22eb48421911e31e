/*
 * Feeds Journey items to outstanding booking rows through a ListAdapter. Its diff callback decides
 * which rows change when a new list is submitted, and every holder shares the single click
 * listener passed in.
 */
package uk.zenmelin.feature.bookings.pages.outstanding.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingDiffCallback
import uk.zenmelin.old.domain.model.journey.Journey

class OutstandingBookingsAdapter(
        private val onJourneyClickListener: OnJourneyClickListener
) : ListAdapter<Journey, OutstandingBookingViewHolder>(OutstandingBookingDiffCallback()) {

    override fun onBindViewHolder(holder: OutstandingBookingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutstandingBookingViewHolder {
        // There is only one view type, so viewType is ignored.
        return OutstandingBookingViewHolder(parent, onJourneyClickListener)
    }
}
