package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.feature.surge.SurgePrice

/**
 * The fare estimate for a planned journey, with the surge applied to it, if any.
 */
data class Estimation(
    @SerializedName("price") val price: Price,
    @SerializedName("surge_price") val surgePrice: SurgePrice? = null
) {

    /**
     * The estimated fare range in the company's currency. A fixed fare has min equal to max and is
     * what the passenger pays. [formatted] is the backend's text for the range, e.g. "£12 - £15".
     */
    data class Price(
        @SerializedName("min") val min: Double,
        @SerializedName("max") val max: Double,
        @SerializedName("fixed") val fixed: Boolean,
        @SerializedName("formatted") val formatted: String
    ) {
        override fun toString(): String = formatted
    }
}
