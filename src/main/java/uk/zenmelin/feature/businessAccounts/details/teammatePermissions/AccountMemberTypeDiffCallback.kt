/*
 * Diffs lists of roles: an enum constant is both its identity and its whole content, so both
 * checks compare the constants.
 */
package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

import androidx.recyclerview.widget.DiffUtil

class AccountMemberTypeDiffCallback : DiffUtil.ItemCallback<AccountMemberType>() {

    override fun areItemsTheSame(oldItem: AccountMemberType, newItem: AccountMemberType): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: AccountMemberType, newItem: AccountMemberType): Boolean =
        oldItem == newItem
}
