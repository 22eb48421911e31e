/*
 * Screen for requesting a password reset by email. Typing clears the field error and enables the
 * button only for non-blank text. Pressing the button checks the email format and, if valid, calls
 * the view model. The view model's resetPasswordEvent then drives the progress bar, the button
 * state and a success or error dialog. Any result from the success dialog finishes the activity,
 * matched by its request code.
 */
package uk.zenmelin.feature.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.android.AndroidInjection

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_reset_password.*

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.registration.ResetPasswordViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isEmailValid
import uk.zenmelin.util.setVisibleOrGone

class ResetPasswordActivity : BaseActivity(), ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

    // region - Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        // Must run before observeEvents, because the lazily created view model reads the lateinit
        // viewModelFactory on first access and would throw if it were not yet set.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        setupToolbar()
        setupView()
        observeEvents()
    }

    // endregion

    // region - ModalDialogInterface

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        // Only the success dialog uses this request code, so whichever action the user picks
        // there, the screen closes.
        if (requestCode == RESET_PASSWORD_REQUEST_CODE) {
            finish()
        }
    }

    // endregion

    // region - Actions

    private fun setupToolbar() {
        toolbar.title = getString(R.string.forgotPassword_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            NKeyboardController.hideKeyboard(this)
            onBackPressed()
        }
    }

    private fun setupView() {
        emailEt.afterTextChanged { _, _, email ->
            emailTil.isErrorEnabled = false
            // Only blank text disables the button; the format is checked on press, so "abc"
            // enables it but then shows the not-valid error.
            forgotBtn.isEnabled = email.isNotBlank()
        }
        forgotBtn.setOnClickListener {
            // Takes focus off the email field before the keyboard is hidden.
            focusThiefView.requestFocus()
            NKeyboardController.hideKeyboard(this)
            val email: String = emailEt.text.toString()
            if (email.isEmailValid()) {
                resetPasswordViewModel.resetPassword(email)
            } else {
                emailTil.isErrorEnabled = true
                emailTil.error = getString(R.string.formErrors_emailNotValid)
            }
        }
    }

    // endregion

    // region - Event Observing

    private fun observeEvents() {
        resetPasswordViewModel.resetPasswordEvent.observe(this, { result ->
            val isRequestInProgress = result is Result.Loading
            // Loading shows the progress bar and disables the button; any other result hides the
            // bar and re-enables the button, even if the field is now blank.
            progressBar.setVisibleOrGone(isRequestInProgress)
            forgotBtn.isEnabled = !isRequestInProgress
            // Loading has no branch here, so its only effect is the progress and button state set
            // above.
            when (result) {
                is Result.Success -> {
                    SingleActionModalDialog.showDialog(
                            supportFragmentManager,
                            ModalIcon.SUCCESS,
                            getString(R.string.default_success),
                            getString(R.string.forgotPassword_success),
                            getString(R.string.default_ok),
                            RESET_PASSWORD_REQUEST_CODE
                    )
                }
                is Result.Error -> {
                    // A RestApiError goes to the base handler with the reset-password API key for
                    // its message; any other exception gets the generic unknown-error dialog.
                    when (val exception = result.exception) {
                        is RestApiError -> handleRestApiError(exception, ErrorMessageUtil.API.USERS_RESET_PASSWORD)
                        else -> showUnknownErrorDialog()
                    }
                }
            }
        })
    }

    // endregion

    companion object {

        /**
         * Shared by the success dialog and onModalDialogResult, so changing it here keeps both in
         * step.
         */
        private const val RESET_PASSWORD_REQUEST_CODE: Int = 1

        /**
         * Builds an explicit intent with no extras, since the screen takes no input.
         */
        fun getIntent(context: Context): Intent = Intent(context, ResetPasswordActivity::class.java)
    }
}
