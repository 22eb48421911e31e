package uk.zenmelin.feature.bookings.pages

/**
 * The tabs of the bookings screen; each one is shown by its own page fragment.
 */
enum class BookingTab {
    ACTIVE,
    OUTSTANDING,
    PAST,
    UPCOMING
}
