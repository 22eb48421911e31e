/*
 * Feeds paged inbox rows into view holders that all share one ViewBinderHelper, so at most one
 * swipe row is open at a time. The owner saves open-row state to a Bundle through saveStates and
 * restores it through restoreStates.
 */
package uk.zenmelin.feature.inbox.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.zenmelin.feature.inbox.db.data.InboxDataDb

class InboxAdapter(
    private val inboxItemClickListener: InboxItemClickListener
) : PagedListAdapter<InboxDataDb, InboxDataViewHolder>(InboxDiffCallback()) {

    private var viewBinderHelper: ViewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    fun restoreStates(inState: Bundle) {
        viewBinderHelper.restoreStates(inState)
    }

    fun saveStates(outState: Bundle) {
        viewBinderHelper.saveStates(outState)
    }

    override fun onBindViewHolder(holder: InboxDataViewHolder, position: Int) {
        // A null item leaves the holder showing whatever it was last bound to.
        getItem(position)?.let { holder.bind(it) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxDataViewHolder {
        return InboxDataViewHolder(parent, inboxItemClickListener, viewBinderHelper)
    }
}
