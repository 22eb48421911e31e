/*
 * Lets the user change their password: three text fields are read when the button is pressed and
 * passed to UpdatePasswordViewModel, and the activity then renders the view model's two observed
 * streams. One stream carries optional error string resources for each field, and the other
 * carries a Result that drives the progress bar, the button's enabled state, and a success or
 * error dialog. The button is enabled only while all three fields are non-blank, and typing in a
 * field clears that field's error. Confirming the success dialog comes back through
 * onModalDialogResult with its request code and closes the screen.
 */
package uk.zenmelin.feature.updatepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.exception.IncorrectPasswordException
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setVisibleOrGone

class UpdatePasswordActivity : BaseActivity(), ModalDialogInterface {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access using the injected factory, so nothing may read it before
     * AndroidInjection.inject has run in onCreate.
     */
    private val updatePasswordViewModel: UpdatePasswordViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Tags the success dialog so that onModalDialogResult can recognise its result and finish
         * the screen.
         */
        private const val PASSWORD_UPDATE_SUCCESS_REQUEST_CODE = 1

        fun getIntent(context: Context): Intent =
            Intent(context, UpdatePasswordActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)

        // Must come before observeEvents, whose first use of updatePasswordViewModel reads
        // viewModelFactory.
        AndroidInjection.inject(this)

        ThemeStyler.applyThemeColor(this)

        setupToolbar()
        setupView()

        observeEvents()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.settings_changePassword)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            NKeyboardController.hideKeyboard(this)
            onBackPressed()
        }
    }

    private fun setupView() {
        findViewById<AppCompatEditText>(R.id.currentPasswordEt).afterTextChanged { _, _, _ ->
            findViewById<TextInputLayout>(R.id.currentPasswordTil).isErrorEnabled = false
            refreshButtonState()
        }

        findViewById<AppCompatEditText>(R.id.newPasswordEt).afterTextChanged { _, _, _ ->
            findViewById<TextInputLayout>(R.id.newPasswordTil).isErrorEnabled = false
            refreshButtonState()
        }

        findViewById<AppCompatEditText>(R.id.confirmPasswordEt).afterTextChanged { _, _, _ ->
            findViewById<TextInputLayout>(R.id.confirmPasswordTil).isErrorEnabled = false
            refreshButtonState()
        }

        findViewById<AppCompatButton>(R.id.changePasswordBtn).setOnClickListener {
            // Takes focus away from the password fields before the keyboard is hidden.
            findViewById<View>(R.id.focusThiefView).requestFocus()
            NKeyboardController.hideKeyboard(this)
            // Sends the raw field text with no checks here; any field errors come back through
            // validateFieldsEvent.
            updatePasswordViewModel.onChangePasswordClicked(
                findViewById<AppCompatEditText>(R.id.currentPasswordEt).text.toString(),
                findViewById<AppCompatEditText>(R.id.newPasswordEt).text.toString(),
                findViewById<AppCompatEditText>(R.id.confirmPasswordEt).text.toString()
            )
        }
    }

    private fun observeEvents() {
        // Index 0 is the current field, 1 the new field and 2 the confirm field. A null entry
        // leaves that field as it is, so [null, someRes, null] sets an error only on the new
        // password field.
        updatePasswordViewModel.validateFieldsEvent.observe(this, Observer { pairList ->
            pairList[0]?.let {
                findViewById<TextInputLayout>(R.id.currentPasswordTil).error = getString(it)
            }

            pairList[1]?.let {
                findViewById<TextInputLayout>(R.id.newPasswordTil).error = getString(it)
            }

            pairList[2]?.let {
                findViewById<TextInputLayout>(R.id.confirmPasswordTil).error = getString(it)
            }
        })

        updatePasswordViewModel.updatePasswordEvent.observe(this, Observer {
            // Only Loading shows the progress bar and disables the button; Success or Error hides
            // the bar and re-enables the button whatever the fields contain.
            val isLoading = it is Result.Loading
            findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(isLoading)

            findViewById<AppCompatButton>(R.id.changePasswordBtn).isEnabled = !isLoading

            // Loading needs no branch here because the lines above have already rendered it.
            when (it) {
                is Result.Success -> {
                    SingleActionModalDialog.showDialog(
                        supportFragmentManager,
                        ModalIcon.SECURITY,
                        getString(R.string.default_success),
                        getString(R.string.settings_passwordUpdated),
                        getString(R.string.default_ok),
                        PASSWORD_UPDATE_SUCCESS_REQUEST_CODE
                    )
                }
                is Result.Error -> {
                    handleError(it.exception)
                }
            }
        })
    }

    /**
     * Example: current "a", new "  ", confirm "b" leaves the button disabled, because
     * whitespace-only text counts as blank.
     */
    private fun refreshButtonState() {
        findViewById<AppCompatButton>(R.id.changePasswordBtn).isEnabled =
            !findViewById<AppCompatEditText>(R.id.currentPasswordEt).text.isNullOrBlank()
                && !findViewById<AppCompatEditText>(R.id.newPasswordEt).text.isNullOrBlank()
                && !findViewById<AppCompatEditText>(R.id.confirmPasswordEt).text.isNullOrBlank()
    }

    private fun handleError(throwable: Throwable) {
        // A RestApiError is tagged with the update-password API, a wrong current password gets a
        // fixed message, and any other throwable gets the generic dialog.
        when (throwable) {
            is RestApiError -> {
                handleRestApiError(throwable, ErrorMessageUtil.API.USERS_UPDATE_PASSWORD)
            }
            is IncorrectPasswordException -> {
                SingleActionModalDialog.showErrorDialog(
                    supportFragmentManager,
                    getString(R.string.formErrors_incorrectPassword)
                )
            }
            else -> showUnknownErrorDialog()
        }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs first, and then this screen also shows a dialog built from the
        // error and the API.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(
            supportFragmentManager,
            restApiError,
            api
        )
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        // Any other request code is ignored. The action is not checked, so every result from the
        // success dialog closes the screen.
        if (requestCode == PASSWORD_UPDATE_SUCCESS_REQUEST_CODE) {
            finish()
        }
    }
}
