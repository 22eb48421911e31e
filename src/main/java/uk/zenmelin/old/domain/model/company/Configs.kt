/*
 * Holds a company's configuration, filled either by Gson through the SerializedName keys or by
 * parseFrom from an org.json object. parseFrom reads the flat flags and numbers itself and hands
 * each nested object or array element to that type's own parseFrom. It then calls the constructor
 * with every value in declaration order. General and booking are required, while the other nested
 * parts may be absent.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.model.DonationAmount
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.util.JsonUtils

/**
 * The Kotlin defaults below take effect only when a constructor call leaves those arguments out;
 * parseFrom always passes every argument.
 */
data class Configs(
    @SerializedName("invoice_credit_accounts") val invoiceCreditAccounts: Boolean,
    @SerializedName("has_dispatch") val hasDispatch: Boolean,
    @SerializedName("recent_place_radius_meters") val recentPlaceRadiusMeters: Int,
    @SerializedName("favorite_place_radius_meters") val favoritePlaceRadiusMeters: Int,
    @SerializedName("general") val general: General,
    @SerializedName("booking") val booking: Booking,
    @SerializedName("reward") val reward: Reward? = null,
    @SerializedName("pubnub") val pubnub: Pubnub? = null,
    @SerializedName("payment") val payment: Payment? = null,
    @SerializedName("tip_driver_options") val tipDriverOptions: List<TipDriverOption> = emptyList(),
    @SerializedName("donation_amounts") val donationAmounts: List<DonationAmount> = emptyList(),
    @SerializedName("unit_of_length") val unitOfLength: String? = null,
    @SerializedName("max_pre_auth_amount") val maxPreAuthAmount: Int,
    @SerializedName("recaptcha") val recaptcha: Recaptcha? = null
): Serializable {

    companion object {
        /**
         * Throws JSONException when general or booking is missing or not an object, or when any
         * tip or donation array element is not an object.
         */
        fun parseFrom(jsonObject: JSONObject): Configs {
            // optBoolean gives false when the key is absent, so both flags default to off.
            val invoiceCreditAccounts = jsonObject.optBoolean("invoice_credit_accounts")
            val hasDispatch = jsonObject.optBoolean("has_dispatch")
            // A missing radius falls back to 50 metres; optInt also coerces numeric strings, so
            // "120" becomes 120.
            val recentPlaceRadiusMeters = jsonObject.optInt("recent_place_radius_meters", 50)
            val favoritePlaceRadiusMeters = jsonObject.optInt("favorite_place_radius_meters", 50)

            val generalObj = jsonObject.getJSONObject("general")
            val general = General.parseFrom(generalObj)

            val bookingObj = jsonObject.getJSONObject("booking")
            val booking = Booking.parseFrom(bookingObj)

            // Like reward, pubnub and payment, recaptcha is optional and stays null when the key
            // is missing.
            val recaptchaObj= jsonObject.optJSONObject("recaptcha")
            val recaptcha = if (recaptchaObj != null) Recaptcha.parseFrom(recaptchaObj) else null

            val rewardObj = jsonObject.optJSONObject("reward")
            val reward = if (rewardObj != null) Reward.parseFrom(rewardObj) else null

            val pubnubObj = jsonObject.optJSONObject("pubnub")
            val pubnub = if (pubnubObj != null) Pubnub.parseFrom(pubnubObj) else null

            val paymentObj = jsonObject.optJSONObject("payment")
            val payment = if (paymentObj != null) Payment.parseFrom(paymentObj) else null

            val tipDriverOptions = ArrayList<TipDriverOption>()
            // A missing or non-array value leaves the list empty; entries keep the array's order.
            val toArray = jsonObject.optJSONArray("tip_driver_options")
            if (toArray != null) {
                for (i in 0 until toArray.length()) {
                    // getJSONObject throws for a non-object entry, so one bad entry aborts the
                    // whole parse rather than being skipped.
                    val obj: JSONObject = toArray.getJSONObject(i)
                    tipDriverOptions.add(TipDriverOption.parseFrom(obj))
                }
            }

            val donationAmounts = ArrayList<DonationAmount>()
            val daArray = jsonObject.optJSONArray("donation_amounts")
            if (daArray != null) {
                for (i in 0 until daArray.length()) {
                    donationAmounts.add(DonationAmount.parseFrom(daArray.getJSONObject(i)))
                }
            }

            val unitOfLength = JsonUtils.optString(jsonObject, "unit_of_length")

            // Falls back to 50 when the key is absent.
            val maxPreAuthAmount = jsonObject.optInt("max_pre_auth_amount", 50)

            // Arguments are positional and must match the constructor order, which is why
            // recaptcha goes last even though it is parsed first.
            return Configs(invoiceCreditAccounts, hasDispatch, recentPlaceRadiusMeters, favoritePlaceRadiusMeters,
                general, booking, reward, pubnub, payment, tipDriverOptions, donationAmounts, unitOfLength, maxPreAuthAmount, recaptcha)
        }
    }


}
