/*
 * Lets the user pick a country and enter a phone number, confirms the number in a dialog, then
 * asks the view model to update it and opens code verification on success. onCreate injects
 * dependencies, builds the toolbar and views, and subscribes to two view model events: one gives
 * the country list and a preferred country code for the spinner, the other reports progress of the
 * update request. Choosing a country puts its code in the prefix view's tag and its formatted
 * prefix in the view's text, and the dialog's positive result reads both back. A RESULT_OK from
 * the verification screen finishes this screen as well.
 */
package uk.zenmelin.feature.updatephone

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import dagger.android.AndroidInjection
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_phone_number.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.exception.PhoneNumberTakenException
import uk.zenmelin.feature.registration.UpdatePhoneNumberViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.CustomArrayAdapter
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.removeLeadingZeros
import uk.zenmelin.util.setVisibleOrGone

class PhoneNumberActivity : BaseActivity(), ModalDialogInterface {
    companion object {
        /**
         * Equals the value indexOfFirst returns when no country matches.
         */
        private const val ABSENT_INDEX = -1
        /**
         * Start index for substring, so the national prefix is the rendered prefix text without
         * its first character.
         */
        private const val COUNTRY_CODE_SUFFIX_INDEX = 1
        /**
         * Compared with the raw character count, before leading zeros are removed.
         */
        private const val MIN_PHONE_NUMBER_LENGTH = 8
        /**
         * Tags the confirmation dialog, whose result arrives in onModalDialogResult rather than
         * onActivityResult.
         */
        private const val UPDATE_PHONE_REQUEST_CODE = 1
        private const val VERIFY_PHONE_NUMBER_REQUEST_CODE = 2

        fun getIntent(context: Context): Intent = Intent(context, PhoneNumberActivity::class.java)
    }

    @Inject
    lateinit var analyticsController: AnalyticsController

    private lateinit var spinnerArrayAdapter: CustomArrayAdapter<Country>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built through the injected factory, so it must not be touched before AndroidInjection.inject
     * runs in onCreate.
     */
    private val updatePhoneNumberViewModel: UpdatePhoneNumberViewModel by viewModels { viewModelFactory }

    /**
     * Fetched lazily, and only used when the preferred country code is not in the list.
     */
    private val manager: TelephonyManager by lazy {
        getSystemService(TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * A taken number gets its own message; any error that is neither type gets the generic
     * unknown-error dialog.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RestApiError -> handleRestApiError(throwable, ErrorMessageUtil.API.DEFAULT)
            is PhoneNumberTakenException -> {
                val errorMessage = getString(R.string.registerPhone_errorPhoneTaken)
                SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
            }
            else -> showUnknownErrorDialog()
        }
    }

    /**
     * Runs the base handling first, then always shows an error dialog for the same error and API.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    private fun observeEvents() {
        updatePhoneNumberViewModel.populateSpinnerEvent.observe(this) {
            populateSpinner(it.first, it.second)
        }
        updatePhoneNumberViewModel.updatePhoneNumberEvent.observe(this) {
            // While loading, the progress bar shows and the button is disabled; any other result
            // re-enables the button whatever the current text length.
            progressBar.setVisibleOrGone(it is Result.Loading)
            verificationBtn.isEnabled = it !is Result.Loading
            // On success, the returned data is passed to the verification screen, which is awaited
            // with its own request code.
            when (it) {
                is Result.Success -> startActivityForResult(VerifyCodeActivity.getIntent(this, it.data), VERIFY_PHONE_NUMBER_REQUEST_CODE)
                is Result.Error -> {
                    handleError(it.exception)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun populateSpinner(countries: List<Country>, countryCode: String) {
        spinnerArrayAdapter = CustomArrayAdapter(
            this,
            R.layout.view_spinner_item,
            R.layout.view_spinner_dropdown_item,
            countries
        )
        countriesSpinner.adapter = spinnerArrayAdapter
        countriesSpinner.isSaveEnabled = true
        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        countriesSpinner.setOnTouchListener { _, _ ->
            NKeyboardController.hideKeyboard(this)
            false
        }
        countriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (parent?.adapter?.getItem(position) as? Country)?.also {
                    selectedCountryTv.text = it.name
                    prefixTv.text = getString(R.string.country_prefix_pattern, it.prefix)
                    // The tag is the only place the selected country code is kept;
                    // onModalDialogResult reads it back as the local prefix.
                    prefixTv.tag = it.code
                    NKeyboardController.showKeyboardTryMultipleTimes(this@PhoneNumberActivity, phoneEt)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // For example, if the preferred code is "FR" and France is third in the list, selection is
        // 2 and is used directly.
        val selection = countries.indexOfFirst { it.code == countryCode }
        if (selection == ABSENT_INDEX) {
            // Fall back to the SIM's country, or the UK when the SIM reports none
            val simCountryIso = manager.simCountryIso.uppercase().ifEmpty { Locale.UK.country }
            countriesSpinner.setSelection(countries.indexOfFirst { it.code == simCountryIso })
        } else {
            countriesSpinner.setSelection(selection)
        }
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.registerPhone_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupView() {
        // Gives the prefix the same default color as the number field beside it.
        prefixTv.setTextColor(phoneEt.textColors.defaultColor)

        val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(this)
        fakeView.setBackgroundColor(companyThemeColors.themeColorRes)

        // Asks for the country list; the spinner is filled when populateSpinnerEvent fires.
        updatePhoneNumberViewModel.populateSpinner()

        phoneEt.afterTextChanged { _, charCount, _ ->
            verificationBtn.isEnabled = charCount >= MIN_PHONE_NUMBER_LENGTH
        }

        verificationBtn.setOnClickListener {
            NKeyboardController.hideKeyboard(this)
            // With "07123456789" typed, the dialog shows and carries "7123456789", the same string
            // returned later as the dialog's data.
            val phoneNumber = phoneEt.text.toString().removeLeadingZeros()
            DoubleActionModalDialog.createAndShowDialog(
                supportFragmentManager,
                ModalIcon.SECURITY,
                getString(R.string.verify_phone_number_dialog_title),
                getString(
                    R.string.verifyCode_verificationDialogMessage,
                    prefixTv.text.toString(),
                    phoneNumber
                ),
                getString(R.string.default_yes),
                getString(R.string.default_no),
                UPDATE_PHONE_REQUEST_CODE,
                phoneNumber
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Other request codes or result codes leave this screen open.
            requestCode == VERIFY_PHONE_NUMBER_REQUEST_CODE && resultCode == Activity.RESULT_OK -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_number)
        // Injection runs before setupView and observeEvents, which both use the view model.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        setupToolbar()
        setupView()
        observeEvents()
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when {
            // Acts only on a positive answer to the confirmation dialog that carries a String
            // number.
            requestCode == UPDATE_PHONE_REQUEST_CODE && action == ModalDialogInterface.Action.POSITIVE && data is String -> {
                val localPrefix = prefixTv.tag.toString()
                // Taken from the displayed text, so it depends on the country_prefix_pattern
                // format used when a country is selected.
                val nationalPrefix = prefixTv.text.toString().substring(COUNTRY_CODE_SUFFIX_INDEX)
                updatePhoneNumberViewModel.updatePhoneNumber(localPrefix, nationalPrefix, data)
            }
        }
    }
}
