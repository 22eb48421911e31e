/*
 * Gson model for the mark-as-read reply, mapped from its boolean "read" field.
 */
package uk.zenmelin.feature.inbox.network.model

import com.google.gson.annotations.SerializedName

data class MarkAsReadResponse(
    @SerializedName("read") val read: Boolean
)
