/*
 * Declares the calls InboxRepository makes: a paged list fetch plus delete and mark-as-read, both
 * keyed by the message id in the path.
 */
package uk.zenmelin.feature.inbox.network

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.inbox.network.model.DeleteInboxResponse
import uk.zenmelin.feature.inbox.network.model.MarkAsReadResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.old.domain.model.InboxData

/**
 * Retrofit service for the user's inbox messages.
 */
interface InboxApi {

    /**
     * Newest first; pages start at 1.
     */
    @GET("inbox")
    suspend fun getInbox(@Query("page") page: Int): PagedDataResponse<List<InboxData>>

    /**
     * data.deleted reports whether the server removed the message. InboxRepository drops the local
     * row only when it is true.
     */
    @DELETE("inbox/{id}")
    suspend fun deleteInbox(@Path("id") inboxDataId: Int): DataResponse<DeleteInboxResponse>

    /**
     * Works like deleteInbox: data.read decides whether the local is_read column is set.
     */
    @POST("inbox/{id}/read")
    suspend fun markAsRead(@Path("id") inboxDataId: Int): DataResponse<MarkAsReadResponse>
}
