/*
 * Holds a no-show fee as a Double with a triggered flag; parseFrom reads both from an org.json
 * object, giving 0.0 and false when keys are missing.
 */
package uk.zenmelin.old.domain.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

data class NoShowFee(
    @SerializedName("value") val value: Double = NO_NO_SHOW_FEE_VALUE,
    @SerializedName("triggered") val isTriggered: Boolean = false
) : Serializable {

    companion object {

        const val NO_NO_SHOW_FEE_VALUE = 0.0

        fun parseFrom(jsonObject: JSONObject) = NoShowFee(
            value = jsonObject.optDouble("value", NO_NO_SHOW_FEE_VALUE),
            isTriggered = jsonObject.optBoolean("triggered")
        )
    }
}
