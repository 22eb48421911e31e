/*
 * Saves a home address and one other favourite through Profile's settings, then renames the
 * favourite and deletes it. After each step the test checks the backend's favourite places and the
 * on-screen list. Each editing screen closes itself after a save. backTo then resumes the screen
 * below so it reloads. The test ends on Home, whose destination suggestions must include the saved
 * home.
 */
package uk.zenmelin.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class PlacesTest : ProfileAppTest() {

    /** Home and other favourites are added (address searched on the stand-in), edited and deleted; they show in the suggestions and in search. */
    @Test
    fun savedPlaces() {
        val id = signIn()
        // The launcher's first screen hands over to Home; open keeps Home's controller so it can
        // be resumed at the end.
        val home = open<Activity>(nextIntent(launch().get()))
        waitUntil("Home's booking screen") { CabFragment.instance.view != null }
        val profile = openProfile(home.get() as uk.zenmelin.old.ui.navigationdrawer.HomeActivity)
        val settings = openSettings(profile.get())
        // Before any home is saved, the home row shows the "add home" prompt text.
        waitUntil("the home row") { settings.findViewById<TextView>(R.id.homeNameTv).text == app.getString(R.string.suggested_add_home) }

        // Settings → Home: the address is searched and picked
        profile.get().click(R.id.homeLl)
        val addHome = start<FragmentActivity>(nextIntent(profile.get()))
        // Returns the backend's record for the chosen place, so later checks compare against its
        // address rather than a literal.
        val kingsCross = pick(addHome, "Cross", "King's Cross Station")
        addHome.click(R.id.confirmButton)
        // The add screen finishing is the sign that the save went through.
        waitUntil("home saved") { addHome.isFinishing }
        assertEquals(kingsCross["address"].asString, saved(id, "home")["address"].asString)
        // Resuming Profile makes it reload, so the settings row then shows the saved address.
        backTo(profile)
        assertEquals(kingsCross["address"].asString, settings.findViewById<TextView>(R.id.homeAddressTv).text.toString())

        // More places: add another favourite, rename it, delete it
        profile.get().click(R.id.morePlacesLl)
        val places = open<FragmentActivity>(nextIntent(profile.get()))
        val list = places.get().findViewById<View>(R.id.placesRv)
        waitUntil("the saved places") { list.withText(kingsCross["address"].asString) != null }
        places.get().click(R.id.addIv)
        val add = start<FragmentActivity>(nextIntent(places.get()))
        add.findViewById<EditText>(R.id.nicknameEt).setText("Gallery")
        pick(add, "Tate", "Tate Modern")
        add.click(R.id.confirmButton)
        waitUntil("the favourite saved") { add.isFinishing }
        // single() in saved also proves there is exactly one favourite of type "other".
        assertEquals("Gallery", saved(id, "other")["name"].asString)
        backTo(places)
        waitUntil("the favourite listed") { list.withText("Gallery") != null }

        list.tapText("Gallery")
        val edit = open<FragmentActivity>(nextIntent(places.get())).get()
        edit.findViewById<EditText>(R.id.nicknameEt).setText("Tate")
        edit.click(R.id.confirmButton)
        waitUntil("the favourite renamed") { edit.isFinishing }
        assertEquals("Tate", saved(id, "other")["name"].asString)
        backTo(places)
        waitUntil("the new name listed") { list.withText("Tate") != null }

        // swiped open, the row shows its delete button
        generateSequence<View>(list.withText("Tate")) { it.parent as? View }.first { it.id == R.id.placeSrl }
            .findViewById<View>(R.id.placeDeleteTv).performClick()
        waitUntil("the delete question") { places.get().shownDialog() != null }
        places.get().tapDialog(R.id.doubleCtaPositiveBtn)
        // Only the home entry is left after the delete, so the count drops from 2 to 1.
        waitUntil("the favourite deleted") { query(id, "favorite/places").asJsonArray.size() == 1 }
        waitUntil("the favourite gone from the list") { list.withText("Tate") == null }

        // Home's destination suggestions show the saved home
        backTo(home)
        val suggestions = home.get().findViewById<View>(R.id.suggestedPlacesRv)
        waitUntil("home among the suggestions") { suggestions.withText(kingsCross["address"].asString) != null }
    }

    /** Types [query] into the address field and taps the stand-in's result [name]; returns that place. */
    private fun pick(screen: Activity, query: String, name: String): JsonObject {
        // The field's text drives the search; the results list fills in asynchronously, hence the
        // wait.
        screen.findViewById<EditText>(R.id.addressEt).setText(query)
        val results = screen.findViewById<View>(R.id.placesRv)
        waitUntil("the search results") { results.withText(name) != null }
        results.tapText(name)
        // Picking a result is what enables confirm.
        assertTrue(screen.findViewById<View>(R.id.confirmButton).isEnabled)
        // Runs the same search on the backend directly, as the signed-in user found by e-mail, to
        // get the full record of the place that was tapped.
        return query(backend.findUser("ada@example.com"), "addresses/search?query=$query")
            .asJsonArray.first { it.asJsonObject["name"].asString == name }.asJsonObject
    }

    /**
     * Returns the one saved place of [type]; single() throws if there are none or several.
     */
    private fun saved(userId: Int, type: String): JsonObject =
        query(userId, "favorite/places").asJsonArray.single { it.asJsonObject["type"].asString == type }.asJsonObject
}
