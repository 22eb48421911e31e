/*
 * Checks Home's deliver button under two company settings, which each test writes into the
 * company's general configs before openHome. With "deliver" the button opens GroceryActivity,
 * where pickup and destination share one results list, the order details come from an input dialog
 * and a card pays; the booking is then read back from the api. With "web-app" the button opens
 * GroceryWebViewActivity, which must load the configured delivery address.
 */
package uk.zenmelin.booking

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.feature.grocery.GroceryWebViewActivity
import uk.zenmelin.old.ui.cabflow.GroceryActivity
import uk.zenmelin.testing.shownDialog

/** The deliver button orders a delivery in the app (native company) or opens the partner's web app. */
class DeliveryTest : BookingFlowTest() {

    @Test
    fun orderADelivery() {
        signIn()
        // The card added here is the one chosen at the payment step below.
        addCard(token)
        // The setting is written before openHome, so Home has it when it first loads.
        general().addProperty("delivery_button_action", "deliver")
        openHome()
        waitUntil("the deliver button") { stateView<View>(R.id.deliveryBtn).isShown }
        stateView<View>(R.id.deliveryBtn).performClick()
        // Only the grocery activity is kept; Home is not brought back, since the test ends on this
        // screen.
        val grocery = openedFromHome<GroceryActivity>().get()
        // Focus on the pickup field makes the shared results list answer it.
        grocery.findViewById<EditText>(R.id.groceryPickupEt).apply { requestFocus(); setText("Waterloo") }
        tapRow(grocery.findViewById<RecyclerView>(R.id.groceryResultsRv), "Waterloo Station")
        grocery.findViewById<EditText>(R.id.groceryDestinationEt).setText("Tate")
        tapRow(grocery.findViewById<RecyclerView>(R.id.groceryResultsRv), "Tate Modern")
        grocery.findViewById<View>(R.id.groceryOrderDetailsTv).performClick()
        // Order details open an input dialog, so the wait lasts until its field exists.
        waitUntil("the order input") { grocery.shownDialog()?.view?.findViewById<View>(R.id.dialogInputInputEt) != null }
        grocery.shownDialog()!!.requireView().findViewById<EditText>(R.id.dialogInputInputEt).setText("Milk and bread")
        grocery.shownDialog()!!.requireView().findViewById<View>(R.id.dialogInputConfirmBtn).performClick()
        grocery.findViewById<View>(R.id.groceryPaymentMethodPv).performClick() // cash can't pay a delivery: the card
        waitUntil("the payment methods") { grocery.shownDialog()?.view?.findViewById<RecyclerView>(R.id.paymentMethodsRv) != null }
        tapRow(grocery.shownDialog()!!.requireView().findViewById(R.id.paymentMethodsRv), "1111")
        waitUntil("confirm enabled") { grocery.findViewById<View>(R.id.groceryConfirmBtn).isEnabled }
        grocery.findViewById<View>(R.id.groceryConfirmBtn).performClick()
        // The screen finishing is the sign that the order was placed.
        waitUntil("the order placed") { grocery.isFinishing }

        val booking = api("GET", "bookings/active").asJsonArray.single().asJsonObject
        assertEquals("g9", booking["vehicle_type"].asString) // the company's delivery type
        // The text typed in the dialog is sent as the booking's driver notes.
        assertEquals("Milk and bread", booking["driver_notes"].asString)
        assertEquals("card", booking["payment"].asJsonObject["type"].asString)
        // The destination chosen in the search is stored with its full address.
        assertEquals("Bankside, London SE1 9TG", booking["destination"].asJsonObject["address"].asString)
    }

    @Test
    fun aWebCompanyOpensItsDeliveryApp() {
        signIn()
        general().addProperty("delivery_button_action", "web-app")
        general().addProperty("delivery_external_url", "https://delivery.example.com/order")
        openHome()
        waitUntil("the deliver button") { stateView<View>(R.id.deliveryBtn).isShown }
        stateView<View>(R.id.deliveryBtn).performClick()
        val web = openedFromHome<GroceryWebViewActivity>().get()
        // Robolectric's ShadowWebView records the last URL passed to loadUrl.
        assertEquals("https://delivery.example.com/order", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * The company's general configs object from the backend, which both tests write to.
     */
    private fun general() = backend.company().getAsJsonObject("configs").getAsJsonObject("general")
}
