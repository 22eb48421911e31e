/*
 * Describes a currency and formats amounts with its label before or after the number; instances
 * come from Gson or from parseFrom.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import org.json.JSONObject

data class Currency(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("label") val label: String,
    @SerializedName("position") val position: String
): Serializable {

    fun makeString(amount: Double): String {
        // Drops trailing zeros and keeps at most two decimals, so 12.50 gives "12.5" and 3.0 gives
        // "3"; the separator follows the default locale.
        val format: NumberFormat = DecimalFormat("0.##")

        // Any position other than "right", including an empty one, puts the label first.
        return if (position == POSITION_RIGHT) {
            format.format(amount) + label

        } else {
            label + format.format(amount)

        }
    }

    companion object {
        const val POSITION_LEFT = "left"
        const val POSITION_RIGHT = "right"

        /**
         * Missing keys become an empty string or 0 instead of failing.
         */
        fun parseFrom(jsonObject: JSONObject): Currency {
            val id = jsonObject.optInt("id")
            val currencyCode = jsonObject.optString("code")
            val name = jsonObject.optString("name")
            val label = jsonObject.optString("label")
            val position = jsonObject.optString("position")

            return Currency(id, name, currencyCode, label, position)
        }
    }
}
