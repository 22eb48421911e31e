/*
 * Describes referral settings: flags for user and driver referral, plus an optional message and an
 * amount kept as a string.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

data class Reward(
        @SerializedName("user_referral")
        val userReferral: Boolean,
        @SerializedName("driver_referral")
        val driverReferral: Boolean,
        @SerializedName("user_referral_message")
        val userReferralMessage: String? = null,
        @SerializedName("user_referral_amount")
        val userReferralAmount:String? =null
):Serializable {

    companion object {
        fun parseFrom(jsonObject:JSONObject):Reward{
            // The two flags use getBoolean, so a missing or non-boolean entry throws JSONException
            // and no Reward is built. Message and amount go through JsonUtils.optString into
            // nullable fields.
            return Reward(
                    userReferral = jsonObject.getBoolean("user_referral"),
                    driverReferral = jsonObject.getBoolean("driver_referral"),
                    userReferralMessage = JsonUtils.optString(jsonObject,"user_referral_message"),
                    userReferralAmount= JsonUtils.optString(jsonObject,"user_referral_amount")
            )
        }
    }
}
