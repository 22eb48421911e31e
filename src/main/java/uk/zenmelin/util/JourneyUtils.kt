/*
 * Builds the string-to-string parameter maps for journey requests: creating and updating a
 * booking, fetching a fare estimate, and creating or estimating a pre-authorisation. Each public
 * builder starts a fresh HashMap and fills it in stages: booking type and time, pickup and
 * destination, vias, payment, then extras. Private helpers write into that same map. The place
 * helpers pick one id key from the place's flags, or fall back to coordinates plus address text.
 * The only outside state read is PaymentCheckoutActivity.returnUrl, so calls don't depend on each
 * other's order.
 */
package uk.zenmelin.util

import java.net.URLEncoder
import java.util.HashMap
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.company.General
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.NDateUtils
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.payment.PaymentCheckoutActivity

object JourneyUtils {

    const val UNDEFINED_JOURNEY_ID = -1
    const val MINIMUM_ESTIMATE_TIME_MS = 0L

    /**
     * Uses the bracketed key form; getCreatePreAuthFieldsMap writes the Google Pay token under it.
     */
    const val GOOGLE_PAY_TOKEN_KEY = "extras[googlePayToken]"
    const val REASON_KEY = "reason"
    const val STATE_KEY = "state"

    private const val RETURN_URL_KEY = "extras[returnUrl]"
    private const val FAVORITE_DRIVERS_KEY = "favorite_drivers"
    private const val TYPE_KEY = "type"
    private const val PICKUP_AT_KEY = "pickup_at"
    private const val FLIGHT_NUMBER_KEY = "flight_number"
    private const val PICKUP_ADDRESS_ID_KEY = "pickup_address_id"
    private const val DESTINATION_ADDRESS_ID_KEY = "destination_address_id"
    private const val VIAS_KEY = "vias"
    private const val WAV_KEY = "wav"
    private const val DRIVER_NOTES_KEY = "driver_notes"
    private const val IDEMPOTENCY_KEY_KEY = "idempotency_key"
    private const val TIP_AMOUNT_KEY = "tip_amount"
    private const val TIP_DRIVER_PERCENTAGE_KEY = "tip_driver_percentage"
    private const val VEHICLE_TYPE_KEY = "vehicle_type"
    private const val REWARD_ID_KEY = "reward_id"
    private const val DETACH_REWARD_KEY = "detach_reward"
    private const val CAN_SPLIT_KEY = "can_split"

    /**
     * Holds the same "type" text as TYPE_KEY, so the create, update and pre-auth maps all write
     * the same key.
     */
    private const val BOOKING_TYPE_KEY = "type"
    /**
     * Places from this provider also get an explicit address-id key, on top of whatever key the
     * place helper already wrote.
     */
    private const val ICABBI_PROVIDER = "icabbi"
    private const val UTF_8_ENCODING = "utf-8"
    /**
     * Both tip fields are sent as this text when the payment code is neither card nor text pay.
     */
    private const val NO_TIP_VALUE = "0"

