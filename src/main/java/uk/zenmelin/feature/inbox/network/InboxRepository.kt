/*
 * Sits between InboxApi and InboxDao. Network calls come first, and the database is written only
 * from their results, while reads come straight from the DAO. Because the DAO's paged source and
 * LiveData re-query after writes, screens see each stored page, deletion or read mark without
 * asking again.
 */
package uk.zenmelin.feature.inbox.network

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import javax.inject.Inject
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.inbox.db.InboxDao
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.old.domain.model.InboxData

/**
 * Inbox messages from the API, kept in Room so the inbox list pages from the database.
 */
class InboxRepository @Inject constructor(
    private val inboxApi: InboxApi,
    private val inboxDao: InboxDao
) {

    /**
     * Stores the fetched page; the first page replaces what was stored, so deleted messages go.
     */
    suspend fun fetchInbox(page: Int): PagedDataResponse<List<InboxData>> {
        // If getInbox throws, nothing is written. The response is returned as received after
        // saving, so callers can still read its pagination.
        return inboxApi.getInbox(page).also { response ->
            val inboxDataDbList = response.data.map { it.toInboxDataDb() }
            // Example: page 1 with three messages clears the table and stores those three. Page 2
            // then adds its messages, replacing any whose id is already stored.
            if (page == FIRST_PAGE) {
                inboxDao.deleteAndInsert(inboxDataDbList)
            } else {
                inboxDao.insertOrUpdateAll(inboxDataDbList)
            }
        }
    }

    fun getInboxStream(): DataSource.Factory<Int, InboxDataDb> = inboxDao.inboxByCreatedDate()

    fun getInboxDataById(inboxDataId: Int): LiveData<InboxDataDb> = inboxDao.inboxDataById(inboxDataId)

    suspend fun deleteInbox(inboxDataId: Int): Boolean {
        // A failed request throws before the DAO is touched, so the local row stays in place.
        return inboxApi.deleteInbox(inboxDataId).data.deleted.also { deleted ->
            if (deleted) inboxDao.deleteById(inboxDataId)
        }
    }

    suspend fun markAsRead(inboxDataId: Int): Boolean {
        // Returns the server's flag, and the local row is marked read only when that flag is true.
        return inboxApi.markAsRead(inboxDataId).data.read.also { read ->
            if (read) inboxDao.markAsRead(inboxDataId)
        }
    }

    private fun InboxData.toInboxDataDb() =
        InboxDataDb(id, title, message, type, relationId, isRead, createdAt)

    private companion object {
        const val FIRST_PAGE = 1
    }
}
