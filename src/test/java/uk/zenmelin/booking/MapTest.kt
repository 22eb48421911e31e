package uk.zenmelin.booking

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.testing.shownDialog

/** Home's map shows the pickup's address, the stand-in's cars and their ETA; no cars or no company is offered a way on. */
class MapTest : BookingFlowTest() {

    @Test
    fun homeShowsPickupCarsAndEta() {
        signIn()
        openHome()
        geocodeTo("Westminster Bridge Road") // the device's geocoder knows the address where the user moves the pin
        map.drag(LatLng(51.5005, -0.1268))
        val lookup = home.findViewById<View>(R.id.lookupMarkerView)
        waitUntil("the stand-in's cars and their ETA at the pin") {
            pass(250)
            val pin = map.camera.target
            val mapData = api("GET", "map?vehicle_type=standard&pin=${pin.latitude},${pin.longitude}").asJsonObject
            val cars = mapData["driver_locations"].asJsonArray.map { it.asJsonObject["name"].asString }
            cars.isNotEmpty() && map.markers.map { it.title }.containsAll(cars) &&
                lookup.findViewById<TextView>(R.id.etaTv).text.toString() == mapData["eta"].asString
        }
        waitUntil("the address") { lookup.findViewById<TextView>(R.id.addressTv).text.toString() == "Westminster Bridge Road" }
        assertTrue(stateView<View>(R.id.bottomLayoutCv).isEnabled)
    }

    @Test
    fun noCarsOffersPreBookingAndNoCompanyANewPickup() {
        signIn()
        openHome(51.2362, -0.5704) // Guildford: served, but no car within reach
        waitUntil("the no-cars sheet") { noCarsSheet()?.findViewById<View>(R.id.noTaxisAvailableBtn)?.isShown == true }
        assertFalse(stateView<View>(R.id.bottomLayoutCv).isEnabled)
        assertTrue(stateView<View>(R.id.bottomLayoutPreBookIv).isEnabled)
        home.shownDialog()!!.dismiss()

        val manchester = LatLng(53.4808, -2.2426) // no company here
        map.drag(manchester)
        waitUntil("the no-company sheet") {
            // a Guildford answer still on its way brings the no-cars sheet back: the user closes it and moves the pin again
            if (noCarsSheet()?.findViewById<View>(R.id.noTaxisAvailableBtn)?.isShown == true) {
                home.shownDialog()!!.dismiss()
                map.drag(manchester)
            }
            noCarsSheet()?.findViewById<View>(R.id.noCompanyAvailableBtn)?.isShown == true
        }
        noCarsSheet()!!.findViewById<View>(R.id.noCompanyAvailableBtn).performClick()
        val search = nextIntent(home)
        assertEquals(AddressSearchActivity::class.java.name, search.component!!.className)
        assertEquals(SearchType.PICKUP, search.getSerializableExtra("SEARCH_TYPE"))
    }

    private fun noCarsSheet(): View? = home.shownDialog()?.view
}
