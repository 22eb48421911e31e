package uk.zenmelin.booking

import android.location.Address
import android.location.Geocoder
import android.widget.TextView
import java.util.Locale
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.HostMap

class MapTest : AppTest() {

    @Test
    fun homeShowsPickupCarsAndEta() {
        signIn()
        val home = start<HomeActivity>(nextIntent(launch().get()))
        waitUntil { CabFragment.instance.isAdded }
        val map = HostMap.handTo(CabFragment.instance)
        HostMap.deliverLocation(home, 51.5033, -0.1196)
        Thread.sleep(3000)
        waitUntil { false }
    }
}
