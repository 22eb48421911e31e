/*
 * Drives the profile Settings screens end to end against the test backend. Each test signs a user
 * in, opens Home, Profile and Settings, and taps through the views. It then polls the backend's
 * record of the user with me(id) until the saved value appears. Polling with waitUntil is needed
 * because the app saves each change with a network call whose reply arrives on another thread.
 */
package uk.zenmelin.profile

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.HostMap

class SettingsTest : ProfileAppTest() {

    /** An existing user answers the consent screen once; Settings then changes each consent; the stand-in holds them. */
    @Test
    fun contactPreferences() {
        // With consentAnswered false, the consent flag is not written to shared preferences, so
        // this Home start is expected to ask for consent.
        val id = signIn(consentAnswered = false)
        val first = open<HomeActivity>(nextIntent(launch().get()))
        val home = first.get()
        // The intent is kept because receiveResult below must be given the same intent to match
        // the result to Home's request.
        val asking = nextIntent(home)
        val consent = start<FragmentActivity>(asking)
        // The discount entry turning visible marks the options as shown. Only then is the service
        // consent checked as already selected.
        waitUntil("the consents") { consent.findViewById<View>(R.id.viewPreferenceDiscount).visibility == View.VISIBLE }
        assertTrue(consent.findViewById<View>(R.id.viewPreferenceService).isSelected)
        consent.click(R.id.viewPreferenceDiscount)
        consent.click(R.id.gdprNextButton)
        waitUntil("the answer saved") { consent.isFinishing }
        // The discount consent must reach the backend before the screen's result is handed back to
        // Home.
        assertTrue(me(id)["receive_discount_newsletter"].asBoolean)
        // Robolectric does not carry a result between activities it built separately, so the test
        // hands RESULT_OK to Home itself. Home's booking screen is awaited only after that.
        shadowOf(home).receiveResult(asking, android.app.Activity.RESULT_OK, null)
        waitUntil("Home's booking screen") { CabFragment.instance.view != null }

        // asked once: the next start goes straight to the booking screen
        first.pause().stop().destroy()
        val profile = openProfile(openHome()).get()
        openSettings(profile)
        profile.click(R.id.contactPreferencesLl)
        val preferences = start<FragmentActivity>(nextIntent(profile))
        // Each preference entry holds its own switch under the shared id viewSwitch, so the entry
        // is found first and then its switch.
        fun switch(entry: Int) = preferences.findViewById<View>(entry).findViewById<CompoundButton>(R.id.viewSwitch)
        // The discount switch starts checked because of the consent given in the first part of the
        // test.
        waitUntil("the consents") { switch(R.id.viewPreferencesDiscount).isChecked }
        switch(R.id.viewPreferencesDiscount).performClick()
        // The service switch is tapped only after the backend confirms the discount withdrawal, so
        // each save is checked on its own.
        waitUntil("the discount consent withdrawn") { !me(id)["receive_discount_newsletter"].asBoolean }
        switch(R.id.viewPreferenceServices).performClick()
        waitUntil("the service consent withdrawn") { !me(id)["receive_service_newsletter"].asBoolean }
    }

    /** Settings opens the company's privacy and terms pages. */
    @Test
    fun privacyAndTermsPages() {
        signIn()
        val profile = openProfile().get()
        openSettings(profile)
        // nextIntent consumes the intent each button started, so the second pass sees the terms
        // page and not the privacy page again.
        for ((button, field) in listOf(R.id.privacyBtn to "privacy", R.id.termsBtn to "terms")) {
            profile.click(button)
            val page = start<FragmentActivity>(nextIntent(profile))
            // lastLoadedUrl is the Robolectric shadow's record of the WebView's last loadUrl. The
            // field query parameter names the page the button opened.
            assertEquals("https://app.mobility-portal.example/company/1/redirect?field=$field",
                shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    /** J43a/b: the wheelchair-accessible switch and the default tip are saved on the stand-in's user. */
    @Test
    fun wavAndDefaultTip() {
        val id = signIn()
        val home = openHome()
        // The booking screen's map gets a GoogleMap from HostMap, and Home's location callback
        // gets a fix at 51.5033, -0.1196.
        HostMap.handTo(CabFragment.instance)
        HostMap.deliverLocation(home, 51.5033, -0.1196)
        val profile = openProfile(home)
        val settings = openSettings(profile.get())
        val wav = profile.get().findViewById<CompoundButton>(R.id.wavSwitch)
        waitUntil("the switch, as the company has wheelchair-accessible cars") {
            // backTo(profile) runs before every check. The switch becomes visible only once the
            // company's wheelchair-accessible cars are known.
            backTo(profile)
            wav.visibility == View.VISIBLE
        }
        // The switch starts off, so a single tap must turn the backend's wav flag from false to
        // true.
        assertFalse(wav.isChecked)
        wav.performClick()
        waitUntil("WAV saved") { me(id)["wav"].asBoolean }

        profile.get().click(R.id.tipLl)
        val tips = start<FragmentActivity>(nextIntent(profile.get()))
        val list = tips.findViewById<View>(R.id.tipOptionsRv)
        // The "15%" option appears only once the company's tip list has loaded into tipOptionsRv.
        waitUntil("the company's tips") { list.withText("15%") != null }
        list.tapText("15%")
        // The backend stores the tip as the integer 15, not as the shown text.
        waitUntil("the tip saved") { me(id)["tip_driver_percentage"].asInt == 15 }
        // The Settings label is read after each return to the profile screen, until it shows the
        // saved tip.
        waitUntil("the tip shown") {
            backTo(profile)
            settings.findViewById<android.widget.TextView>(R.id.tipValueTv).text.toString() == "15%"
        }
    }
}
