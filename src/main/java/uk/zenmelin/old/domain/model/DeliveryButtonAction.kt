package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName

/**
 * What the company's delivery button does: nothing (hidden), open the native grocery order, or
 * open the partner's web app.
 */
enum class DeliveryButtonAction {
    @SerializedName(HIDE_KEY) HIDE,
    @SerializedName(DELIVER_KEY) DELIVER,
    @SerializedName(WEB_APP_KEY) WEB_APP;

    companion object {
        private const val HIDE_KEY = "hide"
        private const val DELIVER_KEY = "deliver"
        private const val WEB_APP_KEY = "web-app"

        /**
         * Null or any unrecognised value hides the button.
         */
        fun parse(value: String?): DeliveryButtonAction = when (value) {
            DELIVER_KEY -> DELIVER
            WEB_APP_KEY -> WEB_APP
            else -> HIDE
        }
    }
}
