/*
 * Drives sign-up for a number the backend does not know: code, e-mail, password, names, consent
 * and payment step. Tests vary the company's payment configuration and the static
 * PaymentsClient.readyToPay flag. Results are checked on the backend with me(token) and in the
 * app's own UserPaymentMethodRepository, taken from the Dagger graph with fromGraph. A taken
 * e-mail branches to that account's password instead, where a correct password signs in and a link
 * starts the password reset.
 */
package uk.zenmelin.sign

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.gdpr.GdprRadioOptions
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.sign.EmailFragment
import uk.zenmelin.old.ui.sign.NameFragment
import uk.zenmelin.old.ui.sign.PasswordFragment
import uk.zenmelin.old.ui.sign.PaymentMethodFragment
import uk.zenmelin.old.ui.sign.TermsAndConditionsFragment
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.testing.fromGraph
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

class SignUpTest : SignFlow() {

    /**
     * readyToPay is static and so lasts between tests in the same JVM. Resetting it after each
     * test keeps a later test from starting with Google Pay ready.
     */
    @After
    fun googlePayNotReady() {
        PaymentsClient.readyToPay = false
    }

    /** The company takes Google Pay (with pre-authorisation, which the app requires for it). */
    private fun companyTakesGooglePay() = backend.company().getAsJsonObject("configs").run {
        getAsJsonObject("payment").addProperty("google_pay", true)
        getAsJsonObject("booking").addProperty("preauth", true)
    }

    /** A new number, verified, then the e-mail step. */
    private fun startSignUp(email: String) {
        enterNumber("07911 123456")
        enterCode(backend.lastCode("07911123456"))
        await<EmailFragment>()
        type(R.id.emailEt, email)
        // Next may lead to the password step either way, for a new account or a taken e-mail, so
        // each caller awaits what follows.
        click(R.id.nextBtn)
    }

    /** E-mail, password, names and the discount consent: the account is created, then the payment step. */
    private fun signUp(discounts: GdprRadioOptions) {
        startSignUp("grace@example.com")
        await<PasswordFragment>()
        type(R.id.passwordEt, "secret123")
        click(R.id.nextPasswordBtn)
        await<NameFragment>()
        type(R.id.firstNameEt, "Grace")
        type(R.id.lastNameEt, "Hopper")
        click(R.id.nextNameBtn)
        await<TermsAndConditionsFragment>()
        (view(R.id.viewRadioButtonContainer) as ViewGroup).findViewById<View>(discounts.value).performClick()
        click(R.id.gdprNextButton)
        // Once the payment step shows, the account exists on the backend, so callers read
        // me(token) straight after signUp.
        await<PaymentMethodFragment>()
    }

    /** An e-mail that already has an account leads to its password. */
    private fun reachPasswordOfTakenEmail(): Int {
        val id = backend.addUser("GB", "7700900111", "Ada", "Lovelace", "ada@example.com", "secret123")
        startSignUp("ada@example.com")
        // For a taken address the e-mail field first shows an error, and a second Next then goes
        // on to that account's password.
        waitUntil("the e-mail refused") { (view(R.id.emailTil) as TextInputLayout).error != null }
        click(R.id.nextBtn)
        await<PasswordFragment>()
        return id
    }

