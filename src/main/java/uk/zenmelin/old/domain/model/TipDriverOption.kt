package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.feature.tip.data.TipOption

/**
 * A preset tip the company offers. The key is the tip value (a percentage or an amount in cents,
 * depending on the company's tipping type) and doubles as the option's view id, so it is numeric.
 */
data class TipDriverOption(
    @SerializedName("label") val label: String,
    @SerializedName("key") val key: String
) : Serializable {

    /**
     * The key as a number; -1 when the key is not numeric.
     */
    val value: Int
        get() = key.toIntOrNull() ?: -1

    /**
     * The option as listed in the tip settings, selected when its key is the user's current tip.
     */
    fun toTipOption(currentTipValue: String) = TipOption(label, key, key == currentTipValue)

    companion object {
        fun parseFrom(jsonObject: JSONObject) = TipDriverOption(
            label = jsonObject.optString("label"),
            key = jsonObject.optString("key")
        )
    }
}
