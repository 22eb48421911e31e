/*
 * Drives the address search from Home as a signed-in user. A favourite and a cancelled booking are
 * created through the API first, so the search shows one favourite and two recent places. A recent
 * row's menu is used twice: once to check that "add to favourites" starts the favourite-place
 * editor, and once to delete that recent. A typed pickup result and the favourite destination are
 * then chosen, and Home's journey is checked. recentMenu always waits for a shown dialog, so each
 * dialog tap has one to act on.
 */
package uk.zenmelin.booking

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/**
 * The address search lists the user's favourites and recents (a recent can be saved as a favourite or deleted);
 * a pickup searched on the stand-in and a favourite destination move the journey on.
 */
class SearchTest : BookingFlowTest() {

    @Test
    fun choosePickupAndDestination() {
        signIn()
        api("POST", "favorite/places", "name" to "Home", "address" to "221B Baker Street, London", "type" to "home",
            "lat" to "51.5238", "lng" to "-0.1586")
        // an earlier ride (cancelled) left its places among the recents
        val ride = api("POST", "bookings", "type" to "asap", "payment_type" to "cash", "vehicle_type" to "standard",
            "pickup_lat" to "51.5098", "pickup_lng" to "-0.0766", "pickup_address" to "Tower Hill, London",
            "destination_lat" to "51.5194", "destination_lng" to "-0.1270", "destination_address" to "Great Russell Street, London")
        // The booking id is read from the POST's JSON reply, and cancelling it keeps its two
        // addresses listed as recents.
        api("PATCH", "bookings/${ride.asJsonObject["id"].asInt}", "state" to "cancelled-user")
        openHome()
        stateView<View>(R.id.bottomLayoutCv).performClick()
        val search = openedFromHome<AddressSearchActivity>()
        val list = search.get().findViewById<RecyclerView>(R.id.addressSearchResultsRv)
        waitUntil("the favourite and the recents") { listOf("221B Baker Street", "Tower Hill", "Great Russell").all { rowWith(list, it) != null } }

        recentMenu(list, "Tower Hill")
        search.get().tapDialog(R.id.doubleCtaPositiveBtn) // add to favourites
        // Only the next started intent's component is checked; the editor is never opened, so the
        // search stays in front for the delete step.
        assertEquals(AddEditFavoritePlaceActivity::class.java.name, nextIntent(search.get()).component!!.className)
        recentMenu(list, "Tower Hill")
        search.get().tapDialog(R.id.doubleCtaNegativeBtn) // delete
        waitUntil("the recent deleted") {
            // The deletion is checked in both the list and the API reply, and the other recent
            // from the same booking must remain, so exactly one entry went.
            rowWith(list, "Tower Hill") == null && api("GET", "recent/places").toString().let { "Tower Hill" !in it && "Great Russell" in it }
        }

        // The pickup field is focused before typing so the chosen result fills the pickup, as the
        // last assertion checks.
        search.get().findViewById<EditText>(R.id.addressSearchPickupEt).apply { requestFocus(); setText("King") }
        tapRow(list, "King's Cross Station")
        tapRow(list, "221B Baker Street")
        backToHome(search)
        waitUntil("the journey moved on") { journey.currentState == JourneyState.CHOOSE_DESTINATION }
        // The pickup is compared by name and the destination by address, which is the full string
        // given when the favourite was created.
        assertEquals(listOf("King's Cross Station", "221B Baker Street, London"), listOf(journey.pickup!!.name, journey.destination!!.address))
    }

    /**
     * Casts the list's context to the search activity, so it works only on a list inside that
     * screen.
     */
    private fun recentMenu(list: RecyclerView, text: String) {
        waitUntil("the row of $text") { rowWith(list, text) != null }
        rowWith(list, text)!!.findViewById<View>(R.id.recentPoiMenuIv).performClick()
        waitUntil("the menu") { (list.context as AddressSearchActivity).shownDialog() != null }
    }
}