    /**
     * Builds the booking-creation map. Unlike the update map, it adds favourite drivers, vias,
     * can_split, the idempotency key and the return URL, and it sends a reward only when the
     * company allows rewards.
     */
    fun getCreateFieldsMap(
        journey: Journey,
        idempotencyKey: String,
        general: General,
        userFavoriteDrivers: Boolean,
        vehicleTypeList: List<VehicleType>,
        timeZone: TimeZone
    ): Map<String, String> {
        val map = HashMap<String, String>()
        // Only an explicit false in the company settings forces "false". A null value falls
        // through to the user's own preference.
        if (general.favoriteDriver == false) {
            map[FAVORITE_DRIVERS_KEY] = "false"
        } else {
            map[FAVORITE_DRIVERS_KEY] = userFavoriteDrivers.toString()
        }

        // Pre-bookings send the pickup time as an ISO string in the given time zone, plus the
        // flight number only when it is non-blank. ASAP sends neither.
        if (journey.bookingType == BookingType.PRE_BOOKING) {
            map[TYPE_KEY] = "pre-booking"
            map[PICKUP_AT_KEY] = NDateUtils.DateToISOString(journey.pickupAt, timeZone)
            if (journey.localFlightNumber.isNotNullOrBlank()) {
                map[FLIGHT_NUMBER_KEY] = journey.localFlightNumber!!
            }
        } else {
            map[TYPE_KEY] = "asap"
        }

        // The provider check runs after addPickupFields, so one pickup can carry both a
        // pickup_*_place_id key and pickup_address_id.
        journey.pickup?.let {
            addPickupFields(it, map)
            if (it.provider == ICABBI_PROVIDER) {
                map[PICKUP_ADDRESS_ID_KEY] = it.id.toString()
            }
        }

        journey.destination?.let {
            addDestinationFields(it, map)
            if (it.provider == ICABBI_PROVIDER) {
                map[DESTINATION_ADDRESS_ID_KEY] = it.id.toString()
            }
        }

        // listOfNotNull drops missing vias. With neither via set, addViasFields leaves the vias
        // key out entirely.
        addViasFields(listOfNotNull(journey.firstVia, journey.secondVia), map)

        // Codes other than the four listed are passed through unchanged as payment_type, with no
        // id attached.
        when (journey.payment.type.code) {
            PaymentTypes.CASH.code -> {
                map["payment_type"] = journey.payment.type.code
            }
            PaymentTypes.CARD.code -> {
                map["payment_type"] = journey.payment.type.code
                map["card_id"] = journey.payment.card.id.toString()
            }
            PaymentTypes.ACCOUNT.code -> {
                map["payment_type"] = journey.payment.type.code
                map["account_id"] = journey.payment.account.id.toString()
                addAccountValidationFieldsIfNeeded(journey.payment.account, map)
            }
            // Google Pay is sent as a card payment, using the card stored on journey.payment as
            // card_id.
            PaymentTypes.GOOGLE_PAY.code -> {
                map["payment_type"] = PaymentTypes.CARD.code
                map["card_id"] = journey.payment.card.id.toString()
            }
            else -> {
                map["payment_type"] = journey.payment.type.code
            }
        }
        // The company rewards flag must be exactly true; null or false drops the reward even when
        // one is attached.
        if (journey.payment.reward != null && general.rewards == true) {
            map[REWARD_ID_KEY] = journey.payment.reward.id.toString()
        }

        // wav and vehicle_type never both appear: a WAV journey sends wav=true and no vehicle
        // type.
        if (journey.isWav) {
            map[WAV_KEY] = "true"
        } else {
            map[VEHICLE_TYPE_KEY] = journey.getVehicleType(vehicleTypeList).key
        }

        journey.driverNotes?.let {
            map[DRIVER_NOTES_KEY] = it
        }

        // The id passes through toInt() before it is written, so it is sent as a whole-number
        // string.
        journey.preAuthId?.let {
            map["preauth_id"] = it.toInt().toString()
        }

        // A null canSplit is sent as "false".
        map[CAN_SPLIT_KEY] = (journey.canSplit ?: false).toString()

        map[IDEMPOTENCY_KEY_KEY] = idempotencyKey

        map[RETURN_URL_KEY] = PaymentCheckoutActivity.returnUrl

        return map
    }

