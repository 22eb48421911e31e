/*
 * Books taxis now from Home and checks the journey's state and the active booking the api reports.
 * chooseDestination opens the address search from the destination card, optionally picks a pickup,
 * picks the destination and returns to Home on ConfirmBookingFragment. confirmAndExpect presses
 * confirm, checks the text of the single-button dialog and closes it. The failing cases then
 * assert that the api has no active booking, so nothing was sent.
 */
package uk.zenmelin.booking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.ConfirmBookingFragment
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/** Book a taxi now, from Home's pickup to a searched destination; a pickup equal to the destination is stopped. */
class BookNowTest : BookingFlowTest() {

    @Test
    fun bookNow() {
        signIn()
        openHome()
        chooseDestination("Tate", "Tate Modern")
        // The journey's pickup location is used to ask the api for the same estimate the app asked
        // for.
        val pickup = journey.pickup!!.location!!
        // The destination coordinates and the cash payment match what the app sends for Tate
        // Modern, so the formatted price must be equal.
        val estimate = api("GET", "bookings/estimate?pickup=${pickup.latitude},${pickup.longitude}" +
            "&destination=51.5076,-0.0994&vehicle_type=standard&payment_type=cash").asJsonObject["price"].asJsonObject
        // The estimate arrives asynchronously, so the fare text is polled rather than read once.
        waitUntil("the stand-in's estimate") { text(R.id.bottomLayoutFareEstimateTv) == estimate["formatted"].asString }
        assertEquals("Standard", text(R.id.bottomLayoutVehicleTypeTv))
        // No card was added, so the payment method shows the cash header.
        assertEquals(app.getString(R.string.changePaymentOption_cashHeader), text(R.id.paymentMethodTv))

        waitUntil("confirm enabled") { stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).isEnabled }
        stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).performClick()
        // Both checks are needed: the fragment can be swapped in before its view has been created.
        waitUntil("searching for a driver") { stateFragment() is SearchingDriversFragment && stateFragment().view != null }
        assertEquals(JourneyState.SEARCHING_DRIVERS, journey.currentState)
        val booking = api("GET", "bookings/active").asJsonArray.single().asJsonObject
        // The three values are compared as one list, so a failure shows all of them; the journey's
        // id must be the booking's id.
        assertEquals(listOf("requested", "cash", journey.id), listOf(booking["state"].asString,
            booking["payment"].asJsonObject["type"].asString, booking["id"].asInt))
        // The destination's address must appear somewhere in the booking's JSON.
        assertTrue(booking.toString().contains("Bankside, London SE1 9TG"))
    }

    @Test
    fun samePickupAndDestinationIsStopped() {
        signIn()
        openHome()
        // The same query "Tate" is typed in both fields, and Tate Modern is picked for each, so
        // pickup equals destination.
        chooseDestination("Tate", "Tate Modern", pickup = "Tate Modern")
        confirmAndExpect(R.string.error_body_same_pickup_destination)
        assertTrue(api("GET", "bookings/active").asJsonArray.isEmpty)
        // The journey stays on the confirm screen's state, so the user can change the addresses.
        assertEquals(JourneyState.CHOOSE_DESTINATION, journey.currentState)
    }

    @Test
    fun anExpiredCardIsStopped() {
        signIn()
        // addCard returns the card's id, used in the path of the PATCH below.
        val card = addCard(token)
        api("PATCH", "cards/$card", "exp_year" to "2020") // the card has since expired
        openHome()
        chooseDestination("Tate", "Tate Modern")
        stateView<View>(R.id.bottomLayoutPaymentMethodPv).performClick()
        waitUntil("the payment methods") { home.shownDialog()?.view?.findViewById<RecyclerView>(R.id.paymentMethodsRv) != null }
        // The card's row is found by a text containing 1111.
        tapRow(home.shownDialog()!!.requireView().findViewById(R.id.paymentMethodsRv), "1111")
        confirmAndExpect(R.string.payment_expiredCardMessage)
        assertTrue(api("GET", "bookings/active").asJsonArray.isEmpty)
    }

    /** A ride whose charge failed stops the next booking, and Pay now opens that ride's details. */
    @Test
    fun anUnpaidRideIsPaidFirst() {
        signIn()
        val card = addCard(token)
        // bookRide returns the id of a ride paid by the card; paymentFailed then marks its charge
        // as failed.
        val owed = bookRide("payment_type" to "card", "card_id" to "$card")
        backend.paymentFailed(owed)
        openHome()
        chooseDestination("Tate", "Tate Modern")
        stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).performClick()
        // The failed payment brings up a two-button dialog instead of sending the booking.
        waitUntil("the pay now question") { home.shownDialog()?.view?.findViewById<View>(R.id.doubleCtaPositiveBtn) != null }
        assertEquals(app.getString(R.string.last_payment_failed_dialog_message), home.dialogText(R.id.doubleCtaBodyTv))
        home.tapDialog(R.id.doubleCtaPositiveBtn)
        // nextIntent reads the intent Home started without launching that screen.
        val details = nextIntent(home)
        assertEquals(JourneyDetailsActivity::class.java.name, details.component?.className)
        // The missing-extra default of 0 makes the assertion fail if the ride's id was not passed.
        assertEquals(owed, details.getIntExtra("BUNDLE_JOURNEY_SUMMARY_ID", 0))
        assertTrue(api("GET", "bookings/active").asJsonArray.isEmpty)
        assertTrue(stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).isEnabled) // to book again once it is paid
    }

    /** Home's destination card opens the search: [pickup], if given, then the destination are searched and chosen. */
    private fun chooseDestination(query: String, place: String, pickup: String? = null) {
        // Clicking the card before it is enabled would not open the search.
        waitUntil("the destination card") { stateView<View>(R.id.bottomLayoutCv).isEnabled }
        stateView<View>(R.id.bottomLayoutCv).performClick()
        val search = openedFromHome<AddressSearchActivity>()
        val results = search.get().findViewById<RecyclerView>(R.id.addressSearchResultsRv)
        // The pickup field takes focus first, so the shared results list answers it before the
        // destination field takes over.
        pickup?.let {
            search.get().findViewById<EditText>(R.id.addressSearchPickupEt).apply { requestFocus(); setText(query) }
            tapRow(results, it)
        }
        // requestFocus moves the results list to the destination field, even when the pickup field
        // had it.
        search.get().findViewById<EditText>(R.id.addressSearchDestinationEt).apply { requestFocus(); setText(query) }
        tapRow(results, place)
        backToHome(search)
        // The view check guards against reading views of a fragment not yet created.
        waitUntil("the confirm screen") { stateFragment() is ConfirmBookingFragment && stateFragment().view != null }
    }

    /**
     * message is a string resource id, compared with the text of the single-button dialog.
     */
    private fun confirmAndExpect(message: Int) {
        waitUntil("confirm enabled") { stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).isEnabled }
        stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).performClick()
        waitUntil("the message") { home.shownDialog() != null }
        assertEquals(app.getString(message), home.dialogText(R.id.singleCtaBodyTv))
        // Tapping the dialog's only button closes it, so later steps see no dialog shown.
        home.tapDialog(R.id.singleCtaBtn)
    }

    /**
     * Reads a text view in the current state fragment as a plain string.
     */
    private fun text(id: Int) = stateView<TextView>(id).text.toString()
}
