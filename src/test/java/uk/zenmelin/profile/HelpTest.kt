/*
 * Drives the help screens from Profile's settings through topics, a category, an article and its
 * text, then checks the contact sheet. The sheet's two rows start a dial intent and a mail intent.
 * Both intents are registered with the host first, so the app finds an app that handles them. The
 * test ends by saving the screen's state with the sheet open and writing it to a parcel. The run
 * fails if that state cannot be parcelled.
 */
package uk.zenmelin.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.testing.shownDialog

class HelpTest : ProfileAppTest() {

    /** Topics, categories, articles and an article's text from the stand-in; contact us dials or writes to the company. */
    @Test
    fun browseHelpAndContactUs() {
        signIn()
        val profile = openProfile().get()
        openSettings(profile)
        profile.click(R.id.helpBtn)
        val help = start<FragmentActivity>(nextIntent(profile))
        val content = help.findViewById<View>(R.id.helpContentFl)
        waitUntil("the topics") { content.withText("Payments") != null }
        content.tapText("Booking a ride")
        waitUntil("the categories") { content.withText("Cancelling") != null }
        content.tapText("Cancelling")
        waitUntil("the articles") { content.withText("Is there a cancellation fee?") != null }
        content.tapText("Is there a cancellation fee?")
        waitUntil("the article") { help.findViewById<TextView>(R.id.articleContentTv)?.text?.isNotEmpty() == true }
        assertEquals("Cancelling is free until your driver has arrived. After that, a fee of £5.00 is charged.",
            help.text(R.id.articleContentTv))

        // The number itself does not matter: the test only compares this intent's data with the
        // one the first contact row starts.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+440000000000"))
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // The host must resolve both intents before the taps; otherwise the app would find no
        // dialler or mail app to hand them to.
        hostHandles(dial)
        hostHandles(mail)
        // Each call taps "contact us" again and returns the sheet's list, because tapping a row
        // starts another app and the sheet is reopened for the next check.
        fun contactMethods(): ViewGroup {
            help.click(R.id.contactUsTv)
            waitUntil("the contact methods") { help.shownDialog() != null }
            return help.shownDialog()!!.requireView().findViewById(R.id.contactMethodsRv)
        }
        // Calling withText here is a check that the sheet shows the address, and it also lays out
        // the list, so getChildAt(0) returns the first row rather than null.
        contactMethods().apply { withText("support@localhost") }.getChildAt(0).performClick()
        assertEquals(dial.data, nextIntent(help).data)
        contactMethods().tapText("support@localhost")
        val writing = nextIntent(help)
        assertEquals(Intent.ACTION_SENDTO, writing.action)
        // EXTRA_EMAIL holds an array, so single() also fails if the app adds more than one
        // recipient.
        assertEquals("support@localhost", writing.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // the user sends the app to the background with the sheet open: the system parcels the saved state
        contactMethods()
        // This saves the state as the system would on going to the background, with the sheet
        // still open.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(help, it) }
        // writeBundle throws if anything in the saved state cannot be parcelled, which fails the
        // test; nothing is read back.
        Parcel.obtain().apply { writeBundle(saved) }.recycle()
    }
}
