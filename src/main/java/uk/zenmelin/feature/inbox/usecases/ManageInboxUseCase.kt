/*
 * Thin pass-through that hands each inbox operation to InboxRepository unchanged and returns its
 * result. Delete, page fetch and mark-as-read are suspend calls and must run in a coroutine, while
 * lookup by id and the stream are plain calls.
 */
package uk.zenmelin.feature.inbox.usecases

import javax.inject.Inject

import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.inbox.network.InboxRepository
import uk.zenmelin.old.domain.model.InboxData

class ManageInboxUseCase @Inject constructor(
    private val inboxRepository: InboxRepository
) {

    suspend fun deleteInbox(inboxDataId: Int) = inboxRepository.deleteInbox(inboxDataId)

    suspend fun fetchInbox(page: Int): PagedDataResponse<List<InboxData>> {
        return inboxRepository.fetchInbox(page)
    }

    fun getInboxDataById(inboxDataId: Int) = inboxRepository.getInboxDataById(inboxDataId)

    fun getInboxStream() = inboxRepository.getInboxStream()

    suspend fun markAsRead(inboxDataId: Int) = inboxRepository.markAsRead(inboxDataId)

}
