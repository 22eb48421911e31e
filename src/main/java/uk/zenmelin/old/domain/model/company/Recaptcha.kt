/*
 * Holds the reCAPTCHA switch and the Android site key, parsed from a JSON object.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Recaptcha(val enabled: Boolean?,
                     @SerializedName("site_key_android")
                     val siteKeyAndroid: String?
) {
    companion object {
        fun parseFrom(recaptchaJsonObject: JSONObject): Recaptcha {
            // Both entries are required: getBoolean and getString throw JSONException when an
            // entry is missing, so no Recaptcha is built.
            return Recaptcha(
                    enabled=recaptchaJsonObject.getBoolean("enabled"),
                    siteKeyAndroid=recaptchaJsonObject.getString("site_key_android")
                    )
        }
    }
}
