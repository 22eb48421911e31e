/*
 * Books a taxi paid by an invoice account whose required validation field must be filled before
 * the booking is sent. Both tests use openValidation, which drives Home, the address search and
 * the payment sheet until the validation screen opens. Each test then types a value, confirms, and
 * hands the screen's result back to Home with backToHomeWithResult. The journey must then reach
 * SEARCHING_DRIVERS, and the active booking read from the api must carry the typed value under the
 * field's id.
 */
package uk.zenmelin.booking

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import uk.zenmelin.R
import uk.zenmelin.feature.businessAccounts.validation.AccountValidationActivity
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.testing.shownDialog

/**
 * A booking paid by an invoice account that asks for a cost centre opens the validation screen; a value the
 * field's rule refuses is marked, a valid one is checked by the stand-in and the booking carries it; an optional field
 * may stay empty.
 */
class AccountValidationTest : BookingFlowTest() {

    @Test
    fun bookOnAnAccountWithACostCentre() {
        signIn()
        val account = invoiceAccount()
        // addAccountField returns the new field's id, which is the key under
        // account_validation_fields; its rule accepts digits only.
        val field = backend.addAccountField(account, "Cost centre", "/^[0-9]+$/")
        val validation = openValidation()
        val input = validation.get().findViewById<EditText>(R.id.validationEt)
        // "CC-1" has letters and a dash, so the digits-only rule refuses it and the screen stays
        // open.
        input.setText("CC-1")
        validation.get().findViewById<View>(R.id.confirmBtn).performClick()
        // The only sign of the refusal checked here is the error set on the input layout.
        assertNotNull(validation.get().findViewById<TextInputLayout>(R.id.validationTil).error)
        // "4711" is all digits, so this confirm finishes the screen with a result.
        input.setText("4711")
        validation.get().findViewById<View>(R.id.confirmBtn).performClick()
        // Home must receive the result, as after startActivityForResult, for the booking to go
        // ahead; backToHome alone does not deliver it.
        backToHomeWithResult(validation)
        waitUntil("searching for a driver") { journey.currentState == JourneyState.SEARCHING_DRIVERS }

        // single() fails the test unless there is exactly one active booking.
        val booking = api("GET", "bookings/active").asJsonArray.single().asJsonObject
        assertEquals(account, booking["payment"].asJsonObject["account"].asJsonObject["id"].asInt)
        // The string template turns the Int id into the JSON object's string key.
        assertEquals("4711", booking["account_validation_fields"].asJsonObject["$field"].asString)
    }

    @Test
    fun anOptionalFieldMayStayEmpty() {
        signIn()
        val account = invoiceAccount()
        val field = backend.addAccountField(account, "Cost centre", "/^[0-9]+$/")
        // The false argument makes this the optional field the test leaves empty, so only one
        // value is typed.
        backend.addAccountField(account, "PO number", "/^PO[0-9]+$/", false)
        val validation = openValidation()
        validation.get().findViewById<EditText>(R.id.validationEt).setText("4711")
        validation.get().findViewById<View>(R.id.confirmBtn).performClick()
        backToHomeWithResult(validation)
        waitUntil("searching for a driver") { journey.currentState == JourneyState.SEARCHING_DRIVERS }
        val booking = api("GET", "bookings/active").asJsonArray.single().asJsonObject
        // Only the required field's value is checked; the empty optional field sets no
        // expectation.
        assertEquals("4711", booking["account_validation_fields"].asJsonObject["$field"].asString)
    }

    /**
     * Creates the account through the api and returns the id from the response, which the
     * booking's payment must later match.
     */
    private fun invoiceAccount(): Int =
        api("POST", "accounts", "name" to "Acme", "type" to "invoice", "admin_email" to "ada@example.com").asJsonObject["id"].asInt

    /** Home, a pickup and Tate Modern, the account chosen to pay, confirm: the validation screen opens. */
    private fun openValidation(): ActivityController<AccountValidationActivity> {
        openHome()
        // The geocoder answer is set before the drag, so the pin's lookup resolves to this
        // address.
        geocodeTo("Waterloo Road")
        map.drag(LatLng(51.5033, -0.1196))
        waitUntil("the pickup") { journey.currentLocation != null }
        // The destination card starts the address search, which openedFromHome then follows with
        // Home sent to the background.
        stateView<View>(R.id.bottomLayoutCv).performClick()
        val search = openedFromHome<AddressSearchActivity>()
        search.get().findViewById<EditText>(R.id.addressSearchDestinationEt).setText("Tate")
        tapRow(search.get().findViewById<RecyclerView>(R.id.addressSearchResultsRv), "Tate Modern")
        backToHome(search)
        // CHOOSE_DESTINATION is the state of the confirm screen, reached once the destination is
        // set.
        waitUntil("the confirm screen") { journey.currentState == JourneyState.CHOOSE_DESTINATION }
        stateView<View>(R.id.bottomLayoutPaymentMethodPv).performClick()
        // The payment methods are in a dialog, so the wait lasts until its list view exists.
        waitUntil("the payment methods") { home.shownDialog()?.view?.findViewById<RecyclerView>(R.id.paymentMethodsRv) != null }
        // The account's row is found by the account's name shown in the list.
        tapRow(home.shownDialog()!!.requireView().findViewById(R.id.paymentMethodsRv), "Acme")
        // Confirm stays disabled until the chosen payment method is applied.
        waitUntil("confirm enabled") { stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).isEnabled }
        stateView<View>(R.id.bottomLayoutConfirmTaxiBtn).performClick()
        // The validation screen is the one confirm starts; its type comes from this function's
        // return type.
        return openedFromHome()
    }
}
