package uk.zenmelin.ui.splash

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.databinding.ActivitySplashBinding
import uk.zenmelin.feature.emailprompt.EmailPromptActivity
import uk.zenmelin.feature.splash.SplashViewModel
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.setThemeStatusBarColor
import uk.zenmelin.util.setVisibleOrGone

class SplashActivity : BaseActivity(), ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsController: AnalyticsController

    private val splashViewModel by viewModels<SplashViewModel> { viewModelFactory }

    private var quitToasterTime: Long = 0

    private lateinit var binding: ActivitySplashBinding

    /**
     * The launcher handling the Location permission flow
     */
    private val permissionCheckLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->

            // No special handling for partially denied permissions

            splashViewModel.setupDefaultCompanyConfig()
        }

    /**
     * Requests the Location permissions; the default company setup
     * follows in the launcher callback
     */
    private fun checkLocationPermissions() {
        // The callback runs whether or not the permissions are granted, so the default company
        // setup always follows the request.
        permissionCheckLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * The function handling an error received by the Splash screen presenting a dialog depending on its type:
     * - RestApiError will show the error content on a dialog
     * - Any other type will show a generic error dialog
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RestApiError -> {
                // The title is empty, the content falls back to "" and the button to the default
                // OK text. cta is returned as the dialog's data through onModalDialogResult under
                // CTA_DIALOG_CODE.
                SingleActionModalDialog.showDialog(
                    fragmentManager = supportFragmentManager,
                    icon = ModalIcon.GHOST,
                    title = "",
                    message = throwable.message ?: "",
                    cta = throwable.ctaTitle ?: getString(R.string.default_ok),
                    requestCode = CTA_DIALOG_CODE,
                    data = throwable.cta
                )
            }
            else -> showUnknownErrorDialog()
        }
    }

    /**
     * The function handling the proper UI and actions when we have a user entry:
     * - The presence of the email field is checked and if missing, the Email Prompt Activity will be shown
     * - If the user entry is clean, the app goes to main page
     */
    private fun handleLoggedUser(isEmailMissing: Boolean) {
        if (!isEmailMissing) {
            // Start Home activity
            ZenmelinPushManager.handleIntent(this, intent.extras)
            val originalIntent = intent
            // The activity's own intent is replaced here, so from this point `intent` is the Home
            // intent; originalIntent keeps the launch data and action so they are carried over to
            // HomeActivity.
            this.intent = Intent(this, HomeActivity::class.java)
            intent.data = originalIntent.data
            intent.action = originalIntent.action
            startActivity(intent)
            // Passing 0 for both animations starts Home with no transition.
            overridePendingTransition(NO_ANIMATION_TRANSITION, NO_ANIMATION_TRANSITION)
            // The Home path has no clearing flags, so the splash screen is finished explicitly.
            finish()
        } else {
            // Start Email Prompt activity
            val intent = Intent(this, EmailPromptActivity::class.java)
                // Put FLAG_ACTIVITY_CLEAR_TOP // if the mActivity is already running in the current task,
                // all other activities will be destroyed and this will be the TOP-most
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // NEW_TASK with CLEAR_TASK clears the current task, this activity included, so no
            // finish() is needed here.
            startActivity(intent)
        }
    }

    /**
     * The function handling the proper UI and actions when we DON'T have a user entry,
     * the User will be redirected to the SignIn/SignUp page
     */
    private fun handleNotLoggedUser() {
        // This user is not logged, lets sign in or sign up
        val intent = Intent(this, SignInSignUpActivity::class.java)
            // Put FLAG_ACTIVITY_CLEAR_TOP // if the mActivity is already running in the current task,
            // all other activities will be destroyed and this will be the TOP-most
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The function handling the proper action to be taken
     * when the positive button of the Dialog is clicked
     */
    private fun handlePositiveButtonClick(cta: String?) {
        cta?.let {
            // Uri.parse does not validate the string; resolveActivity confirms some app can view
            // it, since startActivity would otherwise throw ActivityNotFoundException.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
                // The splash screen closes only when the link was opened; otherwise it stays and
                // shows the toast.
                finish()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.missing_browser_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Fills the text view with the application's version code and hides it.
     */
    private fun manageVersionVisibility() {
        // The label is filled in but then hidden by setVisibleOrGone(false).
        binding.splashDebugTv.text = String.format("Version Code: %s", 80059)
        binding.splashDebugTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.splashDebugTv.setVisibleOrGone(false)
    }

    /**
     * Invokes the approational UI and functions
     * to be triggered on observed Company configuration data
     */
    private fun observeCompanyConfig() {
        // The configuration is stored on CompanyThemeProvider before the theme colours are read
        // back from it.
        splashViewModel.setupThemeColors.observe(this) { configResponse ->
            // Store Company Data
            CompanyThemeProvider.setCompany(configResponse)
            // Set up UI from Company configuration
            val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(this)
            // background
            binding.splashMainContainerCl.setBackgroundColor(companyThemeColors.themeColorRes)
            setThemeStatusBarColor()
            // texts
            binding.tagLineTv.setTextColor(companyThemeColors.themeTextColorRes)
        }
    }

    /**
     * Invokes the observing functions for the Svc Response LiveData
     * that will open the proper activity or show an error message
     */
    private fun observeUserSetup() {
        // These observers are bound to this activity's lifecycle, so events are delivered only
        // while it is started.
        splashViewModel.handleLoggedUserEvent.observe(this) { isEmailMissing ->
            handleLoggedUser(isEmailMissing)
        }
        splashViewModel.handleNotLoggedUserEvent.observe(this) {
            handleNotLoggedUser()
        }
        splashViewModel.errorLiveData.observe(this) { throwable ->
            handleError(throwable)
        }
    }

    /**
     * Sets Up the observers for the LiveData objects processed on this screen
     */
    private fun setupObservers() {
        // Observe Company configuration
        observeCompanyConfig()
        // Observe the user configuration setup
        observeUserSetup()
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            // Only String data is treated as a CTA link, so null or other payloads are ignored.
            // The action is not checked, so any result with this code reaches the link handler.
            CTA_DIALOG_CODE -> (data as? String)?.let {
                // Handle the CTA dialog shown for a RestApiError
                handlePositiveButtonClick(it)
            }
        }
    }

    override fun onBackPressed() {
        // Double press to exit. A press more than 2000 ms after the last recorded one shows the
        // snackbar and restarts the window; a press within it exits. For example, presses at 10000
        // and 11500 exit, while presses at 10000 and 12500 show the snackbar twice.
        if (System.currentTimeMillis() - quitToasterTime > 2000) {
            quitToasterTime = System.currentTimeMillis()
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                Html.fromHtml("<b>Press back again to exit</b>"),
                Snackbar.LENGTH_LONG
            )
            ThemeStyler.applyThemeColor(snackbar)
            snackbar.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before splashViewModel is first read on the next lines, because viewModels uses
        // the lateinit viewModelFactory.
        AndroidInjection.inject(this)

        binding = ActivitySplashBinding.inflate(layoutInflater)

        splashViewModel.setupCompanyThemeColors()
        setupObservers()

        setTheme(R.style.AppTheme)
        setContentView(binding.root)
        manageVersionVisibility()

        // Request Location permissions, then set up the default company configuration
        checkLocationPermissions()
    }

    companion object {
        private const val NO_ANIMATION_TRANSITION = 0
        private const val CTA_DIALOG_CODE = 1
    }
}