    /**
     * Builds the booking-update map. It has no favourite-driver, vias, can_split, idempotency or
     * return-URL fields, but it always sends both tip fields. A missing reward becomes
     * detach_reward=true.
     */
    fun getUpdateFieldsMap(
        journey: Journey,
        vehicleTypeList: List<VehicleType>,
        timeZone: TimeZone
    ): Map<String, String> {
        val map = HashMap<String, String>()

        if (journey.bookingType == BookingType.PRE_BOOKING) {
            map[BOOKING_TYPE_KEY] = "pre-booking"
            map[PICKUP_AT_KEY] = NDateUtils.DateToISOString(journey.pickupAt, timeZone)

            if (journey.localFlightNumber.isNotNullOrBlank()) {
                map[FLIGHT_NUMBER_KEY] = journey.localFlightNumber!!
            }
        } else {
            map[BOOKING_TYPE_KEY] = "asap"
        }

        journey.pickup?.let {
            addPickupFields(it, map)
            if (it.provider == ICABBI_PROVIDER) {
                map[PICKUP_ADDRESS_ID_KEY] = it.id.toString()
            }
        }

        journey.destination?.let {
            addDestinationFields(it, map)
            if (it.provider == ICABBI_PROVIDER) {
                map[DESTINATION_ADDRESS_ID_KEY] = it.id.toString()
            }
        }

        when (journey.payment.type.code) {
            PaymentTypes.CASH.code -> {
                map["payment_type"] = journey.payment.type.code
            }
            PaymentTypes.CARD.code -> {
                map["payment_type"] = journey.payment.type.code
                map["card_id"] = journey.payment.card.id.toString()
            }
            PaymentTypes.ACCOUNT.code -> {
                map["payment_type"] = journey.payment.type.code
                map["account_id"] = journey.payment.account.id.toString()
                addAccountValidationFieldsIfNeeded(journey.payment.account, map)
            }
            // Unlike the create map, Google Pay here sends payment_type only, with no card_id.
            PaymentTypes.GOOGLE_PAY.code -> {
                map["payment_type"] = PaymentTypes.CARD.code
            }
            else -> {
                map["payment_type"] = journey.payment.type.code
            }
        }

        // Here the company rewards flag is not consulted. With no reward, detach_reward=true is
        // written instead of leaving the key out.
        if (journey.payment.reward != null) {
            map[REWARD_ID_KEY] = journey.payment.reward.id.toString()
        } else {
            map[DETACH_REWARD_KEY] = "true"
        }

        if (journey.isWav) {
            map[WAV_KEY] = "true"
        } else {
            map[VEHICLE_TYPE_KEY] = journey.getVehicleType(vehicleTypeList).key
        }

        journey.driverNotes?.let {
            map[DRIVER_NOTES_KEY] = it
        }

        // Only CARD and TXT_PAY codes send the journey's tip values. A Google Pay journey, though
        // reported as card above, falls to the else branch and sends "0" for both.
        if (journey.payment.type.code == PaymentTypes.CARD.code || journey.payment.type.code == PaymentTypes.TXT_PAY.code) {
            map[TIP_DRIVER_PERCENTAGE_KEY] = journey.tipDriverPercentage.toString()
            map[TIP_AMOUNT_KEY] = journey.tipAmount.toString()
        } else {
            map[TIP_DRIVER_PERCENTAGE_KEY] = NO_TIP_VALUE
            map[TIP_AMOUNT_KEY] = NO_TIP_VALUE
        }

        journey.preAuthId?.let {
            map["preauth_id"] = it.toInt().toString()
        }

        return map
    }

    /**
     * An id of 0 always goes to raw address fields. Otherwise the flags are checked in order:
     * favourite, recent, POI, then type "favorite_account", and the first match wins. For example,
     * id 7 with both isFavorite and isRecent set writes only pickup_favorite_place_id=7. A
     * non-zero id with no matching flag also falls back to coordinates.
     */
    private fun addPickupFields(pickup: PointOfInterest, map: HashMap<String, String>) {
        if (pickup.id != 0) {
            if (pickup.isFavorite) {
                map["pickup_favorite_place_id"] = pickup.id.toString()
            } else if (pickup.isRecent) {
                map["pickup_recent_place_id"] = pickup.id.toString()
            } else if (pickup.isPoi) {
                map["pickup_point_of_interest_id"] = pickup.id.toString()
            } else if (pickup.type == "favorite_account") {
                map["pickup_rfb_favorite_place_id"] = pickup.id.toString()
            } else {
                addPickupAddressFields(pickup, map)
            }
        } else {
            addPickupAddressFields(pickup, map)
        }
    }

    /**
     * Follows the same id-and-flag order as addPickupFields, writing destination_-prefixed keys.
     */
    private fun addDestinationFields(
        destination: PointOfInterest,
        map: HashMap<String, String>
    ) {
        if (destination.id != 0) {
            if (destination.isFavorite) {
                map["destination_favorite_place_id"] = destination.id.toString()
            } else if (destination.isRecent) {
                map["destination_recent_place_id"] = destination.id.toString()
            } else if (destination.isPoi) {
                map["destination_point_of_interest_id"] = destination.id.toString()
            } else if (destination.type == "favorite_account") {
                map["destination_rfb_favorite_place_id"] = destination.id.toString()
            } else {
                addDestinationAddressFields(destination, map)
            }
        } else {
            addDestinationAddressFields(destination, map)
        }
    }

