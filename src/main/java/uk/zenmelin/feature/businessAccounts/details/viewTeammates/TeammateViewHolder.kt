/*
 * Shows one account member as a swipeable row and reports taps on the row or on its delete button
 * to the listener, passing the bound member. Rows can be swiped only when the member's type can be
 * edited; otherwise the row is closed and dragging is locked.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

import android.view.ViewGroup

import com.chauthai.swipereveallayout.ViewBinderHelper

import kotlinx.android.synthetic.main.list_item_teammate.*

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.AccountMember

class TeammateViewHolder
internal constructor(
    parent: ViewGroup,
    private val teammateItemClickListener: TeammateItemClickListener,
    private val viewBinderHelper: ViewBinderHelper
) :
    BaseViewHolder<AccountMember>(parent, R.layout.list_item_teammate) {

    // This is reassigned on every bind, so the click handlers, which are set once in init, always
    // report the member currently shown.
    private lateinit var teammate: AccountMember

    init {
        teammateItemFl.setOnClickListener {
            teammateItemClickListener.onTeammateItemClicked(teammate)
        }
        teammateDeleteTv.setOnClickListener {
            teammateItemClickListener.onTeammateItemDeleteClicked(teammate)
        }
    }

    override fun bind(item: AccountMember) {
        teammate = item
        if (item.type.canBeEdited()) {
            teammateSrl.setLockDrag(false)
            // Keying by member id lets the shared helper track each row's open state as views are
            // recycled.
            viewBinderHelper.bind(teammateSrl, item.id.toString())
        } else {
            // Closing the row before locking it stops a recycled row from staying open on a member
            // that cannot be edited.
            teammateSrl.close(false)
            teammateSrl.setLockDrag(true)
        }
        teammateNameTv.text = item.displayName
    }

}
