/*
 * Describes a cancellation fee: when it applies, its whole-number value and whether it has been
 * triggered, filled either by Gson or from an org.json object.
 */
package uk.zenmelin.old.domain.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils
import uk.zenmelin.old.domain.util.NDateUtils

data class CancellationFee(
    @SerializedName("at") val at: Date? = null,
    @SerializedName("value") val value: Int = NO_CANCELLATION_FEE_VALUE,
    @SerializedName("triggered") val isTriggered: Boolean = false
) : Serializable {

    companion object {
        const val NO_CANCELLATION_FEE_VALUE = 0

        /**
         * at stays null when JsonUtils.optString returns null, otherwise the text goes through
         * NDateUtils.parseStringToDate; a missing value gives 0 and a missing triggered gives
         * false.
         */
        fun parseFrom(jsonObject: JSONObject) = CancellationFee(
                at = JsonUtils.optString(jsonObject, "at")?.let { NDateUtils.parseStringToDate(it) },
                value = jsonObject.optInt("value", NO_CANCELLATION_FEE_VALUE),
                isTriggered = jsonObject.optBoolean("triggered")
            )
    }
}
