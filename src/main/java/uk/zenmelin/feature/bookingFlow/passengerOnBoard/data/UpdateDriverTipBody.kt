/*
 * Gson request body for a driver tip as a percentage or an amount. Default Gson settings omit
 * whichever field is null.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.data

import com.google.gson.annotations.SerializedName

data class UpdateDriverTipBody(
    @SerializedName("tip_driver_percentage")
    private val tipDriverPercentage: Int? = null,
    @SerializedName("tip_amount")
    private val tipAmount: Int? = null
)
