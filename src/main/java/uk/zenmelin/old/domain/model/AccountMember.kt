package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType

/**
 * A teammate in a business account, with the role that decides what they may do there.
 */
data class AccountMember(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: AccountMemberType,
    @SerializedName("user") val user: User
) {

    val displayName: String
        get() = user.displayName
}
