package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

import com.google.gson.annotations.SerializedName

/**
 * A member's role in a business account; [code] is the value the backend sends and expects.
 */
enum class AccountMemberType(val code: String) {
    @SerializedName("user")
    USER("user"),

    @SerializedName("manager")
    MANAGER("manager"),

    @SerializedName("admin")
    ADMIN("admin"),

    @SerializedName("owner")
    OWNER("owner");

    /**
     * Renaming the account and changing its receipts e-mail and payment method.
     */
    fun canEditAccount(): Boolean = this == ADMIN || this == OWNER

    /**
     * Listing, inviting and removing teammates.
     */
    fun canManageMembers(): Boolean = this != USER

    fun canSeePayments(): Boolean = this != USER

    /**
     * The owner's role can't be changed and the owner can't be removed.
     */
    fun canBeEdited(): Boolean = this != OWNER
}
