/*
 * Carries the redirect authentication values, which Gson writes under the keys MD, PaRes and
 * redirectResult.
 */
package uk.zenmelin.feature.payment.adyen.data

import com.google.gson.annotations.SerializedName

internal data class RedirectAuthenticationBody(
    @SerializedName("MD")
    val md: String,
    @SerializedName("PaRes")
    val pares: String,
    @SerializedName("redirectResult")
    val redirectResult: String
)
