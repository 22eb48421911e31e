/*
 * Gson model of a reply body whose "deleted" flag reports whether the deletion succeeded.
 */
package uk.zenmelin.feature.recentplaces.network.model

import com.google.gson.annotations.SerializedName

data class DeleteRecentPlaceResponse(
    @SerializedName("deleted")
    val deleted: Boolean
)
