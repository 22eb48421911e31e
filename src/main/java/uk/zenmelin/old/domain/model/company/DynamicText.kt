/*
 * Holds a typed piece of text, filled by Gson through the serialized names or built by parseFrom
 * from an org.json object.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

data class DynamicText(@SerializedName("type")
                  val type: String,
                       @SerializedName("text")
                  val text: String?) : Serializable{
    companion object {
        @JvmStatic
        fun parseFrom( jsonObject: JSONObject): DynamicText {
            // The !! throws NullPointerException when JsonUtils.optString gives null for "type",
            // so a type is required, while text may stay null.
            return DynamicText(
                    type = JsonUtils.optString(jsonObject,"type")!!,
                    text = JsonUtils.optString(jsonObject,"text")
            )
        }
    }
}
