/*
 * Diffs teammate rows: members with the same id are the same row, which rebinds unless the old and
 * new AccountMember are equal.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.old.domain.model.AccountMember

class TeammateDiffCallback : DiffUtil.ItemCallback<AccountMember>() {

    override fun areItemsTheSame(oldItem: AccountMember, newItem: AccountMember): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AccountMember, newItem: AccountMember): Boolean =
        oldItem == newItem
}
