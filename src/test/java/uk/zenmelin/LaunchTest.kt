/*
 * Robolectric tests of where the splash leads on launch: to sign-in with no signIn call, to home
 * after signIn, to the e-mail prompt for a user without an e-mail, and to the backend's own error
 * dialog, with nothing opened after it, for a blocked user. The blocked test also covers a token
 * the backend rejects, which is cleared.
 */
package uk.zenmelin

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.feature.emailprompt.EmailPromptActivity
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class LaunchTest : AppTest() {

    @Test
    fun noTokenOpensSignIn() {
        val splash = launch().get()
        assertEquals(SignInSignUpActivity::class.java.name, nextIntent(splash).component?.className)
    }

    @Test
    fun tokenOpensHome() {
        signIn()
        val splash = launch().get()
        val home = nextIntent(splash)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
    }

    @Test
    fun userWithoutEmailGivesOneBeforeHome() {
        val id = signIn(email = null)
        // The splash's next intent is started as an activity so the prompt can be filled in and
        // clicked.
        val prompt = start<EmailPromptActivity>(nextIntent(launch().get()))
        prompt.findViewById<EditText>(R.id.confirmEmailEt).setText("ada@example.com")
        prompt.findViewById<android.view.View>(R.id.confirmEmailBtn).performClick()
        waitUntil("the profile updated dialog") { prompt.shownDialog() != null }
        // The confirmed address now maps to the id signIn returned, so the existing user was
        // updated rather than a new one made.
        assertEquals(id, backend.findUser("ada@example.com"))
        prompt.tapDialog(R.id.singleCtaBtn)
        // The dialog's button leads on to home.
        assertEquals(HomeActivity::class.java.name, nextIntent(prompt).component?.className)
    }

    @Test
    fun backendRefusalShowsItsDialogAndRevokedTokenIsDropped() {
        val id = signIn()
        backend.blockUser(id)
        val splash = launch().get() as FragmentActivity
        waitUntil("the error dialog") { splash.shownDialog() != null }
        // The backend's own dialog (its message and its CTA), not the unknown-error one; no screen follows.
        assertEquals("This account is blocked", splash.dialogText(R.id.singleCtaBodyTv))
        assertEquals("Contact us", splash.dialogText(R.id.singleCtaBtn))
        assertNull(shadowOf(splash).nextStartedActivity)

        // A token the backend no longer knows is dropped, and sign-in follows.
        app.persistenceRepository.saveUserToken("revoked")
        assertEquals(SignInSignUpActivity::class.java.name, nextIntent(launch().get()).component?.className)
        assertEquals("", app.persistenceRepository.userToken)
    }
}
