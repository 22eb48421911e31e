/*
 * Tells ListAdapter which entries are the same row, by equal id, and whether a matched row must be
 * rebound.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import androidx.recyclerview.widget.DiffUtil

import uk.zenmelin.old.domain.model.PointOfInterest

class AddressSearchDiffCallback : DiffUtil.ItemCallback<PoiListItem>() {

    override fun areItemsTheSame(oldItem: PoiListItem, newItem: PoiListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PoiListItem, newItem: PoiListItem): Boolean {
        // Two points compare type, favourite flag, name, address and notes. Any other pair falls
        // back to id and favourite flag, which for headers and loaders (isFavorite always false)
        // means equal ids.
        return if (oldItem is PointOfInterest && newItem is PointOfInterest) {
            oldItem.type == newItem.type
                    && oldItem.isFavorite == newItem.isFavorite
                    && oldItem.name == newItem.name
                    && oldItem.address == newItem.address
                    && oldItem.notes == newItem.notes
        } else {
            oldItem.id == newItem.id && oldItem.isFavorite == newItem.isFavorite
        }
    }
}
