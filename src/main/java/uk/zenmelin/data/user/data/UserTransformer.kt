/*
 * Builds a User from a JSON response object by reading each field with a default, so a missing key
 * never throws and every User field gets a value. The object keeps no state. The key names are
 * private constants at the bottom, and the referral key fills the promo field.
 */
package uk.zenmelin.data.user.data

import org.json.JSONObject

import uk.zenmelin.data.user.domain.User

object UserTransformer {
    fun getFromJsonResponse(jsonObject: JSONObject): User {
        // Each text field falls back to an empty string when its key is missing.
        val firstName = jsonObject.optString(KEY_FIRST_NAME, "")
        val lastName = jsonObject.optString(KEY_LAST_NAME, "")
        val email = jsonObject.optString(KEY_EMAIL, "")
        val imageUrl = jsonObject.optString(KEY_IMAGE_URL, "")
        val phoneCountry = jsonObject.optString(KEY_PHONE_COUNTRY, "")
        val phoneNumber = jsonObject.optString(KEY_PHONE_NUMBER, "")
        val phone = jsonObject.optString(KEY_PHONE, "")
        val promo = jsonObject.optString(KEY_PROMO, "")
        // Tips default to 0. optInt also converts numeric strings, and a value that cannot be read
        // as a number falls back to the default.
        val tipPercentage = jsonObject.optInt(KEY_TIP_DRIVER_PERCENTAGE, 0)
        val tipAmount = jsonObject.optInt(KEY_TIP_AMOUNT, 0)
        // With no payment type alias, the user defaults to "cash".
        val defaultPaymentTypeAlias = jsonObject.optString(
            KEY_DEFAULT_PAYMENT_TYPE,
            KEY_DEFAULT_PAYMENT_TYPE_FALLBACK
        )
        // Falls back to INVALID_PAYMENT_TYPE_ID, which is -1, when the key is missing or not
        // numeric.
        val defaultPaymentTypeId =
            jsonObject.optInt(KEY_DEFAULT_PAYMENT_TYPE_ID, INVALID_PAYMENT_TYPE_ID)
        val wav = jsonObject.optBoolean(KEY_WAV, false)
        val hasFailedPayment = jsonObject.optBoolean(KEY_HAS_FAILED_PAYMENT, false)
        val authToken = jsonObject.optString(KEY_AUTH_TOKEN, "")
        // A missing id gives -1, while a missing token gives an empty string.
        val userId = jsonObject.optInt(KEY_USER_ID, -1)
        // Service newsletter consent defaults to true when absent, unlike discount consent and the
        // other flags, which default to false.
        val serviceConsent = jsonObject.optBoolean(KEY_GDPR_SERVICE_CONSENT, true)
        val discountConsent = jsonObject.optBoolean(KEY_GDPR_DISCOUNT_CONSENT, false)
        val isVip = jsonObject.optBoolean(KEY_VIP, false)

        return User(
            wav = wav,
            hasFailedPayment = hasFailedPayment,
            tipDriverPercentage = tipPercentage,
            tipAmount = tipAmount,
            authToken = authToken,
            id = userId,
            imageUrl = imageUrl,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            phoneCountry = phoneCountry,
            phone = phone,
            promo = promo,
            defaultPaymentType = defaultPaymentTypeAlias,
            defaultPaymentTypeId = defaultPaymentTypeId,
            shouldReceiveServicesNewsletter = serviceConsent,
            shouldReceiveDiscountNewsletter = discountConsent,
            isVip = isVip,
        )
    }

    private const val KEY_FIRST_NAME = "first_name"
    private const val KEY_LAST_NAME = "last_name"
    private const val KEY_EMAIL = "email"
    private const val KEY_IMAGE_URL = "image_url"
    private const val KEY_PHONE_COUNTRY = "phone_country"
    private const val KEY_PHONE_NUMBER = "phone_number"
    private const val KEY_PHONE = "phone"
    private const val KEY_PROMO = "referral_code"
    private const val KEY_TIP_DRIVER_PERCENTAGE = "tip_driver_percentage"
    private const val KEY_TIP_AMOUNT = "tip_amount"
    private const val KEY_DEFAULT_PAYMENT_TYPE = "default_payment_type"
    private const val KEY_DEFAULT_PAYMENT_TYPE_ID = "default_payment_type_id"
    private const val KEY_WAV = "wav"
    private const val KEY_HAS_FAILED_PAYMENT = "has_failed_payment"
    private const val KEY_AUTH_TOKEN = "token"
    private const val KEY_USER_ID = "id"
    private const val KEY_DEFAULT_PAYMENT_TYPE_FALLBACK = "cash"
    private const val KEY_GDPR_SERVICE_CONSENT = "receive_service_newsletter"
    private const val KEY_GDPR_DISCOUNT_CONSENT = "receive_discount_newsletter"
    private const val KEY_VIP = "is_vip"

    /**
     * This is the value given to defaultPaymentTypeId when the response has no usable payment type
     * ID.
     */
    private const val INVALID_PAYMENT_TYPE_ID = -1
}
