/*
 * Asks the user for an email address and submits it through EmailPromptViewModel, reacting to the
 * Result values it posts. On success with a non-empty email, the user is registered for analytics
 * and pushes and a success dialog is shown under OPEN_HOME_CODE. The positive action on that
 * dialog opens HomeActivity on a cleared task. Errors are shown as dialogs, using API details when
 * the exception is a RestApiError.
 */
package uk.zenmelin.feature.emailprompt

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.viewModels
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isEmailValid
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class EmailPromptActivity : BaseActivity(), ModalDialogInterface {

    companion object {
        /**
         * Request code linking the success dialog to the navigation in onModalDialogResult.
         */
        private const val OPEN_HOME_CODE = 1
    }

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily with the injected factory, so it must not be read before
     * AndroidInjection.inject runs in onCreate.
     */
    private val emailPromptViewModel: EmailPromptViewModel by viewModels { viewModelFactory }

    private fun observeUpdateEmail() {
        emailPromptViewModel.updateEmailData.observe(this, { result ->
            findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(result is Result.Loading)

            when (result) {
                is Result.Success -> {
                    val user = result.data

                    // A success that still carries no email is treated as a failure, so the user
                    // is not sent home without one.
                    if (user.email.isNullOrEmpty()) {
                        showUnknownErrorDialog()
                    } else {
                        // Analytics and push registration happen before the dialog, so they are
                        // done even if the dialog is never confirmed.
                        analyticsController.setUserId(user.id.toString())
                        ZenmelinPushManager.signupForUserPushes(user)
                        SingleActionModalDialog.showDialog(supportFragmentManager, ModalIcon.SUCCESS,
                                getString(R.string.profile_updated_title),
                                getString(R.string.profile_updated_message),
                                getString(R.string.default_ok), OPEN_HOME_CODE)
                    }
                }
                is Result.Error -> {
                    val error = result.exception

                    if (error is RestApiError) {
                        handleRestApiError(error, ErrorMessageUtil.API.USERS_UPDATE)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        observeUpdateEmail()
    }

    /**
     * Runs the base handling first, then always shows an error dialog for the same error and API
     * place.
     */
    override fun handleRestApiError(restApiError: RestApiError, placeOfError: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, placeOfError)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, placeOfError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_prompt)

        // Injection must come before setupObservers, because observing reads the view model, whose
        // lazy creation needs viewModelFactory.
        AndroidInjection.inject(this)

        setupObservers()

        findViewById<FrameLayout>(R.id.backgroundFl).setThemeColorBackgroundTint()

        // The button is re-enabled or disabled on every text change, following the current field
        // content.
        findViewById<EditText>(R.id.confirmEmailEt).afterTextChanged { _, _, text ->
            findViewById<Button>(R.id.confirmEmailBtn).isEnabled = text.isEmailValid()
        }

        findViewById<Button>(R.id.confirmEmailBtn).setThemeColors()
        findViewById<Button>(R.id.confirmEmailBtn).setOnClickListener {
            emailPromptViewModel.updateEmail(findViewById<EditText>(R.id.confirmEmailEt).text.toString())
        }
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            OPEN_HOME_CODE -> {
                when (action) {
                    // Only the positive action navigates; other actions and request codes are
                    // ignored and the screen stays open.
                    ModalDialogInterface.Action.POSITIVE -> {
                        val intent = Intent(this, HomeActivity::class.java)
                        // With NEW_TASK, these flags clear the existing task so that HomeActivity
                        // becomes its root and this screen is removed from the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
