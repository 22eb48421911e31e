/*
 * Shows the signed-in user's profile screen: avatar and name, a bookings counter, and menu entries
 * that lead to payment, bookings, rewards, inbox, settings, driver sign-up and invite-friends
 * screens. Data comes from a HomeViewModel. onViewCreated wires the click handlers and registers
 * LiveData observers tied to the view lifecycle. Each onResume asks the view model to reload the
 * user and the bookings count, and the results come back through those observers. In-profile
 * sections are swapped in by the hosting ProfileActivity, while payment, edit-profile and invite
 * screens start as separate activities.
 */
package uk.zenmelin.old.ui.navigationdrawer.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.adyen.checkout.components.extensions.toast
import kotlinx.android.synthetic.main.fragment_profile_content.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel
import uk.zenmelin.feature.bookings.BookingsFragment
import uk.zenmelin.feature.inbox.InboxFragment
import uk.zenmelin.feature.invitefriends.InviteFriendsActivity
import uk.zenmelin.feature.rewards.RewardsFragment
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.SettingsFragment
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.ProfileItem

class ProfileContentFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_profile_content

    /**
     * Scoped to this fragment and built with the inherited viewModelFactory, so the view model
     * lasts across view recreation.
     */
    private val homeViewModel by viewModels<HomeViewModel> { viewModelFactory }

    companion object {
        fun newInstance() = ProfileContentFragment()
    }

    /**
     * Only the top system inset is applied, which pushes content below the status bar; left, right
     * and bottom padding are reset to zero.
     */
    override fun onWindowInsets(insets: WindowInsets) {
        val topInset = insets.systemWindowInsetTop
        profileContentLl.setPadding(0, topInset, 0, 0)
    }

    /**
     * Runs on every return to this screen, so name, avatar and counter reflect edits made in the
     * activities opened from here.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.refreshUserData()
        refreshBookingsCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileCloseIv.setOnClickListener { requireActivity().finish() }
        // The computed visibility arrives through the setupProfileItemsVisibility observer
        // registered in setupObservers.
        homeViewModel.setupProfileItemsVisibility()

        profileIv.setOnClickListener { openEditProfileActivity() }
        profileNameTv.setOnClickListener { openEditProfileActivity() }
        editProfileTv.setOnClickListener { openEditProfileActivity() }

        profilePaymentMethodsPi.setOnClickListener { startActivity(Intent(requireContext(), PaymentActivity::class.java)) }
        profileBookingsPi.setOnClickListener { replaceFragment(BookingsFragment()) }
        profileAddPromoPi.setOnClickListener { replaceFragment(RewardsFragment()) }
        profileNotificationsPi.setOnClickListener { replaceFragment(InboxFragment()) }
        profileSettingsPi.setOnClickListener { replaceFragment(SettingsFragment()) }
        profileBecomeDriverPi.setOnClickListener { openDriverSignUpPage() }
        profileInviteFriendsBtn.setOnClickListener { startActivity(InviteFriendsActivity.getIntent(requireContext())) }

        setupObservers()
    }

    private fun setupObservers() {
        observeBookingsCount()
        observeUser()
    }

    private fun observeBookingsCount() {
        // On success the count replaces the loading state shown by refreshBookingsCounter. Every
        // error is logged, but only RestApiError instances also go to handleRestApiError.
        homeViewModel.bookingsCount.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Success -> profileBookingsPi.setCounter(result.data)
                is Result.Error -> {
                    (result.exception as? RestApiError)?.let { handleRestApiError(it) }
                    Timber.e(result.exception)
                }
            }
        })
    }

    private fun observeUser() {
        homeViewModel.refreshUserDataEvent.observe(viewLifecycleOwner, Observer { refreshUserData(it) })
        // Destructured in order: the first value controls the promo item and the second controls
        // the become-driver item.
        homeViewModel.setupProfileItemsVisibility.observe(viewLifecycleOwner, Observer { (addPromoVisibility, becomeDriverVisibility) ->
            profileAddPromoPi.setVisibleOrGone(addPromoVisibility)
            profileBecomeDriverPi.setVisibleOrGone(becomeDriverVisibility)
        })
    }

    private fun openDriverSignUpPage() {
        analyticsController.sendEventToFirebase(AnalyticsEvents.BECOME_DRIVER)
        // The URL comes from the company's general configs. resolveActivity checks for an app that
        // can open it, because startActivity would throw if none exists, so the user gets a toast
        // instead.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(companyRepository.company.configs.general.driverSignUpUrl))
        if (browserIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(browserIntent)
        } else {
            requireContext().toast(getString(R.string.missing_browser_message))
        }
    }

    private fun openEditProfileActivity() {
        startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
    }

    private fun refreshBookingsCounter() {
        // The spinner is shown before the request so stale counts aren't displayed while loading.
        profileBookingsPi.showCounterLoading()
        homeViewModel.fetchBookingsCount()
    }

    private fun refreshUserData(user: User) {
        profileIv.loadUserAvatar(user.imageUrl, R.drawable.profile_image_placeholder, R.drawable.profile_image_placeholder)
        // Name parts fill the resource pattern in first-name, last-name order.
        profileNameTv.text = getString(R.string.profile_user_name_pattern, user.firstName, user.lastName)
    }

    // Only the profile host activity can swap in the selected section
    private fun replaceFragment(fragment: Fragment) {
        (requireActivity() as? ProfileActivity)?.replaceFragment(fragment)
    }
}
