package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

/**
 * The driver's car. The label is its registration plate.
 */
data class Vehicle(
    @SerializedName("model") val model: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("label") val label: String? = null
) : Serializable {

    /**
     * Colour and model as shown to the passenger, e.g. "Silver Toyota Prius"; either part may be
     * missing.
     */
    val displayName: String
        get() = listOfNotNull(color, model).filter { it.isNotBlank() }.joinToString(" ")

    companion object {
        fun parseFrom(jsonObject: JSONObject) = Vehicle(
            model = JsonUtils.optString(jsonObject, "model"),
            color = JsonUtils.optString(jsonObject, "color"),
            label = JsonUtils.optString(jsonObject, "label")
        )
    }
}
