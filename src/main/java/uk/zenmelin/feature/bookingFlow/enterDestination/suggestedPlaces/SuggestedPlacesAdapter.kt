/*
 * Feeds suggested places into a RecyclerView. It creates one SuggestedPlaceViewHolder per row with
 * the shared click listener and binds each row to its item, and list changes are computed with
 * SuggestedPlaceDiffCallback.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import uk.zenmelin.old.domain.model.PointOfInterest

class SuggestedPlacesAdapter(
    private val onSuggestedPlaceClickListener: OnSuggestedPlaceClickListener
) : ListAdapter<PointOfInterest, SuggestedPlaceViewHolder>(SuggestedPlaceDiffCallback()) {

    override fun onBindViewHolder(holder: SuggestedPlaceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedPlaceViewHolder =
        SuggestedPlaceViewHolder(parent, onSuggestedPlaceClickListener)
}
