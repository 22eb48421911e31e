/*
 * Holds the request data for saving a card. Gson serializes the fields under their @SerializedName
 * keys, while toFieldsMap flattens the same data into a string map for callers that send plain
 * key-value fields. Nested objects become bracketed keys, so the encrypted card parts sit under
 * paymentMethod[...] and the browser details under browserInfo[...].
 */
package uk.zenmelin.feature.payment.adyen.data

import com.google.gson.annotations.SerializedName

data class PostCardBody(
    @SerializedName("paymentMethod")
    private val paymentMethod: EncryptedCardData,
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("primary")
    private val primary: Boolean,
    @SerializedName("zip")
    private val postalCode: String,
    @SerializedName("returnUrl")
    private val returnUrl: String,
    @SerializedName("browserInfo")
    private val browserInfo: BrowserInfo? = null,
) {

    /**
     * Builds a new map of twelve entries on each call. primary becomes "true" or "false". A null
     * browserInfo still yields both browserInfo keys, with empty strings, instead of leaving them
     * out. Being a HashMap, the map keeps no entry order.
     */
    fun toFieldsMap(): Map<String, String> {
        return hashMapOf(
            //For type EncryptedCardData
            PAYMENT_METHOD_CARD_NUMBER_KEY to paymentMethod.encryptedCardNumber,
            PAYMENT_METHOD_EXPIRY_MONTH_KEY to paymentMethod.encryptedExpiryMonth,
            PAYMENT_METHOD_EXPIRY_YEAR_KEY to paymentMethod.encryptedExpiryYear,
            PAYMENT_METHOD_SECURITY_CODE_KEY to paymentMethod.encryptedSecurityCode,
            PAYMENT_METHOD_HOLDER_NAME_KEY to paymentMethod.holderName,
            PAYMENT_METHOD_TYPE_KEY to paymentMethod.type,

            PROVIDER_KEY to provider,
            PRIMARY_KEY to primary.toString(),
            ZIP_KEY to postalCode,
            RETURN_URL_KEY to returnUrl,

            //For type BrowserInfo
            BROWSER_INFO_USER_AGENT to (browserInfo?.userAgent ?: ""),
            BROWSER_INFO_ACCEPT_HEADER to (browserInfo?.acceptHeader ?: ""),
        )
    }

    companion object {
        /**
         * Bracketed keys name a field inside a nested object, e.g. paymentMethod[type] carries
         * EncryptedCardData.type.
         */
        private const val PAYMENT_METHOD_CARD_NUMBER_KEY = "paymentMethod[encryptedCardNumber]"
        private const val PAYMENT_METHOD_EXPIRY_MONTH_KEY = "paymentMethod[encryptedExpiryMonth]"
        private const val PAYMENT_METHOD_EXPIRY_YEAR_KEY = "paymentMethod[encryptedExpiryYear]"
        private const val PAYMENT_METHOD_SECURITY_CODE_KEY = "paymentMethod[encryptedSecurityCode]"
        private const val PAYMENT_METHOD_HOLDER_NAME_KEY = "paymentMethod[holderName]"
        private const val PAYMENT_METHOD_TYPE_KEY = "paymentMethod[type]"

        private const val PROVIDER_KEY = "provider"
        private const val PRIMARY_KEY = "primary"
        private const val ZIP_KEY = "zip"
        private const val RETURN_URL_KEY = "returnUrl"

        private const val BROWSER_INFO_USER_AGENT = "browserInfo[userAgent]"
        private const val BROWSER_INFO_ACCEPT_HEADER = "browserInfo[acceptHeader]"
    }

}
