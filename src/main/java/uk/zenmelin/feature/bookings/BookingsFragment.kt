/*
 * Shows the user's bookings as swipeable tabs, using a ViewPager2 linked to a TabLayout, and adds
 * a leading outstanding-payment tab when the view model reports a failed payment. The tab list is
 * computed once and drives the adapter, the tab titles and icons, the analytics event sent for
 * each page selection, and the badge lookups. Active and upcoming booking results from the view
 * model set count badges on their tabs, and an error hides them. The page-change callback is
 * registered only between onResume and onPause.
 */
package uk.zenmelin.feature.bookings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.fragment_bookings.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.feature.bookings.pages.BookingTab
import uk.zenmelin.feature.bookings.pages.BookingTab.ACTIVE
import uk.zenmelin.feature.bookings.pages.BookingTab.OUTSTANDING
import uk.zenmelin.feature.bookings.pages.BookingTab.PAST
import uk.zenmelin.feature.bookings.pages.BookingTab.UPCOMING
import uk.zenmelin.feature.bookings.pages.BookingsFragmentStateAdapter
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.util.getDrawableCompat
import uk.zenmelin.util.makeStatusBarTransparent

class BookingsFragment : BaseFragment() {

    private val bookingsViewModel: BookingsViewModel by viewModels { viewModelFactory }

    /**
     * Decided once on first access, and every position lookup indexes into this list, so it must
     * not change while the pager is attached. With a failed payment, OUTSTANDING is position 0 and
     * ACTIVE shifts to 1.
     */
    private val tabs: List<BookingTab> by lazy {
        if (bookingsViewModel.hasFailedPayment()) {
            listOf(OUTSTANDING, ACTIVE, UPCOMING, PAST)
        } else {
            listOf(ACTIVE, UPCOMING, PAST)
        }
    }

    private val adapter: BookingsFragmentStateAdapter by lazy {
        BookingsFragmentStateAdapter(this, tabs)
    }

    /**
     * Maps the selected position back through tabs to pick the analytics event, so this when must
     * cover every BookingTab.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            with(tabs[position]) {
                val eventName = when (this) {
                    OUTSTANDING -> AnalyticsEvents.CHECK_OUTSTANDING
                    ACTIVE -> AnalyticsEvents.ACTIVE_BOOKINGS_CHECK
                    UPCOMING -> AnalyticsEvents.UPCOMING_BOOKINGS_CHECK
                    PAST -> AnalyticsEvents.PAST_BOOKINGS_CHECK
                }
                analyticsController.sendEventToFirebase(eventName)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bookings

    override fun onWindowInsets(insets: WindowInsets) {
        // Only the top inset is applied, as padding, because the status bar is made transparent in
        // onViewCreated.
        bookingsContentFl.setPadding(0, insets.systemWindowInsetTop, 0, 0)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the pager
        // before that view is destroyed.
        bookingsVp.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        bookingsVp.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bookingsVp.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        requireActivity().makeStatusBarTransparent()
        setupToolbar()
        // The pager must be set up before the observers, because updateBadge looks up tabs that
        // exist only after the mediator is attached.
        setupViewPager()
        setupObservers()
    }

    private fun setupObservers() {
        observeActiveBookings()
        observeUpcomingBookings()
    }

    private fun observeActiveBookings() {
        bookingsViewModel.activeBookings.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                updateBadge(ACTIVE, result.data)
            } else if (result is Result.Error) {
                updateBadge(ACTIVE, emptyList())
            }
        }
    }

    private fun observeUpcomingBookings() {
        bookingsViewModel.upcomingBookings.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                updateBadge(UPCOMING, result.data)
            } else if (result is Result.Error) {
                updateBadge(UPCOMING, emptyList())
            }
        }
    }

    private fun setupToolbar() {
        backIv.setOnClickListener {
            requireActivity().onBackPressed()
        }
        titleTv.text = getString(R.string.bookings_title)
        addBookingIv.setOnClickListener {
            bookingsViewModel.resetJourney()
            requireActivity().finish()
        }
    }

    private fun setupViewPager() {
        with(bookingsVp) {
            adapter = this@BookingsFragment.adapter
            // Keeps one page on each side of the current one built.
            offscreenPageLimit = 1
        }
        TabLayoutMediator(bookingsTl, bookingsVp) { tab, position ->
            tab.text = when (tabs[position]) {
                // The outstanding tab has no text and shows only the warning icon set below.
                OUTSTANDING -> null
                ACTIVE -> getString(R.string.active_bookings_title)
                UPCOMING -> getString(R.string.upcoming_bookings_title)
                PAST -> getString(R.string.past_bookings_title)
            }
        }.attach()
        // When OUTSTANDING is absent, indexOf returns -1, getTabAt(-1) returns null, and the safe
        // call skips setting the icon.
        bookingsTl.getTabAt(tabs.indexOf(OUTSTANDING))?.icon = requireContext()
            .getDrawableCompat(R.drawable.ic_exclamation_triangle_white)
        // Badges are styled hidden here, so nothing shows until the first result arrives.
        bookingsTl.getTabAt(tabs.indexOf(ACTIVE))?.orCreateBadge?.apply {
            styleBadge(this)
        }
        bookingsTl.getTabAt(tabs.indexOf(UPCOMING))?.orCreateBadge?.apply {
            styleBadge(this)
        }
    }

    private fun styleBadge(badge: BadgeDrawable) {
        val colors = CompanyThemeProvider.getCompanyThemeColors(requireContext())
        badge.apply {
            // Badge colours follow the company theme.
            backgroundColor = colors.themeColorRes
            badgeTextColor = colors.themeTextColorRes
            isVisible = false
            maxCharacterCount = MAX_BADGE_CHARACTER_COUNT
        }
    }

    private fun updateBadge(bookingTab: BookingTab, data: List<Journey>) {
        // PAST has no badge, and passing it throws IllegalStateException.
        check(bookingTab != PAST) { "No badge supported for this tab." }
        bookingsTl.getTabAt(tabs.indexOf(bookingTab))?.orCreateBadge?.apply {
            // An empty list hides the badge. Three journeys show 3, and with a two-character limit
            // any count above 9 appears as 9+.
            isVisible = data.isNotEmpty()
            number = data.size
        }
    }

    companion object {

        private const val MAX_BADGE_CHARACTER_COUNT = 2

        fun newInstance(bundle: Bundle?): BookingsFragment =
            BookingsFragment().apply {
                // The bundle becomes the arguments as given, and null leaves the fragment without
                // arguments.
                arguments = bundle
            }
    }
}
