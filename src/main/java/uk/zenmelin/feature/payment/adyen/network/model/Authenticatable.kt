/*
 * Holds an id and an optional Adyen checkout action, and builds one from a raw JSON object. The
 * manual parser reads the same "id" and "action" keys that the Gson annotations map.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.adyen.checkout.components.model.payments.response.Action
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

data class Authenticatable(

        @SerializedName("id")
        val id: Int,

        @SerializedName("action")
        val action: Action?
) : Serializable {

    companion object {
        private const val ID_KEY = "id"
        private const val ACTION_KEY = "action"

        const val ADYEN_CHALLENGE_ACTION = "threeDS2Challenge"
        const val ADYEN_FINGERPRINT_ACTION = "threeDS2Fingerprint"
        const val ADYEN_REDIRECT_ACTION = "redirect"

        @JvmStatic
        fun parseFrom(authenticatableJson: JSONObject?): Authenticatable? {
            // A null input gives null. A missing or non-numeric id becomes 0 through optInt, and a
            // missing or non-object action stays null.
            return authenticatableJson?.let {
                Authenticatable(
                        it.optInt(ID_KEY),
                        it.optJSONObject(ACTION_KEY)?.let { actionJson -> Action.SERIALIZER.deserialize(actionJson) }
                )
            }
        }
    }
}
