/*
 * Feeds JourneyPlanViewEntityMapper a list of steps and checks what each row shows, with
 * Robolectric supplying a real context for drawables and strings.
 */
package uk.zenmelin.feature.journey

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.ZenmelinLocation

/** The rows of the journey plan (pickup, stops, destination) built from the chosen steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyPlanViewEntityMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = JourneyPlanViewEntityMapper(context)
    /**
     * Builds a step at an address; every step shares point-of-interest id 1, so only the address
     * text tells them apart.
     */
    private fun step(address: String) = JourneyStep(PointOfInterest(1, ZenmelinLocation(address)))

    @Test
    fun rowsTakeTheirTypeDotAndRemoveButtonFromTheirPlace() {
        // Two filled steps are followed by two JourneyStep.EMPTY; only the first row is START and
        // only the last is END, whatever each holds.
        val rows = mapper.map(listOf(step("High St"), step("Station Rd"), JourneyStep.EMPTY, JourneyStep.EMPTY))
        assertEquals(
            listOf(JourneyPlanViewType.START, JourneyPlanViewType.BETWEEN, JourneyPlanViewType.BETWEEN, JourneyPlanViewType.END),
            rows.map { it.viewType })
        // Only the second row, the last filled one, is removable and marked as last selected; the
        // pickup and the empty rows are neither.
        assertEquals(listOf(false, true, false, false), rows.map { it.removeVisible })
        assertEquals(listOf(false, true, false, false), rows.map { it.isLastSelectedItem })
        // The empty third row gets the pickup dot and the empty last row the destination dot, the
        // same pair the two filled rows get.
        assertEquals(
            listOf(R.drawable.ic_pickup_circle, R.drawable.ic_destination_circle, R.drawable.ic_pickup_circle, R.drawable.ic_destination_circle),
            rows.map { it.dotResource })
        assertEquals(listOf("High St", "Station Rd", "", ""), rows.map { it.text })
        // Empty rows show "" as their text, and only the last one is checked for the destination
        // hint.
        assertEquals(context.getString(R.string.journey_plan_destination_hint), rows[3].hint)

        // with only a pickup and a destination neither can be removed
        assertEquals(listOf(false, false), mapper.map(listOf(step("High St"), step("Station Rd"))).map { it.removeVisible })
    }
}
