/*
 * Round trips for driver rating, feedback, help topics and the inbox. The inbox case also watches
 * the Room copy through LiveData, so each backend change is checked in the cache as well, waiting
 * on Room's own threads.
 */
package uk.zenmelin.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.feature.help.network.HelpRepository
import uk.zenmelin.feature.inbox.network.InboxRepository
import uk.zenmelin.feature.rateDriver.network.DriversRepository
import uk.zenmelin.feature.rateDriver.network.FeedbacksRepository
import uk.zenmelin.testing.fromGraph

/** Driver ratings and feedback, help topics and the inbox with its Room cache. */
class ContentApiTest : ApiRoundTrip() {

    @Test
    fun rateDriverAndSendFeedback() {
        val userId = signedIn()
        val booking = call { app.fromGraph<BookingsRepository>().createBooking(rideFields()) }
        val driverId = backend.assignDriver(booking.id)
        // The booking is completed, with a fare of 0.0, before it is rated.
        backend.complete(booking.id, 0.0)
        val before = standIn("bookings/${booking.id}").asJsonObject["driver"].asJsonObject["avr_rating"].asDouble
        // The 2f rating comes back as the whole number 2, tied to the booking's driver.
        val rating = call { app.fromGraph<DriversRepository>().rateDriver(booking.id, 2f) }
        assertEquals(driverId, rating.driverId)
        assertEquals(2, rating.rating)
        val after = standIn("bookings/${booking.id}").asJsonObject["driver"].asJsonObject["avr_rating"].asDouble
        // The average is read from the backend before and after rating, and a 2 must pull it down.
        assertTrue("the driver's average rating (one decimal) takes the 2 in: $before -> $after", after < before)

        val feedback = call {
            app.fromGraph<FeedbacksRepository>()
                .postFeedback(DriverFeedbackData(booking.id, 1, true, false, false, false, "Took the long way"))
        }
        // The posted feedback comes back tied to the booking and to the signed-in user.
        assertEquals(booking.id, feedback.bookingId)
        assertEquals(userId, feedback.userId)
        assertEquals("Took the long way", feedback.text)
    }

    @Test
    fun helpFollowsCompanyRules() {
        // With a cancellation fee of 0, the help article must say that cancelling is free, so the
        // help text follows the company config.
        backend.company().getAsJsonObject("configs").getAsJsonObject("booking").addProperty("cancellation_fee", 0)
        val topics = call { app.fromGraph<HelpRepository>().getHelp() }
        assertEquals(listOf("Booking a ride", "Payments", "Your account"), topics.map { it.name })
        val fee = topics[0].categories.single { it.name == "Cancelling" }.articles.single()
        assertEquals("Cancelling a booking is free.", fee.content)
    }

    @Test
    fun inboxReadAndDeleteKeepCacheInStep() {
        val userId = signedIn()
        backend.addInboxMessage(userId, "Welcome", "<b>Hello</b> Ada")
        val inbox = app.fromGraph<InboxRepository>()
        // fetchInbox(1) fetches page 1, and its single message must also reach the Room cache read
        // next.
        val message = call { inbox.fetchInbox(1) }.data.single()
        assertEquals("Welcome", message.title)
        val cached = inbox.getInboxDataById(message.id)
        // valueWhen waits for Room to fill the LiveData before reading it.
        assertEquals("<b>Hello</b> Ada", cached.valueWhen { it != null }!!.message)

        assertTrue(call { inbox.markAsRead(message.id) })
        // The read flag is checked both on the backend and in the cache.
        assertTrue(standIn("inbox").asJsonArray[0].asJsonObject["is_read"].asBoolean)
        assertTrue(cached.valueWhen { it?.isRead == true }!!.isRead)

        assertTrue(call { inbox.deleteInbox(message.id) })
        assertEquals(0, standIn("inbox").asJsonArray.size())
        // After the delete, the backend list is empty and the cached LiveData turns null.
        assertNull(cached.valueWhen { it == null })
    }
}
