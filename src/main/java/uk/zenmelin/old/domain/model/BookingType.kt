/*
 * Names the two booking kinds and turns the server's type string into one of them.
 */
package uk.zenmelin.old.domain.model

enum class BookingType {

    ASAP, PRE_BOOKING;

    companion object {

        const val PRE_BOOKING_TYPE_KEY = "pre-booking"
        const val ASAP_TYPE_KEY = "asap"

        /**
         * Only "pre-booking" yields PRE_BOOKING; "asap", null and any other string all give ASAP.
         */
        fun parseFrom(type: String?): BookingType {
            return when (type) {
                PRE_BOOKING_TYPE_KEY -> PRE_BOOKING
                ASAP_TYPE_KEY -> ASAP
                else -> ASAP
            }
        }

    }

}
