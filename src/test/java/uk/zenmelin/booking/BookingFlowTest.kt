package uk.zenmelin.booking

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import uk.zenmelin.feature.map.MapViewModel
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.old.domain.managers.GeocodeManager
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

    /** A signed-in user's Home, with the map shown and the device at [lat], [lng], which its geocoder calls [address]. */
    protected fun openHome(lat: Double = 51.5033, lng: Double = -0.1196, address: String = "Waterloo Road"): HomeActivity {
        val intent = nextIntent(launch().get())
        homeCtl = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        waitUntil("the cab screen") { CabFragment.instance.isAdded }
        map = HostMap.handTo(CabFragment.instance)
        geocodeTo(address)
        HostMap.deliverLocation(home, lat, lng)
        waitUntil("the map data") { home.mapLoaded }
        waitUntil("the pickup's address") { journey.currentLocation != null }
        return home
    }

    /** Lets [ms] pass on the clock (the app's timers and Picasso's batches run). */
    protected fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun enableGeocoding() {
        GeocodeManager.isEnabled = true // a process-wide flag an earlier test's map may have turned off
    }

    @After
    fun closeHome() {
        if (::homeCtl.isInitialized) homeCtl.pause().stop().destroy()
    }

    /** The device's geocoder answers [line] for the map's pins (Dagger gives the map a Geocoder of its own). */
    protected fun geocodeTo(line: String) {
        val useCase = ViewModelProvider(home)[MapViewModel::class.java].let { vm ->
            vm.javaClass.getDeclaredField("reverseGeocodeUseCase").apply { isAccessible = true }.get(vm)
        }
        val geocoder = useCase.javaClass.getDeclaredField("geocoder").apply { isAccessible = true }.get(useCase) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, line) }))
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

    /** The screen has finished with a result, which Home receives as it comes back (as after startActivityForResult). */
    protected fun backToHomeWithResult(screen: ActivityController<out Activity>) {
        waitUntil("${screen.get().javaClass.simpleName} to finish") { screen.get().isFinishing }
        val result = shadowOf(screen.get())
        // the system hands Home a copy of the result, as it crosses processes in a parcel
        val data = result.resultIntent?.let { intent ->
            val parcel = Parcel.obtain()
            parcel.writeParcelable(intent, 0)
            parcel.setDataPosition(0)
            parcel.readParcelable<Intent>(Intent::class.java.classLoader).also { parcel.recycle() }
        }
        shadowOf(home).receiveResult(screen.get().intent, result.resultCode, data)
        backToHome(screen)
    }

    /** The user picks [day] in the date picker on screen, then [hour]:[minute] in the time picker. */
    protected fun pickDateAndTime(day: Calendar, hour: Int, minute: Int) {
        waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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
