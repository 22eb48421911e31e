package uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces

import androidx.recyclerview.widget.DiffUtil

import uk.zenmelin.old.domain.model.PointOfInterest

class SuggestedPlaceDiffCallback : DiffUtil.ItemCallback<PointOfInterest>() {

    /**
     * The type is compared too: the unset home and work places both have id 0.
     */
    override fun areItemsTheSame(oldItem: PointOfInterest, newItem: PointOfInterest): Boolean {
        return oldItem.id == newItem.id && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: PointOfInterest, newItem: PointOfInterest): Boolean {
        return oldItem.name == newItem.name && oldItem.address == newItem.address
    }
}
