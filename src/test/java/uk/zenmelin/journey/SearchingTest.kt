/*
 * Covers the searching-for-a-driver screen, both when it is cancelled with a reason and when it is
 * left because the backend assigns a driver.
 */
package uk.zenmelin.journey

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment
import uk.zenmelin.old.ui.dialogs.bookingcancelleddialog.BookingCancelledDialog
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/** Waiting for a driver; the booking is polled, and can be cancelled with a reason. */
class SearchingTest : JourneyFlow() {

    @Test
    fun cancelWithAReason() {
        signIn()
        val id = bookRide()
        openHome()
        val searching = await<SearchingDriversFragment>()
        assertEquals(app.getString(R.string.searching_drivers_title), searching.text(R.id.titleTv))
        // Cancel opens the list of reasons, and tapping one sends the cancel.
        searching.click(R.id.cancelTv)
        tapText("Changed my plans")
        waitUntil("the cancelled dialog") { home.shownDialog() is BookingCancelledDialog }
        assertEquals("cancelled-user", booking(id)["state"].asString)
        // No driver is assigned yet, so the dialog shows the title for a free cancel.
        assertEquals("Booking cancelled", home.dialogText(R.id.titleTv)) // the company's text for a free cancel
        // Dismissing the dialog returns Home to entering a destination.
        home.tapDialog(R.id.positiveButton)
        await<EnterDestinationFragment>()
    }

    @Test
    fun assignedDriverMovesTheJourneyEnRoute() {
        signIn()
        val id = bookRide()
        openHome()
        await<SearchingDriversFragment>()
        backend.assignDriver(id)
        // 3 s of main-looper time lets the app's timed polls see the assignment and switch to en
        // route.
        pass(3000)
        await<DriverEnRouteFragment>()
    }
}
