package uk.zenmelin.feature.surge

import com.google.gson.annotations.SerializedName

/**
 * The surcharge applied to an estimate at busy times.
 */
data class SurgePrice(
    @SerializedName("type") val type: SurgePriceType,
    @SerializedName("value") val value: Double
)
