/*
 * Hands hand-built FCM messages to ZenmelinFirebaseMessagingService and checks what it leaves in
 * Robolectric's NotificationManager. It then starts Home from a notification's content intent to
 * see which screen that leads to. Each booking is moved on the backend before its push, so
 * whatever the app fetches in response already reflects the state the push names. The PubNub case
 * works the other way round: the app subscribes by itself, and the test publishes into that
 * channel and looks for the marker on the map.
 */
package uk.zenmelin.journey

import android.app.NotificationManager
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.old.domain.notifications.ZenmelinFirebaseMessagingService
import uk.zenmelin.old.domain.util.PubnubManager
import uk.zenmelin.old.ui.cabflow.DriverEnRouteFragment
import uk.zenmelin.old.ui.cabflow.SearchingDriversFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.payment.PaymentCheckoutActivity
import uk.zenmelin.testing.HostPubnub
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog
import uk.zenmelin.ui.modal.DoubleActionModalDialog

/** Pushes become notifications (or silent refreshes), a tap opens the right screen, PubNub moves the driver. */
class NotificationsTest : JourneyFlow() {

    /**
     * This is a getter, so each use reads the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Firebase delivers a push with this data (and, unless null, this notification) to the app's service. */
    private fun push(data: Map<String, String>, title: String? = null, body: String? = null) {
        // The data map becomes plain bundle strings, which a RemoteMessage built on this bundle
        // exposes as its data.
        val message = Bundle().apply {
            data.forEach { (key, value) -> putString(key, value) }
            // RemoteMessage reads the notification part from the gcm.n. keys, so only a push given
            // a title carries one; without a title the push is data only.
            if (title != null) {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", title)
                putString("gcm.n.body", body)
            }
        }
        // The service is created through Robolectric's lifecycle and called directly, so nothing
        // passes through Firebase itself.
        Robolectric.buildService(ZenmelinFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(message))
    }

    @Test
    fun completedBookingNotificationOpensItsSummary() {
        signIn()
        val id = bookRide()
        backend.assignDriver(id)
        // The booking is completed on the backend first, with a fare of 0.0.
        backend.complete(id, 0.0)
        push(mapOf("type" to "booking_state_changed", "booking_id" to "$id", "booking_state" to "completed"),
            "Journey complete", "Thanks for riding with us")
        // The notification is looked up by the booking id, so the service posts it under that id,
        // and it goes on the default channel.
        val notification = notifications.getNotification(id)
        assertEquals("Journey complete", shadowOf(notification).contentTitle)
        assertEquals(ZenmelinFirebaseMessagingService.DEFAULT_CHANNEL_ID, notification.channelId)

        // savedIntent is the intent the PendingIntent wraps; starting Home with it is what a tap
        // would do.
        val tapped = start<HomeActivity>(shadowOf(notification.contentIntent).savedIntent)
        // Home passes the user on: the next intent it starts opens the journey details for the
        // same booking id.
        val details = nextIntent(tapped)
        assertEquals(JourneyDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(id, details.getIntExtra("BUNDLE_JOURNEY_SUMMARY_ID", -1))
    }

    /** From a push: a pre-booking's pre-authorisation needs the bank; the tap asks to authenticate, OK opens the checkout. */
    @Test
    fun preAuthNotificationAsksToAuthenticate() {
        signIn()
        val card = addCard(token)
        // The card is marked as needing authentication before the pre-auth is created on it.
        backend.requireCardAuthentication(card)
        val preAuth = api("POST", "preauths", "payment_type" to "card", "card_id" to "$card", "vehicle_type" to "standard",
            "pickup_lat" to "51.5033", "pickup_lng" to "-0.1196", "pickup_address" to "Waterloo Station").asJsonObject["id"].asInt
        push(mapOf("type" to "preauth_authentication_required", "preauth_id" to "$preAuth"), "Authentication needed", "Tap to authenticate")

        // single() also checks that the push left exactly one notification.
        home = start(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        waitUntil("the authentication dialog") { home.shownDialog() is DoubleActionModalDialog }
        assertEquals(app.getString(R.string.prebooking_paymentAuthenticationMessage), home.dialogText(R.id.doubleCtaBodyTv))
        // Only the positive button leads on to PaymentCheckoutActivity.
        home.tapDialog(R.id.doubleCtaPositiveBtn)
        assertEquals(PaymentCheckoutActivity::class.java.name, nextIntent(home).component!!.className)
    }

    @Test
    fun silentBookingStatePushRefreshesTheJourney() {
        signIn()
        val id = bookRide()
        openHome()
        await<SearchingDriversFragment>()
        // settle lets Home's opening requests be answered before the driver is assigned, so the
        // en-route state arrives after Home's first load.
        settle()
        backend.assignDriver(id)
        // With silent set to "true", the push must refresh the journey yet post no notification,
        // as checked below.
        push(mapOf("type" to "booking_state_changed", "booking_id" to "$id", "booking_state" to "en-route", "silent" to "true"))
        await<DriverEnRouteFragment>()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun driverPositionFromPubnubMovesTheCar() {
        signIn()
        val id = bookRide()
        val driverId = backend.assignDriver(id)
        // Without this step, the channel check below could be satisfied by a subscription made
        // before this test's Home opened.
        PubnubManager.unsubscribeAll() // a new process: no channel is left from an earlier test's app
        openHome()
        await<DriverEnRouteFragment>()
        val name = booking(id)["driver"].asJsonObject["name"].asString
        // The app subscribes to a channel named driver-<id>; publishing waits until that
        // subscription exists, otherwise the message would go unheard.
        waitUntil("the driver's channel") { "driver-$driverId" in HostPubnub.channels() }
        HostPubnub.publish("driver-$driverId", JSONObject().put("payload", JSONObject().put("driver_id", driverId)
            .put("lat", 51.5101).put("lng", -0.1202).put("heading", 90).put("timestamp", System.currentTimeMillis())))
        // The car marker is found by the driver's name as its title, and it must sit exactly at
        // the published lat/lng.
        waitUntil("the car at its new place") { map.markers.any { it.title == name && it.position == LatLng(51.5101, -0.1202) } }
    }
}
