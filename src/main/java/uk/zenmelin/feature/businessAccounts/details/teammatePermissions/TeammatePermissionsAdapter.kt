/*
 * A list adapter for role rows. Every view holder it creates shares the same click listener and
 * current role. Binding passes the role at that position, and AccountMemberTypeDiffCallback
 * compares submitted lists.
 */
package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class TeammatePermissionsAdapter(
    private val accountMemberTypeClickListener: AccountMemberTypeClickListener,
    private val currentType: AccountMemberType
) : ListAdapter<AccountMemberType, AccountMemberTypeViewHolder>(AccountMemberTypeDiffCallback()) {

    override fun onBindViewHolder(holder: AccountMemberTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountMemberTypeViewHolder {
        return AccountMemberTypeViewHolder(parent, accountMemberTypeClickListener, currentType)
    }
}
