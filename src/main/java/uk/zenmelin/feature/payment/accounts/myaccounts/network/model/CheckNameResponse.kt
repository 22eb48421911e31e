package uk.zenmelin.feature.payment.accounts.myaccounts.network.model

import com.google.gson.annotations.SerializedName

/**
 * exists is true when an account with the checked name is already there.
 */
data class CheckNameResponse(
    @SerializedName("exists") val exists: Boolean
)
