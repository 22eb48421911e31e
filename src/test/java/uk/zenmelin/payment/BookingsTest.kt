/*
 * Drives the bookings screens and the pay-now flow for an owed ride through the app's activities
 * under Robolectric. It seeds bookings with direct API calls and checks the outcome again through
 * the API. book posts a booking from Waterloo to King's Cross, and owed turns a card booking into
 * one whose payment failed. openOwed walks Profile → Bookings → Outstanding → that booking's
 * details, until the pay-now button is visible. Each pay test ends by checking that Home is the
 * next activity and that the booking's payment state reads succeeded.
 */
package uk.zenmelin.payment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.tabs.TabLayout
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.feature.googlepay.GooglePayAuthActivity
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsMethod
import uk.zenmelin.testing.shownDialog

class BookingsTest : PayAppTest() {

    @After
    fun notReady() {
        // payNowWithGooglePay sets this flag on the class, not on an instance, so without the
        // reset it would carry into later tests.
        PaymentsClient.readyToPay = false
    }

    /** A booking the user made earlier, from Waterloo to King's Cross (cash unless [extra] says otherwise). */
    private fun book(vararg extra: Pair<String, String>): Int = api(
        "POST", "bookings", "pickup_lat" to "51.5033", "pickup_lng" to "-0.1196", "pickup_address" to "Waterloo Station",
        "destination_lat" to "51.5308", "destination_lng" to "-0.1238", "destination_address" to "King's Cross Station",
        "payment_type" to "cash", "extras[returnUrl]" to PaymentCheckoutActivity.returnUrl, *extra
    ).asJsonObject["id"].asInt

    /** A card ride whose charge failed: the user owes it. */
    private fun owed(cardId: Int) = book("payment_type" to "card", "card_id" to "$cardId").also { backend.paymentFailed(it) }

    /**
     * Reads the state nested under the booking's payment object, such as succeeded or
     * request_authentication.
     */
    private fun payState(id: Int) = api("GET", "bookings/$id").asJsonObject["payment"].asJsonObject["state"].asString

    /** Profile → Bookings. */
    private fun openBookings(): Activity = openProfile().also { profile ->
        profile.findViewById<View>(R.id.profileBookingsPi).performClick()
        // The bookings screen is ready once its TabLayout exists and has at least one tab; a
        // TabLayout not yet present counts as zero tabs.
        waitUntil("the bookings tabs") { (profile.findViewById<TabLayout>(R.id.bookingsTl)?.tabCount ?: 0) > 0 }
    }

    /** Selects tab [index] and returns its list [id]. */
    private fun Activity.tab(index: Int, id: Int): RecyclerView {
        // The list is looked up only after its tab is selected, and the wait covers the time
        // before it exists.
        findViewById<TabLayout>(R.id.bookingsTl).getTabAt(index)!!.select()
        waitUntil("tab $index") { findViewById<RecyclerView>(id) != null }
        return findViewById(id)
    }

    /** Bookings → Outstanding (the first tab) → the booking [id]'s details. */
    private fun openOwed(id: Int): JourneyDetailsActivity {
        val bookings = openBookings()
        // The click only records an intent; start launches JourneyDetailsActivity from nextIntent
        // so the test can drive it.
        row(bookings.tab(0, R.id.outstandingBookingsRv)) { (it as? Journey)?.id == id }.performClick()
        return start<JourneyDetailsActivity>(nextIntent(bookings)).also { details ->
            waitUntil("pay now") { details.findViewById<View>(R.id.journeyPayNowBtn).visibility == View.VISIBLE }
        }
    }

    /** Outstanding, active, upcoming and two pages of past bookings listed; a past one opens its receipt; an active one reopens. */
    @Test
    fun bookingsListed() {
        signIn()
        val active = book()
        // Type pre-booking with pickup_at two hours ahead makes this the upcoming booking.
        val upcoming = book("type" to "pre-booking", "pickup_at" to OffsetDateTime.now().plusHours(2).toString())
        // Eleven rides are completed at 12.0 each; the past list is expected to hold twelve items
        // once both pages have loaded.
        val past = List(11) { book().also { id -> backend.complete(id, 12.0) } }
        // addCard(token) gives the card id; owed books a card ride on it and marks the payment
        // failed, so the ride appears under Outstanding.
        val failed = owed(addCard(token))
        val bookings = openBookings()
        row(bookings.tab(0, R.id.outstandingBookingsRv)) { (it as? Journey)?.id == failed }
        row(bookings.tab(2, R.id.upcomingBookingsRv)) { (it as? Journey)?.id == upcoming }
        val pastList = bookings.tab(3, R.id.pastBookingsRv)
        waitUntil("both pages of past bookings") { items(pastList).size == 12 }

        row(pastList) { (it as? Journey)?.id == past.first() }.performClick()
        val receipt = start<JourneyDetailsActivity>(nextIntent(bookings))
        // A completed fare of 12.0 is shown on the receipt as £12.00.
        waitUntil("the receipt") { receipt.findViewById<TextView>(R.id.journeyFareTotalTv).text.toString() == "£12.00" }

        // Tapping an active booking hands over to Home's tracking, so the bookings screen finishes
        // instead of opening details.
        row(bookings.tab(1, R.id.activeBookingsRv)) { (it as? Journey)?.id == active }.performClick()
        waitUntil("Home's tracking in front") { bookings.isFinishing }
    }

