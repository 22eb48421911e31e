/*
 * Checks that newly published terms stop the user at Home. The backend's terms status reads false
 * before Home starts and true after acceptance. In between, Home starts TermsActivity, which must
 * not let Back leave it.
 */
package uk.zenmelin.profile

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.ui.terms.TermsActivity

class TermsTest : ProfileAppTest() {

    /** New terms the user hasn't accepted are shown from the stand-in; accepting records it there and lets the user in. */
    @Test
    fun acceptUpdatedTerms() {
        val id = signIn()
        backend.publishTerms("Updated terms", "<p>Rides are now even better.</p>")
        assertFalse(query(id, "terms/changes/status").asJsonObject["status"].asBoolean)
        val home = openHome()
        val shown = nextIntent(home)
        assertEquals(TermsActivity::class.java.name, shown.component!!.className)
        val terms = start<FragmentActivity>(shown)
        waitUntil("the new terms") { terms.text(R.id.txt_terms_and_conditions_header) == "Updated terms" }

        // Back is pressed while the terms are shown, and the activity has to stay open.
        terms.onBackPressed()
        assertFalse("Back does not leave the terms", terms.isFinishing)
        val accept = terms.findViewById<View>(R.id.btnAcceptTerms)
        // Accept stays disabled until the checkbox is ticked, and is enabled right after it.
        assertFalse(accept.isEnabled)
        terms.findViewById<CheckBox>(R.id.chb_accept).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()
        waitUntil("the user let in") { terms.isFinishing }
        assertTrue(query(id, "terms/changes/status").asJsonObject["status"].asBoolean)
    }
}
