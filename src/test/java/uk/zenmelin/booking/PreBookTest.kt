/*
 * Pre-books a taxi from Home: the pin sets the pickup, the pre-book icon opens the date and time
 * pickers, and the address search sets the destination. The journey reaches PREBOOKING, confirm is
 * pressed and BookingScheduledFragment shows. The upcoming booking read from the api must hold the
 * chosen day and time in Europe/London, and Done must start a new journey on
 * EnterDestinationFragment.
 */
package uk.zenmelin.booking

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.testing.shownDialog

/** Pre-book a taxi for tomorrow at 10:30; the stand-in holds it among the upcoming bookings; Done starts a new journey. */
class PreBookTest : BookingFlowTest() {

    @Test
    fun preBook() {
        signIn()
        openHome()
        // The geocoder answer is set before the drag, so the pin's lookup resolves to this
        // address.
        geocodeTo("Waterloo Road")
        map.drag(LatLng(51.5033, -0.1196))
        waitUntil("the pickup") { journey.currentLocation != null }
        stateView<View>(R.id.bottomLayoutPreBookIv).performClick()
        // the company's time zone may differ from the device's: its notice comes first
        waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog || home.shownDialog() != null }
        // When no notice is shown, the chain stops at null and nothing is tapped.
        home.shownDialog()?.requireView()?.findViewById<View>(R.id.singleCtaBtn)?.performClick()
        // Tomorrow in London, the zone used again when the stored time is checked.
        val day = Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).apply { add(Calendar.DAY_OF_MONTH, 1) }
        pickDateAndTime(day, 10, 30)
        // Once the time is picked, Home starts the address search for the destination.
        val search = openedFromHome<AddressSearchActivity>()
        search.get().findViewById<EditText>(R.id.addressSearchDestinationEt).setText("Tate")
        tapRow(search.get().findViewById<RecyclerView>(R.id.addressSearchResultsRv), "Tate Modern")
        backToHome(search)
        waitUntil("the pre-booking screen") { journey.currentState == JourneyState.PREBOOKING }
        waitUntil("confirm enabled") { stateView<View>(R.id.bottomLayoutConfirmBtn).isEnabled }
        stateView<View>(R.id.bottomLayoutConfirmBtn).performClick()
        waitUntil("the scheduled screen") { stateFragment() is BookingScheduledFragment && stateFragment().view != null }

        // single() fails unless exactly one upcoming booking exists.
        val booking = api("GET", "bookings/upcoming").asJsonArray.single().asJsonObject
        assertEquals("pre-booking", booking["type"].asString)
        val pickupAt = Instant.parse(booking["pickup_at"].asString).atZone(ZoneId.of("Europe/London"))
        assertEquals(listOf(day.get(Calendar.DAY_OF_MONTH), 10, 30), listOf(pickupAt.dayOfMonth, pickupAt.hour, pickupAt.minute))
        // The scheduled screen's title confirms which fragment's view is shown.
        assertEquals(app.getString(R.string.prebooking_bookingScheduled), stateView<TextView>(R.id.titleTv).text.toString())
        stateView<View>(R.id.doneButton).performClick()
        // Done resets to the first state of a new journey.
        waitUntil("a new journey") { stateFragment() is EnterDestinationFragment }
    }
}
