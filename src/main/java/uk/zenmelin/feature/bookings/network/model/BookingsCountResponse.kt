package uk.zenmelin.feature.bookings.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills count from the "count" key of the bookings-count response.
 */
data class BookingsCountResponse(
    @SerializedName("count") val count: Int
)
