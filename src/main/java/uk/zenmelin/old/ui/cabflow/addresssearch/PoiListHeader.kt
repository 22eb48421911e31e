/*
 * A section heading entry in the address search list; its id comes from headerId, and it never
 * counts as a favourite.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import androidx.annotation.StringRes

data class PoiListHeader(
    @StringRes val titleResId: Int,
    val headerId: Int
) : PoiListItem {

    companion object {
        /**
         * Fixed negative header ids, one per section.
         */
        const val FAVORITE_PLACES_ID = -100
        const val RECENT_PLACES_ID = -101
        const val SAVED_PLACES_ID = -102
        const val ACCOUNT_FAVORITE_PLACES_ID = -99
    }

    override val id: Int
        get() = headerId

    override val isFavorite: Boolean
        get() = false
}
