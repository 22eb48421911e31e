package uk.zenmelin.old.domain.model.journey

import com.google.gson.annotations.SerializedName
import uk.zenmelin.old.ui.cabflow.ChargedPrice

/**
 * The receipt of a journey as the backend formats it: each price is ready-to-show text in the
 * company's currency, and the stop times are formatted in the company's time zone.
 */
data class JourneySummary(
    @SerializedName("driver_name") val driverName: String? = null,
    @SerializedName("fare_price") val farePrice: String? = null,
    @SerializedName("card_discount") val cardDiscount: String? = null,
    @SerializedName("card_fee") val cardFee: String? = null,
    @SerializedName("tip") val tip: String? = null,
    @SerializedName("reward") val reward: String? = null,
    @SerializedName("charged_price") val chargedPrice: ChargedPrice? = null,
    @SerializedName("outstanding_price") val outstandingPrice: ChargedPrice? = null,
    @SerializedName("pickup_time_formatted") val pickupTimeFormatted: String? = null,
    @SerializedName("first_via_time_formatted") val firstViaTimeFormatted: String? = null,
    @SerializedName("second_via_time_formatted") val secondViaTimeFormatted: String? = null,
    @SerializedName("destination_time_formatted") val destinationTimeFormatted: String? = null
)
