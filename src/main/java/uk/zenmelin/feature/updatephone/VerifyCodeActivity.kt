/*
 * Lets the user confirm a phone number change by typing the code they received, or ask for a new
 * one. The UpdatePhoneNumberData passed in the launch intent supplies the verification id, country
 * and number for every request. Button taps and dialog choices call VerifyCodeViewModel. Its two
 * LiveData events come back through observeEvents, which toggles the progress bar and then shows a
 * success dialog or an error dialog. Dialog answers return through onModalDialogResult, keyed by
 * the two request codes. Confirming the success dialog ends the activity with RESULT_OK.
 */
package uk.zenmelin.feature.updatephone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.login.VerifyCodeViewModel
import uk.zenmelin.feature.registration.network.model.UpdatePhoneNumberData
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setVisibleOrGone

class VerifyCodeActivity : BaseActivity(), ModalDialogInterface {

    companion object {
        /**
         * Request codes passed to the modal dialogs so that onModalDialogResult can tell which
         * dialog produced a given answer.
         */
        private const val RESEND_REQUEST = 1
        private const val PHONE_UPDATED_REQUEST = 2
        private const val EXTRA_UPDATE_PHONE_NUMBER_DATA = "UPDATE_PHONE_NUMBER_DATA"

        /**
         * Callers must start the activity through this intent, because updatePhoneNumberData
         * throws if the extra is missing.
         */
        fun getIntent(context: Context, updatePhoneNumberData: UpdatePhoneNumberData): Intent =
            Intent(context, VerifyCodeActivity::class.java).apply {
                putExtra(EXTRA_UPDATE_PHONE_NUMBER_DATA, updatePhoneNumberData)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val verifyCodeViewModel: VerifyCodeViewModel by viewModels { viewModelFactory }

    /**
     * Read from the intent on first use and then cached, so the verificationId written by
     * handleResendCodeSuccess is the one later sent by the verify button. The cast returns null
     * when the extra is missing or has another type, and the elvis operator then throws
     * IllegalArgumentException.
     */
    private val updatePhoneNumberData: UpdatePhoneNumberData by lazy {
        intent?.extras?.get(EXTRA_UPDATE_PHONE_NUMBER_DATA) as? UpdatePhoneNumberData
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * The API value is forwarded only for RestApiError. Any other throwable shows the generic
     * unknown-error dialog.
     */
    private fun handleError(throwable: Throwable, api: API? = null) {
        if (throwable is RestApiError) handleRestApiError(throwable, api) else showUnknownErrorDialog()
    }

    private fun handleResendCodeSuccess(verificationId: Int) {
        // A resend produces a new verification id, so the old one is overwritten here, in place,
        // on the shared data object.
        updatePhoneNumberData.verificationId = verificationId

        SingleActionModalDialog.showDialog(supportFragmentManager,
            ModalIcon.SECURITY,
            getString(R.string.verifyCode_verificationDialogTitle),
            getString(R.string.verifyCode_newCodeSent),
            getString(R.string.default_ok))
    }

    private fun handleVerifyCodeSuccess() {
        // The PHONE_UPDATED_REQUEST code makes the dismissal of this dialog finish the activity in
        // onModalDialogResult.
        SingleActionModalDialog.showDialog(supportFragmentManager,
            ModalIcon.SECURITY,
            getString(R.string.verifyCode_succesTitle),
            getString(R.string.registerPhone_updatePhoneNumberSuccessAlert),
            getString(R.string.default_ok),
            PHONE_UPDATED_REQUEST)
    }

    private fun observeEvents() {
        verifyCodeViewModel.verifyCodeEvent.observe(this) { result ->

            showProgressBarAndDisableButtons(result is Result.Loading)

            if (result is Result.Success) {
                handleVerifyCodeSuccess()
            } else if (result is Result.Error) {
                handleError(result.exception)
            }
        }

        verifyCodeViewModel.resendCodeEvent.observe(this) { result ->

            showProgressBarAndDisableButtons(result is Result.Loading)

            if (result is Result.Success) {
                handleResendCodeSuccess(result.data)
            } else if (result is Result.Error) {
                // Resend errors are tagged with API.VERIFICATIONS, while verify errors pass null.
                handleError(result.exception, API.VERIFICATIONS)
            }
        }
    }

    private fun setupObservers() {
        observeEvents()
    }

    private fun setupToolbar() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            title = getString(R.string.verifyCode_title)
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener {
                hideKeyboard()
                onBackPressed()
            }
        }
    }

    private fun showProgressBarAndDisableButtons(visible: Boolean) {

        findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(visible)
        findViewById<AppCompatButton>(R.id.resendBtn).isEnabled = !visible
        findViewById<AppCompatButton>(R.id.verificationBtn).isEnabled = !visible
    }

    private fun hideKeyboard() {
        NKeyboardController.hideKeyboard(this)
    }

    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        // The base class handles the error first, then the error dialog is shown on top.
        super.handleRestApiError(restApiError, api)

        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_code)

        // Injection must happen before setupObservers, because that first reads
        // verifyCodeViewModel, whose factory is the lateinit viewModelFactory. Reading it before
        // injection would throw.
        AndroidInjection.inject(this)

        ThemeStyler.applyThemeColor(this)

        setupToolbar()
        setupObservers()

        with(findViewById<AppCompatEditText>(R.id.verificationEt)) {
            // The length is checked after trimming, so " 123456 " enables the button and "12345"
            // keeps it disabled.
            afterTextChanged { _, _, code ->
                // Verification codes are six characters long
                this@VerifyCodeActivity.findViewById<AppCompatButton>(R.id.verificationBtn).isEnabled = code.trim().length == 6
            }
        }


        findViewById<AppCompatButton>(R.id.resendBtn).setOnClickListener {
            hideKeyboard()

            // The message is filled with the stored country and number. The positive and negative
            // buttons are handled under RESEND_REQUEST in onModalDialogResult.
            DoubleActionModalDialog.createAndShowDialog(supportFragmentManager,
                ModalIcon.SECURITY,
                getString(R.string.verifyCode_verificationDialogTitle),
                getString(R.string.verifyCode_resendDialogText,
                    updatePhoneNumberData.phoneCountry,
                    updatePhoneNumberData.phoneNumber),
                getString(R.string.verifyCode_tryAgain),
                getString(R.string.verifyCode_resendDialogChangeNumber),
                RESEND_REQUEST)
        }

        findViewById<AppCompatButton>(R.id.verificationBtn).setOnClickListener {

            hideKeyboard()

            // Sends the same trimmed code that the length check validated, together with the
            // latest verification id.
            verifyCodeViewModel.verifyCode(
                updatePhoneNumberData.verificationId,
                findViewById<AppCompatEditText>(R.id.verificationEt).text.toString().trim(),
            )
        }
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // Request codes not listed here are ignored.
        when (requestCode) {
            RESEND_REQUEST -> {
                when (action) {
                    // Only a positive answer triggers a resend. The new verification id then
                    // arrives through resendCodeEvent.
                    Action.POSITIVE -> {
                        verifyCodeViewModel.resendCode(
                            updatePhoneNumberData.phoneCountry,
                            updatePhoneNumberData.phoneNumber,
                        )
                    }

                    // The change-number choice simply returns to the previous screen.
                    Action.NEGATIVE -> onBackPressed()

                    else -> Unit
                }
            }

            PHONE_UPDATED_REQUEST -> {
                // Runs for any action on the success dialog, so every way of closing it reports
                // success to the caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
