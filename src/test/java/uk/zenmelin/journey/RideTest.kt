/*
 * Follows a booking on Home from passenger on board to completion. Each step is moved on the
 * backend first, then checked on screen and on the backend booking. The last test sets the app's
 * saved confirm flag by hand, so Home opens as if after a relaunch. Fares reach the screen as
 * complete sets them, shown in pounds with two decimals.
 */
package uk.zenmelin.journey

import android.content.Intent
import android.view.View
import android.widget.EditText
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.feature.bookingFlow.journeySummary.JourneySummaryFragment
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.PassengerOnBoardFragment
import uk.zenmelin.old.ui.cabflow.EnterDestinationFragment
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.rateDriver.RateDriverDialog
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/** The ride, its end, and a journey picked up again after a relaunch. */
class RideTest : JourneyFlow() {

    @Test
    fun onBoardTipShareAndCallTheOffice() {
        signIn()
        // The booking is paid by a card added inline, with the card's id sent as card_id.
        val id = bookRide("payment_type" to "card", "card_id" to "${addCard(token)}")
        backend.assignDriver(id)
        backend.passengerOnBoard(id)
        openHome()
        val ride = await<PassengerOnBoardFragment>()
        // The tip option is found by the plain view id 10, not an R.id; afterwards the booking
        // must hold tip_driver_percentage 10.
        waitUntil("the 10 % tip option") { ride.view?.findViewById<View>(10) != null }
        ride.requireView().findViewById<View>(10).performClick()
        // A tip goes through a confirm dialog, and only its positive button sends it.
        waitUntil("the tip confirmation") { home.shownDialog() is DoubleActionModalDialog }
        home.tapDialog(R.id.doubleCtaPositiveBtn)
        waitUntil("the tip on the booking") { booking(id)["tip_driver_percentage"].asInt == 10 }

        ride.click(R.id.shareTripTv)
        // The started intent wraps an ACTION_SEND in EXTRA_INTENT, as a chooser does; its text
        // must include the booking's trip_url.
        val shared = nextIntent(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(booking(id)["trip_url"].asString))

        ride.click(R.id.callHQTv)
        // The number dialled must be the general phone from the company's configs.
        val phone = backend.company().getAsJsonObject("configs").getAsJsonObject("general")["phone"].asString
        assertEquals(phone, nextIntent(home).data!!.schemeSpecificPart)
    }

    @Test
    fun journeyCompleteRateTheDriverAndSendFeedback() {
        signIn()
        val id = bookRide()
        backend.assignDriver(id)
        backend.passengerOnBoard(id)
        openHome()
        await<PassengerOnBoardFragment>()
        // The rating is read before rating the driver, so a lower average later shows that the
        // 2-star rating reached the driver.
        val rating = booking(id)["driver"].asJsonObject["avr_rating"].asDouble
        // complete(id, 23.0) sets the fare, which the summary must show as "£23.00"; pass lets the
        // app's polls see the completion.
        backend.complete(id, 23.0)
        pass(5500)
        val summary = await<JourneySummaryFragment>()
        waitUntil("the fare") { summary.text(R.id.journeyFareValueTv) == "£23.00" }

        summary.click(R.id.bottomLayoutFinishBtn)
        waitUntil("the rating dialog") { home.shownDialog() is RateDriverDialog }
        val dialog = home.shownDialog()!!.requireView()
        // Setting the bar alone sends the rating, without submit, as the wait below shows.
        dialog.findViewById<MaterialRatingBar>(R.id.driverRb).rating = 2f
        waitUntil("the rating on the driver") { booking(id)["driver"].asJsonObject["avr_rating"].asDouble < rating }
        dialog.findViewById<View>(R.id.improveArrivalTimeCb).performClick()
        dialog.findViewById<EditText>(R.id.reviewContentEt).setText("Twenty minutes late")
        // Submit sends a single feedback with the text and the arrival-time box ticked, after
        // which Home returns to entering a destination.
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        waitUntil("the feedback") { backend.feedbacks().isNotEmpty() }
        val feedback = backend.feedbacks().single()
        assertEquals("Twenty minutes late", feedback["text"].asString)
        assertTrue(feedback["improve_arrival_time"].asBoolean)
        await<EnterDestinationFragment>()
    }

    @Test
    fun relaunchShowsTheLastJourneyAwaitingConfirmation() {
        val user = signIn()
        val id = bookRide()
        backend.assignDriver(id)
        backend.complete(id, 31.0)
        // the app was closed mid-journey, with the booking still to be confirmed (set when it was booked)
        app.getSharedPreferences("journey-confirm-shared-prefs-name", 0).edit()
            .putBoolean("journey-confirm-shared-prefs-key$user", true).commit()
        openHome()
        val summary = await<JourneySummaryFragment>()
        waitUntil("the fare") { summary.text(R.id.journeyFareValueTv) == "£31.00" }
        // The id line is the app's string filled in with the backend's external_id, not with the
        // numeric id.
        assertEquals(app.getString(R.string.journey_summary_booking_id, booking(id)["external_id"].asString), summary.text(R.id.journeyIdTv))
    }
}
