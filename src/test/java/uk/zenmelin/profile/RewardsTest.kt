/*
 * Opens the rewards list from Profile, which starts out empty. It then redeems two promo codes on
 * the add-promo screen: one the backend refuses and one it accepts. After each code the test
 * checks the dialog shown and the user's rewards on the backend. The accepted code's result is
 * passed back to Profile by hand. The list must then show the reward and hide its empty view.
 */
package uk.zenmelin.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class RewardsTest : ProfileAppTest() {

    /** An unknown promo code is refused; a valid one is redeemed and the rewards list (Room) shows it. */
    @Test
    fun redeemPromoCode() {
        val id = signIn()
        val profile = openProfile().get()
        profile.click(R.id.profileAddPromoPi)
        // The rewards list loads after the tap; the empty-state layout may not exist yet, hence
        // the null-safe call.
        waitUntil("the empty rewards list") { profile.findViewById<View>(R.id.noDataLayoutLl)?.visibility == View.VISIBLE }

        profile.click(R.id.addIv)
        val adding = nextIntent(profile)
        val addPromo = start<FragmentActivity>(adding)
        // The redeem button stays disabled while the code field is empty.
        assertFalse(addPromo.findViewById<View>(R.id.addPromoBtn).isEnabled)
        fun redeem(code: String) {
            addPromo.findViewById<EditText>(R.id.addPromoEt).setText(code)
            addPromo.click(R.id.addPromoBtn)
            // Each redeem call waits for the dialog that holds the backend's answer.
            waitUntil("an answer") { addPromo.shownDialog() != null }
        }
        redeem("NOPE99")
        assertEquals(app.getString(R.string.rewards_noReward), addPromo.dialogText(R.id.singleCtaBodyTv))
        addPromo.tapDialog(R.id.singleCtaBtn)
        // The refused code adds nothing to the user's rewards.
        assertEquals(0, query(id, "users/me/rewards").asJsonArray.size())

        redeem("WELCOME10")
        assertEquals(app.getString(R.string.promo_added_dialog_title), addPromo.dialogText(R.id.singleCtaTitleTv))
        addPromo.tapDialog(R.id.singleCtaBtn)
        // The accepted code makes the screen report RESULT_OK to Profile.
        assertEquals(Activity.RESULT_OK, shadowOf(addPromo).resultCode)
        assertEquals("Welcome: 10% off", query(id, "users/me/rewards").asJsonArray[0].asJsonObject["reward"].asJsonObject["name"].asString)

        // The test passes that result to Profile by hand; the reward is then shown once the list
        // has reloaded.
        shadowOf(profile).receiveResult(adding, Activity.RESULT_OK, null)
        waitUntil("the reward in the list") { profile.findViewById<View>(R.id.rewardsRv).withText("Welcome: 10% off") != null }
        // With one reward listed, the empty-state layout is hidden.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.noDataLayoutLl).visibility)
    }
}
