/*
 * Covers four Profile flows against the backend: editing names, e-mail and photo, changing the
 * phone number with a code, inviting friends, and changing the password along with the driver
 * sign-up link. Each test opens the screens by tapping through from Profile. It answers each
 * dialog by tapping its button. It then checks what the backend stored through me(id) or a direct
 * query. Where a screen returns a result, the test passes it back to the screen that opened it by
 * hand with receiveResult.
 */
package uk.zenmelin.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class ProfileTest : ProfileAppTest() {

    /** Names, e-mail and a photo from the gallery are saved on the stand-in and shown on the profile. */
    @Test
    fun editProfile() {
        val id = signIn()
        val profile = openProfile()
        // The name is loaded from the backend after the screen opens, so the test waits for it.
        waitUntil("the user's name") { profile.get().text(R.id.profileNameTv) == "Ada Lovelace" }
        profile.get().click(R.id.editProfileTv)
        val edit = start<FragmentActivity>(nextIntent(profile.get()))
        val first = edit.findViewById<EditText>(R.id.editProfileFirstNameEt)
        val save = edit.findViewById<View>(R.id.editProfileSaveBtn)
        assertEquals("Ada", first.text.toString())
        // Save stays disabled while the fields match what was loaded.
        assertFalse("nothing changed", save.isEnabled)
        // A field holding only a space counts as blank and also keeps save disabled.
        first.setText(" ")
        assertFalse("a field blank", save.isEnabled)
        first.setText("Augusta")
        edit.findViewById<EditText>(R.id.editProfileEmailEt).setText("augusta@example.com")
        assertTrue(save.isEnabled)

        // the host's gallery hands back a picture
        edit.click(R.id.editProfileIv)
        val chooser = nextIntent(edit)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        // A real 40×40 JPEG at quality 90, so the app gets bytes it can decode as an image.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Reading the picture's content URI now returns those bytes.
        shadowOf(edit.contentResolver).registerInputStream(picture, ByteArrayInputStream(jpeg.toByteArray()))
        // Hands the gallery's answer to the edit screen as the chooser's result.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picture))

        save.performClick()
        waitUntil("the saved dialog") { edit.shownDialog() != null }
        assertEquals(app.getString(R.string.user_updateUserSuccess), edit.dialogText(R.id.singleCtaBodyTv))
        edit.tapDialog(R.id.singleCtaBtn)
        // Tapping the success dialog's button closes the edit screen.
        assertTrue(edit.isFinishing)

        val user = me(id)
        assertEquals("Augusta", user["first_name"].asString)
        assertEquals("augusta@example.com", user["email"].asString)
        // A non-empty image URL shows the photo was uploaded along with the text fields.
        assertTrue(user["image_url"].asString.isNotEmpty())
        backTo(profile)
        // Only the first name changed, so the full name shows the new first name with the old
        // surname.
        assertEquals("Augusta Lovelace", profile.get().text(R.id.profileNameTv))
    }

    /** A code goes to the new number; a wrong code is refused, the right one changes the number; a taken number is refused. */
    @Test
    fun changePhoneNumber() {
        val id = signIn()
        // Another account whose number the test later tries to take.
        backend.addUser("GB", "7700900999", "Grace", "Hopper", "grace@example.com", null)
        val profile = openProfile()
        profile.get().click(R.id.editProfileTv)
        val edit = start<FragmentActivity>(nextIntent(profile.get()))
        edit.click(R.id.editProfileChangePhoneNumberLabelTv)
        val phone = start<FragmentActivity>(nextIntent(edit))
        // The screen starts with the +44 prefix, so numbers are typed in national form.
        assertEquals("+44", phone.text(R.id.prefixTv))

        // Enters [number], asks for a code and accepts the confirmation dialog that follows.
        fun ask(number: String) {
            phone.findViewById<EditText>(R.id.phoneEt).setText(number)
            phone.click(R.id.verificationBtn)
            waitUntil("the confirmation") { phone.shownDialog() != null }
            phone.tapDialog(R.id.doubleCtaPositiveBtn)
        }
        // With the +44 prefix, "07700900999" matches the number stored for the second account as
        // "7700900999", so it is refused as taken.
        ask("07700900999")
        waitUntil("the taken-number dialog") { phone.shownDialog() != null }
        assertEquals(app.getString(R.string.registerPhone_errorPhoneTaken), phone.dialogText(R.id.singleCtaBodyTv))
        phone.tapDialog(R.id.singleCtaBtn)

        // The space and leading 0 are dropped: the backend's last code is looked up under
        // "+447700900456".
        ask("07700 900456")
        val verifying = nextIntent(phone)
        val verify = start<FragmentActivity>(verifying)
        val code = backend.lastCode("+447700900456")
        // This picks a code that is certain to differ from the real one: "111111" if the real code
        // is "000000", otherwise "000000".
        verify.findViewById<EditText>(R.id.verificationEt).setText(if (code == "000000") "111111" else "000000")
        verify.click(R.id.verificationBtn)
        waitUntil("the wrong-code dialog") { verify.shownDialog() != null }
        verify.tapDialog(R.id.singleCtaBtn)
        // After the wrong code, the stored number must still be the old one.
        assertEquals("7700900123", me(id)["phone_number"].asString)

        verify.findViewById<EditText>(R.id.verificationEt).setText(code)
        verify.click(R.id.verificationBtn)
        waitUntil("the number-changed dialog") { verify.shownDialog() != null }
        assertEquals(app.getString(R.string.registerPhone_updatePhoneNumberSuccessAlert), verify.dialogText(R.id.singleCtaBodyTv))
        verify.tapDialog(R.id.singleCtaBtn)
        // The verify screen reports success as RESULT_OK; the test hands that result to the phone
        // screen itself, which then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(phone).receiveResult(verifying, Activity.RESULT_OK, null)
        assertTrue(phone.isFinishing)
        // The stored number has no prefix and no leading 0.
        assertEquals("7700900456", me(id)["phone_number"].asString)
    }

    /** The company's referral text goes to the share sheet and a long press copies the user's code. */
    @Test
    fun inviteFriends() {
        val id = signIn()
        val profile = openProfile()
        profile.get().click(R.id.profileInviteFriendsBtn)
        val invite = start<Activity>(nextIntent(profile.get()))
        // The expected code is read from the backend rather than written into the test.
        val code = me(id)["referral_code"].asString
        assertEquals(code, invite.text(R.id.inviteCodeTv))
        assertEquals("Invite your friends and get £5.00.", invite.text(R.id.inviteMessageTv))

        invite.click(R.id.inviteBtn)
        val share = nextIntent(invite)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the send intent in EXTRA_INTENT; the text to share is on that inner
        // intent.
        @Suppress("DEPRECATION")
        assertEquals("Get £5.00 off your first Zenmelin ride: sign up with my code.", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A long press copies the code, so the first clip item must equal it.
        invite.findViewById<View>(R.id.inviteCodeTv).performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** J43c/d: change password checks the old one and sets the new; become a driver opens the company's sign-up page. */
    @Test
    fun changePasswordAndBecomeDriver() {
        val id = signIn()
        val signUpPage = "https://drivers.zenmelin.example/sign-up"
        // With this URL set in the company config, Profile shows the become-driver row, and
        // tapping it opens the URL.
        backend.company().getAsJsonObject("configs").getAsJsonObject("general").addProperty("driver_signup_url", signUpPage)
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(signUpPage))
        hostHandles(browse)
        val profile = openProfile()
        assertEquals(View.VISIBLE, profile.get().findViewById<View>(R.id.profileBecomeDriverPi).visibility)
        profile.get().click(R.id.profileBecomeDriverPi)
        assertEquals(browse.data, nextIntent(profile.get()).data)

        profile.get().click(R.id.editProfileTv)
        val edit = start<FragmentActivity>(nextIntent(profile.get()))
        edit.click(R.id.editProfileChangePasswordLabelTv)
        val password = start<FragmentActivity>(nextIntent(edit))
        fun change(old: String) {
            password.findViewById<EditText>(R.id.currentPasswordEt).setText(old)
            password.findViewById<EditText>(R.id.newPasswordEt).setText("newsecret9")
            password.findViewById<EditText>(R.id.confirmPasswordEt).setText("newsecret9")
            password.click(R.id.changePasswordBtn)
            waitUntil("an answer") { password.shownDialog() != null }
        }
        // A wrong current password must be refused with the incorrect-password message.
        change("wrongpass1")
        assertEquals(app.getString(R.string.formErrors_incorrectPassword), password.dialogText(R.id.singleCtaBodyTv))
        password.tapDialog(R.id.singleCtaBtn)
        // The refusal leaves the new password unset on the backend.
        assertFalse(passwordIs(id, "newsecret9"))

        change("secret123")
        assertEquals(app.getString(R.string.settings_passwordUpdated), password.dialogText(R.id.singleCtaBodyTv))
        assertTrue(passwordIs(id, "newsecret9"))
        // Once the change succeeds, only the new password is valid.
        assertFalse(passwordIs(id, "secret123"))
    }

    /**
     * Asks the backend, through a form POST, whether [password] is the user's current password.
     */
    private fun passwordIs(userId: Int, password: String) =
        query(userId, "users/me/check-password", mapOf("password" to password)).asJsonObject["valid"].asBoolean
}
