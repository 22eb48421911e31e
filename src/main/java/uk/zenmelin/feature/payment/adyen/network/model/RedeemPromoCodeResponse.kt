package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills redeemed from the "redeemed" key of the redeem response.
 */
data class RedeemPromoCodeResponse(
    @SerializedName("redeemed") val redeemed: Boolean
)
