/*
 * Gson model for the rating reply: the stored rating plus its user, driver and booking ids, all
 * integers.
 */
package uk.zenmelin.feature.rateDriver.data

import com.google.gson.annotations.SerializedName

data class RateDriverResponse (
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("driver_id")
    val driverId: Int,
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("rating")
    val rating: Int
)
