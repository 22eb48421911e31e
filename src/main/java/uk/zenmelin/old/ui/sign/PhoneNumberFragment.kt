/*
 * Collects a phone number on the sign-in/sign-up screen, checks it with libphonenumber and
 * requests a login code for it. Each edit goes through a text watcher tied to the selected
 * country: text starting with "+" is parsed as international, and any other text is parsed as
 * national for that country's region. A valid result is kept in `phone`, and Next is enabled only
 * when the reCAPTCHA check is not mandatory or has been completed. Tapping Next reruns reCAPTCHA,
 * saves the number into UserBuilder and wipes the database. When the wipe succeeds, the login code
 * is requested, and a successful request stores the user id and opens VerifyNumberFragment.
 */
package uk.zenmelin.old.ui.sign

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.launch
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.feature.login.LoginViewModel
import uk.zenmelin.feature.logout.LogoutViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.sign.verifynumber.VerifyNumberFragment
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class PhoneNumberFragment : BaseSignFragment() {

    private val viewModel: PhoneNumberFragmentViewModel by viewModels { viewModelFactory }
    /**
     * Created in onViewCreated before any observer or text watcher is attached, because every
     * parse and validity check in this fragment needs it.
     */
    private lateinit var util: PhoneNumberUtil
    /**
     * The last number that parsed and passed isValidNumber, or null after any failed parse or
     * invalid number. Next is never enabled while this is null.
     */
    private var phone: Phonenumber.PhoneNumber? = null
    /**
     * Kept so that a country change can remove the old watcher before adding a new one. Without
     * that, several watchers would each reformat and reparse the same text.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    override fun getLayoutResId() = R.layout.fragment_phone_number
    private val logoutViewModel: LogoutViewModel by viewModels { viewModelFactory }
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Observes the login code request.
     */
    private fun observeLoginCode() {
        loginViewModel.loginCodeData.observe(viewLifecycleOwner) { result ->
            val hasResult = result is Result.Loading
            showLoading(hasResult)

            requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled =
                !hasResult && phone != null &&
                    (!viewModel.isReCaptchaCheckMandatory || viewModel.hasCompletedCaptchaSuccessfully())

            if (result is Result.Success) {
                // The login-code result carries the user id as a number, and it is stored before
                // moving to the verification screen.
                UserBuilder.setUserId((result.data as Number).toInt())
                goToNextFragment(VerifyNumberFragment())
            } else if (result is Result.Error) {
                // Any failed request reveals the "need help" link, which is hidden on creation.
                requireView().findViewById<TextView>(R.id.phoneNumberNeedHelpTv).setVisibleOrGone(true)
                if (result.exception is RestApiError) {
                    SingleActionModalDialog.showErrorDialog(
                        childFragmentManager,
                        result.exception,
                        ErrorMessageUtil.API.USERS_LOGIN_PHONE
                    )
                } else {
                    showUnknownErrorDialog()
                }
            }
        }
    }

    private fun observeSelectedCountry() {
        signInSignUpViewModel.selectedCountry.observe(viewLifecycleOwner, { country: Country ->
            requireView().findViewById<ImageView>(R.id.phoneFlagIv)
                .setImageDrawable(country.getFlag(requireContext()))
            requireView().findViewById<TextView>(R.id.phoneNumberCodeTv).text = getString(
                R.string.phoneCodeFormat,
                country.prefix
            )
            setNumberFormatPattern(country.code)
            val phoneText = requireView().findViewById<EditText>(R.id.phoneNumberEt).text
            // Text with a leading "+" already names its own country, so only national text is
            // reparsed under the newly selected region. The same digits can be valid in one region
            // and invalid in another.
            if (!phoneText.startsWith("+")) {
                handleNationalFormatEnteredPhones(phoneText, country.code)
            }
            UserBuilder.setCountryCode(country.code)
        })
    }

    private fun setupObservers() {
        observeLoginCode()
        observeSelectedCountry()
        observeEvents()
    }

    private fun observeEvents() {
        // The wipe is started by the Next click, and the login code is requested only after the
        // wipe succeeds. The request uses the country and number the click handler stored in
        // UserBuilder.
        logoutViewModel.wipeDatabaseEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The token is read when the wipe completes. The verification started by the
                    // click runs in its own coroutine, so its new token may not be stored yet at
                    // this point.
                    loginViewModel.loginCode(
                        UserBuilder.phoneCountry,
                        UserBuilder.phoneNumber,
                        viewModel.reCaptchaTokenResult
                    )
                }
                is Result.Error -> {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Throwable("Failed to wipe database on phone screen ${result.exception}"))

                    showUnknownErrorDialog()
                }
            }
        }
    }

    private fun showLoading(isVisible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isVisible)
    }

    private fun setTranslation() {
        requireView().findViewById<TextView>(R.id.phoneNumberNeedHelpTv).text =
            getString(R.string.register_needHelp)
        requireView().findViewById<TextView>(R.id.phoneNumberLabelTv).text =
            getString(R.string.registerPhone_enterYourMobile)
        requireView().findViewById<EditText>(R.id.phoneNumberEt).hint =
            getString(R.string.registerPhone_enterYourMobile)
    }

    private fun initializeRecaptchaIfMandatory() {
        if (viewModel.isReCaptchaCheckMandatory) {
            initializeRecaptchaClient()
        }
    }

    private fun initializeRecaptchaClient() {
        lifecycleScope.launch {
            val siteKey = viewModel.siteKey
            // Without a site key no client can be built, so the failure path shows a dialog and
            // keeps Next disabled.
            if (siteKey == null) {
                handleReCaptchaFailure()
                return@launch
            }

            val recaptchaClientResult =
                Recaptcha.getClient(requireActivity().application, siteKey)
            // Verification runs as soon as the client exists, so a token can be ready before the
            // user taps Next.
            recaptchaClientResult.onSuccess { client ->
                viewModel.recaptchaClient = client
                performReCaptchaVerification()
            }
            recaptchaClientResult.onFailure { exception ->
                handleReCaptchaFailure(exception.message)
            }
        }
    }

    private fun performReCaptchaVerification() {
        // Does nothing when no client has been stored, for example when the captcha is not
        // mandatory.
        viewModel.recaptchaClient?.let { client ->
            lifecycleScope.launch {
                val result = client.execute(RecaptchaAction.LOGIN)
                result.onSuccess { token -> handleReCaptchaSuccess(token) }
                result.onFailure { handleReCaptchaFailure() }
            }
        }
    }

    private fun handleReCaptchaSuccess(tokenResult: String) {
        viewModel.reCaptchaTokenResult = tokenResult
        // A token alone does not enable Next: a valid number must also be present. If the number
        // arrives later, setValidPhone enables the button.
        if (phone != null) {
            // Button previously disabled because ReCaptcha fails
            view?.findViewById<ImageButton>(R.id.phoneNumberNextBtn)?.isEnabled = true
        }
    }

    private fun handleReCaptchaFailure(errorReason: String? = null) {
        val reason = errorReason ?: getString(R.string.recaptcha_failed)
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Recaptcha verification failed")
            setMessage(reason)
        }.show()

        // The stored token is cleared, and Next is disabled even if a valid number has been
        // entered.
        viewModel.clearReCaptchaTokenResult()

        view?.findViewById<ImageButton>(R.id.phoneNumberNextBtn)?.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SignInSignUpActivity).navigationVisibility(true)
        setTranslation()
        // The client is set up in a coroutine, so its result may arrive after the rest of
        // onViewCreated has run.
        initializeRecaptchaIfMandatory()
        util = PhoneNumberUtil.createInstance(context)
        enableControls(true)
        ThemeStyler.applyThemeColor(requireView().findViewById<ProgressBar>(R.id.progressBar))
        ThemeStyler.applyThemeColor(requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn))

        requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).setThemeColors()
        // Next starts disabled. Only setValidPhone or handleReCaptchaSuccess turn it on.
        requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled = false
        requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).setOnClickListener {
            performReCaptchaVerification()
            analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_ADD_PHONE)
            // countryCode is the numeric calling code, and nationalNumber holds the digits without
            // it. For example, +44 7700 900123 gives "44" and "7700900123".
            UserBuilder.setPhoneCountry(phone?.countryCode.toString())
            UserBuilder.setPhoneNumber(phone?.nationalNumber.toString())
            logoutViewModel.wipeDatabase()
        }

        // The saved number is restored before any text watcher exists. It is parsed once
        // selectedCountry emits and observeSelectedCountry reparses the field.
        if (UserBuilder.phoneNumber.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.phoneNumberEt).setText(UserBuilder.phoneNumber)
        }
        requireView().findViewById<EditText>(R.id.phoneNumberEt).requestFocus()
        requireView().findViewById<EditText>(R.id.phoneNumberEt).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                requireView().findViewById<View>(R.id.phoneNumberUnderline).setBackgroundColor(
                    if (hasFocus) requireContext().getColorCompat(R.color.black100) else requireContext().getColorCompat(
                        R.color.grey
                    )
                )
            }
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
            requireView().findViewById<EditText>(R.id.phoneNumberEt),
            InputMethodManager.SHOW_IMPLICIT
        )

        requireView().findViewById<TextView>(R.id.phoneNumberNeedHelpTv).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phoneNumberNeedHelpTv).setOnClickListener {
            sendEmailToSupport()
        }

        backNavigationIv.setOnClickListener { backPressed(null) }
        // The Done key acts like Next only while Next is enabled. It returns true in both cases,
        // so the Done action is consumed either way.
        requireView().findViewById<EditText>(R.id.phoneNumberEt)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled) {
                        requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).performClick()
                    }
                    true
                } else {
                    false
                }
            }

        requireView().findViewById<ImageView>(R.id.phoneFlagIv).setOnClickListener {
            popCountrySearchFragment()
        }
        requireView().findViewById<TextView>(R.id.phoneNumberCodeTv).setOnClickListener {
            popCountrySearchFragment()
        }

        setupObservers()
    }

    private fun popCountrySearchFragment() {
        showLoading(true)
        (activity as SignInSignUpActivity).popFragment(CountrySearchFragment())
    }

    /**
     * A parse failure disables Next, clears the stored phone and returns null.
     */
    private fun parsePhoneNumberString(s: Editable, region: String? = null): Phonenumber.PhoneNumber? {
        // When region is null, libphonenumber can parse only text that starts with "+". Otherwise
        // it throws NumberParseException, which ends up in the catch below.
        return try {
            util.parse(s, region)
        } catch (e: NumberParseException) {
            phone = null
            requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled = false
            null
        }
    }

    private fun handleInternationalFormatEnteredPhones(phoneNumber: Editable) {
        val phone = parsePhoneNumberString(phoneNumber)
        phone?.let {
            if (util.isValidNumber(it)) {
                // Replacing the text makes the watcher run again on text without "+", so the
                // number is parsed once more as national under the watcher's current country. For
                // example, "+44 7700 900123" becomes "7700900123".
                requireView().findViewById<EditText>(R.id.phoneNumberEt)
                    .setText(phone.nationalNumber.toString())
                setValidPhone(phone)
                // The country selector is switched to the number's region, and the observer then
                // installs a watcher for that region.
                setSelectedCountry(phone)
            } else {
                // `this.` is needed because the local `phone` hides the field. This branch handles
                // text that parsed but is not a valid number.
                this.phone = null
                requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled = false
            }
        }
    }

    private fun handleNationalFormatEnteredPhones(
        phoneNumber: Editable,
        countryCode: String
    ) {
        val phone = parsePhoneNumberString(phoneNumber, countryCode)

        phone?.let {
            if (util.isValidNumber(it)) {
                setValidPhone(phone)
            } else {
                this.phone = null
                requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled = false
            }
        }
    }

    private fun setValidPhone(phone: Phonenumber.PhoneNumber) {
        // The number is stored even when Next stays disabled, so a later captcha success can
        // enable the button.
        this.phone = phone
        if (!viewModel.isReCaptchaCheckMandatory || viewModel.hasCompletedCaptchaSuccessfully()) {
            requireView().findViewById<ImageButton>(R.id.phoneNumberNextBtn).isEnabled = true
        }
    }

    private fun setNumberFormatPattern(countryCode: String) {
        phoneNumberFormattingTextWatcher?.let {
            requireView().findViewById<EditText>(R.id.phoneNumberEt)
                .removeTextChangedListener(it)
        }

        // The base watcher formats input as typed using the given region's conventions. The
        // country code is captured, so changing country requires a new watcher.
        phoneNumberFormattingTextWatcher = object : PhoneNumberFormattingTextWatcher(countryCode) {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Formatting is skipped for blank text, but the text is still parsed. An empty
                    // field fails to parse, which clears `phone` and disables Next.
                    if (it.isNotBlank()) {
                        super.afterTextChanged(it)
                    }
                    // A leading "+" means the number carries its own country code
                    if (it.startsWith("+")) {
                        handleInternationalFormatEnteredPhones(it)
                    } else {
                        handleNationalFormatEnteredPhones(it, countryCode)
                    }
                }
            }
        }
        requireView().findViewById<EditText>(R.id.phoneNumberEt)
            .addTextChangedListener(phoneNumberFormattingTextWatcher)
        // Moves the cursor to the end so that typing continues after any restored or reformatted
        // text.
        requireView().findViewById<EditText>(R.id.phoneNumberEt).setSelection(
            requireView().findViewById<EditText>(R.id.phoneNumberEt).text.length
        )
    }

    private fun setSelectedCountry(phone: Phonenumber.PhoneNumber) {
        // The region is resolved from the parsed number's country code, for example "GB" for +44.
        // When the region is null, the selected country is left unchanged.
        val region = util.getRegionCodeForNumber(phone)
        region?.let {
            signInSignUpViewModel.selectCountryByCode(region)
        }
    }

}
