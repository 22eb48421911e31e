/*
 * Runs the main home screen. It wires four view models to LiveData observers, and those observers
 * turn each event into a modal dialog, a navigation step or a change to the splash overlay.
 * Answers from modal dialogs and launched activities are sent back into those view models.
 * onCreate registers every observer before calling checkUserLoaded, and the full setup() runs only
 * when setupAppEvent fires or when the GDPR screen returns RESULT_OK. Each intent, whether from
 * launch or from onNewIntent, first refreshes active bookings and is then read for deep-link
 * actions. Shared state includes the CabFragment singleton, whose current journey is changed here,
 * and the waitingMapFl overlay, whose visibility decides whether the fade-out runs.
 */
package uk.zenmelin.old.ui.navigationdrawer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.kobakei.ratethisapp.RateThisApp
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel
import uk.zenmelin.feature.bookings.ActionRequiredBookingsViewModel
import uk.zenmelin.feature.bookings.ActiveBookingsViewModel
import uk.zenmelin.feature.bus.MessageEvent
import uk.zenmelin.feature.gdpr.GdprExistingUserActivity
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.feature.terms.TermsRepository
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.core.BaseLocationActivity
import uk.zenmelin.old.domain.managers.GeocodeManager
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.SharedPreferenceManager
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity
import uk.zenmelin.old.ui.terms.TermsActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.BaseModalDialog
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.makeAuthPendingMessage
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setThemeContrastTextColor
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implements ModalDialogInterface, so each dialog shown here reports back through
 * onModalDialogResult with its request code, the chosen Action and an optional Serializable
 * payload.
 */