    @Test
    fun newNumberSignsUpWithDetailsConsentsAndCash() {
        companyTakesGooglePay()  // but the device is not ready to pay
        signUp(GdprRadioOptions.YES)
        val user = me(app.persistenceRepository.userToken)
        // The four fields are joined with spaces so one assertion checks them all. The phone typed
        // as 07911 123456 is expected back in the +44 form.
        assertEquals("Grace Hopper grace@example.com +447911123456", listOf("first_name", "last_name", "email", "phone").joinToString(" ") { user[it].asString })
        assertTrue(user["receive_service_newsletter"].asBoolean && user["receive_discount_newsletter"].asBoolean)
        // The option stays hidden although the company takes Google Pay, because readyToPay is
        // false.
        assertEquals(View.GONE, view(R.id.googlePayLl).visibility)

        // The card screen opens; the user backs out of it and pays cash instead.
        click(R.id.paymentCardActionCb)
        click(R.id.paymentNextBtn)
        // The card screen is started for a result, and the test cancels it by passing the same
        // intent to receiveResult.
        val addCard = shadowOf(sign).nextStartedActivityForResult
        assertEquals(AddCardActivity::class.java.name, addCard.intent.component?.className)
        shadowOf(sign).receiveResult(addCard.intent, Activity.RESULT_CANCELED, null)
        click(R.id.paymentCashActionCb)
        click(R.id.paymentNextBtn)
        assertEquals(HomeActivity::class.java.name, nextIntent(sign).component?.className)
        // Choosing cash must also set the app's repository, not only the screen.
        assertEquals(PaymentTypes.CASH, app.fromGraph<UserPaymentMethodRepository>().defaultPaymentMethodType)
    }

    @Test
    fun googlePayIsOfferedWhenReadyToPay() {
        companyTakesGooglePay()
        PaymentsClient.readyToPay = true
        signUp(GdprRadioOptions.NO)
        // With the NO option, the backend records the discount consent as false.
        assertEquals(false, me(app.persistenceRepository.userToken)["receive_discount_newsletter"].asBoolean)
        assertEquals(View.VISIBLE, view(R.id.googlePayLl).visibility)

        click(R.id.paymentGooglePayActionCb)
        click(R.id.paymentNextBtn)
        assertEquals(HomeActivity::class.java.name, nextIntent(sign).component?.className)
        // Google Pay is checked twice: the backend stores "google_pay" as the default type, and
        // the app's repository holds PaymentTypes.GOOGLE_PAY.
        assertEquals("google_pay", me(app.persistenceRepository.userToken)["default_payment_type"].asString)
        assertEquals(PaymentTypes.GOOGLE_PAY, app.fromGraph<UserPaymentMethodRepository>().defaultPaymentMethodType)
    }

    @Test
    fun takenEmailSignsInWithItsPasswordAndTakesThePhone() {
        val id = reachPasswordOfTakenEmail()
        type(R.id.passwordEt, "wrong-one")
        click(R.id.nextPasswordBtn)
        // The refusal is awaited through the error state of the password field. No token may be
        // stored after it.
        waitUntil("the password refused") { (view(R.id.passwordTil) as TextInputLayout).isErrorEnabled }
        assertEquals("Wrong e-mail or password", (view(R.id.passwordTil) as TextInputLayout).error)
        assertEquals("", app.persistenceRepository.userToken)

        type(R.id.passwordEt, "secret123")
        click(R.id.nextPasswordBtn)
        assertEquals(HomeActivity::class.java.name, nextIntent(sign).component?.className)
        // findUser with the new number returns the existing account's id, so signing in with the
        // password attached the phone to that account.
        assertEquals(id, backend.findUser("07911123456"))
        assertEquals(id, me(app.persistenceRepository.userToken)["id"].asInt)
    }

    @Test
    fun forgottenPasswordIsResetByEmail() {
        val id = reachPasswordOfTakenEmail()
        click(R.id.forgotPasswordTv)
        // The link starts ResetPasswordActivity, which is built here from the intent the sign
        // screen started.
        val reset = start<ResetPasswordActivity>(nextIntent(sign))
        reset.findViewById<EditText>(R.id.emailEt).setText("ada@example.com")
        reset.findViewById<View>(R.id.forgotBtn).performClick()
        waitUntil("the reset e-mail sent") { reset.shownDialog() != null }
        // The newest outbox message goes to the address typed on the reset screen.
        assertEquals("ada@example.com", backend.outbox().last().to)
        reset.tapDialog(R.id.singleCtaBtn)
        // The dialog's button finishes the reset screen. The account is still found by its e-mail
        // afterwards.
        assertTrue(reset.isFinishing)
        assertEquals(id, backend.findUser("ada@example.com"))
    }
}
