/*
 * Carries payment settings: several key strings, a Google merchant id, a Google Pay flag and an
 * Adyen merchant account. Gson fills it through the serialized names, or parseFrom reads it from
 * an org.json object.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

/**
 * Fallback merchant account, which parseFrom uses only when the JSON has no "adyen_merchant"
 * entry.
 */
private const val DEFAULT_ADYEN_MERCHANT = "YOUR_ADYEN_MERCHANT_ACCOUNT"
data class Payment(
        @SerializedName("public_key")
        val publicKey:String?,
        @SerializedName("adyen_public_key")
        val adyenPublicKey:String?,
        @SerializedName("adyen_client_key")
        val adyenClientKey:String?,
        @SerializedName("google_merchant_id")
        val googleMerchantId:String?,
        @SerializedName("google_pay")
        val googlePayEnabled:Boolean,
        val adyenMerchant:String
):Serializable{

        companion object {
            fun parseFrom(jsonObject: JSONObject): Payment {
                // optBoolean gives false when "google_pay" is absent or not boolean-like, so
                // Google Pay is off by default. adyenMerchant has no @SerializedName, so Gson maps
                // it under its field name.
                return Payment(
                        publicKey = JsonUtils.optString(jsonObject,"public_key"),
                        adyenPublicKey = JsonUtils.optString(jsonObject,"adyen_public_key"),
                        adyenClientKey = JsonUtils.optString(jsonObject,"adyen_client_key"),
                        googleMerchantId = JsonUtils.optString(jsonObject,"google_merchant_id"),
                        googlePayEnabled = jsonObject.optBoolean("google_pay"),
                        adyenMerchant = jsonObject.optString("adyen_merchant", DEFAULT_ADYEN_MERCHANT)
                )
            }
        }
}
