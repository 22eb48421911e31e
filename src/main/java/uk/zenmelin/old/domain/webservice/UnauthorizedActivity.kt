/*
 * Shows a one-button security dialog saying the user is blocked or the session has expired, then
 * wipes local data and restarts at the splash screen. Callers build the launch intent through the
 * companion, which stores the type string that the activity reads lazily. onCreate injects
 * dependencies, asks the logout view model to turn off user pushes, registers observers and shows
 * the dialog. Pressing the dialog button starts the wipe, and the wipe event leads to the splash
 * activity.
 */
package uk.zenmelin.old.domain.webservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.auth.AuthorizationRepository
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.logout.LogoutViewModel
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.splash.SplashActivity

// Old activity for handling unauthorized / blocked states
class UnauthorizedActivity : AppCompatActivity(), ModalDialogInterface {

    companion object {
        const val UNAUTHORIZED = "UNAUTHORIZED"
        const val BLOCKED = "BLOCKED"

        /**
         * NEW_TASK lets callers start this screen from a non-activity context. The type goes under
         * the same "BUNDLE_STRING" key that the lazy type property reads.
         */
        fun getIntent(context: Context, type: String): Intent {
            return Intent(context, UnauthorizedActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("BUNDLE_STRING", type)
            }
        }
    }

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val logoutViewModel: LogoutViewModel by viewModels { viewModelFactory }

    /**
     * Throws if the extra is missing or is not a String. It is read only on a first creation, so a
     * restored activity never evaluates it.
     */
    private val type by lazy { intent?.extras?.get("BUNDLE_STRING") as? String ?: throw IllegalArgumentException("Required value was null.") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unauthorized)

        // Injection must finish before the view model is first used, because the lazy view model
        // reads viewModelFactory on first access.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)

        // Runs on every creation, including recreation after a configuration change.
        logoutViewModel.deactivateUserPushes()

        setupObservers()
        // Any value other than BLOCKED, including UNAUTHORIZED, shows the expired-session dialog.
        // After a configuration change the fragment manager restores the dialog that was showing.
        if (savedInstanceState == null) {
            if (type == BLOCKED) {
                showBlockedDialog()
            } else {
                showUnauthorizedDialog()
            }
        }
    }

    private fun setupObservers() {
        observeEvents()
    }

    /**
     * apply makes the view model the receiver, so the event properties resolve on it and the
     * activity must be named explicitly as the lifecycle owner.
     */
    private fun observeEvents() = logoutViewModel.apply {
        wipeDatabaseEvent.observe(this@UnauthorizedActivity) {
            if (it is Result.Error) {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to wipe database on unauthorized screen ${it.exception}"))
                Timber.e(it.exception, "Database wipe failed")
            }
            // The flag is cleared on both success and error, so a failed wipe still leaves this
            // screen and the error is only logged.
            authorizationRepository.unauthorizedActive = false
            startActivity(Intent(this@UnauthorizedActivity, SplashActivity::class.java).apply {
                // If a SplashActivity is already in the task, CLEAR_TOP removes the activities
                // above it instead of stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
        deactivatePushesForUserEvent.observe(this@UnauthorizedActivity) {
            ZenmelinPushManager.deactivateUserPushes(it)
        }
    }

    private fun showBlockedDialog() {
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.SECURITY,
            getString(R.string.default_error),
            getString(R.string.errorCodes_userBlocked),
            getString(R.string.default_ok)
        )
    }

    private fun showUnauthorizedDialog() {
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.SECURITY,
            getString(R.string.default_error),
            getString(R.string.errorCodes_errorExpired),
            getString(R.string.welcome_signIn)
        )
    }

    /**
     * Every result triggers the wipe, whatever the request code or action, since both dialogs
     * offer a single button.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        logoutViewModel.wipeDatabase()
    }
}
