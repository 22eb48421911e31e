/*
 * Gson response body holding one boolean read from the "deleted" key.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

data class DeleteCardResponse(
        @SerializedName("deleted")
        val deleted: Boolean
)
