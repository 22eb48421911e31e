package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName

/**
 * App-wide settings from the backend. The polling delays are in milliseconds; when one is missing
 * the caller's own default applies.
 */
data class AppSettings(
    @SerializedName("pre_auth_min_pickup_minutes_with_offset") val preAuthMinPickupMinutesWithOffset: Int,
    @SerializedName("poll_active_booking_delay") val pollActiveBookingDelay: Int? = null,
    @SerializedName("poll_requesting_booking_delay") val pollRequestingBookingDelay: Int? = null
)
