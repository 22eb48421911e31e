package uk.zenmelin.feature.payment.accounts.myaccounts.network.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the leave and delete account calls: whether the user is out of the account.
 */
data class LeaveAccountResponse(
    @SerializedName("left") val left: Boolean
)
