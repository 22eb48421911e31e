/*
 * Lets DiffUtil match inbox rows by id and redraw a row only when data-class equality fails, for
 * example once isRead flips.
 */
package uk.zenmelin.feature.inbox.adapter

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.feature.inbox.db.data.InboxDataDb

class InboxDiffCallback : DiffUtil.ItemCallback<InboxDataDb>() {

    override fun areItemsTheSame(oldItem: InboxDataDb, newItem: InboxDataDb): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InboxDataDb, newItem: InboxDataDb): Boolean =
        oldItem == newItem
}
