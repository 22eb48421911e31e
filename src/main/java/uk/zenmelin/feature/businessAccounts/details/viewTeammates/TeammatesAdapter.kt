/*
 * Feeds paged account members into teammate rows, using TeammateDiffCallback to diff lists. One
 * swipe-state helper is shared by every view holder it creates. The host must pass its saved-state
 * bundles through saveStates and restoreStates so that swiped-open rows survive recreation.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

import android.os.Bundle
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import com.chauthai.swipereveallayout.ViewBinderHelper

import uk.zenmelin.old.domain.model.AccountMember

class TeammatesAdapter internal constructor(
    private val teammateItemClickListener: TeammateItemClickListener
) : PagedListAdapter<AccountMember, TeammateViewHolder>(TeammateDiffCallback()) {

    private var viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    init {
        // Opening one row closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    fun restoreStates(inState: Bundle) {
        viewBinderHelper.restoreStates(inState)
    }

    fun saveStates(outState: Bundle) {
        viewBinderHelper.saveStates(outState)
    }

    override fun onBindViewHolder(holder: TeammateViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, and such holders are
        // left unbound.
        getItem(position)?.let { teammate -> holder.bind(item = teammate) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeammateViewHolder =
        TeammateViewHolder(
            parent = parent,
            teammateItemClickListener = teammateItemClickListener,
            viewBinderHelper = viewBinderHelper
        )

}