    /**
     * Latitude and longitude are always written; the address text depends on isSearch.
     */
    private fun addPickupAddressFields(pickup: PointOfInterest, map: HashMap<String, String>) {
        map["pickup_lat"] = pickup.location.latitude.toString()
        map["pickup_lng"] = pickup.location.longitude.toString()
        if (pickup.isSearch.not()) {
            // For non-search places, the text comes from the location's extras bundle.
            // STREET_NUMBER "12" and ADDRESS "High St" give "12 High St". ADDRESS alone gives
            // "High St". A bundle with no usable ADDRESS writes no pickup_address key.
            val extraBundle = pickup.location.extras
            if (extraBundle != null) {
                val streetNumber = extraBundle.getString("STREET_NUMBER")
                val address = extraBundle.getString("ADDRESS")
                if (streetNumber.isNotNullOrBlank() && address.isNotNullOrBlank()) {
                    map["pickup_address"] = "$streetNumber $address"
                } else if (address.isNotNullOrBlank()) {
                    map["pickup_address"] = "$address"
                }
            } else {
                // With no extras bundle, the location's provider text is sent as the address.
                map["pickup_address"] = "${pickup.location.provider}"
            }
        } else {
            // Search results combine name and address as "name - address", or send the name alone
            // when the address is blank.
            if (pickup.name.isNotNullOrBlank() && pickup.address.isNotNullOrBlank()) {
                map["pickup_address"] = "${pickup.name} - ${pickup.address}"
            } else if (pickup.name.isNotNullOrBlank()) {
                map["pickup_address"] = "${pickup.name}"
            } else {
                map["pickup_address"] = "${pickup.address}"
            }
        }
    }

    /**
     * Unlike the pickup version, there is no isSearch or extras handling: the address is always
     * the location's provider text.
     */
    private fun addDestinationAddressFields(
        destination: PointOfInterest,
        map: HashMap<String, String>
    ) {
        map["destination_lat"] = destination.location.latitude.toString()
        map["destination_lng"] = destination.location.longitude.toString()
        map["destination_address"] = "${destination.location.provider}"
    }

    /**
     * Each via becomes a JSON object, and the whole array is stored as one string, e.g.
     * [{"lat":51.5,"lng":-0.1,"address":"..."}].
     */
    private fun addViasFields(vias: List<PointOfInterest>, map: HashMap<String, String>) {
        if (vias.isNotEmpty()) {
            val jsonArray = JSONArray()
            vias.forEach { jsonArray.put(createViaJsonString(it)) }
            map[VIAS_KEY] = jsonArray.toString()
        }
    }

    /**
     * Coordinates are read from location.latLng, and the address from streetNumberWithProvider.
     */
    private fun createViaJsonString(it: PointOfInterest): JSONObject {
        val via = JSONObject()
        via.put("lat", it.location.latLng.latitude)
        via.put("lng", it.location.latLng.longitude)
        via.put("address", it.location.streetNumberWithProvider)

        return via
    }

    /**
     * Builds the fare-estimate query. Places are sent as "lat,lng" text, not ids. pickup_datetime
     * and vehicle_type are URL-encoded here, so the ISO time's ":" reaches the map as "%3A". A
     * null vehicleTypeKey is sent as "any".
     */
    fun getEstimationParametersMap(journey: Journey, timeZone: TimeZone): Map<String, String> {
        val map = HashMap<String, String>()
        journey.pickup?.let {
            map["pickup"] = "${it.location.latitude},${it.location.longitude}"
        }
        journey.destination?.let {
            map["destination"] = "${it.location.latitude},${it.location.longitude}"
        }
        addEstimateViasField(listOfNotNull(journey.firstVia, journey.secondVia), map)
        if (journey.bookingType == BookingType.PRE_BOOKING) {
            val pickupAt =
                URLEncoder.encode(NDateUtils.DateToISOString(journey.pickupAt, timeZone), UTF_8_ENCODING)
            map["pickup_datetime"] = pickupAt
        }
        map["vehicle_type"] =
            URLEncoder.encode(journey.vehicleTypeKey ?: "any", UTF_8_ENCODING)
        when (journey.payment.type.code) {
            PaymentTypes.ACCOUNT.code -> {
                map["payment_type"] = journey.payment.type.code
                // account_id is added only when both the account and its id are non-null.
                journey.payment.account?.id?.let {
                    map["account_id"] = journey.payment.account.id.toString()
                }
            }
            // Google Pay is sent as card with no card_id, matching the update map.
            PaymentTypes.GOOGLE_PAY.code -> {
                map["payment_type"] = PaymentTypes.CARD.code
            }
            else -> {
                map["payment_type"] = journey.payment.type.code
            }
        }
        return map
    }

