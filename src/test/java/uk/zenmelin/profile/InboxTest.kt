/*
 * Adds two inbox messages for the signed-in user on the backend, then lists them from Profile. It
 * opens one, checks its text and waits until the backend reports it read. The test then deletes
 * the other through the row's swipe button and confirmation dialog. It checks the list and the
 * backend, which must end with just one message.
 */
package uk.zenmelin.profile

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class InboxTest : ProfileAppTest() {

    /** The stand-in's messages are listed (Room); opening one marks it read; deleting removes it. */
    @Test
    fun readAndDeleteMessages() {
        val id = signIn()
        backend.addInboxMessage(id, "Welcome aboard", "Your first ride is on its way.")
        backend.addInboxMessage(id, "Spring offer", "20% off with SPRING20.")
        val profile = openProfile().get()
        profile.click(R.id.profileNotificationsPi)
        // A lambda, so every call looks the list up again; right after the tap the inbox may not
        // be attached yet, hence the null-safe call in the first wait.
        val list = { profile.findViewById<View>(R.id.inboxRv) }
        waitUntil("the messages") { list()?.withText("Spring offer") != null && list().withText("Welcome aboard") != null }

        list().tapText("Welcome aboard")
        val mail = start<android.app.Activity>(nextIntent(profile))
        waitUntil("the message") { mail.text(R.id.mailMessageTv) == "Your first ride is on its way." }
        // The read flag is set on the backend after the message opens, so the test polls rather
        // than asserting once.
        waitUntil("marked read") { query(id, "inbox").asJsonArray.single { it.asJsonObject["title"].asString == "Welcome aboard" }.asJsonObject["is_read"].asBoolean }
        mail.click(R.id.mailBtn)
        assertEquals("uk.zenmelin.old.ui.navigationdrawer.HomeActivity", nextIntent(mail).component!!.className)

        // swiped open, the row shows its delete button
        val row = generateSequence<View>(list().withText("Spring offer")) { it.parent as? View }.first { it.id == R.id.inboxSrl }
        row.findViewById<View>(R.id.inboxDeleteFl).performClick()
        waitUntil("the delete question") { profile.shownDialog() != null }
        profile.tapDialog(R.id.doubleCtaPositiveBtn)
        waitUntil("the message gone") { list().withText("Spring offer") == null }
        assertTrue(query(id, "inbox").asJsonArray.none { it.asJsonObject["title"].asString == "Spring offer" })
        // Exactly one message remains, the one that was read.
        assertEquals(1, query(id, "inbox").asJsonArray.size())
    }
}
