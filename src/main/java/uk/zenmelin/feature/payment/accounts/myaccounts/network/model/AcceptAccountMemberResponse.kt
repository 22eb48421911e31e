package uk.zenmelin.feature.payment.accounts.myaccounts.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills accepted from the "accepted" key of the accept-member response.
 */
data class AcceptAccountMemberResponse(
    @SerializedName("accepted") val accepted: Boolean
)
