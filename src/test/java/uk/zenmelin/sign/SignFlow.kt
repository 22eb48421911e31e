package uk.zenmelin.sign

import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import android.widget.EditText
import androidx.fragment.app.Fragment
import org.junit.Before
import uk.zenmelin.R
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.sign.PhoneNumberFragment
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment
import uk.zenmelin.testing.AppTest

/** The sign-in screens as a user goes through them, from the launcher with no one signed in. */
abstract class SignFlow : AppTest() {
    protected lateinit var sign: SignInSignUpActivity

    /** A new process starts with an empty sign-up form (Robolectric keeps statics between tests). */
    @Before
    fun clearForm() = UserBuilder.clear()

    protected val screen: Fragment get() = sign.supportFragmentManager.findFragmentById(R.id.signMainContainerFl)!!

    protected inline fun <reified T : Fragment> await(): T {
        waitUntil(T::class.java.simpleName) { screen is T && screen.view != null }
        return screen as T
    }

    protected fun view(id: Int): View = screen.requireView().findViewById(id)

    protected fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    protected fun click(id: Int) = view(id).performClick()

    /** Launcher → sign-in → a tap on the phone field. */
    protected fun openPhoneNumber() {
        sign = start(nextIntent(launch().get()))
        click(R.id.phoneNumberEt)
        await<PhoneNumberFragment>()
    }

    /** The number (of the country selected) → Next: the stand-in sends a code. */
    protected fun enterNumber(number: String) {
        if (!this::sign.isInitialized) openPhoneNumber()
        type(R.id.phoneNumberEt, number)
        click(R.id.phoneNumberNextBtn)
        await<VerifyNumberFragment>()
    }

    protected fun enterCode(code: String) {
        type(R.id.verifyNumberInputVcet, code)
        click(R.id.verifyNumberNextBtn)
    }

    /** The stand-in's view of the user whose token this is (GET users/me). */
    protected fun me(token: String): JsonObject {
        val request = URL(backend.baseUrl() + "users/me").openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", token)
        return JsonParser.parseString(request.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }
}
