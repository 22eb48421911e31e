package uk.zenmelin.feature.inbox.adapter

import uk.zenmelin.feature.inbox.db.data.InboxDataDb

/**
 * Receives the taps of an inbox row: the row itself, its swipe-revealed delete and its button.
 */
interface InboxItemClickListener {
    fun onInboxItemClicked(inboxData: InboxDataDb)
    fun onInboxItemDeleteClicked(inboxData: InboxDataDb)
    fun onInboxButtonClicked()
}
