/*
 * Drives Home through the journey screens while the test moves the booking on at the backend,
 * using assignDriver, driverArrived and similar helpers. Home then swaps its state fragment to
 * match. Each test signs in and books before calling openHome, so Home finds the booking already
 * active. Assertions read both the screen and the backend's copy of the booking through
 * booking(id).
 */
package uk.zenmelin.journey

import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.DriverArrivedFragment
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment
import uk.zenmelin.old.ui.dialogs.bookingcancelleddialog.BookingCancelledDialog
import uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog.CancelBookingConfirmationDialog
import uk.zenmelin.ui.input.DriverNotesInputDialog
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog

/** The driver is on the way, then at the pickup; notes, the driver's phone, the payment, a cancel with a fee. */
class EnRouteTest : JourneyFlow() {

    @Test
    fun driverEnRouteNotesCallAndArrival() {
        signIn()
        val id = bookRide()
        backend.assignDriver(id)
        openHome()
        // This is read after assignDriver, so the backend's booking already carries the driver
        // whose label, name and phone the screen must show.
        val driver = booking(id)["driver"].asJsonObject
        val enRoute = await<DriverEnRouteFragment>()
        // waitUntil is used instead of a direct assert because the screen fills in only after
        // Home's requests are answered.
        waitUntil("the driver's car") { enRoute.text(R.id.driverNumberTv) == driver["vehicle"].asJsonObject["label"].asString }
        // the company's header text, its placeholders filled in
        waitUntil("the header") { enRoute.text(R.id.bottomLayoutTitleTv).startsWith(driver["name"].asString + " is on the way") }

        enRoute.click(R.id.driverMessageIv)
        waitUntil("the notes input") { home.shownDialog() is DriverNotesInputDialog }
        // The note is typed into the dialog and confirmed; it must then appear on screen and be
        // saved on the backend booking.
        home.shownDialog()!!.requireView().findViewById<EditText>(R.id.dialogInputInputEt).setText("Blue door, ring twice")
        home.shownDialog()!!.requireView().findViewById<android.view.View>(R.id.dialogInputConfirmBtn).performClick()
        waitUntil("the notes on screen") { enRoute.text(R.id.notesTv) == "Blue door, ring twice" }
        assertEquals("Blue door, ring twice", booking(id)["driver_notes"].asString)

        enRoute.click(R.id.driverPhoneIv)
        // nextIntent takes the intent Home started; its schemeSpecificPart is the dialled number
        // without the URI scheme.
        val dial = nextIntent(home)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(driver["phone"].asString, dial.data!!.schemeSpecificPart)

        backend.driverArrived(id)
        // driverArrived changes only the backend; 5.5 s of main-looper time lets the app's timed
        // polls run so that the arrived screen can follow.
        pass(5500)
        await<DriverArrivedFragment>()
    }

    @Test
    fun changeThePaymentToACard() {
        signIn()
        // The card is added before booking so that the payment picker has a card row to tap.
        val card = addCard(token)
        val id = bookRide()
        backend.assignDriver(id)
        openHome()
        await<DriverEnRouteFragment>().click(R.id.paymentInfoPv)
        // The row tapped is the first one in the list that holds a cardLast4Tv.
        tapRow(R.id.paymentMethodsRv, R.id.cardLast4Tv)
        waitUntil("the booking paid by card") { booking(id)["payment"].asJsonObject["type"].asString == "card" }
        // The booking must now point at the card added above, matched by its id.
        assertEquals(card, booking(id)["payment"].asJsonObject["card"].asJsonObject["id"].asInt)
    }

    @Test
    fun cancelOnceTheDriverHasArrivedChargesTheFee() {
        signIn()
        val id = bookRide()
        backend.assignDriver(id)
        // Both state changes happen before openHome, so Home opens straight on the arrived screen.
        backend.driverArrived(id)
        openHome()
        await<DriverArrivedFragment>().click(R.id.cancelTv)
        // the company's texts, warning of the fee before the cancel
        waitUntil("the cancel sheet") { home.shownDialog() is CancelBookingConfirmationDialog }
        assertEquals("Cancel your ride?", home.dialogText(R.id.titleTv))
        assertEquals("Your driver is waiting. Cancelling now costs £5.", home.dialogText(R.id.messageTv))
        // Picking a reason is what sends the cancel; the booking then ends as cancelled-user with
        // its fee marked as triggered.
        tapText("Booked by mistake")
        waitUntil("the cancelled dialog") { home.shownDialog() is BookingCancelledDialog }
        assertEquals("cancelled-user", booking(id)["state"].asString)
        assertTrue(booking(id)["cancellation_fee"].asJsonObject["triggered"].asBoolean)
        assertEquals("A £5 cancellation fee was charged.", home.dialogText(R.id.messageTv)) // the company's text
    }
}
