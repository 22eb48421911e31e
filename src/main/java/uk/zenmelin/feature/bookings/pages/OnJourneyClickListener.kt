package uk.zenmelin.feature.bookings.pages

import uk.zenmelin.old.domain.model.journey.Journey

/**
 * Receives taps on a booking row of any bookings tab.
 */
interface OnJourneyClickListener {
    fun onJourneyClicked(journey: Journey)
}
