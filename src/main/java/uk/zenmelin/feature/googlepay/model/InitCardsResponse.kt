/*
 * Gson maps the paymentMethods and client_secret JSON keys to a list of payment methods and a
 * client secret.
 */
package uk.zenmelin.feature.googlepay.model

import com.google.gson.annotations.SerializedName

data class InitCardsResponse(
    @SerializedName("paymentMethods") val initCardsPaymentMethod: List<InitCardsPaymentMethod>,
    @SerializedName("client_secret") val clientSecret: String,
)
