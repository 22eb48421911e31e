/*
 * Generic Gson wrapper for responses whose payload sits under a "data" key.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(

        @SerializedName("data")
        val data: T
)