class HomeActivity : BaseLocationActivity(),
                     ModalDialogInterface {

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var termsRepository: TermsRepository

    /**
     * Time in milliseconds of the last back press that showed the exit snackbar. It starts at 0,
     * so the first press always shows the snackbar rather than exiting.
     */
    private var quitToasterTime: Long = 0
    /**
     * checkPreferencesForActions sets this to true when a stored reward, invite or apply action is
     * handled. setupSplashAnimation then hides the overlay at once instead of waiting.
     */
    var doNotShowVideo = false

    /**
     * Set to true the first time hideSplashAnimation runs, even if the overlay was already hidden.
     * Only this class can write it.
     */
    var mapLoaded = false
        private set

    private val homeViewModel by viewModels<HomeViewModel> { viewModelFactory }
    private val initGooglePayViewModel by viewModels<InitGooglePayViewModel> { viewModelFactory }
    private val actionRequiredBookingsViewModel by viewModels<ActionRequiredBookingsViewModel> { viewModelFactory }
    private val activeBookingsViewModel by viewModels<ActiveBookingsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        ThemeStyler.applyThemeColor(this)
        makeStatusBarTransparent()

        // Observers are attached before checkUserLoaded, so the events it leads to, such as
        // setupAppEvent or showGdprScreenEvent, already have a receiver.
        setupObservers()
        homeViewModel.checkUserLoaded()
    }

    override fun onDestroy() {
        // Tears down state held outside the activity. The journey on the CabFragment singleton is
        // reset before the singleton is released, and the view model's location is set to
        // LatLng(0.0, 0.0).
        Timber.e("Reset journey in onDestroy HomeActivity")

        CabFragment.instance.resetJourney()

        CabFragment.release()

        homeViewModel.updateLocation(LatLng(0.0, 0.0))

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes later reads of `intent`, such as the one in setup(), see this newest
        // intent rather than the one that launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user each time the screen returns to the foreground, not only on creation.
        homeViewModel.getUserMe()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits onMessageReceived to the
        // visible period. EventBus throws if the same subscriber is registered twice, so the calls
        // must stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the poster's thread. The dialog itself
     * appears once the view model emits showMessageDialog, which observeEvents watches.
     */
    @Subscribe
    fun onMessageReceived(messageEvent: MessageEvent) {
        homeViewModel.showMessageDialog(messageEvent.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is dropped, for every request code. A cancelled GDPR
        // screen therefore never reaches setup().
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            AUTHENTICATION_DIALOG_REQUEST -> {
                // The extra is read as a plain Serializable. The handler branches on the
                // AuthenticationResult subtype, so null or any other type only hides the progress
                // indicator.
                val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")
                handleAuthenticatePreAuthWithMessage(authenticationResult)
            }

            PRE_AUTH_AUTHENTICATION_REQUEST -> {
                val authenticationResult = data?.getSerializableExtra("AUTHENTICATION_RESULT")
                handleAuthenticatePendingPayment(authenticationResult)
            }

            GDPR_ACCEPTANCE_REQUEST_CODE -> {
                // The GDPR screen returned OK, so the setup that startup deferred runs now.
                setup()
            }

            // Result of the account validation screen
            123 -> {
                // The safe cast means a missing or non-Account extra leaves the current journey
                // untouched.
                val account = data?.getSerializableExtra("BUNDLE_ACCOUNT") as? Account

                account?.let {
                    // The journey's account values are replaced, not merged. The `!!` requires
                    // CabFragment to already hold a current journey when this result arrives.
                    CabFragment.instance.currentJourney!!.payment.account.valueArrayList.clear()
                    CabFragment.instance.currentJourney!!.payment.account.valueArrayList.addAll(
                        account.valueArrayList
                    )
                    homeViewModel.onAccountValidated()
                }
            }
        }
    }

    /**
     * Routes each dialog answer by request code. Payloads are narrowed with `as?`, so a missing or
     * wrongly typed payload skips its handler silently. super receives every result afterwards,
     * including codes that have no branch here.
     */
    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        when (requestCode) {
            AUTHENTICATION_DIALOG_REQUEST -> {
                handleAuthenticationDialogResult(action)
            }

            PRE_AUTH_AUTHENTICATION_REQUEST -> {
                (data as? PreAuthData)?.also {
                    handlePreAuthAuthenticationResult(action, it)
                }
            }

            UPDATE_PAYMENT_METHOD_REQUEST -> {
                (data as? Int)?.also {
                    handleUpdatePaymentRequestResult(action, it)
                }
            }

            ACCEPT_USER_ACCOUNT_DIALOG_CODE -> {
                when (action) {
                    // For the apply dialog the payload is the account_user_id. POSITIVE accepts
                    // that member and NEGATIVE kicks them; other actions do nothing.
                    Action.POSITIVE -> (data as? Int)?.let {
                        acceptAccountMember(it)
                    }

                    Action.NEGATIVE -> (data as? Int)?.let {
                        kickAccountMember(it)
                    }

                    else -> {
                    }
                }
            }

            ACCEPT_ACCOUNT_INVITATION_DIALOG_CODE -> {
                when (action) {
                    // For the invitation dialog only POSITIVE acts. Declining sends nothing to the
                    // view model.
                    Action.POSITIVE -> (data as? Int)?.let {
                        acceptInvitationAccount(it)
                    }

                    else -> {
                    }
                }
            }

            // Every action on the success dialog, whether positive or not, continues with
            // actionRequiredBookingsViewModel.handleBookingResponse().
            HANDLE_AUTH_SUCCESS_REQUEST -> actionRequiredBookingsViewModel.handleBookingResponse()
        }

        super.onModalDialogResult(requestCode, action, data)
    }

    /**
     * Handles the result for AUTHENTICATION_DIALOG_REQUEST. Progress is hidden first. Succeeded
     * removes the handled journey and shows the success dialog through the view model. Canceled,
     * Failed, TimedOut and Error each map to their own error string, and null or any other value
     * shows nothing.
     */
    private fun handleAuthenticatePreAuthWithMessage(authenticationResult: Serializable?) {
        homeViewModel.showProgress(false)

        if (authenticationResult is AuthenticationResult.Succeeded) {
            actionRequiredBookingsViewModel.removeHandledJourney()
            val message = getString(R.string.prebooking_paymentAuthenticationSucceeded)
            showAuthenticationSuccessfulDialog(message)
        } else if (authenticationResult is AuthenticationResult.Canceled) {
            val errorMessage = getString(R.string.prebooking_paymentAuthenticationCanceled)
            SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
        } else if (authenticationResult is AuthenticationResult.Failed) {
            val errorMessage = getString(R.string.prebooking_paymentAuthenticationFailed)
            SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
        } else if (authenticationResult is AuthenticationResult.TimedOut) {
            val errorMessage = getString(R.string.prebooking_paymentAuthenticationTimedOut)
            SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
        } else if (authenticationResult is AuthenticationResult.Error) {
            val errorMessage = getString(R.string.prebooking_paymentAuthenticationError)
            SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
        }
    }

    /**
     * Only success is told apart here. Any other value, including null, refreshes the bookings
     * count and asks the view model for its error dialog.
     */
    private fun handleAuthenticatePendingPayment(authenticationResult: Serializable?) {
        homeViewModel.showProgress(false)
        if (authenticationResult is AuthenticationResult.Succeeded) {
            actionRequiredBookingsViewModel.removeHandledJourney()
            val message = getString(R.string.bookingFlow_paymentReAuthenticationSucceeded)
            showAuthenticationSuccessfulDialog(message)
        } else {
            homeViewModel.fetchBookingsCount()
            homeViewModel.showErrorDialog()
        }
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at t=10000 stores 10000 and shows the
     * snackbar. A press at 11500 gives 1500, which is not over 2000, so the activity finishes. A
     * press at 12100 instead gives 2100, which shows the snackbar again and restarts the window.
     */
    private fun doubleBackPress() {
        if (System.currentTimeMillis() - quitToasterTime > 2000) {
            quitToasterTime = System.currentTimeMillis()

            val snackbarMessage = SpannableStringBuilder()
            snackbarMessage.also {
                val bold = StyleSpan(Typeface.BOLD)
                // start is the builder's length before the append, which is 0 here, so the bold
                // span covers the whole appended message.
                var start = it.length
                it.append(getString(R.string.l_press_back_to_exit))
                it.setSpan(bold, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            val snackbar = Snackbar.make(
                findViewById<View>(android.R.id.content),
                snackbarMessage,
                Snackbar.LENGTH_LONG
            )
            ThemeStyler.applyThemeColor(snackbar)
            snackbar.show()
        } else {
            // finish() is queued on the current thread's looper, so it runs after this back-press
            // handling returns rather than inside it.
            Handler().post {
                finish()
            }
        }
    }

    /**
     * super.onBackPressed() is never called, so the activity can only close through
     * doubleBackPress. The status bar is made transparent again on every press.
     */
    override fun onBackPressed() {
        makeStatusBarTransparent()

        val currentFragment = supportFragmentManager.findFragmentById(R.id.contentFl)
        if (currentFragment is CabFragment) {
            Timber.i("onBackPressed: CabFragment")
            // CabFragment gets the first chance to consume the press. Only an unhandled press
            // counts toward the double-press exit.
            val cabFragment = currentFragment as CabFragment?
            val handled = cabFragment!!.onBackClicked()
            if (!handled)
                doubleBackPress()
            return
        } else {
            Timber.i("onBackPressed: $currentFragment")
            // With flag 0, popBackStack removes every entry above the one named after CabFragment
            // but keeps that entry, which setup() added. This returns the user to the map
            // fragment.
            supportFragmentManager.popBackStack(CabFragment::class.java.name, 0)
            return
        }
    }

    /**
     * Can run more than once, through setupAppEvent and through the GDPR result. The isAdded guard
     * below keeps the singleton fragment from being added twice. Steps run in a fixed order:
     * geocoding is enabled, the splash is styled, the current intent is handled, the fragment is
     * attached, then payments, stored actions, the rating prompt and the terms check follow.
     */
    private fun setup() {
        GeocodeManager.isEnabled = true

        val tagLine = findViewById<TextView>(R.id.tagLineTv)
        tagLine.setThemeContrastTextColor()
        // The splash decision is posted to the overlay, so it runs after this method returns and
        // reads the doNotShowVideo value set later by checkPreferencesForActions.
        setupSplashAnimation()

        handleIntent(intent)

        val currentFragment = CabFragment.instance
        if (!currentFragment.isAdded) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.contentFl, currentFragment, CabFragment::class.java.name)
            // The back-stack entry is named after CabFragment's class, which is the name
            // onBackPressed pops back to.
            fragmentTransaction.addToBackStack(CabFragment::class.java.name)
            fragmentTransaction.commit()
        }

        initGooglePayViewModel.initGooglePay()

        checkPreferencesForActions()

        initRateThisApp()

        // The coroutine is tied to the activity lifecycle. Because of `== true`, a null setting is
        // treated the same as false.
        lifecycleScope.launch {
            if (companyRepository.company.configs.general.termsAndConditionsUpdate == true) {
                checkTermsAndConditionsUpdates()
            }
        }
    }

    private suspend fun checkTermsAndConditionsUpdates() {
        val termsUpdate = termsRepository.getTermsChangesStatus()

        // Only an explicit false opens the terms screen. A null status or true leaves the user on
        // the home screen.
        if (termsUpdate.status == false) {
            println("Status false")
            val termsIntent = Intent(this, TermsActivity::class.java)
            startActivity(termsIntent)
        }
    }

    /**
     * Checks stored actions in priority order: reward, then account invite, then account apply.
     * Only the first one found is handled per setup call, and the others stay stored for a later
     * call. Each handled branch clears its stored value so it acts once, sets doNotShowVideo and
     * hides the splash.
     */
    private fun checkPreferencesForActions() {
        if (SharedPreferenceManager.hasReward(this)) {
            SharedPreferenceManager.clearReward(this)
            doNotShowVideo = true
            homeViewModel.hideSplashAnimation()
            // REWARDS is not PAYMENT, so after a 1000 ms delay navigateToSection opens
            // ProfileActivity for it.
            Handler().postDelayed({ navigateToSection(ScreenSection.REWARDS) }, 1000L)
        } else if (SharedPreferenceManager.hasAccountInvite(this)) {
            // The bundle is read before the stored invite is cleared, because clearing first would
            // lose the dialog's data.
            val accountBundle = SharedPreferenceManager.getAccountInvite(this)
            createAccountInviteDialog(accountBundle)
            SharedPreferenceManager.clearAccountInvite(this)
            doNotShowVideo = true
            homeViewModel.hideSplashAnimation()
        } else if (SharedPreferenceManager.hasAccountApply(this)) {
            val accountBundle = SharedPreferenceManager.getAccountApply(this)
            createAccountApplyDialog(accountBundle)
            SharedPreferenceManager.clearAccountApply(this)
            doNotShowVideo = true
            homeViewModel.hideSplashAnimation()
        }
    }

    /**
     * The account id is stored as a string. A missing id sends 0 as the dialog payload, and a
     * non-numeric id makes toInt throw NumberFormatException. The answer returns with
     * ACCEPT_ACCOUNT_INVITATION_DIALOG_CODE.
     */
    private fun createAccountInviteDialog(bundle: Bundle) {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.ACCOUNT,
            getString(R.string.accounts_accountInvite),
            bundle.getString("com.urbanairship.push.ALERT", ""),
            getString(R.string.default_accept),
            getString(R.string.default_decline),
            ACCEPT_ACCOUNT_INVITATION_DIALOG_CODE,
            bundle.getString("account_id")?.toInt() ?: 0
        )
    }

    /**
     * Same layout as the invite dialog, but it carries account_user_id and answers with
     * ACCEPT_USER_ACCOUNT_DIALOG_CODE. That lets both accept and decline act on the member.
     */
    private fun createAccountApplyDialog(bundle: Bundle) {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.ACCOUNT,
            getString(R.string.accounts_accountApply),
            bundle.getString("com.urbanairship.push.ALERT", ""),
            getString(R.string.default_accept),
            getString(R.string.default_decline),
            ACCEPT_USER_ACCOUNT_DIALOG_CODE,
            bundle.getString("account_user_id")?.toInt() ?: 0,
            true
        )
    }

    private fun acceptInvitationAccount(accountMemberId: Int) {
        homeViewModel.acceptAccountInvitation(accountMemberId)
    }

    private fun acceptAccountMember(accountMemberId: Int) {
        homeViewModel.acceptAccountMember(accountMemberId)
    }

    private fun kickAccountMember(accountMemberId: Int) {
        homeViewModel.kickAccountMember(accountMemberId)
    }

    private fun checkForDeepLinks(intent: Intent) {
        // An intent with no action, such as a plain launch, skips deep-link handling entirely.
        val action = intent.action ?: return
        when (action) {
            Intent.ACTION_VIEW -> {
                intent.data?.let {
                    // Deep-link content is identified as ScreenSection.
                    val screenSection = extractSection(it)
                    screenSection?.also { section -> navigateToSection(section) }
                }
            }

            "uk.zenmelin.action_open_preauth_authentication" -> {
                // A missing id reaches the view model as -1; it is not filtered here.
                val preAuthId = intent.getIntExtra("BUNDLE_PREAUTH_ID", -1)
                homeViewModel.getPreAuth(preAuthId)
            }

            "uk.zenmelin.action_open_payment_authentication",
            "uk.zenmelin.action_open_update_payment" -> {
                // Both actions share one path: the booking is fetched, and bookingDetailsEvent
                // hands the response to actionRequiredBookingsViewModel.
                val journeyId = intent.getIntExtra("BUNDLE_BOOKING_ID", -1)
                homeViewModel.getBookingDetails(journeyId)
            }

            "uk.zenmelin.action_open_journey_summary" -> {
                startActivity(
                    JourneyDetailsActivity.getIntent(
                        this,
                        intent.getIntExtra("BUNDLE_BOOKING_ID", -1)
                    )
                )
            }
        }
    }

    /**
     * Only the host "accounts" is recognised. For example, a last path segment of "42" returns
     * PAYMENT with a bundle where ACCOUNT_ID=42. A segment of "abc" is logged and the method
     * returns null, and any other host also returns null.
     */
    private fun extractSection(uri: Uri): ScreenSection? {
        val host = uri.host
        if (host != null && host == "accounts") {
            val pathSegment = uri.lastPathSegment
            if (pathSegment != null) {
                try {
                    val accountId = pathSegment.toLong()

                    // Accounts deep-links point to the payment tab.
                    return ScreenSection.PAYMENT.also {
                        val bundle = Bundle(1)
                        bundle.putLong("ACCOUNT_ID", accountId)
                        // The bundle is assigned onto the ScreenSection.PAYMENT value itself, so
                        // it replaces whatever bundle that value held before.
                        it.bundle = bundle
                    }
                } catch (e: NumberFormatException) {
                    Timber.e("Can't extract accountId from intent data: $e")
                }
            }
        }

        return null
    }

    /**
     * Public entry point, also used by handleIntent. Results come back through
     * activeBookingsViewModel.activeBookings.
     */
    fun getActiveBookings() {
        activeBookingsViewModel.getActiveBookings()
    }

    /**
     * With exactly one active booking, its notification is cancelled and it becomes CabFragment's
     * current journey. Any other count, including 0, goes to the view model as a number.
     */
    private fun navigateToSectionBasedOnActiveBookings(bookings: List<Journey>) {
        if (bookings.size == 1) {
            ZenmelinPushManager.cancelActiveJourneysNotification(this)
            setCurrentJourney(bookings.first())
        } else {
            activeBookingsViewModel.navigateToSection(bookings.size)
        }
    }

    private fun setCurrentJourney(journey: Journey) {
        CabFragment.instance.setCurrentJourney(journey)
        homeViewModel.updateCompanyRegion(journey.id, true)
    }

    /**
     * The splash is hidden before leaving. PAYMENT opens PaymentActivity, and every other section
     * opens ProfileActivity with that section.
     */
    private fun navigateToSection(section: ScreenSection) {
        homeViewModel.hideSplashAnimation()
        when (section) {
            ScreenSection.PAYMENT -> {
                val intent = Intent(this, PaymentActivity::class.java)
                startActivity(intent)
            }
            else -> {
                val intent = ProfileActivity.getIntent(this, section)
                startActivity(intent)
            }
        }
    }

    /**
     * Active bookings are requested before the deep link is read, on launch and on every new
     * intent.
     */
    private fun handleIntent(intent: Intent) {
        getActiveBookings()
        checkForDeepLinks(intent)
    }

    private fun showAuthenticationDialog(appName: String, journey: Journey) {
        // An empty name falls back to the app_name resource; the same rule is used in the other
        // dialogs below.
        val name = appName.ifEmpty {
            getString(R.string.app_name)
        }
        val message = journey.makeAuthPendingMessage(resources)

        // The answer comes back as AUTHENTICATION_DIALOG_REQUEST and is handled by
        // handleAuthenticationDialogResult.
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.SECURITY,
            name,
            message,
            getString(R.string.default_ok),
            getString(R.string.default_cancel),
            AUTHENTICATION_DIALOG_REQUEST
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun showErrorDialog(companyPhone: String) {
        // The company phone is formatted into the message, and the lint warning about the format
        // is suppressed on this method.
        val errorMessage = getString(R.string.bookingFlow_paymentReAuthenticationFailed, companyPhone)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, errorMessage)
    }

    private fun showMessageDialog(appName: String, message: String) {
        val appNameText = appName.ifEmpty { getString(R.string.app_name) }

        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.CAR,
            appNameText,
            message,
            getString(R.string.default_ok)
        )
    }

    /**
     * The title comes from the native company name. preAuthData rides along as the payload, so
     * PRE_AUTH_AUTHENTICATION_REQUEST can hand it to handlePreAuthAuthenticationResult.
     */
    private fun showPreAuthAuthenticationDialog(preAuthData: PreAuthData) {
        val companyName = companyRepository.companyNative.name
            .ifEmpty { getString(R.string.app_name) }
        val message = getString(R.string.prebooking_paymentAuthenticationMessage)
        val okText = getString(R.string.default_ok)
        val cancelText = getString(R.string.default_cancel)

        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.SECURITY,
            companyName,
            message,
            okText,
            cancelText,
            PRE_AUTH_AUTHENTICATION_REQUEST,
            preAuthData
        )
    }

    private fun showUpdatePaymentMethodDialog(appName: String, journeyId: Int) {
        val name = appName.ifEmpty { getString(R.string.app_name) }
        val message = getString(R.string.prebooking_paymentMethodUpdate)
        val okText = getString(R.string.default_ok)
        val cancelText = getString(R.string.default_cancel)

        // The journeyId is returned as an Int payload. A positive answer passes it to
        // updateCompanyRegion.
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.ACCOUNT,
            name,
            message,
            okText,
            cancelText,
            UPDATE_PAYMENT_METHOD_REQUEST,
            journeyId
        )
    }

    /**
     * Public so other code can close whichever modal BaseModalDialog.findAndDismiss locates in
     * this fragment manager.
     */
    fun cancelAuthenticationDialog() {
        BaseModalDialog.findAndDismiss(supportFragmentManager)
    }

    private fun showAuthenticationSuccessfulDialog(message: String) {
        actionRequiredBookingsViewModel.showAuthenticationSuccessfulDialog(message)
    }

    private fun initRateThisApp() {
        // Built from RATE_INSTALL_DAYS (0) and RATE_LAUNCH_TIMES (1), with custom strings and a
        // dialog that cannot be cancelled. RateThisApp.onCreate runs each time setup() runs.
        val config = RateThisApp.Config(RATE_INSTALL_DAYS, RATE_LAUNCH_TIMES).apply {
            setTitle(R.string.rate_us_dialog_title)
            setMessage(R.string.rate_us_dialog_message)
            setYesButtonText(R.string.rate_us_dialog_positive_text)
            setNoButtonText(R.string.rate_us_dialog_negative_text)
            setCancelButtonText(R.string.rate_us_dialog_later_text)
            this.setCancelable(false)
        }

        RateThisApp.init(config)
        RateThisApp.onCreate(this)
    }

    private fun handleAuthenticationDialogResult(action: Action) {
        when (action) {
            // Progress is shown before authentication starts. The activity-result handlers above
            // turn it off again.
            Action.POSITIVE -> {
                homeViewModel.showProgress(true)
                actionRequiredBookingsViewModel.authenticatePendingPayment()
            }

            // Declining drops the journey waiting to be handled. Any other action leaves it in
            // place.
            Action.NEGATIVE -> actionRequiredBookingsViewModel.clearJourneyToHandle()
            else -> {
            }
        }
    }

    private fun handlePreAuthAuthenticationResult(action: Action, preAuthData: PreAuthData) {
        when (action) {
            // Only POSITIVE starts the preauth payment. NEGATIVE clears the pending journey the
            // same way as the other dialogs.
            Action.POSITIVE -> startPreAuthPayment(preAuthData)
            Action.NEGATIVE -> actionRequiredBookingsViewModel.clearJourneyToHandle()
            else -> {
            }
        }
    }

    private fun handleUpdatePaymentRequestResult(action: Action, journeyId: Int) {
        when (action) {
            Action.POSITIVE -> updateCompanyConfigRegionTask(journeyId)
            Action.NEGATIVE -> actionRequiredBookingsViewModel.clearJourneyToHandle()
            else -> {
            }
        }
    }

    private fun handlePreAuthResponse(preAuth: PreAuthData) {
        // Only a preauth whose state is "request_authentication" prompts the user; any other state
        // is ignored silently.
        if (preAuth.preAuth.state != "request_authentication") return
        showPreAuthAuthenticationDialog(preAuth)
    }

    private fun updateCompanyConfigRegionTask(journeyId: Int) {
        homeViewModel.updateCompanyRegion(journeyId)
    }

    private fun setupSplashAnimation() {
        // The runnable is posted to the overlay, so it sees the final doNotShowVideo. When that
        // flag is false, a hide is requested after 10000 ms, so the overlay closes even if
        // mapLoadedEvent never arrives.
        findViewById<ConstraintLayout>(R.id.waitingMapFl)?.post {
            if (doNotShowVideo) {
                val waitingMapFl = findViewById<ConstraintLayout>(R.id.waitingMapFl)
                waitingMapFl.visibility = View.GONE
            } else {
                val mapReadyDelayDuration = 10000L
                Handler().postDelayed({
                    homeViewModel.hideSplashAnimation()
                }, mapReadyDelayDuration)
            }
        }
    }

    private fun hideSplashAnimation(bookingsBlocked: Boolean) {
        // mapLoaded is set before the visibility check, so it becomes true even when the overlay
        // was already gone.
        mapLoaded = true
        if (findViewById<ConstraintLayout>(R.id.waitingMapFl).visibility != View.VISIBLE) return

        // With bookingsBlocked the fade is immediate. Otherwise it waits 500 ms and then fades
        // over 500 ms, about 1000 ms in total.
        val animationDuration = (if (bookingsBlocked) 0 else 500).toLong()

        if (findViewById<ConstraintLayout>(R.id.waitingMapFl).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.waitingMapFl).animate()
                .alpha(0.toFloat())
                .setDuration(animationDuration)
                .setStartDelay(animationDuration)
                .withEndAction(Runnable {
                    // Setting GONE at the end makes later calls return early at the visibility
                    // check.
                    findViewById<ConstraintLayout>(R.id.waitingMapFl)
                        .visibility = View.GONE
                })
        }
    }

    /**
     * The base class handles the error first, and then an error dialog tagged with the api is
     * shown.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        super.handleRestApiError(restApiError, api)

        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    /**
     * A null message becomes an empty string, and a null ctaTitle becomes the OK text. The cta is
     * passed with LOAD_ERROR_REQUEST_CODE, which has no branch in onModalDialogResult, so its
     * answer only reaches super.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RestApiError -> {
                val errorMessage = throwable.message ?: ""
                SingleActionModalDialog.showDialog(
                    supportFragmentManager,
                    ModalIcon.GHOST,
                    "",
                    errorMessage,
                    throwable.ctaTitle ?: getString(R.string.default_ok),
                    LOAD_ERROR_REQUEST_CODE,
                    throwable.cta
                )
            }

            else -> {
                showUnknownErrorDialog()
            }
        }
    }

    /**
     * This overload carries the API tag, so RestApiError goes through handleRestApiError.
     * Everything else gets the generic dialog.
     */
    private fun handleError(throwable: Throwable, api: API) {
        when (throwable) {
            is RestApiError -> handleRestApiError(throwable, api)
            else -> showUnknownErrorDialog()
        }
    }

    /**
     * Every observer uses this activity as its lifecycle owner, so callbacks stop when it is
     * destroyed.
     */
    private fun setupObservers() {
        observeUserData()
        observeCompanyNative()
        observeInitCards()
        observeActionRequiredBookings()
        observeUpdateCompanyRegion()
        observeAcceptAccountInvitation()
        observeAcceptAccountMember()
        observeKickAccountMember()
        observeActiveBookings()
        observeEvents()
    }

    private fun observeEvents() {
        // When the map is ready, the splash is hidden, then alerts are checked, action-required
        // bookings are fetched and the pending journey confirmation is shown, in that order.
        homeViewModel.mapLoadedEvent.observe(this) {
            Timber.i("mapLoadedEvent")
            homeViewModel.hideSplashAnimation()
            homeViewModel.checkAlerts()
            checkForActionRequiredBookings()
            homeViewModel.showPendingJourneyConfirmation()
        }

        homeViewModel.hideSplashAnimationEvent.observe(this) {
            hideSplashAnimation(it)
        }

        homeViewModel.showMessageDialog.observe(this) {
            showMessageDialog(it.first, it.second)
        }

        homeViewModel.showErrorDialog.observe(this) {
            showErrorDialog(it)
        }

        // The when has no else, so any Result other than Success or Error is ignored.
        homeViewModel.preAuthDataEvent.observe(this) { preAuthData ->
            when (preAuthData) {
                is Result.Success -> handlePreAuthResponse(preAuthData.data)
                is Result.Error -> handleError(preAuthData.exception, API.BOOKING_VIEW)
            }
        }

        homeViewModel.bookingDetailsEvent.observe(this) { bookingData ->
            when (bookingData) {
                is Result.Success -> actionRequiredBookingsViewModel.handleBookingResponse(
                    bookingData.data
                )
                is Result.Error -> handleError(bookingData.exception, API.BOOKING_VIEW)
            }
        }

        actionRequiredBookingsViewModel.showAuthenticationDialogEvent.observe(this) {
            showAuthenticationDialog(it.first, it.second)
        }

        actionRequiredBookingsViewModel.showPreAuthAuthenticationDialogEvent.observe(this) { preAuthData ->
            showPreAuthAuthenticationDialog(preAuthData)
        }

        actionRequiredBookingsViewModel.showUpdatePaymentMethodDialogEvent.observe(this) {
            showUpdatePaymentMethodDialog(it.first, it.second)
        }

        actionRequiredBookingsViewModel.showAuthenticationSuccessfulDialogEvent.observe(this) {
            // A null title falls back to app_name. Dismissing the dialog returns
            // HANDLE_AUTH_SUCCESS_REQUEST, which continues booking handling.
            val name = it.first ?: getString(R.string.app_name)
            val message = it.second
            val okText = getString(R.string.default_ok)
            SingleActionModalDialog.showDialog(
                supportFragmentManager,
                ModalIcon.SUCCESS,
                name,
                message,
                okText,
                HANDLE_AUTH_SUCCESS_REQUEST
            )
        }

        actionRequiredBookingsViewModel.authenticateActionRequiredEvent.observe(this) { journey ->
            startJourneyPayment(journey)
        }

        // The pair holds the booking count and the company. A themed notification showing the
        // count is posted before the bookings section opens.
        activeBookingsViewModel.navigateToBookingsSectionEvent.observe(this) {
            val numberOfBookingsSignedIn = it.first
            val company = it.second

            val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(this)
            ZenmelinPushManager.showActiveJourneysNotification(
                this,
                company.name,
                getString(R.string.bookings_activeBookings, numberOfBookingsSignedIn),
                companyThemeColors.themeColorRes
            )

            navigateToSection(ScreenSection.BOOKINGS)
        }

        homeViewModel.setupAppEvent.observe(this) {
            setup()
        }

        homeViewModel.progressVisible.observe(this) {
            // The progress view is looked up by an id from the com.adyen.threeds2 R class. The
            // safe call skips the update when no such view is found.
            findViewById<ProgressBar>(com.adyen.threeds2.R.id.progressBar)?.setVisibleOrGone(it)
        }

        homeViewModel.showGdprScreenEvent.observe(this) {
            val intent = Intent(this, GdprExistingUserActivity::class.java)
            // Launched for result, so only RESULT_OK triggers setup() through onActivityResult.
            startActivityForResult(intent, GDPR_ACCEPTANCE_REQUEST_CODE)
        }
    }

    private fun observeUserData() {
        // Failures loading user data are only logged. The other two events decide whether the
        // screen closes or shows an error.
        homeViewModel.userDataLiveData.observe(this) {
            if (it is Result.Error) {
                Timber.e(it.exception)
            }
        }

        homeViewModel.closeActivityEvent.observe(this) {
            finish()
        }

        homeViewModel.errorLiveData.observe(this) {
            handleError(it)
        }
    }

    private fun observeCompanyNative() {
        homeViewModel.companyNativeData.observe(this) {
            if (it is Result.Error) {
                Timber.e(it.exception)
            }
        }
    }

    private fun observeInitCards() {
        initGooglePayViewModel.initCardsData.observe(this) {
            if (it is Result.Error) {
                Timber.e("isGooglePayPresent: ${it.exception}")
            }
        }
    }

    private fun observeActionRequiredBookings() {
        actionRequiredBookingsViewModel.actionRequiredBookings.observe(this) {
            if (it is Result.Error) {
                Timber.e(it.exception)
            }
        }
    }

    private fun checkForActionRequiredBookings() {
        actionRequiredBookingsViewModel.getActionRequiredBookings()
    }

    private fun observeUpdateCompanyRegion() {
        // Success(true) hides the splash and Success(false) does nothing. Any error shows the
        // generic unknown-error dialog.
        homeViewModel.updateCompanyRegionData.observe(this) {
            when (it) {
                is Result.Success -> {
                    if (it.data) {
                        homeViewModel.hideSplashAnimation()
                    }
                }
                is Result.Error -> showUnknownErrorDialog()
            }
        }
    }

    private fun observeAcceptAccountInvitation() {
        // Invitation, accept and kick share one success dialog pattern. They differ only in
        // message text and in the API tag attached to errors.
        homeViewModel.acceptInvitationAccountData.observe(this) {
            when (it) {
                is Result.Success -> SingleActionModalDialog.showDialog(
                    supportFragmentManager,
                    ModalIcon.SUCCESS,
                    getString(R.string.default_success),
                    getString(R.string.accounts_userAcceptSuccess),
                    getString(R.string.default_ok)
                )
                is Result.Error -> handleError(it.exception, API.ACCOUNTS_APPLY)
            }
        }
    }

    private fun observeAcceptAccountMember() {
        homeViewModel.acceptAccountMemberData.observe(this) {
            when (it) {
                is Result.Success -> SingleActionModalDialog.showDialog(
                    supportFragmentManager,
                    ModalIcon.SUCCESS,
                    getString(R.string.default_success),
                    getString(R.string.accounts_userAcceptSuccess),
                    getString(R.string.default_ok)
                )
                is Result.Error -> handleError(it.exception, API.ACCOUNTS_ACCEPT_USER)
            }
        }
    }

    private fun observeKickAccountMember() {
        homeViewModel.kickAccountMemberData.observe(this) {
            when (it) {
                is Result.Success -> SingleActionModalDialog.showDialog(
                    supportFragmentManager,
                    ModalIcon.SUCCESS,
                    getString(R.string.default_success),
                    getString(R.string.accounts_userDeclineSuccess),
                    getString(R.string.default_ok)
                )
                is Result.Error -> handleError(it.exception, API.ACCOUNTS_KICK_USER)
            }
        }
    }

    private fun observeActiveBookings() {
        // Only a successful list is acted on. Errors are neither logged nor shown here, unlike the
        // other observers.
        activeBookingsViewModel.activeBookings.observe(this) {
            when (it) {
                is Result.Success -> navigateToSectionBasedOnActiveBookings(it.data)
            }
        }
    }

    /**
     * Modal and activity request codes share one number space. AUTHENTICATION_DIALOG_REQUEST and
     * PRE_AUTH_AUTHENTICATION_REQUEST are branched on in both onModalDialogResult and
     * onActivityResult, so the values must stay distinct from each other and from the literal 123
     * used there.
     */
    companion object {
        private const val RATE_INSTALL_DAYS = 0
        private const val RATE_LAUNCH_TIMES = 1
        private const val ACCEPT_USER_ACCOUNT_DIALOG_CODE = 6

        private const val HANDLE_AUTH_SUCCESS_REQUEST = 1
        private const val AUTHENTICATION_DIALOG_REQUEST = 2
        private const val PRE_AUTH_AUTHENTICATION_REQUEST = 3
        private const val GDPR_ACCEPTANCE_REQUEST_CODE = 7
        private const val LOAD_ERROR_REQUEST_CODE = 8
        private const val UPDATE_PAYMENT_METHOD_REQUEST = 4
        private const val ACCEPT_ACCOUNT_INVITATION_DIALOG_CODE = 5
    }
}
