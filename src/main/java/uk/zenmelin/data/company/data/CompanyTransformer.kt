/*
 * Converts a company JSON object into a Company domain model. getFromJsonResponse reads top-level
 * scalars with fallback values, then hands theme, configs, waiting messages and dynamic texts to
 * private helpers, which pass nested objects to each model's parseFrom. Only configs, with its
 * general and booking children, is required; if one is missing, JSONException escapes the whole
 * call, while other absent sections become null or empty lists.
 */
package uk.zenmelin.data.company.data

import android.graphics.Color
import org.json.JSONObject
import timber.log.Timber
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.old.domain.model.DonationAmount
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.model.company.Booking
import uk.zenmelin.old.domain.model.company.Configs
import uk.zenmelin.old.domain.model.company.DynamicText
import uk.zenmelin.old.domain.model.company.General
import uk.zenmelin.old.domain.model.company.Payment
import uk.zenmelin.old.domain.model.company.Pubnub
import uk.zenmelin.old.domain.model.company.Recaptcha
import uk.zenmelin.old.domain.model.company.Reward
import uk.zenmelin.old.domain.model.company.WaitingMessage
import uk.zenmelin.old.domain.util.JsonUtils
import java.util.TimeZone

object CompanyTransformer {

    private fun transformConfig(jsonObject: JSONObject): Configs {
        // getJSONObject throws JSONException if configs is absent or not an object, which aborts
        // the whole transform.
        val jsonObjConfigs = jsonObject.getJSONObject("configs")

        val invoiceCreditAccounts = jsonObjConfigs.optBoolean("invoice_credit_accounts")

        val hasDispatch = jsonObjConfigs.optBoolean("has_dispatch")
        // optInt gives 50 when a radius key is absent or not numeric.
        val distanceFilterRecentPlaces = jsonObjConfigs.optInt("recent_place_radius_meters", 50)
        val distanceFilterFavoritePlaces = jsonObjConfigs.optInt("favorite_place_radius_meters", 50)

        // General and booking are required like configs itself, unlike the optional sections
        // below.
        val objGeneral = jsonObjConfigs.getJSONObject("general")
        val launchSetting = General.parseFrom(objGeneral)
        val jsonObjBooking = jsonObjConfigs.getJSONObject("booking")
        val booking = Booking.parseFrom(jsonObjBooking)
        // For each optional section, a missing or non-object value yields null rather than an
        // error.
        val objRecaptcha = jsonObjConfigs.optJSONObject("recaptcha")
        val recaptcha = if (objRecaptcha != null) Recaptcha.parseFrom(objRecaptcha) else null
        val jsonObjReward = jsonObjConfigs.optJSONObject("reward")
        val reward = if (jsonObjReward != null) Reward.parseFrom(jsonObjReward) else null
        val jsonObjPubnub = jsonObjConfigs.optJSONObject("pubnub")
        val pubnub = if (jsonObjPubnub != null) Pubnub.parseFrom(jsonObjPubnub) else null
        val objPaymentSetting = jsonObjConfigs.optJSONObject("payment")
        val paymentSetting = if (objPaymentSetting != null) Payment.parseFrom(objPaymentSetting) else null
        val tipDriverOptions = mutableListOf<TipDriverOption>()

        // A missing array leaves the list empty, but any element that is not an object throws from
        // getJSONObject.
        val jsonArrayTipDriverOption = jsonObjConfigs.optJSONArray("tip_driver_options")
        jsonArrayTipDriverOption?.let {
            val length = it.length()
            for (index in 0 until length) {
                val jsonObject = it.getJSONObject(index)
                tipDriverOptions.add(TipDriverOption.parseFrom(jsonObject))
            }
        }

        val donationAmounts = mutableListOf<DonationAmount>()

        val jsonArrayDonationAmount = jsonObjConfigs.optJSONArray("donation_amounts")
        jsonArrayDonationAmount?.let {
            val length = it.length()
            for (index in 0 until length) {
                donationAmounts.add(DonationAmount.parseFrom(it.getJSONObject(index)))
            }
        }

        // Read from the top-level company object, not from "configs"
        val unitOfLength = JsonUtils.optString(jsonObject, "unit_of_length")
        // Falls back to 50 when absent, the same as the radii.
        val maxPreAuthAmount = jsonObjConfigs.optInt("max_pre_auth_amount", 50)

        // Arguments are positional, so their order must track the Configs constructor. Neighbours
        // of the same type, such as the two radii, could swap without a compile error.
        return Configs(
            invoiceCreditAccounts, hasDispatch, distanceFilterRecentPlaces, distanceFilterFavoritePlaces, launchSetting, booking,
            reward, pubnub, paymentSetting, tipDriverOptions, donationAmounts, unitOfLength, maxPreAuthAmount, recaptcha
        )
    }

