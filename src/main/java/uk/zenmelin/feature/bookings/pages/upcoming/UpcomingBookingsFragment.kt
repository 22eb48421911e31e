/*
 * Lists the user's pre-booked journeys in a pull-to-refresh list and opens one when a row is
 * tapped. The overrides fill hooks declared by BaseBookingFragment: setupRecyclerView wires the
 * refresh gesture and the list, and setupObservers subscribes to two streams on the shared
 * bookingsViewModel. A refresh and a tap both turn the spinner on and then call the view model.
 * Each observer turns the spinner off on any emission before it looks at the result. A loaded list
 * feeds the adapter, and a loaded booking finishes the host activity.
 */
package uk.zenmelin.feature.bookings.pages.upcoming

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_upcoming_bookings.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookings.pages.BaseBookingFragment
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.upcoming.adapter.UpcomingBookingsAdapter
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.setVisibleOrGone

class UpcomingBookingsFragment : BaseBookingFragment(), OnJourneyClickListener {

    // variables

    companion object {
        /**
         * Takes no arguments, so the fragment needs no argument bundle.
         */
        fun newInstance() = UpcomingBookingsFragment()
    }

    override val layoutResourceId = R.layout.fragment_upcoming_bookings

    /**
     * Lazy, so the adapter is built on first use in setupRecyclerView and then kept by the
     * fragment; it receives the fragment itself as the row click listener.
     */
    private val upcomingBookingsAdapter by lazy {
        UpcomingBookingsAdapter(this)
    }

    // function overrides

    override fun refreshBookings() {
        // The spinner is set here as well as by the pull gesture, so a refresh started from code
        // also shows it; observeData clears it when the result arrives.
        upcomingBookingsSrl.isRefreshing = true
        bookingsViewModel.fetchUpcomingBookings()
    }

    override fun showNoDataMessage() {
        // Only the title text is set here; whether noDataLayoutLl is shown is decided in
        // observeData from the list size.
        noDataTitleTv.text = getString(R.string.bookings_noPrebookedBookings)
    }

    override fun onJourneyClicked(journey: Journey) {
        // Sends the analytics event before loading, tagged with BOOKING_TYPE "pre-booked".
        analyticsController.sendEventToFirebase(
            AnalyticsEvents.VIEW_LIST_BOOKING,
            bundleOf("BOOKING_TYPE" to "pre-booked")
        )

        // The spinner stays visible while the tapped journey loads and is cleared by
        // observeCompanyRegion.
        upcomingBookingsSrl.isRefreshing = true
        bookingsViewModel.showUpcomingBooking(journey)
    }

    override fun setupObservers() {
        observeData()
        observeCompanyRegion()
    }

    override fun setupRecyclerView() {
        // The pull gesture goes through refreshBookings, so a pull and a refresh from code take
        // the same path.
        upcomingBookingsSrl.setOnRefreshListener {
            refreshBookings()
        }

        upcomingBookingsRv.layoutManager = LinearLayoutManager(requireContext())
        upcomingBookingsRv.addItemDecoration(
            SimpleDividerItemDecoration(context = requireContext(), colorRes = R.color.payment_divider)
        )
        upcomingBookingsRv.adapter = upcomingBookingsAdapter
    }

    // view model observers

    // Observe the opened pre-booking; the screen closes once it has loaded.
    private fun observeCompanyRegion() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and never touches the synthetic views afterwards.
        bookingsViewModel.showUpcomingBooking.observe(viewLifecycleOwner) { result ->
            upcomingBookingsSrl.isRefreshing = false

            when (result) {
                is Result.Success -> {
                    // Success ends the whole host activity, not just this page.
                    requireActivity().finish()
                }

                is Result.Error -> {
                    handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                }
            }
        }
    }

    // Observe the upcoming bookings list.
    private fun observeData() {
        bookingsViewModel.upcomingBookings.observe(viewLifecycleOwner) { result ->
            upcomingBookingsSrl.isRefreshing = false

            when (result) {
                is Result.Success -> {
                    // An empty list shows the no-data layout, while for example three journeys
                    // hide it; submitList still runs with an empty list so that old rows are
                    // cleared.
                    noDataLayoutLl.setVisibleOrGone(result.data.isEmpty())
                    upcomingBookingsAdapter.submitList(result.data)
                }

                is Result.Error -> {
                    handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                }
            }
        }
    }
}
