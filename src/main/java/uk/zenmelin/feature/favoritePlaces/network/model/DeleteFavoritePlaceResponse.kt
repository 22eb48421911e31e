/*
 * Gson model for a JSON object whose "deleted" field holds a boolean.
 */
package uk.zenmelin.feature.favoritePlaces.network.model

import com.google.gson.annotations.SerializedName

data class DeleteFavoritePlaceResponse(
    @SerializedName("deleted")
    val deleted: Boolean
)
