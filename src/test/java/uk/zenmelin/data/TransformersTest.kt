/*
 * Checks that CompanyTransformer, UserTransformer and Driver.parseFrom turn JSONObject bodies into
 * models. Each test passes a body that lacks most keys, so most asserted values are the readers'
 * fallbacks. The company cases share one configs fragment, because a company body without it fails
 * to parse. The driver case shows how a relative eta ends up in a location's time. Robolectric
 * runs the tests so that Android classes such as Color work on the JVM.
 */
package uk.zenmelin.data

import android.app.Application
import android.graphics.Color
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.zenmelin.data.company.data.CompanyTransformer
import uk.zenmelin.data.user.data.UserTransformer
import uk.zenmelin.old.domain.model.Driver

/** Backend JSON read into Company, User and Driver, with the defaults each reader states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransformersTest {

    /**
     * This is a raw-string fragment, not a whole object: each company test wraps it in braces,
     * either alone or after other keys.
     */
    private val configs = """"configs": {"general": {"email": "help@example.com", "phone": "+440000000000"}, "booking": {}}"""

    @Test
    fun companyTakesItsDefaultsAndNeedsItsConfigs() {
        // Only configs is given, so every other field below is a fallback; configs' own missing
        // keys fall back too (50 for both radius and pre-auth amount, and a null payment).
        val company = CompanyTransformer.getFromJsonResponse(JSONObject("{$configs}"))
        assertEquals(0, company.id)
        assertEquals("dd/MM/yy", company.dateFormat)
        assertEquals(TimeZone.getTimeZone("GMT"), company.timezone)
        assertTrue(company.cardBookingsEnabled)
        assertNull(company.theme)
        assertEquals(50, company.configs.favoritePlaceRadiusMeters)
        assertEquals(50, company.configs.maxPreAuthAmount)
        assertNull(company.configs.payment)
        assertEquals("", company.adyenClientKey)
        assertTrue(company.waitingMessages.isEmpty())

        // "#FF0000" is read into the theme's color, which equals Color.RED, and the top-level
        // unit_of_length key lands in configs.unitOfLength.
        val themed = CompanyTransformer.getFromJsonResponse(
            JSONObject("""{"theme": {"id": 2, "primary_color": "#FF0000"}, "unit_of_length": "mi", $configs}"""))
        assertEquals(Color.RED, themed.theme!!.color)
        assertEquals("mi", themed.configs.unitOfLength)
        // A theme with an id but no primary_color gives no theme at all, rather than a theme
        // without a colour.
        assertNull(CompanyTransformer.getFromJsonResponse(JSONObject("""{"theme": {"id": 2}, $configs}""")).theme)

        // Without configs the reader throws JSONException; if the next line is reached, the body
        // was accepted and the test fails by hand.
        try {
            CompanyTransformer.getFromJsonResponse(JSONObject("""{"id": 3}"""))
            throw AssertionError("a company without configs was accepted")
        } catch (expected: JSONException) {
        }
    }

    @Test
    fun userTakesItsDefaultsFromAPartialResponse() {
        // Only token and referral_code are present, and they land in authToken and promo; the rest
        // are fallbacks: id -1, cash payment with type id -1, services newsletter on, discount
        // newsletter off.
        val user = UserTransformer.getFromJsonResponse(JSONObject("""{"token": "t1", "referral_code": "FRIEND"}"""))
        assertEquals("t1", user.authToken)
        assertEquals("FRIEND", user.promo)
        assertEquals(-1, user.id)
        assertEquals("cash", user.defaultPaymentType)
        assertEquals(-1, user.defaultPaymentTypeId)
        assertTrue(user.shouldReceiveServicesNewsletter)
        assertEquals(false, user.shouldReceiveDiscountNewsletter)
    }

    @Test
    fun driverTakesItsPositionAndEtaInMillis() {
        val driver = Driver.parseFrom(JSONObject("""{"id": 3, "name": "Bob", "lat": 51.5, "lng": -0.1, "heading": 90,
            "eta": 1.5, "pubnub_channel": "drv-3"}"""))
        assertEquals(5.0f, driver.rating)
        assertEquals("http://", driver.getImage())
        assertEquals("drv-3", driver.pubnub)
        val location = driver.getLocation()!!
        assertEquals(51.5, location.latitude, 0.0)
        assertEquals(90f, location.bearing)
        // An eta of 1.5 comes back as 90 000, that is 1.5 × 60 000, so eta is read as minutes and
        // stored in the location's time in milliseconds.
        assertEquals(90_000L, location.time)
    }
}
