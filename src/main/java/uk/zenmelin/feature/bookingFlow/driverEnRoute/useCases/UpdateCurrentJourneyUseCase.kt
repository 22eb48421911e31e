/*
 * Groups in-place edits to the current journey held by BookingsRepository, such as notes, tip,
 * estimation, a clicked suggested place or a conditional clear. Each method forwards its arguments
 * unchanged, so ordering and validation rules live in the repository.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.Estimation
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.TippingType

class UpdateCurrentJourneyUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository
) {
    fun handleSuggestedPlaceClicked(suggestedPlace: PointOfInterest) =
        bookingsRepository.handleSuggestedPlaceClicked(
            suggestedPlace
        )

    /**
     * The clear is conditional on the given point-of-interest id; the decision itself is made
     * inside BookingsRepository.
     */
    fun setClearCurrentJourneyIfNeeded(poiId: Int) =
        bookingsRepository.setClearCurrentJourneyIfNeeded(poiId)

    fun updateCurrentJourney(journey: Journey) = bookingsRepository.updateCurrentJourney(journey)

    /**
     * Null is accepted and forwarded as-is, unlike UpdateDriverNotesUseCase, which takes a
     * non-null string.
     */
    fun updateCurrentJourneyDriverNotes(driverNotes: String?) =
        bookingsRepository.updateCurrentJourneyDriverNotes(
            driverNotes
        )

    /**
     * The tip amount is an Int, and a null tippingType is passed through unchanged.
     */
    fun updateCurrentJourneyDriverTip(driverTip: Int, tippingType: TippingType?) =
        bookingsRepository.updateCurrentJourneyDriverTip(driverTip, tippingType)

    fun updateCurrentJourneyEstimation(estimation: Estimation) =
        bookingsRepository.updateCurrentJourneyEstimation(estimation)
}
