package uk.zenmelin.feature.payment.accounts.myaccounts.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills kicked from the "kicked" key of the remove-member response.
 */
data class KickAccountMemberResponse(
    @SerializedName("kicked") val kicked: Boolean
)
