/*
 * Checks the rules the booking screens and requests take from a journey: fee strings, tip choice,
 * when pre-auth is needed, dates and times for a state, the ETA formula, and the create, pre-auth
 * and estimate field maps. Each journey is parsed from backend-shaped JSON with the Gson that
 * NetworkModule builds. That Gson needs a PointOfInterestDeserializer, which needs a
 * CompanyRepository, and a reflection proxy supplies that repository. Times relative to now come
 * from iso(), so the tests depend on the clock only through those offsets.
 */
package uk.zenmelin.util

import android.app.Application
import java.lang.reflect.Proxy
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.zenmelin.data.company.data.CompanyTransformer
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.di.network.NetworkModule
import uk.zenmelin.feature.favoritePlaces.network.serialization.PointOfInterestDeserializer
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.AppSettings
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.NDateUtils
import uk.zenmelin.old.domain.util.TippingType

/**
 * The rules the booking screens read off a journey (fees, tips, pre-auth, dates, ETA) and the field maps sent to
 * the backend. Journeys are read from backend JSON with the app's own Gson.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyRulesTest {

    /**
     * This is parsed from COMPANY. The proxy hands it out, and the tip and create-map tests read
     * it directly.
     */
    private val company = CompanyTransformer.getFromJsonResponse(JSONObject(COMPANY))
    /**
     * The proxy answers only getCompany. Any other call throws UnsupportedOperationException with
     * the method's name, so a path that needs more of the repository fails loudly.
     */
    private val companyRepository = Proxy.newProxyInstance(
        CompanyRepository::class.java.classLoader, arrayOf(CompanyRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCompany") company else throw UnsupportedOperationException(method.name) }
            as CompanyRepository
    /**
     * This is the same Gson the network layer uses, so field names and nested types map as they do
     * for real backend responses.
     */
    private val gson = NetworkModule.provideGson(PointOfInterestDeserializer(companyRepository))
    private val utc = TimeZone.getTimeZone("UTC")

    private fun journey(json: String): Journey = gson.fromJson(json, Journey::class.java)

    /**
     * Gives an ISO string in UTC for now plus the offset: iso(-5) is five minutes ago and iso(30)
     * is half an hour ahead. The Int is widened by 60_000L, so the multiplication is done in Long.
     */
    private fun iso(minutesFromNow: Int) =
        NDateUtils.DateToISOString(Date(System.currentTimeMillis() + minutesFromNow * 60_000L), utc)

    @Test
    fun feeStringsShowOnlyDueFeesWithTheLabelOnItsSide() {
        // The fee time is in the past and the fee is not triggered, and the currency label goes on
        // the left. Whole values drop their decimals ("£5"), fractional ones show two ("£1.50"),
        // and a missing no-show fee gives "?".
        val left = journey("""{"payment": {"currency": {"code": "GBP", "label": "£", "position": "left"},
            "charged_price": 1.5}, "cancellation_fee": {"at": "${iso(-5)}", "value": 5, "triggered": false}}""")
        assertEquals("£5", left.makeCancelBookingFeeString())
        assertNull(left.makeBookingCancelledFeeString())
        assertEquals("?", left.makeNoShowFeeString())
        assertEquals("£1.50", left.makeReAuthenticationFeeString())

        // Here the fee time is in the future and the fee is triggered. The cancel-booking string
        // becomes null, and the booking-cancelled string shows the fee with the label on the
        // right.
        val right = journey("""{"payment": {"currency": {"code": "EUR", "label": "€", "position": "right"}},
            "cancellation_fee": {"at": "${iso(5)}", "value": 5, "triggered": true}, "no_show_fee": {"value": 2.5}}""")
        assertNull(right.makeCancelBookingFeeString())
        assertEquals("5€", right.makeBookingCancelledFeeString())
        assertEquals("2.50€", right.makeNoShowFeeString())
    }

    @Test
    fun tipFollowsTheCompanyTippingType() {
        val journey = journey("""{"tip_driver_percentage": 15, "tip_amount": 300}""")
        // "percentage" picks tip_driver_percentage (15), while a null type picks tip_amount (300).
        assertEquals(15, journey.getTipForTippingType(TippingType.parse("percentage")))
        assertEquals(300, journey.getTipForTippingType(TippingType.parse(null)))
        // A percentage gets "%". An amount with no currency is a bare number, and with the
        // company's left-placed GBP label it becomes "£3".
        assertEquals("15%", TippingType.PERCENTAGE.formatValue(15, null))
        assertEquals("5", TippingType.AMOUNT.formatValue(5, null))
        assertEquals("£3", TippingType.AMOUNT.formatValue(3, company.configs.general.currency))
    }

    @Test
    fun preAuthIsRequiredForAsapAndForPreBookingsWithinTheOffset() {
        // The offset is 60 minutes. A pickup 30 minutes ahead falls inside it and one 120 minutes
        // ahead does not; with null settings, only the asap journey still needs pre-auth.
        val settings = AppSettings(preAuthMinPickupMinutesWithOffset = 60)
        assertTrue(journey("""{"type": "asap"}""").isPreAuthRequiredForBooking(null, utc))
        assertTrue(journey("""{"type": "pre-booking", "pickup_at": "${iso(30)}"}""")
            .isPreAuthRequiredForBooking(settings, utc))
        val later = journey("""{"type": "pre-booking", "pickup_at": "${iso(120)}"}""")
        assertFalse(later.isPreAuthRequiredForBooking(settings, utc))
        assertFalse(journey("""{"type": "pre-booking", "pickup_at": "${iso(30)}"}""")
            .isPreAuthRequiredForBooking(null, utc))
    }

    @Test
    fun dateAndTimeForStateUseTheCompanyZoneAndFormat() {
        // For a requested pre-booking, the date and time come from pickup_at, not dispatched_at.
        // 18:30 UTC shows as 13:30 in the company's New York zone, five hours behind, and the date
        // uses the company's dd/MM/yyyy.
        val prebooked = journey("""{"type": "pre-booking", "state": "requested", "pickup_at": "2024-03-05T18:30:00Z",
            "dispatched_at": "2024-03-05T18:00:00Z", "company": $COMPANY}""")
        assertEquals("05/03/2024", prebooked.getFormattedDateForState())
        assertEquals("13:30", prebooked.getFormattedTimeForState(true))
        assertEquals("01:30 PM", prebooked.getFormattedTimeForState(false))

        // A cancelled-dispatch journey uses completed_at. 02:15 UTC becomes 21:15 in New York, so
        // the shown date rolls back one day.
        val cancelled = journey("""{"state": "cancelled-dispatch", "completed_at": "2024-03-06T02:15:00Z",
            "company": $COMPANY}""")
        assertEquals("05/03/2024 21:15", cancelled.getFormattedDateForState() + " " +
                cancelled.getFormattedTimeForState(true))
        // With no company on the journey, there is no zone or format, and the date string is
        // empty.
        assertEquals("", journey("""{"state": "completed", "completed_at": "2024-03-06T02:15:00Z"}""")
            .getFormattedDateForState())
    }

    @Test
    fun etaFormulaGivesRoundedMinutesInMillisAndZeroWhenItCannot() {
        // Both spellings of the now variable must give the same value for the difference to be
        // zero. 3.4 minutes rounds to 3, and 3 × 60 000 = 180 000 ms.
        assertEquals(180_000L, journey("""{"eta_formula": "(unixUtcNow - UNIXUTCNOW) / 60 + 3.4"}""").calculateEstimate())
        // A negative result, a formula that does not parse, and a missing formula all give 0.
        assertEquals(0L, journey("""{"eta_formula": "-5"}""").calculateEstimate())
        assertEquals(0L, journey("""{"eta_formula": "3 +"}""").calculateEstimate())
        assertEquals(0L, journey("{}").calculateEstimate())
    }

    @Test
    fun createMapSendsGooglePayAsCardAndWavInPlaceOfTheVehicleType() {
        val journey = journey("""{"type": "asap", "wav": true, "payment": {"type": "google_pay", "card": {"id": 42}},
            "pickup": {"id": 7, "is_favorite": true, "lat": 51.5, "lng": -0.1, "address": "Home"},
            "destination": {"id": 0, "lat": 51.6, "lng": -0.2, "address": "High St"}}""")
        val map = JourneyUtils.getCreateFieldsMap(journey, "idem-1", company.configs.general, true, emptyList(), utc)
        // Google Pay is sent as "card" with the card's id. A wheelchair-accessible journey sends
        // wav and leaves vehicle_type out.
        assertEquals("card", map["payment_type"])
        assertEquals("42", map["card_id"])
        assertEquals("true", map["wav"])
        assertFalse(map.containsKey("vehicle_type"))
        // the company has not turned favourite drivers on, so the user's choice is not sent
        assertEquals("false", map["favorite_drivers"])
        // The pickup is a favourite (id 7), so its id is sent. The destination's id is 0, so it
        // goes as address and coordinates, with numbers as strings.
        assertEquals("7", map["pickup_favorite_place_id"])
        assertEquals("High St", map["destination_address"])
        assertEquals("51.6", map["destination_lat"])
        assertEquals("false", map["can_split"])
        assertEquals("idem-1", map["idempotency_key"])
    }

    @Test
    fun preAuthMapTakesThePickedMethodOverTheJourneysOwn() {
        val journey = journey("""{"type": "pre-booking", "wav": true, "payment": {"type": "card", "card": {"id": 42}},
            "first_via": {"id": 0, "lat": 51.55, "lng": -0.15, "address": "Via"}}""")
        val saloon = gson.fromJson("""{"key": "saloon"}""", VehicleType::class.java)

        // The picked GooglePay method overrides the journey's card: the token is sent and card_id
        // is dropped. Unlike the create map, vehicle_type is sent here even though wav is true.
        val picked = JourneyUtils.getCreatePreAuthFieldsMap(journey, GooglePay("tok"), "idem-2", null, saloon)
        assertEquals("google_pay", picked["payment_type"])
        assertEquals("tok", picked[JourneyUtils.GOOGLE_PAY_TOKEN_KEY])
        assertFalse(picked.containsKey("card_id"))
        assertEquals("saloon", picked["vehicle_type"])
        assertEquals("pre-booking", picked["type"])
        // Vias are sent as a JSON array string of "lat,lng" entries.
        assertEquals("51.55,-0.15", JSONArray(picked["vias"]).getString(0))

        // With no picked method, the journey's own card payment is used.
        val own = JourneyUtils.getCreatePreAuthFieldsMap(journey, null, "idem-2", null, saloon)
        assertEquals("card", own["payment_type"])
        assertEquals("42", own["card_id"])
    }

    @Test
    fun estimateMapUrlEncodesThePickupTime() {
        val journey = journey("""{"type": "pre-booking", "pickup_at": "2024-03-05T18:30:00Z",
            "payment": {"type": "cash"}}""")
        val map = JourneyUtils.getEstimationParametersMap(journey, TimeZone.getTimeZone("America/New_York"))
        // 18:30 UTC shown in New York is 13:30 at offset -05:00, and its colons are URL-encoded as
        // %3A.
        assertEquals("2024-03-05T13%3A30%3A00-05%3A00", map["pickup_datetime"])
        // A journey without a vehicle type asks for "any".
        assertEquals("any", map["vehicle_type"])
        assertEquals("cash", map["payment_type"])
    }

    private companion object {
        /**
         * The timezone and date_format drive the date tests, and the left-placed GBP currency
         * drives the tip formatting.
         */
        const val COMPANY = """{"timezone": "America/New_York", "date_format": "dd/MM/yyyy",
            "configs": {"general": {"email": "help@example.com", "phone": "+440000000000",
            "currency": {"code": "GBP", "label": "£", "position": "left"}}, "booking": {}}}"""
    }
}
