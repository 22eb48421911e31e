package uk.zenmelin.old.ui.cabflow.addresssearch

import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * Clicks on a place row. Lists without a menu or delete action need only [onPoiClicked].
 */
interface OnPoiClickListener {

    fun onPoiClicked(poi: PointOfInterest)

    fun onPoiMenuClicked(poi: PointOfInterest) {}

    fun onPoiDeleteClicked(poi: PointOfInterest) {}
}
