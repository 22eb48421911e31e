/*
 * Tests dialogs on Home that are triggered by business-account pushes. openPush builds the
 * launcher activity with the push data as extras and keeps its controller in splash so closeSplash
 * can tear it down after each test. It then starts the screen the launcher opens next. One test
 * accepts an invitation to another user's account. The other two share answerJoinRequest, which
 * answers a join request either way, checks the membership through the API and returns the success
 * dialog's body text for comparison.
 */
package uk.zenmelin.businessaccounts

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import uk.zenmelin.R
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/** An invitation to a business account, from a push, answered on Home. */
class InvitationTest : AccountAppTest() {

    /**
     * Null until openPush runs; closeSplash skips teardown when it is null.
     */
    private var splash: ActivityController<*>? = null

    @After
    fun closeSplash() {
        // Errors while pausing, stopping or destroying are swallowed, so teardown does not fail a
        // test after its assertions.
        splash?.let { runCatching { it.pause().stop().destroy() } }
    }

    /** The user taps a push with this [data] in the tray: the launcher activity starts with the data as extras. */
    private fun openPush(vararg data: Pair<String, String>): FragmentActivity {
        // The app's own launch intent, with each push pair added as a string extra.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        data.forEach { intent.putExtra(it.first, it.second) }
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        splash = launcher.setup()
        // Home is the screen the launcher started next.
        return start(nextIntent(launcher.get()))
    }

    @Test
    fun acceptAnInvitationFromAPush() {
        val bob = backend.signIn(backend.addUser("GB", "7700900999", "Bob", "Smith", "bob@example.com", null))
        val account = addAccount(bob, addCard(bob))
        val token = backend.signIn(signIn())
        // The phone number goes in the parameter name and the contact's display name in its value.
        api(bob, "POST", "accounts/$account/members", "phone_numbers[07700900123]" to "Ada Lovelace")
        // single() needs exactly one inbox item; its relation id is sent in the push as
        // account_id.
        val inviter = api(token, "GET", "inbox").asJsonArray.single().asJsonObject["relation_id"].asString

        val home = openPush(
            "type" to "account-invite", "account_id" to inviter,
            "com.urbanairship.push.ALERT" to "Bob Smith invited you to join Acme Ltd."
        )
        // The positive button tells the two-button invitation dialog apart from other dialogs.
        waitUntil("the invitation") { home.shownDialog()?.view?.findViewById<View>(R.id.doubleCtaPositiveBtn) != null }
        assertEquals("Bob Smith invited you to join Acme Ltd.", home.dialogText(R.id.doubleCtaBodyTv))
        home.tapDialog(R.id.doubleCtaPositiveBtn)

        // The success dialog is recognised by its single button.
        waitUntil("the success dialog") { home.shownDialog()?.view?.findViewById<View>(R.id.singleCtaBtn) != null }
        assertEquals("Success", home.dialogText(R.id.singleCtaTitleTv))
        // The signed-in user's only account is now marked accepted.
        assertTrue(api(token, "GET", "accounts").asJsonArray.single().asJsonObject["accepted"].asBoolean)
    }

    /** Ada owns an account; Grace asks to join it (an unaccepted member); a push tells Ada, who answers. */
    private fun answerJoinRequest(accept: Boolean): String {
        val token = backend.signIn(signIn())
        val account = addAccount(token, addCard(token))
        // A user with the member's phone number exists before being invited.
        backend.addUser("GB", "7700900456", "Grace", "Hopper", "grace@example.com", null)
        api(token, "POST", "accounts/$account/members", "phone_numbers[07700900456]" to "Grace Hopper")
        // The membership id, not the user's id, is sent as account_user_id.
        val grace = api(token, "GET", "accounts/$account/members?search=Grace").asJsonArray.single().asJsonObject["id"].asString

        val home = openPush("type" to "account-apply", "account_user_id" to grace, "com.urbanairship.push.ALERT" to "Grace Hopper asks to join")
        waitUntil("the request") { home.shownDialog()?.view?.findViewById<View>(R.id.doubleCtaPositiveBtn) != null }
        assertEquals("Request to join your account", home.dialogText(R.id.doubleCtaTitleTv))
        home.tapDialog(if (accept) R.id.doubleCtaPositiveBtn else R.id.doubleCtaNegativeBtn)
        waitUntil("the success dialog") { home.shownDialog()?.view?.findViewById<View>(R.id.singleCtaBtn) != null }
        val members = api(token, "GET", "accounts/$account/members?search=Grace").asJsonArray
        // After a decline the search returns nothing, so singleOrNull gives null and the
        // comparison yields false, matching accept.
        assertEquals(accept, members.singleOrNull()?.asJsonObject?.get("accepted")?.asBoolean == true)
        assertEquals(if (accept) 1 else 0, members.size())
        // The caller compares this body text with the expected accept or decline message.
        return home.dialogText(R.id.singleCtaBodyTv)
    }

    @Test
    fun joinRequestAccepted() = assertEquals("The account member has been accepted.", answerJoinRequest(accept = true))

    @Test
    fun joinRequestDeclined() = assertEquals("The account member has been declined.", answerJoinRequest(accept = false))
}
