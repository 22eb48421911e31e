package uk.zenmelin.feature.surge

import com.google.gson.annotations.SerializedName

/**
 * How a surge value reads: an amount in the company's currency, or a percentage of the fare.
 */
enum class SurgePriceType {
    @SerializedName("absolute") ABSOLUTE,
    @SerializedName("percentage") PERCENTAGE
}
