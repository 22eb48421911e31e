/*
 * Gson model for the delete-inbox reply, read from its boolean "deleted" field.
 */
package uk.zenmelin.feature.inbox.network.model

import com.google.gson.annotations.SerializedName

data class DeleteInboxResponse(
    @SerializedName("deleted") val deleted: Boolean
)
