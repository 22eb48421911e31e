/*
 * The callback a suggested-place list uses to report which place was tapped.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces

import uk.zenmelin.old.domain.model.PointOfInterest

interface OnSuggestedPlaceClickListener {

    fun onSuggestedPlaceClicked(suggestedPlace: PointOfInterest)
}
