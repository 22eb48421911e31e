/*
 * Holds a company's booking rules: fees, which trip details must be entered for immediate and
 * pre-booked rides, display flags, payment options and tipping, delivery and cancellation timing.
 * Instances come either from Gson, through the serialized names, or from parseFrom, which reads an
 * org.json object by the same keys. Serializable lets a Booking be stored or passed as one value.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.TippingType

/**
 * Each serialized name matches the key parseFrom reads, so both parsing paths see the same
 * payload; keep the two in step when adding a field.
 */
data class Booking constructor(

        @SerializedName("cancellation_fee")
        val cancellationFee: Int,

        @SerializedName("no_show_fee")
        val noShowFee: Int,

        @SerializedName("card_fee")
        val cardFee: Double,

        @SerializedName("destination_required_asap")
        val destinationRequiredAsap: Boolean,

        @SerializedName("destination_required_pre_booking")
        val destinationRequiredPreBooking: Boolean,

        @SerializedName("flight_no_required_asap")
        val flightNumberRequiredAsap: Boolean,

        @SerializedName("flight_no_required_pre")
        val flightNumberRequiredPreBooking: Boolean,

        @SerializedName("show_eta_during_ride")
        val showEtaDuringRide: Boolean,

        @SerializedName("quote")
        val showQuote: Boolean,

        @SerializedName("force_split")
        val forceSplit: Boolean,

        @SerializedName("in_region_message")
        val inRegionMessage: String,

        @SerializedName("preauth")
        val preAuth: Boolean,

        @SerializedName("fallback_to_cash")
        val fallbackToCash: Boolean,

        @SerializedName("tipping_type")
        val tippingType: TippingType,

        @SerializedName("delivery_bookings")
        val deliveryBookings: Boolean,

        @SerializedName("cancellation_fee_minutes")
        val cancellationFeeMinutes: Int,

        @SerializedName("eta_calculator")
        val etaCalculator: String = ""

) : Serializable {

    companion object {
        /**
         * Every field is read with an opt call, so a missing or mistyped key gives a default (0,
         * false or an empty string) rather than throwing, and parsing always yields a Booking.
         */
        fun parseFrom(jsonObject: JSONObject): Booking {
            val cancellationFee = jsonObject.optInt("cancellation_fee")
            val noShowFee = jsonObject.optInt("no_show_fee")
            // The explicit 0.0 default matters because org.json's one-argument optDouble returns
            // NaN for a missing key, which would then spread into any fee arithmetic.
            val cardFee = jsonObject.optDouble("card_fee", 0.0)
            val destinationRequiredAsap = jsonObject.optBoolean("destination_required_asap")
            val destinationRequiredPreBooking = jsonObject.optBoolean("destination_required_pre_booking")
            val showEtaDuringRide = jsonObject.optBoolean("show_eta_during_ride")
            val showQuote = jsonObject.optBoolean("quote")
            val forceSplit = jsonObject.optBoolean("force_split")
            val inRegionMessage = jsonObject.optString("in_region_message")
            val flightNumberRequiredAsap = jsonObject.optBoolean("flight_no_required_asap")
            val flightNumberRequiredPreBooking = jsonObject.optBoolean("flight_no_required_pre")
            val preAuth = jsonObject.optBoolean("preauth")
            val fallbackToCash = jsonObject.optBoolean("fallback_to_cash")
            // The raw string is handed to TippingType.parse, which decides how an absent or
            // unknown value maps to a tipping type.
            val tippingType = TippingType.parse(jsonObject.optString("tipping_type"))
            val deliveryBookings = jsonObject.optBoolean("delivery_bookings")
            val cancellationFeeMinutes = jsonObject.optInt("cancellation_fee_minutes")
            val etaCalculator = jsonObject.optString("eta_calculator")

            // Arguments are positional and must follow the constructor's order, not the read order
            // above: the flight number flags go straight after the destination flags, ahead of
            // showEtaDuringRide.
            return Booking(cancellationFee, noShowFee, cardFee, destinationRequiredAsap,
                    destinationRequiredPreBooking, flightNumberRequiredAsap, flightNumberRequiredPreBooking,
                    showEtaDuringRide, showQuote, forceSplit, inRegionMessage, preAuth, fallbackToCash,
                    tippingType, deliveryBookings, cancellationFeeMinutes, etaCalculator)
        }
    }
}
