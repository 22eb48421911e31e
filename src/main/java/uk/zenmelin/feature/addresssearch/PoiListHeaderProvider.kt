package uk.zenmelin.feature.addresssearch

import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListHeader
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListLoader

/**
 * The fixed rows placed between the sections of the address search list.
 */
class PoiListHeaderProvider @Inject constructor() {

    val accountFavoritePlacesHeader = PoiListHeader(
        R.string.search_account_places_header,
        PoiListHeader.ACCOUNT_FAVORITE_PLACES_ID
    )

    val accountFavoritePlacesLoader = PoiListLoader(PoiListLoader.ACCOUNT_FAVORITE_PLACES_LOADER_ID)

    val favoritePlacesHeader = PoiListHeader(R.string.settings_favourite_places_header, PoiListHeader.FAVORITE_PLACES_ID)

    val recentPlacesHeader = PoiListHeader(R.string.search_recent_places_header, PoiListHeader.RECENT_PLACES_ID)

    /**
     * The "add a place" row: a favourite of type "new" without an address, so a tap opens the
     * add-place screen.
     */
    val emptyFavoritePlace = PointOfInterest(EMPTY_FAVORITE_PLACE_ID, null, true, "new")

    companion object {
        private const val EMPTY_FAVORITE_PLACE_ID = -103
    }
}
