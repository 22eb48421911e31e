package uk.zenmelin.old.ui.cabflow.addresssearch

/**
 * A row of the address search and favourite places lists: a header, a loader or a place.
 */
interface PoiListItem {
    val id: Int
    val isFavorite: Boolean
}