    /** An owed ride's details: contact us opens the dialer on the company's number; pay now settles it, then Home. */
    @Test
    fun owedRidePaidNow() {
        signIn()
        val id = owed(addCard(token))
        val details = openOwed(id)
        // Robolectric's package manager has no dialer. This registers one for ACTION_DIAL on tel:
        // data, so the contact-us phone option has an activity to resolve.
        val dialer = ComponentName("dialer", "dialer.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") }
        )
        details.findViewById<View>(R.id.contactUsTv).performClick()
        waitUntil("contact us") { details.shownDialog() != null }
        val methods = details.shownDialog()!!.requireView().findViewById<RecyclerView>(R.id.contactMethodsRv)
        row(methods) { it is ContactUsMethod.PhoneNumber }.performClick()
        // The phone method must start a dial intent.
        assertEquals(Intent.ACTION_DIAL, nextIntent(details).action)

        details.findViewById<View>(R.id.journeyPayNowBtn).performClick()
        // A card that needs no authentication is charged directly. The app returns to Home and
        // leaves no outstanding bookings.
        assertEquals(HomeActivity::class.java.name, nextIntent(details).component?.className)
        assertEquals("succeeded", payState(id))
        assertTrue(api("GET", "bookings/outstanding").asJsonArray.isEmpty)
    }

    /** The card asks for 3-D Secure: the checkout opens the issuer's page (the host's browser), which returns to the app. */
    @Test
    fun payNowAuthenticated() {
        signIn()
        val card = addCard(token)
        val id = owed(card)
        // Authentication is required from here on. Pay now therefore goes through
        // PaymentCheckoutActivity and leaves the payment in request_authentication until the page
        // is completed.
        backend.requireCardAuthentication(card)
        val details = openOwed(id)
        details.findViewById<View>(R.id.journeyPayNowBtn).performClick()
        val checkout = start<PaymentCheckoutActivity>(nextIntent(details))
        // The checkout's next intent opens the issuer's page; authenticateOn follows its return
        // link back into the checkout.
        val page = nextIntent(checkout)
        assertEquals("request_authentication", payState(id))
        authenticateOn(page, checkout)
        // The checkout's result goes back to the details screen, which then moves on to Home with
        // the payment succeeded.
        returnResult(details, checkout)
        assertEquals(HomeActivity::class.java.name, nextIntent(details).component?.className)
        assertEquals("succeeded", payState(id))
    }

    /** Google Pay (its stand-in set ready by the test): chosen for an owed ride, GooglePayAuthActivity's token settles it. */
    @Test
    fun payNowWithGooglePay() {
        signIn()
        val id = owed(addCard(token))
        // Google Pay needs the client ready and google_pay enabled in the company's payment
        // config. Preauth is switched on in the booking config too, all before the details screen
        // is opened.
        PaymentsClient.readyToPay = true
        backend.company().getAsJsonObject("configs").run {
            getAsJsonObject("payment").addProperty("google_pay", true)
            getAsJsonObject("booking").addProperty("preauth", true)
        }
        val details = openOwed(id)
        details.findViewById<View>(R.id.journeyPaymentMethodPv).performClick()
        waitUntil("the payment methods") { details.shownDialog() != null }
        row(details.shownDialog()!!.requireView().findViewById(R.id.paymentMethodsRv)) { it is GooglePay }.performClick()
        details.findViewById<View>(R.id.journeyPayNowBtn).performClick()
        // GooglePayAuthActivity is launched from the details screen's intent and its result handed
        // back. The payment is then recorded with type google_pay.
        returnResult(details, start<GooglePayAuthActivity>(nextIntent(details)))
        assertEquals(HomeActivity::class.java.name, nextIntent(details).component?.className)
        val payment = api("GET", "bookings/$id").asJsonObject["payment"].asJsonObject
        assertEquals("google_pay", payment["type"].asString)
        assertEquals("succeeded", payment["state"].asString)
    }
}
