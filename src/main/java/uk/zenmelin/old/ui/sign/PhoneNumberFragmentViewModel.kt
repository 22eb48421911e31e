/*
 * Exposes the reCAPTCHA settings from the company repository to the phone number screen, and holds
 * the token and client it produces.
 */
package uk.zenmelin.old.ui.sign

import androidx.lifecycle.ViewModel
import com.google.android.recaptcha.RecaptchaClient
import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository

class PhoneNumberFragmentViewModel @Inject constructor(
    private val companyRepository: CompanyRepository
) : ViewModel() {
    val siteKey: String? get() = companyRepository.companyNative.configs.recaptcha?.siteKeyAndroid
    /**
     * A missing recaptcha config counts as not mandatory.
     */
    val isReCaptchaCheckMandatory get() = companyRepository.companyNative.configs.recaptcha?.enabled ?: false

    var reCaptchaTokenResult: String? = null
    fun clearReCaptchaTokenResult() {
        this.reCaptchaTokenResult = null
    }
    /**
     * Completion means only that a token is stored; the token is never checked here.
     */
    fun hasCompletedCaptchaSuccessfully() = reCaptchaTokenResult != null

    var recaptchaClient: RecaptchaClient? = null

}
