/*
 * Shows a list of Journeys, diffing each submitted list with UpcomingBookingDiffCallback. It uses
 * a single view type, and every holder it creates shares the same click listener.
 */
package uk.zenmelin.feature.bookings.pages.upcoming.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingDiffCallback
import uk.zenmelin.old.domain.model.journey.Journey

class UpcomingBookingsAdapter(
    private val onJourneyClickListener: OnJourneyClickListener
) : ListAdapter<Journey, UpcomingBookingViewHolder>(UpcomingBookingDiffCallback()) {

    // function overrides

    override fun onBindViewHolder(holder: UpcomingBookingViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UpcomingBookingViewHolder(parent, onJourneyClickListener)

}
