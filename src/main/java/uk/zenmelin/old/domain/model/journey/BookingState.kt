/*
 * Maps booking status strings onto an enum, matching without regard to case by lower-casing the
 * input first; any string without a key, and null, becomes UNKNOWN.
 */
package uk.zenmelin.old.domain.model.journey

import java.util.Locale

enum class BookingState {
    BOOKING_REQUESTED,
    BOOKING_ACCEPTED,
    DRIVER_ASSIGNED,
    DRIVER_EN_ROUTE,
    DRIVER_ARRIVED,
    PASSENGER_DIDNT_SHOW_UP,
    PASSENGER_ON_BOARD_IN_CAR,
    CANCELLED_USER,
    CANCELLED_DRIVER,
    CANCELLED_DISPATCH,
    BOOKING_COMPLETED,
    BOOKING_SCHEDULED,
    /**
     * UNKNOWN has no key of its own and comes only from the else branch of parseFrom.
     */
    UNKNOWN,
    /**
     * Unlike UNKNOWN, NOT_AVAILABLE is produced only by the explicit "not-available" key.
     */
    NOT_AVAILABLE;

    companion object {

        /**
         * Keys stay lower-case because parseFrom compares them against the lower-cased input.
         */
        private const val REQUESTED_KEY = "requested"
        private const val ACCEPTED_KEY = "accepted"
        private const val ASSIGNED_KEY = "assigned"
        private const val EN_ROUTE_KEY = "en-route"
        private const val ARRIVED_KEY = "arrived"
        private const val NO_SHOW_KEY = "no-show"  // passenger
        private const val TO_DESTINATION_KEY = "to-destination" // - passenger on board
        private const val CANCELLED_USER_KEY = "cancelled-user" // passenger
        private const val CANCELLED_DRIVER_KEY = "cancelled-driver"
        private const val CANCELLED_DISPATCH_KEY = "cancelled-dispatch"
        private const val COMPLETED_KEY = "completed"
        private const val SCHEDULED_KEY = "scheduled"
        private const val NOT_AVAILABLE_KEY = "not-available"

        /**
         * Lower-casing uses the default locale, so "ARRIVED" becomes "arrived" and maps to
         * DRIVER_ARRIVED; a null state skips toLowerCase through the safe call and lands in else.
         */
        fun parseFrom(state: String?) = when (state?.toLowerCase(Locale.getDefault())) {
            REQUESTED_KEY -> BOOKING_REQUESTED
            ACCEPTED_KEY -> BOOKING_ACCEPTED
            ASSIGNED_KEY -> DRIVER_ASSIGNED
            EN_ROUTE_KEY -> DRIVER_EN_ROUTE
            ARRIVED_KEY -> DRIVER_ARRIVED
            NO_SHOW_KEY -> PASSENGER_DIDNT_SHOW_UP
            TO_DESTINATION_KEY -> PASSENGER_ON_BOARD_IN_CAR
            CANCELLED_USER_KEY -> CANCELLED_USER
            CANCELLED_DRIVER_KEY -> CANCELLED_DRIVER
            CANCELLED_DISPATCH_KEY -> CANCELLED_DISPATCH
            COMPLETED_KEY -> BOOKING_COMPLETED
            SCHEDULED_KEY -> BOOKING_SCHEDULED
            NOT_AVAILABLE_KEY -> NOT_AVAILABLE
            else -> UNKNOWN
        }
    }
}
