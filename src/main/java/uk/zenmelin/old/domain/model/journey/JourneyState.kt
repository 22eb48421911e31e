package uk.zenmelin.old.domain.model.journey

/**
 * The step of the booking flow a journey is at; the cab screen shows one fragment per state.
 * CANCEL (the booking was cancelled or the passenger did not show up) and FINISHED (the booking
 * can no longer be followed) have no fragment of their own: the cab screen tells the user and
 * starts a new journey.
 */
enum class JourneyState {
    CHOOSE_PICKUP,
    CHOOSE_DESTINATION,
    SEARCHING_DRIVERS,
    DRIVER_ENROUTE,
    DRIVER_ARRIVED,
    PASSENGER_IN_CAR,
    COMPLETE,
    PREBOOKING,
    SCHEDULED,
    EDIT_PREBOOK,
    CANCEL,
    FINISHED
}
