/*
 * Binds pages of past Journey items from a PagedList to past booking rows. It diffs with its own
 * callback, and all holders share one click listener.
 */
package uk.zenmelin.feature.bookings.pages.past.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.past.PastBookingDiffCallback
import uk.zenmelin.old.domain.model.journey.Journey

class PastBookingsAdapter(
        private val onJourneyClickListener: OnJourneyClickListener
) : PagedListAdapter<Journey, PastBookingViewHolder>(PastBookingDiffCallback()) {

    override fun onBindViewHolder(holder: PastBookingViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastBookingViewHolder {
        return PastBookingViewHolder(parent, onJourneyClickListener)
    }
}