    private fun transformDynamicTexts(jsonObject: JSONObject): List<DynamicText> {
        // has() guards only against absence: a key holding a non-array value makes getJSONArray
        // throw.
        if (jsonObject.has("dynamic_texts")) {
            val dynamicTexts = mutableListOf<DynamicText>()
            val jsonArray = jsonObject.getJSONArray("dynamic_texts")
            val length = jsonArray.length()
            for (index in 0 until length) {
                val jsonObjectChild = jsonArray.getJSONObject(index)
                dynamicTexts.add(DynamicText.parseFrom(jsonObjectChild))
            }
            return dynamicTexts
        }
        return emptyList()
    }

    /**
     * A missing theme gives null. A non-object theme throws from getJSONObject, which sits outside
     * the try.
     */
    private fun transformTheme(jsonObject: JSONObject) = if (jsonObject.has("theme")) {
        val jsonObjectTheme: JSONObject = jsonObject.getJSONObject("theme")
        val id = jsonObjectTheme.optInt("id")
        val name = jsonObjectTheme.optString("name")
        // A primary_color that Color.parseColor rejects is logged and yields a null theme instead
        // of failing the whole company.
        try {
            val primaryColor = jsonObjectTheme.optString("primary_color", "")
            // Keeps both the raw colour string and its parsed ARGB int.
            Company.Theme(id, name, primaryColor, Color.parseColor(primaryColor))
        } catch (iae: Exception) {
            Timber.e(iae)
            null
        }
    } else {
        null
    }

    private fun transformWaitingMessages(jsonObject: JSONObject): List<WaitingMessage> {
        // Follows the same rules as transformDynamicTexts: an absent key gives an empty list, and
        // a non-array value or a non-object element throws.
        if (jsonObject.has("waiting_messages")) {
            val dynamicTexts = mutableListOf<WaitingMessage>()
            val jsonArray = jsonObject.getJSONArray("waiting_messages")
            val length = jsonArray.length()
            for (index in 0 until length) {
                val jsonObjectChild = jsonArray.getJSONObject(index)
                dynamicTexts.add(WaitingMessage.parseFrom(jsonObjectChild))
            }
            return dynamicTexts
        }
        return emptyList()
    }

    /**
     * Every top-level scalar uses an opt call with a fallback, so missing top-level fields never
     * throw here.
     */
    fun getFromJsonResponse(jsonObject: JSONObject): Company {
        val id = jsonObject.optInt("id", 0)
        val name = jsonObject.optString("name", "")
        val code = jsonObject.optString("code", "")

        val territoryCenterLat = jsonObject.optDouble("territory_center_lat", 0.0)
        val territoryCenterLng = jsonObject.optDouble("territory_center_lng", 0.0)

        val blockedBookings = jsonObject.optBoolean("blocked_bookings", false)
        // Absent flags mean bookings are not blocked and card bookings are enabled.
        val cardBookingsEnabled = jsonObject.optBoolean("card_bookings_enabled", true)

        val dateFormat = jsonObject.optString("date_format", "dd/MM/yy")

        val tz = jsonObject.optString("timezone", "")
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise rather than throwing.
        val timezoneObj = TimeZone.getTimeZone(tz)

        val countryCode = jsonObject.optString("country_code", "")
        val paymentProvider = jsonObject.optString("payment_provider", "")

        // Transform data
        val theme = transformTheme(jsonObject)
        // Configs is the one section whose mere absence throws.
        val configs = transformConfig(jsonObject)

        val waitingMessages = transformWaitingMessages(jsonObject)
        val dynamicTexts = transformDynamicTexts(jsonObject)



        // The final argument is a fixed literal rather than a JSON field.
        return Company(
            id, name, code, territoryCenterLat, territoryCenterLng, blockedBookings, cardBookingsEnabled, dateFormat, timezoneObj, countryCode,
            configs, theme, waitingMessages, paymentProvider, dynamicTexts, 1_800_000
        )
    }
}
