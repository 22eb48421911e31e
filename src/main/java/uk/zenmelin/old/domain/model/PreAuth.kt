package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable

/**
 * A pre-authorisation held on the passenger's payment method before a booking. state is
 * "confirmed" or "request_authentication"; the latter needs 3-D Secure, through the Adyen
 * [authenticatable] or the Stripe [clientSecret] and [publicKey].
 */
data class PreAuth(
    @SerializedName("id") val id: Int,
    @SerializedName("state") val state: String,
    @SerializedName("card_id") val cardId: Int?,
    @SerializedName("authenticatable") val authenticatable: Authenticatable?,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("public_key") val publicKey: String
) : Serializable
