/*
 * Renders one inbox row inside a swipe-reveal layout and forwards taps on the card, the delete
 * area and the button to the click listener. Card and delete listeners are set once and read the
 * inboxData field, which bind replaces on each reuse. A tap before the first bind throws
 * UninitializedPropertyAccessException.
 */
package uk.zenmelin.feature.inbox.adapter

import android.view.ViewGroup
import com.chauthai.swipereveallayout.ViewBinderHelper
import kotlinx.android.synthetic.main.list_item_inbox.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class InboxDataViewHolder(
    parent: ViewGroup,
    private val inboxItemClickListener: InboxItemClickListener,
    private val viewBinderHelper: ViewBinderHelper
) : BaseViewHolder<InboxDataDb>(parent, R.layout.list_item_inbox) {

    private lateinit var inboxData: InboxDataDb

    init {
        inboxCv.setOnClickListener {
            inboxItemClickListener.onInboxItemClicked(inboxData)
        }
        inboxDeleteFl.setOnClickListener {
            inboxItemClickListener.onInboxItemDeleteClicked(inboxData)
        }
    }

    override fun bind(item: InboxDataDb) {
        inboxData = item
        // The id string is the key the shared helper uses for this row's open state, so two rows
        // with equal ids would share it.
        viewBinderHelper.bind(inboxSrl, item.id.toString())
        inboxUnreadIndicatorV.setThemeColorBackgroundTint()
        inboxUnreadIndicatorV.setVisibleOrGone(!item.isRead)
        inboxDateTv.text = DateUtils.formatInboxDate(item.createdAt)
        // When the formatted text is null, the view is cleared.
        inboxTitleTv.text = item.titleFormatted
        inboxMessageTv.text = item.messageFormatted
        inboxBtn.setThemeColors()
        // This listener is replaced on every bind and passes no item.
        inboxBtn.setOnClickListener {
            inboxItemClickListener.onInboxButtonClicked()
        }
    }
}
