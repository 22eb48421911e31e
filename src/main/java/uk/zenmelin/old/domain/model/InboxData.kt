package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An inbox message as the backend sends it; stored locally as InboxDataDb. relationId points at
 * what the message is about, such as the account of an invitation.
 */
data class InboxData(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("relation_id") val relationId: Int,
    @SerializedName("is_read") val isRead: Boolean,
    @SerializedName("created_at") val createdAt: Date
)
