package uk.zenmelin.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity

/** "add stop" in the address search plans pickup, two stops and a destination on the current journey. */
class ViaStopsTest : BookingFlowTest() {

    @Test
    fun addTwoStops() {
        signIn()
        openHome()
        stateView<View>(R.id.bottomLayoutCv).performClick()
        val search = openedFromHome<AddressSearchActivity>()
        search.get().findViewById<View>(R.id.imgAddStop).performClick()
        val (planRequest, plan) = startedForResult(search.get())
        val steps = plan.findViewById<RecyclerView>(R.id.viewJourneySteps)
        // the pickup is Home's; each empty row below it opens the stop search
        listOf("Tate Modern", "British Museum", "Tower of London").forEachIndexed { row, place ->
            waitUntil("row ${row + 1}") { steps.measure(0, 0); steps.layout(0, 0, 1080, 1920); steps.childCount > row + 1 }
            steps.getChildAt(row + 1).findViewById<View>(R.id.txtInputHint).performClick()
            val (request, stop) = startedForResult(plan)
            val results = stop.findViewById<RecyclerView>(R.id.addressSearchResultsRv)
            // the user types once the screen has listed the saved places (a late list would replace the results)
            var typedAt = 0L
            waitUntil("a row with $place") {
                if (System.currentTimeMillis() - typedAt > 2000) {
                    stop.findViewById<EditText>(R.id.editTextSearch).setText(place.take(5)); typedAt = System.currentTimeMillis()
                }
                rowWith(results, place) != null
            }
            rowWith(results, place)!!.performClick()
            waitUntil("$place chosen") { stop.isFinishing }
            shadowOf(plan).receiveResult(request, Activity.RESULT_OK, shadowOf(stop).resultIntent)
        }
        waitUntil("confirm enabled") { plan.findViewById<View>(R.id.btnConfirm).isEnabled }
        plan.findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil("the plan confirmed") { plan.isFinishing }
        shadowOf(search.get()).receiveResult(planRequest, Activity.RESULT_OK, null)
        backToHome(search)
        waitUntil("the journey moved on") { journey.currentState == JourneyState.CHOOSE_DESTINATION }
        assertEquals(listOf("Tate Modern", "British Museum", "Tower of London"),
            listOf(journey.firstVia?.name, journey.secondVia?.name, journey.destination?.name))
    }

    /** The screen [from] started for a result, shown on top of it: its request and the screen. */
    private fun startedForResult(from: Activity): Pair<Intent, Activity> {
        val request = shadowOf(from).nextStartedActivityForResult?.intent
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(request.component!!.className) as Class<Activity>
        return request to Robolectric.buildActivity(type, request).setup().get()
    }
}
