/*
 * Runs the settings screen: it shows the saved home and work places, the tip setting and the wav
 * switch, and turns taps into SettingsViewModel calls. The fragment reads LiveData from
 * SettingsViewModel and LogoutViewModel to fill its views. Each screen change comes back as an
 * event LiveData and is observed here to start the matching activity. Logout is a chain: the
 * confirm dialog result calls logout, the logout result clears the journey and asks for push
 * deactivation, and then the app restarts at SplashActivity. Observers are registered in
 * onViewCreated, and onResume refreshes the data each time the screen returns.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_settings.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.DynamicUrlType
import uk.zenmelin.common.Result
import uk.zenmelin.feature.gdpr.ContactPreferencesActivity
import uk.zenmelin.feature.help.HelpActivity
import uk.zenmelin.feature.logout.LogoutViewModel
import uk.zenmelin.feature.settings.DynamicUrlTypeActivity
import uk.zenmelin.feature.tip.TipOptionsActivity
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.FavoritePlacesActivity
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.splash.SplashActivity
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setTextOrGone
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implements ModalDialogInterface so that the logout dialog, shown in the child fragment manager,
 * reports back through onModalDialogResult under LOGOUT_REQUEST_CODE.
 */
class SettingsFragment : BaseFragment(), ModalDialogInterface {
    override fun getLayoutResId(): Int = R.layout.fragment_settings

    /**
     * Both view models are scoped to this fragment and built by the same viewModelFactory from
     * BaseFragment.
     */
    private val settingsViewModel by viewModels<SettingsViewModel> { viewModelFactory }

    private val logoutViewModel by viewModels<LogoutViewModel> { viewModelFactory }

