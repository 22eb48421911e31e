/*
 * Drives the phone-number sign-in through SignFlow's helpers: choose a country, type a number,
 * then enter the code the backend recorded. The backend's outbox and lastCode show what was sent
 * and to which number.
 */
package uk.zenmelin.sign

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.sign.CountrySearchFragment
import uk.zenmelin.old.ui.sign.PhoneNumberFragment
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class SignInTest : SignFlow() {

    @Test
    fun knownNumberSignsInWithTheCodeSent() {
        val id = backend.addUser("IE", "851234567", "Niamh", "Byrne", "niamh@example.com", null)
        openPhoneNumber()
        pickCountry("Ireland")
        assertEquals("+353", (view(R.id.phoneNumberCodeTv) as TextView).text.toString())
        enterNumber("085 123 4567")

        // A wrong code is refused; the code resent after the countdown is taken.
        val first = backend.lastCode("+353851234567")
        // The wrong code is the real one plus 1, modulo 1,000,000, padded to six digits, so it
        // always differs. For example, 012345 becomes 012346 and 999999 becomes 000000.
        enterCode(((first.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitUntil("the wrong code refused") { sign.shownDialog() != null }
        assertEquals("Wrong code", sign.dialogText(R.id.singleCtaBodyTv))
        assertEquals("", app.persistenceRepository.userToken)
        sign.tapDialog(R.id.singleCtaBtn)
        // idleFor advances the main looper's clock by two minutes without real waiting, so the
        // delayed countdown tasks run before the resend link is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        click(R.id.verifyNumberResendCodeTv)
        // Both a second message in the outbox and the dialog it brings must appear. The dialog is
        // dismissed before the new code is typed.
        waitUntil("a second code") { backend.outbox().size == 2 && sign.shownDialog() != null }
        sign.tapDialog(R.id.singleCtaBtn)
        enterCode(backend.lastCode("+353851234567"))

        // Success is read from two sides. Home is the next activity the sign screen starts, and
        // users/me for the stored token returns the created user's id.
        assertEquals(HomeActivity::class.java.name, nextIntent(sign).component?.className)
        assertEquals(id, me(app.persistenceRepository.userToken)["id"].asInt)
    }

    @Test
    fun numberTypedBeforeItsCountryIsReadInThatCountry() {
        openPhoneNumber()
        // The number is typed while the default country is still selected. The code sent
        // afterwards must go to the number read with the newly chosen country.
        type(R.id.phoneNumberEt, "085 123 4567")
        pickCountry("Ireland")
        click(R.id.phoneNumberNextBtn)
        await<VerifyNumberFragment>()
        // single() also checks that exactly one message was sent.
        assertEquals("+353851234567", backend.outbox().single().to)
    }

    /** The country code → the country search → the first country found for [name]: the phone screen again. */
    private fun pickCountry(name: String) {
        click(R.id.phoneNumberCodeTv)
        await<CountrySearchFragment>()
        (view(R.id.countrySv) as SearchView).setQuery(name, false)
        val countries = view(R.id.countriesRv) as RecyclerView
        // The list is measured and laid out at 1080x1920 by hand. Without layout,
        // findViewHolderForAdapterPosition(0) returns null and the !! fails.
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        countries.layout(0, 0, 1080, 1920)
        countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await<PhoneNumberFragment>()
    }
}
