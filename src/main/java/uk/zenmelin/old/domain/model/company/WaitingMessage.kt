/*
 * Holds an id, an optional title and text, and a duration. Gson fills it through the serialized
 * names, or parseFrom builds it from an org.json object.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

data class WaitingMessage(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("duration")
        val duration: Int
) :Serializable {

    companion object{
        /**
         * Define [WaitingMessage] object from the [jsonObject]
         */
        fun parseFrom(jsonObject: JSONObject):WaitingMessage {
            // optInt turns a missing or non-numeric "id" or "duration" into 0 rather than an
            // error. For example, {"title":"x"} yields id 0 and duration 0. Title and text go into
            // nullable fields.
            return WaitingMessage(
                    id = jsonObject.optInt("id"),
                    title= JsonUtils.optString(jsonObject,"title"),
                    text = JsonUtils.optString(jsonObject,"text"),
                    duration = jsonObject.optInt("duration")
            )
        }
    }
}
