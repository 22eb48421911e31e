/*
 * Tests that a session ends with local data wiped and the user sent to sign-in, whether the
 * backend ends it or the user signs out. A reward row stored before and counted after shows the
 * wipe, and status() lets a test end a session, or check that a token is refused, with a bare HTTP
 * request to the backend.
 */
package uk.zenmelin

import android.view.View
import android.widget.EditText
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.database.ZenmelinDatabase
import uk.zenmelin.feature.emailprompt.EmailPromptActivity
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.fromGraph
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog
import uk.zenmelin.ui.splash.SplashActivity

class SessionTest : AppTest() {

    /**
     * A getter, so each use fetches the writable database from the graph anew.
     */
    private val database get() = app.fromGraph<ZenmelinDatabase>().openHelper.writableDatabase

    /** A reward kept on the device, as the rewards screen stores them. */
    private fun storeReward() = database.execSQL("INSERT INTO UserReward (id, is_used, reward_name) VALUES (1, 0, 'Ride')")

    private fun storedRewards() = database.query("SELECT COUNT(*) FROM UserReward").use { it.moveToFirst(); it.getInt(0) }

    /** The HTTP status the stand-in answers a request made with [token]. */
    private fun status(method: String, path: String, token: String) =
        (URL(backend.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", token)
            // Reading responseCode sends the request and gives the status without touching the
            // body, e.g. 401 for a refused token.
            responseCode
        }

    @Test
    fun expiredSessionWipesDataAndSignsOut() {
        signIn(email = null)
        storeReward()
        // Without an e-mail the launch opens the prompt, a screen whose confirm makes a request
        // once the session is over.
        val prompt = start<EmailPromptActivity>(nextIntent(launch().get()))
        // The session ends on the backend's side.
        assertEquals(200, status("POST", "users/me/logout", app.persistenceRepository.userToken))
        prompt.findViewById<EditText>(R.id.confirmEmailEt).setText("ada@example.com")
        prompt.findViewById<View>(R.id.confirmEmailBtn).performClick()

        // The refused request opens UnauthorizedActivity; its dialog button then leads to the
        // splash.
        val unauthorized = start<UnauthorizedActivity>(nextIntent(prompt))
        waitUntil("the expired session dialog") { unauthorized.shownDialog() != null }
        unauthorized.tapDialog(R.id.singleCtaBtn)
        val splash = start<SplashActivity>(nextIntent(unauthorized))
        assertEquals(0, storedRewards())
        assertEquals(SignInSignUpActivity::class.java.name, nextIntent(splash).component?.className)
        assertEquals("", app.persistenceRepository.userToken)
    }

    @Test
    fun signOutEndsTheSession() {
        signIn()
        storeReward()
        // Kept because signing out clears the stored token, so the test can check afterwards that
        // the backend refuses it.
        val token = app.persistenceRepository.userToken
        val home = start<HomeActivity>(nextIntent(launch().get()))
        // Home's own booking screen (not one an earlier test left behind) shows the profile button
        waitUntil("the home screen") { home.findViewById<View>(R.id.profileMenuFl) != null }
        home.findViewById<View>(R.id.profileMenuFl).performClick()
        val profile = start<ProfileActivity>(nextIntent(home))
        profile.findViewById<View>(R.id.profileSettingsPi).performClick()
        // signOutTv is in the settings fragment, so the test waits for its view first.
        waitUntil("the settings") { profile.supportFragmentManager.fragments.any { it is SettingsFragment && it.view != null } }
        profile.findViewById<View>(R.id.signOutTv).performClick()
        waitUntil("the sign out question") { profile.shownDialog() != null }
        profile.tapDialog(R.id.doubleCtaPositiveBtn)

        val splash = start<SplashActivity>(nextIntent(profile))
        assertEquals("", app.persistenceRepository.userToken)
        // 401 shows the session also ended on the backend, not only on the device.
        assertEquals(401, status("GET", "users/me", token))
        assertEquals(0, storedRewards())
        assertEquals(SignInSignUpActivity::class.java.name, nextIntent(splash).component?.className)
    }
}
