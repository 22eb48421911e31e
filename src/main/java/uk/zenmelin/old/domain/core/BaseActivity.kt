/*
 * Base screen class that turns REST API errors into navigation and shows a generic error dialog on
 * request. Codes 442 and 443 open the unauthorized screen at most once while the repository flag
 * stays set, and 444 opens the blocked screen.
 */
package uk.zenmelin.old.domain.core

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.auth.AuthorizationRepository
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity
import uk.zenmelin.ui.modal.SingleActionModalDialog

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    protected open fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API? = null) {
        // Any other code matches no branch and is ignored, so an overriding subclass must handle
        // it itself.
        when (restApiError.apiErrorCode) {
            442, 443 -> {
                // Unauthorized: open the unauthorized screen only once
                if (!authorizationRepository.unauthorizedActive) {
                    // The flag is set before the activity starts, so a repeated 442 or 443 opens
                    // no second screen; this class never clears it.
                    authorizationRepository.unauthorizedActive = true
                    val intent = UnauthorizedActivity.getIntent(this, "UNAUTHORIZED")
                    startActivity(intent)
                }
            }
            444 -> {
                // Account is blocked
                val intent = UnauthorizedActivity.getIntent(this, "BLOCKED")
                startActivity(intent)
            }
        }
    }

    protected fun showUnknownErrorDialog() {
        val errorMessage = getString(R.string.errorCodes_unknownError)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
    }

}
