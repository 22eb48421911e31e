package uk.zenmelin.booking

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.HostMap

/**
 * Tests of the booking jobs: Home with its map in London, the screens Home opens (Home is paused and stopped while
 * they show, as the system does, and comes back when they finish) and the journey's state fragment.
 */
abstract class BookingFlowTest : AppTest() {
    protected lateinit var homeCtl: ActivityController<HomeActivity>
    protected val home: HomeActivity get() = homeCtl.get()
    protected lateinit var map: HostMap
    protected val journey get() = CabFragment.instance.currentJourney!!

    /** A signed-in user's Home, with the map shown and the device at [lat], [lng]. */
    protected fun openHome(lat: Double = 51.5033, lng: Double = -0.1196): HomeActivity {
        val intent = nextIntent(launch().get())
        homeCtl = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        waitUntil("the cab screen") { CabFragment.instance.isAdded }
        map = HostMap.handTo(CabFragment.instance)
        HostMap.deliverLocation(home, lat, lng)
        waitUntil("the map data") { map.markers.isNotEmpty() }
        return home
    }

    @After
    fun closeHome() {
        if (::homeCtl.isInitialized) homeCtl.pause().stop().destroy()
    }

    /** The fragment of the journey's current state. */
    protected fun stateFragment(): Fragment =
        CabFragment.instance.childFragmentManager.findFragmentById(R.id.fragmentContainerFl)!!

    protected fun <T : View> stateView(id: Int): T = stateFragment().requireView().findViewById(id)

    /** Follows the screen Home starts: Home goes to the background, the new screen shows. */
    protected fun <T : Activity> openedFromHome(): ActivityController<T> {
        val intent = nextIntent(home)
        homeCtl.pause()
        @Suppress("UNCHECKED_CAST")
        val ctl = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        homeCtl.stop()
        return ctl
    }

    /** The screen has finished: it goes away and Home comes back. */
    protected fun backToHome(screen: ActivityController<out Activity>) {
        waitUntil("${screen.get().javaClass.simpleName} to finish") { screen.get().isFinishing }
        screen.pause()
        homeCtl.restart().resume()
        screen.stop().destroy()
        waitUntil { true }
    }

    /** Taps the row of [list] whose texts include [text]. */
    protected fun tapRow(list: RecyclerView, text: String) {
        waitUntil("a row with $text") { rowWith(list, text) != null }
        rowWith(list, text)!!.performClick()
    }

    protected fun rowWith(list: RecyclerView, text: String): View? {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
