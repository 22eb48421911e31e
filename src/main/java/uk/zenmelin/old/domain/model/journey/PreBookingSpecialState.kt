package uk.zenmelin.old.domain.model.journey

import com.google.gson.annotations.SerializedName

/**
 * ACTIVE_DISPATCHED: the pre-booking's pickup time is near and it has been sent to the drivers,
 * so it is followed like a booking made now.
 */
enum class PreBookingSpecialState {
    @SerializedName("active-dispatched") ACTIVE_DISPATCHED
}
