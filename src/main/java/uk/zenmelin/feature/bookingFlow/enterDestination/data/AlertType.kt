package uk.zenmelin.feature.bookingFlow.enterDestination.data

/**
 * Which alert banner the map screen is showing, if any.
 */
enum class AlertType {
    NONE,
    CONNECTION,
    OTHER,
    GROCERIES,
    WAV
}
