/*
 * Holds one company's general settings: contact numbers, feature flags, page URLs, an alert icon,
 * a currency and how the delivery button behaves. An instance is built either by Gson from the
 * annotated property names or by parseFrom from an org.json JSONObject, and the two paths disagree
 * on some keys and on missing values. deliveryButtonSettings turns the stored delivery fields into
 * the value the delivery button is drawn from.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.util.JsonUtils

/**
 * Under Gson a missing key leaves its property null, while parseFrom stores false for missing
 * flags. The two properties without SerializedName are matched by their Kotlin names under Gson.
 * driverSignUpUrl is the only var, so it can be reassigned after parsing.
 */
data class General(
	@SerializedName("email")
	val email: String? = null,
	@SerializedName("phone")
	val phone: String? = null,
	@SerializedName("phone_driver")
	val phoneDriver: String? = null,
	@SerializedName("safe_taxi_number")
	val safeTaxiNumber: String? = null,
	@SerializedName("currency")
	val currency: Currency? = null,
	@SerializedName("rewards")
	val rewards: Boolean? = null,
	@SerializedName("promo_codes")
	val promoCodes: Boolean? = null,
	@SerializedName("hired")
	val hired: Boolean? = null,
	@SerializedName("card_postal_required")
	val cardPostalRequired: Boolean? = null,
	@SerializedName("favorite_driver")
	val favoriteDriver: Boolean? = null,
	@SerializedName("privacy_url")
	val privacyUrl: String? = null,
	@SerializedName("terms_url")
	val termsUrl: String? = null,
	@SerializedName("onelink_url")
	val oneLinkUrl: String? = null,
	@SerializedName("driver_signup_url")
	var driverSignUpUrl: String? = null,
	@SerializedName("how_it_works_url")
	val howItWorksUrl: String? = null,
	@SerializedName("referral_message")
	val referralMessage: String? = null,
	@SerializedName("show_alert")
	val showAlert: Boolean? = null,
	@SerializedName("alert_icon")
	val alertIcon: String? = null,
	@SerializedName("delivery_external_url")
	val deliveryExternalUrl: String? = null,
	@SerializedName("delivery_button_action")
	val deliveryButtonAction: DeliveryButtonAction? = null,
	@SerializedName("delivery_button_title")
	val deliveryButtonTitle: String? = null,
	val shouldCustomiseDeliveryBtn: Boolean = false,
	val customDeliveryIcon: String = "",
	@SerializedName("terms_and_conditions_update")
	val termsAndConditionsUpdate: Boolean? = null
) : Serializable {
	// The button shows only when the action is DELIVER or WEB_APP; a null action or any other
	// value hides it. The customisation flag and icon are passed through unchanged.
	fun deliveryButtonSettings(): DeliveryButtonSettings {
		return DeliveryButtonSettings(
			showDeliveryBtn = deliveryButtonAction == DeliveryButtonAction.DELIVER || deliveryButtonAction == DeliveryButtonAction.WEB_APP,
			shouldCustomiseDeliveryBtn = shouldCustomiseDeliveryBtn,
			customDeliveryIcon = customDeliveryIcon
		)
	}
	
	companion object {
		/**
		 * Throws when email or phone is absent, since those are read with getString.
		 */
		@Throws(JSONException::class)
		fun parseFrom(jsonObject: JSONObject): General {
			// email and phone are the only required keys; every other read falls back instead of
			// throwing.
			val email = jsonObject.getString("email")
			val phone = jsonObject.getString("phone")
			// Optional strings use JsonUtils.optString, so what a missing key yields is decided by
			// that helper and not by JSONObject.optString.
			val privacyUrl = JsonUtils.optString(jsonObject, "privacy_url")
			val termsUrl = JsonUtils.optString(jsonObject, "terms_url")
			val oneLinkUrl = JsonUtils.optString(jsonObject, "onelink_url")
			val driverSignUpUrl = JsonUtils.optString(jsonObject, "driver_signup_url")
			val howItWorksUrl = JsonUtils.optString(jsonObject, "how_it_works_url")
			val referralMessage = JsonUtils.optString(jsonObject, "referral_message")
			val phoneDriver = JsonUtils.optString(jsonObject, "phone_driver")
			val safeTaxiNumber = JsonUtils.optString(jsonObject, "safe_taxi_number")
			// optBoolean with no fallback gives false for a missing or non-boolean value, so flags
			// from this path are never null.
			val rewards = jsonObject.optBoolean("rewards")
			val promoCodes = jsonObject.optBoolean("promo_codes")
			val hired = jsonObject.optBoolean("hired")
			val cardPostalRequired = jsonObject.optBoolean("card_postal_required")
			val favoriteDriver = jsonObject.optBoolean("favorite_driver")
			val showAlert = jsonObject.optBoolean("show_alert")
			val alertIcon = JsonUtils.optString(jsonObject, "alert_icon")
			val deliveryExternalUrl = JsonUtils.optString(jsonObject, "delivery_external_url")
			val deliveryButtonActionString = JsonUtils.optString(jsonObject, "delivery_button_action")
			val deliveryButtonTitle = JsonUtils.optString(jsonObject, "delivery_button_title")
			// Turning the raw string, or its absence, into an action is left to
			// DeliveryButtonAction.parse.
			val deliveryButtonAction = DeliveryButtonAction.parse(deliveryButtonActionString)
			// These keys differ from the Kotlin names Gson uses: customise_delivery_cta feeds
			// shouldCustomiseDeliveryBtn and delivery_button_icon feeds customDeliveryIcon.
			val shouldCustomiseDeliveryBtn = jsonObject.optBoolean("customise_delivery_cta", false)
			// Unlike the JsonUtils reads above, a missing icon becomes "" here, which matches the
			// constructor default.
			val customDeliveryIcon = jsonObject.optString("delivery_button_icon", "")
			val termsAndConditionsUpdate = jsonObject.optBoolean("terms_and_conditions_update", false)
			// optJSONObject returns null when the key is missing or is not an object, and in that
			// case currency stays null.
			val currencyObject = jsonObject.optJSONObject("currency")
			val currency = if (currencyObject != null) Currency.parseFrom(currencyObject) else null
			return General(
				email = email,
				phone = phone,
				phoneDriver = phoneDriver,
				safeTaxiNumber = safeTaxiNumber,
				currency = currency,
				rewards = rewards,
				promoCodes = promoCodes,
				hired = hired,
				cardPostalRequired = cardPostalRequired,
				favoriteDriver = favoriteDriver,
				privacyUrl = privacyUrl,
				termsUrl = termsUrl,
				oneLinkUrl = oneLinkUrl,
				driverSignUpUrl = driverSignUpUrl,
				howItWorksUrl = howItWorksUrl,
				referralMessage = referralMessage,
				showAlert = showAlert,
				alertIcon = alertIcon,
				deliveryExternalUrl = deliveryExternalUrl,
				deliveryButtonAction = deliveryButtonAction,
				deliveryButtonTitle = deliveryButtonTitle,
				shouldCustomiseDeliveryBtn = shouldCustomiseDeliveryBtn,
				customDeliveryIcon = customDeliveryIcon,
				termsAndConditionsUpdate = termsAndConditionsUpdate
			)
		}
	}
}
