/*
 * Turns an API error response into a throwable exception. Gson maps each JSON key named in
 * SerializedName onto its property, keeping the HTTP status apart from the API's own error code.
 */
package uk.zenmelin.old.domain.webservice

import com.google.gson.annotations.SerializedName

data class RestApiError(

    @SerializedName("http_code")
    val code: Int,

    @SerializedName("code")
    val apiErrorCode: Int,

    @SerializedName("message")
    val apiMessage: String?,

    @SerializedName("locale_message")
    val localeMessage: String?,

    @SerializedName("cta")
    val cta: String?,

    @SerializedName("cta_title")
    val ctaTitle: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("body")
    val body: String?

) : Exception(apiMessage) {

    /** Gson fills apiMessage without running the constructor, so the message is read from it. */
    override val message: String? get() = apiMessage

    /**
     * These card error numbers are internal, so only code in the same module can refer to them.
     */
    companion object {
        internal const val CARD_BLOCKED = 2
        internal const val CARD_EXPIRED = 3
        internal const val CVC_DECLINED = 4
        internal const val CARD_NO_SUFFICIENT_FUNDS = 7
        internal const val CARD_REFUSED = 10
    }

}
