package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

/**
 * One preset donation the company offers: the text shown and the amount it stands for.
 */
data class DonationAmount(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: Int
) : Serializable {

    companion object {
        /**
         * A missing value reads as 0.
         */
        fun parseFrom(jsonObject: JSONObject) = DonationAmount(
            label = JsonUtils.optString(jsonObject, "label"),
            value = jsonObject.optInt("value")
        )
    }
}
