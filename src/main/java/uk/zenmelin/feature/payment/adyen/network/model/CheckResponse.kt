package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the check calls. valid is true for a free e-mail or phone number, a correct password
 * and a promo code that can be redeemed.
 */
data class CheckResponse(
    @SerializedName("valid") val valid: Boolean
)
