package uk.zenmelin.feature.bookings

/**
 * Remembers whether the user still has to see how their last booked journey ended.
 */
interface JourneyConfirmationRepository {

    fun lastJourneyRequireConfirmation(): Boolean

    fun setRequireConfirmation(confirmed: Boolean)
}
