/*
 * Gson response body carrying one boolean read from the "cancelled" key.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

data class CancelAuthenticatableResponse(

        @SerializedName("cancelled")
        val cancelled: Boolean
)
