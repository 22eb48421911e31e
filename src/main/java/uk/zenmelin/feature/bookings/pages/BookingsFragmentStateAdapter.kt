/*
 * Turns each ViewPager2 position into a new page fragment for the tab at that position in tabs, so
 * the list alone sets how many pages there are and their order.
 */
package uk.zenmelin.feature.bookings.pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.zenmelin.feature.bookings.pages.active.ActiveBookingsFragment
import uk.zenmelin.feature.bookings.pages.outstanding.OutstandingBookingsFragment
import uk.zenmelin.feature.bookings.pages.past.PastBookingsFragment
import uk.zenmelin.feature.bookings.pages.upcoming.UpcomingBookingsFragment

/**
 * One page per tab, in the order of [tabs]. The pages are children of [fragment].
 */
class BookingsFragmentStateAdapter(
    fragment: Fragment,
    private val tabs: List<BookingTab>
) : FragmentStateAdapter(fragment) {

    /**
     * An empty tabs list gives a pager with no pages.
     */
    override fun getItemCount(): Int = tabs.size

    /**
     * With tabs [UPCOMING, PAST], position 1 gives PastBookingsFragment.newInstance(); a position
     * outside tabs throws.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        BookingTab.ACTIVE -> ActiveBookingsFragment.newInstance()
        BookingTab.OUTSTANDING -> OutstandingBookingsFragment.newInstance()
        BookingTab.PAST -> PastBookingsFragment.newInstance()
        BookingTab.UPCOMING -> UpcomingBookingsFragment.newInstance()
    }
}