    /**
     * Held in one field so the userData observer can detach it and reattach the same instance.
     * Only user toggles should reach updateWav.
     */
    private val accessibilityCheckChanged: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                settingsViewModel.updateWav(isChecked)
            }

    override fun onWindowInsets(insets: WindowInsets) {
        // Only top padding is applied, equal to the system window top inset, because onViewCreated
        // makes the status bar transparent and content would otherwise sit under it.
        settingsContentFl.setPadding(0, insets.systemWindowInsetTop, 0, 0)
    }

    /**
     * Shared by the home and work rows, which differ only in their views and labels.
     */
    private fun handlePoiData(
            poi: PointOfInterest,
            nameTextView: TextView,
            addressTextView: TextView,
            editTextView: TextView,
            filledName: String,
            emptyName: String
    ) {
        // The place counts as set by its address, not its name. A null or blank address shows
        // emptyName and hides the edit label; a non-blank address shows filledName and the edit
        // label.
        val isNameSet = poi.address.isNotNullOrBlank()
        nameTextView.text = if (isNameSet) filledName else emptyName
        addressTextView.setTextOrGone(poi.address)
        editTextView.setVisibleOrGone(isNameSet)
    }

    private fun observeData() {
        // The boolean from the view model decides whether the wav switch is shown at all.
        settingsViewModel.accessibilitySectionVisibility.observe(viewLifecycleOwner) {
            wavSwitch.setVisibleOrGone(it)
        }
        settingsViewModel.userData.observe(viewLifecycleOwner) { user ->
            // Detach the listener so setting the state does not trigger an update
            wavSwitch.setOnCheckedChangeListener(null)
            wavSwitch.isChecked = user.wav
            wavSwitch.setOnCheckedChangeListener(accessibilityCheckChanged)
        }

        // A percentage is formatted through the tip_percentage_pattern string, while an amount is
        // shown as the view model's ready-made string.
        settingsViewModel.tipData.observe(viewLifecycleOwner) { tipData ->
            when (tipData) {
                is TipData.PercentageData -> tipValueTv.text = getString(R.string.tip_percentage_pattern, tipData.percentage)
                is TipData.AmountData -> tipValueTv.text = tipData.amountString
            }
        }

        settingsViewModel.homeData.observe(viewLifecycleOwner) {
            handlePoiData(
                    poi = it,
                    nameTextView = homeNameTv,
                    addressTextView = homeAddressTv,
                    editTextView = homeEditTv,
                    filledName = getString(R.string.favoritePlaces_home),
                    emptyName = getString(R.string.suggested_add_home)
            )
        }

        settingsViewModel.workData.observe(viewLifecycleOwner) {
            handlePoiData(
                    poi = it,
                    nameTextView = workNameTv,
                    addressTextView = workAddressTv,
                    editTextView = workEditTv,
                    filledName = getString(R.string.favoritePlaces_work),
                    emptyName = getString(R.string.suggested_add_work)
            )
        }

        // Fired after a successful logout, when logoutEvent calls deactivateUserPushes; the value
        // it carries is handed to ZenmelinPushManager.
        logoutViewModel.deactivatePushesForUserEvent.observe(viewLifecycleOwner) { currentUserValue ->
            ZenmelinPushManager.deactivateUserPushes(currentUserValue)
        }
    }

    private fun observeEvents() {
        settingsViewModel.openAddEditFavoritePlaceEvent.observe(viewLifecycleOwner) {
            // The pair from the event supplies the two arguments of
            // AddEditFavoritePlaceActivity.getIntent, in first and second order.
            requireActivity().startActivity(AddEditFavoritePlaceActivity.getIntent(requireContext(), it.first, it.second))
        }

        settingsViewModel.openFavoritePlacesActivityEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(requireActivity(), FavoritePlacesActivity::class.java))
        }

        settingsViewModel.openAutoTipActivityEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(requireActivity(), TipOptionsActivity::class.java))
        }

        settingsViewModel.openHelpActivityEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(requireActivity(), HelpActivity::class.java))
        }
        settingsViewModel.openPrivacyPolicyActivityEvent.observe(viewLifecycleOwner) {
            requireActivity().startActivity(DynamicUrlTypeActivity.getIntent(requireContext(), DynamicUrlType.PRIVACY))
        }
        settingsViewModel.openTermsActivityEvent.observe(viewLifecycleOwner) {
            requireActivity().startActivity(DynamicUrlTypeActivity.getIntent(requireContext(), DynamicUrlType.TERMS))
        }

        settingsViewModel.openContactPreferencesEvent.observe(viewLifecycleOwner) {
            requireActivity().startActivity(Intent(requireContext(), ContactPreferencesActivity::class.java))
        }

        // The dialog has an empty body. Its answer does not come back here but through
        // onModalDialogResult, matched by LOGOUT_REQUEST_CODE.
        settingsViewModel.showLogoutDialogEvent.observe(viewLifecycleOwner) {
            DoubleActionModalDialog.createAndShowDialog(
                    fragmentManager = childFragmentManager,
                    icon = ModalIcon.ACCOUNT,
                    title = getString(R.string.settings_logoutMessage),
                    body = "",
                    positive = getString(R.string.default_yes),
                    negative = getString(R.string.default_no),
                    requestCode = LOGOUT_REQUEST_CODE
            )
        }

        logoutViewModel.logoutEvent.observe(viewLifecycleOwner) { result ->
            progressBar.setVisibleOrGone(result is Result.Loading)
            if (result is Result.Success) {
                // The shared CabFragment instance has its journey reset before the user is sent
                // back to the splash screen.
                CabFragment.instance.resetJourney()

                // The pushes for the current user are expected back through
                // deactivatePushesForUserEvent, which is observed in observeData and passed to
                // ZenmelinPushManager.
                logoutViewModel.deactivateUserPushes()

                val intent = Intent(activity, SplashActivity::class.java)
                // The existing task is cleared and SplashActivity starts as the root of a new
                // task, so no logged-in screen remains behind it.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(intent)
            } else if (result is Result.Error) {
                // A failed logout stays on this screen; the error is sent to Crashlytics as a new
                // Throwable and also logged.
                FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to logout on settings screen ${result.exception}"))
                Timber.e(result.exception, "Logout failed")
            }
        }
    }

    private fun observeUpdateUser() {
        // Only a failed wav update is acted on, by logging it. The switch is not reverted, so it
        // keeps the state the user chose.
        settingsViewModel.updateWavData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Error) {
                Timber.e(result.exception, "Update wav failed:")
            }
        }
    }

    /**
     * All three groups are registered together from onViewCreated, so every LiveData is observed
     * with viewLifecycleOwner before any click can trigger an event.
     */
    private fun setupObservers() {
        observeData()
        observeUpdateUser()
        observeEvents()
    }

    private fun setupToolbar() {
        backIv.setOnClickListener { requireActivity().onBackPressed() }
        titleTv.text = getString(R.string.menu_settings)
    }

    /**
     * Logout starts only on a POSITIVE answer with LOGOUT_REQUEST_CODE. A negative answer, or any
     * other request code, is ignored.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            LOGOUT_REQUEST_CODE -> {
                if (action == ModalDialogInterface.Action.POSITIVE) {
                    logoutViewModel.logout()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first. The home, work, tip and user data are then
        // reloaded after returning from the edit, tip or favourites screens.
        settingsViewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The theme colour is applied to the whole inflated view tree before any listeners are
        // set.
        ThemeStyler.applyThemeColor(view as ViewGroup)

        // Pairs with the top padding set in onWindowInsets.
        requireActivity().makeStatusBarTransparent()

        setupToolbar()
        setupObservers()

        homeLl.setOnClickListener {
            // The place is passed as a plain string key, "home" or "work", and the view model
            // decides which screen event to emit.
            settingsViewModel.onSavedPlaceClicked("home")
        }
        workLl.setOnClickListener {
            settingsViewModel.onSavedPlaceClicked("work")
        }
        morePlacesLl.setOnClickListener {
            settingsViewModel.openFavoritePlacesScreen()
        }
        tipLl.setOnClickListener {
            settingsViewModel.openAutoTipScreen()
        }
        signOutTv.setOnClickListener {
            settingsViewModel.showLogoutDialog()
        }
        // The listener is attached here as well, so the switch responds before the first userData
        // value arrives and reattaches it.
        wavSwitch.setOnCheckedChangeListener(accessibilityCheckChanged)
        // The version label shows versionName, read from the package manager for this app's own
        // package.
        versionTv.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        helpBtn.setOnClickListener {
            settingsViewModel.openHelpScreen()
        }
        privacyBtn.setOnClickListener {
            settingsViewModel.openPrivacyPolicyScreen()
        }
        termsBtn.setOnClickListener {
            settingsViewModel.openTermsScreen()
        }
        contactPreferencesLl.setOnClickListener {
            settingsViewModel.openContactPreferencesScreen()
        }
    }

    companion object {
        /**
         * Used both when showing the logout dialog and when matching its result, so the two places
         * must use the same value.
         */
        private const val LOGOUT_REQUEST_CODE = 1
    }
}
