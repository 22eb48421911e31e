/*
 * Draws one role row in the role picker. bind stores the role and shows its label. It fades the
 * row when the row is ADMIN but the viewer's current role is not ADMIN. The check mark shows only
 * on the row that matches the current role, and a click reports the stored role to the listener.
 */
package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_account_member_type.view.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.util.setVisibleOrGone

class AccountMemberTypeViewHolder(
    val parent: ViewGroup,
    private val accountMemberTypeClickListener: AccountMemberTypeClickListener,
    private val currentType: AccountMemberType
) : BaseViewHolder<AccountMemberType>(parent, R.layout.list_item_account_member_type) {

    /**
     * Set by bind and read by the click listener from init, so a click reports the role bound most
     * recently.
     */
    private lateinit var type: AccountMemberType

    init {
        itemView.setOnClickListener {
            accountMemberTypeClickListener.onAccountMemberTypeClicked(type)
        }
    }

    /**
     * True only for the ADMIN row while the current role is not ADMIN: with current MANAGER the
     * ADMIN row is disabled, and with current ADMIN it stays active.
     */
    private fun isAdminDisabled(): Boolean {
        return type == AccountMemberType.ADMIN && currentType != AccountMemberType.ADMIN
    }

    override fun bind(item: AccountMemberType) {
        type = item
        if (isAdminDisabled()) {
            // Removing the listener stops the faded role from being picked, and alpha .2f shows
            // the row as unavailable.
            itemView.setOnClickListener(null)
            containerView.memberTypeLl.alpha = .2f
        } else {
            containerView.memberTypeLl.alpha = 1f
        }

        containerView.memberTypeTv.text = when (type) {
            AccountMemberType.USER -> getString(R.string.business_account_teammate_details_basic_user)
            AccountMemberType.MANAGER -> getString(R.string.business_account_teammate_details_manager)
            AccountMemberType.ADMIN -> getString(R.string.business_account_teammate_details_administrator)
            AccountMemberType.OWNER -> getString(R.string.business_account_teammate_details_owner)
        }

        // Only the row equal to the viewer's current role shows the check mark; every other row
        // hides it as gone.
        containerView.memberTypeCheckIv.setVisibleOrGone(type == currentType)
    }
}
