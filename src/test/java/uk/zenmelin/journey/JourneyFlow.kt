package uk.zenmelin.journey

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.HostMap
import uk.zenmelin.testing.shownDialog

/**
 * A signed-in user's booking, followed on Home: the booking is made on the stand-in through its HTTP API as the app
 * makes it, then Home, started from the launcher, picks it up as the current journey.
 */
abstract class JourneyFlow : AppTest() {
    protected lateinit var home: HomeActivity
    protected lateinit var map: HostMap

    /** The stand-in's view of the booking (GET bookings/{id}). */
    protected fun booking(id: Int): JsonObject = api("GET", "bookings/$id").asJsonObject

    /** Launcher → Home with its map, the device in London. */
    protected fun openHome(): HomeActivity {
        home = start(nextIntent(launch().get()))
        waitUntil("Home's booking screen") { CabFragment.instance.isAdded }
        map = HostMap.handTo(CabFragment.instance)
        HostMap.deliverLocation(home, 51.5033, -0.1196)
        return home
    }

    /** Lets the replies to what Home asked while opening (active bookings, map data...) arrive, [ms] of real time. */
    protected fun settle(ms: Long = 2000) {
        val end = System.currentTimeMillis() + ms
        waitUntil("Home to settle") { System.currentTimeMillis() > end }
    }

    /** The state fragment CabFragment shows. */
    protected val screen: Fragment? get() = CabFragment.instance.childFragmentManager.findFragmentById(R.id.fragmentContainerFl)

    /** Waits for the state fragment [T], with the main thread's clock running so the app's timed polls go on. */
    protected inline fun <reified T : Fragment> await(timeoutMs: Long = 40000): T {
        waitUntil(T::class.java.simpleName, timeoutMs) { pass(100); screen is T && screen!!.view != null }
        return screen as T
    }

    protected fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Lets [ms] pass on the main thread's clock, so the app's timed polls run. */
    protected fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the view showing [text] in the dialog on screen. */
    protected fun tapText(text: String) {
        waitUntil("\"$text\" on screen") { home.shownDialog()?.view?.withText(text) != null }
        home.shownDialog()!!.requireView().withText(text)!!.performClick()
    }

    /** The text of the view [id] on this screen. */
    protected fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /** Taps the row of the list [listId] in the dialog on screen that holds the view [rowChildId]. */
    protected fun tapRow(listId: Int, rowChildId: Int) {
        waitUntil("a row in the list") { home.shownDialog()?.view?.findViewById<ViewGroup>(listId)?.findViewById<View>(rowChildId) != null }
        val list = home.shownDialog()!!.requireView().findViewById<ViewGroup>(listId)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(rowChildId) != null }.performClick()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
