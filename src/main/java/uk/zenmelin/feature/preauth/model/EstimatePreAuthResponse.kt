/*
 * Gson model for a pre-auth estimate reply, holding one integer amount.
 */
package uk.zenmelin.feature.preauth.model

import com.google.gson.annotations.SerializedName

data class EstimatePreAuthResponse (
    @SerializedName("amount")
    val amount: Int,
)