    /**
     * Builds the pre-authorisation map. An explicit paymentMethod takes priority over
     * journey.payment. Unlike the create map, Google Pay keeps its own code and sends a token.
     * Vias use the "lat,lng" estimate form, and vehicle_type comes from selectedVehicleType
     * regardless of WAV.
     */
    fun getCreatePreAuthFieldsMap(
        journey: Journey,
        paymentMethod: PaymentMethodListItem?,
        idempotencyKey: String,
        googlePayToken: String? = null,
        selectedVehicleType: VehicleType
    ): HashMap<String, String> {
        val map = HashMap<String, String>()

        journey.pickup?.let {
            addPickupFields(it, map)
        }

        journey.destination?.let {
            addDestinationFields(it, map)
        }

        // Only ASAP and PRE_BOOKING set a type; any other booking type leaves the key out.
        if (journey.bookingType == BookingType.ASAP) {
            map[BOOKING_TYPE_KEY] = "asap"
        }

        if (journey.bookingType == BookingType.PRE_BOOKING) {
            map[BOOKING_TYPE_KEY] = "pre-booking"
        }

        addEstimateViasField(listOfNotNull(journey.firstVia, journey.secondVia), map)

        if (paymentMethod != null) {
            // A payment method that is none of these three types adds no payment fields at all.
            when (paymentMethod) {
                is Card -> {
                    map["payment_type"] = PaymentTypes.CARD.code
                    map["card_id"] = paymentMethod.id.toString()
                }
                is uk.zenmelin.old.domain.model.Account -> {
                    map["payment_type"] = PaymentTypes.ACCOUNT.code
                    map["account_id"] = paymentMethod.id.toString()
                    addAccountValidationFieldsIfNeeded(paymentMethod, map)
                }
                is uk.zenmelin.feature.googlepay.model.GooglePay -> {
                    map["payment_type"] = PaymentTypes.GOOGLE_PAY.code
                    map[GOOGLE_PAY_TOKEN_KEY] = paymentMethod.token
                }
            }
        } else {
            // With no explicit method, only card, account and Google Pay codes add fields. Cash
            // and other codes send no payment_type.
            when (journey.payment.type.code) {
                PaymentTypes.CARD.code -> {
                    map["payment_type"] = PaymentTypes.CARD.code
                    map["card_id"] = journey.payment.card.id.toString()
                }
                PaymentTypes.ACCOUNT.code -> {
                    map["payment_type"] = PaymentTypes.ACCOUNT.code
                    map["account_id"] = journey.payment.account.id.toString()
                    addAccountValidationFieldsIfNeeded(journey.payment.account, map)
                }
                PaymentTypes.GOOGLE_PAY.code -> {
                    map["payment_type"] = PaymentTypes.GOOGLE_PAY.code
                    // The token comes from the googlePayToken parameter; nothing is read from
                    // journey.payment for Google Pay.
                    map[GOOGLE_PAY_TOKEN_KEY] = googlePayToken.toString()
                }
            }
        }

        journey.driverNotes?.let {
            map[DRIVER_NOTES_KEY] = it
        }

        // Any attached reward is sent; the company rewards flag is not checked here.
        journey.payment.reward?.let {
            map[REWARD_ID_KEY] = it.id.toString()
        }

        map[IDEMPOTENCY_KEY_KEY] = idempotencyKey

        map[RETURN_URL_KEY] = PaymentCheckoutActivity.returnUrl

        map[VEHICLE_TYPE_KEY] = selectedVehicleType.key

        return map
    }

    /**
     * Sends only places and vias, with no booking type, payment or vehicle fields.
     */
    fun getEstimatePreAuthFieldsMap(journey: Journey): HashMap<String, String> {
        val map = HashMap<String, String>()

        journey.pickup?.let {
            addPickupFields(it, map)
        }

        journey.destination?.let {
            addDestinationFields(it, map)
        }

        addEstimateViasField(listOfNotNull(journey.firstVia, journey.secondVia), map)

        return map
    }

    /**
     * Each via becomes a "lat,lng" string inside a JSON array, so two vias give text like
     * ["51.5,-0.1","51.6,-0.2"].
     */
    private fun addEstimateViasField(vias: List<PointOfInterest>, map: HashMap<String, String>) {
        if (vias.isNotEmpty()) {
            val jsonArray = JSONArray()
            vias.forEach {
                jsonArray.put("${it.location.latLng.latitude},${it.location.latLng.longitude}")
            }
            map[VIAS_KEY] = jsonArray.toString()
        }
    }

    /**
     * Applies only to INVOICE accounts whose validationFields is non-empty. The emptiness check
     * reads validationFields, while the entries written come from valueArrayList. For example, key
     * "po" with value "123" becomes account_validation_fields[po]=123.
     */
    private fun addAccountValidationFieldsIfNeeded(
        account: uk.zenmelin.old.domain.model.Account,
        map: HashMap<String, String>
    ) {
        if (account.type == AccountType.INVOICE && account.validationFields.isNotEmpty()) {
            account.valueArrayList.forEach {
                map["account_validation_fields[${it.key}]"] = it.value
            }
        }
    }
}
