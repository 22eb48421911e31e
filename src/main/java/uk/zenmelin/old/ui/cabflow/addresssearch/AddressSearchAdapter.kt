/*
 * Feeds a RecyclerView with a mixed list of section headers, loading rows and points of interest,
 * and lets ListAdapter work out updates through AddressSearchDiffCallback. Each item maps to one
 * of six view-type codes. onCreateViewHolder builds the matching holder and gives every
 * point-of-interest holder the same click listener. onBindViewHolder maps the position back to its
 * code and casts both holder and item to the pair that code implies. All three methods must agree
 * on the codes, because a mismatch shows up as a cast failure.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import uk.zenmelin.old.domain.model.PointOfInterest

class AddressSearchAdapter(
    private val onPoiClickListener: OnPoiClickListener
) : ListAdapter<PoiListItem, RecyclerView.ViewHolder>(AddressSearchDiffCallback()) {

    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_POI = 1
        private const val ITEM_FAVORITE_POI = 2
        private const val ITEM_RECENT_POI = 3
        private const val ITEM_FAVORITE_ACCOUNT_POI = 4
        private const val ITEM_LOADER = 5
    }

    /**
     * The order of checks settles items where several flags hold. A point that is both favourite
     * and recent, or a favourite with type "favorite_account", renders as a plain favourite. The
     * type string is read only when neither flag is set.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            item is PoiListHeader -> ITEM_HEADER
            item is PoiListLoader -> ITEM_LOADER
            item is PointOfInterest -> when {
                item.isFavorite -> ITEM_FAVORITE_POI
                item.isRecent -> ITEM_RECENT_POI
                item.type == "favorite_account" -> ITEM_FAVORITE_ACCOUNT_POI
                else -> ITEM_POI
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The code is recomputed from the item at this position, the same source
        // onCreateViewHolder's code came from, so the casts below hold as long as that item still
        // maps to the same code.
        when (getItemViewType(position)) {
            ITEM_HEADER -> {
                (holder as PoiListHeaderViewHolder).bind(getItem(position) as PoiListHeader)
            }
            ITEM_POI -> {
                (holder as PoiViewHolder).bind(getItem(position) as PointOfInterest)
            }
            ITEM_FAVORITE_POI -> {
                (holder as FavoritePoiViewHolder).bind(getItem(position) as PointOfInterest)
            }
            ITEM_RECENT_POI -> {
                (holder as RecentPoiViewHolder).bind(getItem(position) as PointOfInterest)
            }
            ITEM_FAVORITE_ACCOUNT_POI -> {
                (holder as AccountFavoritePoiViewHolder).bind(getItem(position) as PointOfInterest)
            }
            ITEM_LOADER -> {
                (holder as PoiListLoaderViewHolder).bind(getItem(position) as PoiListLoader)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                PoiListHeaderViewHolder(parent)
            }
            ITEM_POI -> {
                PoiViewHolder(parent, onPoiClickListener)
            }
            ITEM_FAVORITE_POI -> {
                FavoritePoiViewHolder(parent, onPoiClickListener)
            }
            ITEM_RECENT_POI -> {
                RecentPoiViewHolder(parent, onPoiClickListener)
            }
            ITEM_FAVORITE_ACCOUNT_POI -> {
                AccountFavoritePoiViewHolder(parent, onPoiClickListener)
            }
            ITEM_LOADER -> {
                PoiListLoaderViewHolder(parent)
            }
            else -> {
                throw IllegalStateException("Unknown view type")
            }
        }
    }
}
