/*
 * Makes a pre-booking directly through the api, then reaches it in the app via Home, the profile,
 * Bookings, the Upcoming tab and its row, returning to Home on EditPreBookFragment. One test picks
 * a new date and time with pickDateAndTime and reads pickup_at back; the other cancels with a
 * reason and waits for the api's state and the cancelled dialog. Times are built and compared in
 * Europe/London, so days and hours match whatever the JVM's default zone is.
 */
package uk.zenmelin.booking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.BookingScheduledFragment
import uk.zenmelin.old.ui.cabflow.EditPreBookFragment
import uk.zenmelin.old.ui.dialogs.bookingcancelleddialog.BookingCancelledDialog
import uk.zenmelin.testing.shownDialog

/** An upcoming pre-booking, opened from the bookings list, gets a new pickup time, or is cancelled. */
class EditPreBookTest : BookingFlowTest() {
    /**
     * The zone shared by the pre-booking's creation and the checks of its pickup time.
     */
    private val london = ZoneId.of("Europe/London")

    @Test
    fun changeThePickupTime() {
        signIn()
        val id = preBooking()
        openUpcomingBooking()
        stateView<View>(R.id.bottomLayoutChangePickupTimeTv).performClick()
        // Two days ahead in London, so the new day differs from the pre-booking's tomorrow.
        val day = Calendar.getInstance(TimeZone.getTimeZone(london)).apply { add(Calendar.DAY_OF_MONTH, 2) }
        pickDateAndTime(day, 9, 15)
        waitUntil("save enabled") { stateView<View>(R.id.bottomLayoutConfirmBtn).isEnabled }
        stateView<View>(R.id.bottomLayoutConfirmBtn).performClick()
        waitUntil("the scheduled screen") { stateFragment() is BookingScheduledFragment && stateFragment().view != null }

        // The stored instant is moved into London before its day, hour and minute are read.
        val pickupAt = Instant.parse(api("GET", "bookings/$id").asJsonObject["pickup_at"].asString).atZone(london)
        // Only the day of the month is compared, not the month or year.
        assertEquals(listOf(day.get(Calendar.DAY_OF_MONTH), 9, 15), listOf(pickupAt.dayOfMonth, pickupAt.hour, pickupAt.minute))
    }

    @Test
    fun cancelAPreBooking() {
        signIn()
        val id = preBooking()
        openUpcomingBooking()
        stateView<View>(R.id.cancelTv).performClick()
        // The reasons show in a dialog; the wait lasts until a view with exactly this text exists.
        waitUntil("the reasons") { home.shownDialog()?.view?.let { withText(it, "Changed my plans") } != null }
        withText(home.shownDialog()!!.requireView(), "Changed my plans")!!.performClick()
        // The api is polled until the booking's state shows the user's cancellation.
        waitUntil("the booking cancelled") { api("GET", "bookings/$id").asJsonObject["state"].asString == "cancelled-user" }
        waitUntil("the cancelled dialog") { home.shownDialog() is BookingCancelledDialog }
    }

    /** A pre-booking the user made earlier, tomorrow at 10:00 from Waterloo Station to Tate Modern; returns its id. */
    private fun preBooking(): Int = api("POST", "bookings", "type" to "pre-booking", "payment_type" to "cash",
        "vehicle_type" to "standard", "pickup_at" to ZonedDateTime.now(london).plusDays(1).withHour(10).truncatedTo(ChronoUnit.HOURS).toOffsetDateTime().toString(),
        "pickup_lat" to "51.5033", "pickup_lng" to "-0.1134", "pickup_address" to "Waterloo Station",
        "destination_lat" to "51.5076", "destination_lng" to "-0.0994", "destination_address" to "Tate Modern"
    ).asJsonObject["id"].asInt

    /** Home, the profile button, Bookings, the Upcoming tab, the booking's row: Home shows it for editing. */
    private fun openUpcomingBooking() {
        openHome()
        // Clicking before the profile button has its listener would do nothing.
        waitUntil("the profile button") { home.findViewById<View>(R.id.profileMenuFl).hasOnClickListeners() }
        home.findViewById<View>(R.id.profileMenuFl).performClick()
        // The profile screen is handled as a plain Activity, with no cast to its class.
        val profile = openedFromHome<android.app.Activity>()
        profile.get().findViewById<View>(R.id.profileBookingsPi).performClick()
        // The tabs are ready once all three exist; index 1 is the Upcoming tab.
        waitUntil("the tabs") { profile.get().findViewById<TabLayout>(R.id.bookingsTl)?.tabCount == 3 }
        profile.get().findViewById<TabLayout>(R.id.bookingsTl).getTabAt(1)!!.select()
        waitUntil("the upcoming list") { profile.get().findViewById<RecyclerView>(R.id.upcomingBookingsRv) != null }
        // The row is found by the pickup address the pre-booking was made with.
        tapRow(profile.get().findViewById(R.id.upcomingBookingsRv), "Waterloo Station")
        backToHome(profile)
        waitUntil("the edit screen") { stateFragment() is EditPreBookFragment && stateFragment().view != null }
    }

    /**
     * Unlike tapRow's contains, this needs an exact text match and returns the first match depth
     * first, or null.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
