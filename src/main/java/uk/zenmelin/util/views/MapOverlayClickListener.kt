package uk.zenmelin.util.views

import uk.zenmelin.feature.addresssearch.SearchType

/**
 * Told when a marker label on the [MapOverlay] is tapped, with the end of the journey to edit.
 */
interface MapOverlayClickListener {
    fun onMapOverlayMarkerClicked(searchType: SearchType)
}
