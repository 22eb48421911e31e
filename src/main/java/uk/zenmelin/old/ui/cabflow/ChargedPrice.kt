/*
 * Holds one charged-price entry with a logo URL, label and value, all optional. Gson can fill it
 * through the SerializedName keys, or parseFrom can build it from a JSONObject using the same
 * three keys.
 */
package uk.zenmelin.old.ui.cabflow

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

@Suppress("UNUSED")
data class ChargedPrice(
    @SerializedName("logo_url")
    val logoUrl : String? = null,
    @SerializedName("label")
    val label : String? = null,
    @SerializedName("value")
    val value : String? = null){

    companion object {
        /**
         * Reads each key through JsonUtils.optString and passes the values to the constructor in
         * declaration order.
         */
        fun parseFrom(jsonObject: JSONObject) : ChargedPrice {
            val logoUrl = JsonUtils.optString(jsonObject, "logo_url")
            val label = JsonUtils.optString(jsonObject, "label")
            val value = JsonUtils.optString(jsonObject, "value")
            return ChargedPrice(
                logoUrl,
                label,
                value
            )
        }
    }
}
