/*
 * Lists the user's active bookings and turns a tap on one into a request to open it. The fragment
 * fills in the base class's hooks: it builds the swipe-to-refresh list, asks the view model for
 * active bookings, and observes two LiveData streams tied to the view lifecycle. Each request
 * turns the refresh spinner on, and each observer turns it off on any result. A successful open
 * finishes the hosting activity, while errors from either stream go to the shared handleError.
 */
package uk.zenmelin.feature.bookings.pages.active

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_active_bookings.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookings.pages.BaseBookingFragment
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.active.adapter.ActiveBookingsAdapter
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.setVisibleOrGone

class ActiveBookingsFragment : BaseBookingFragment(), OnJourneyClickListener {

    override val layoutResourceId: Int = R.layout.fragment_active_bookings

    /**
     * Lazy, so the adapter is built once per fragment instance on first use, with this fragment as
     * its click listener.
     */
    private val activeBookingsAdapter by lazy {
        ActiveBookingsAdapter(this)
    }

    override fun onJourneyClicked(journey: Journey) {
        analyticsController.sendEventToFirebase(
            AnalyticsEvents.VIEW_LIST_BOOKING,
            bundleOf("BOOKING_TYPE" to "active")
        )
        // The spinner stays on until the showActiveBooking observer below reports a success or an
        // error.
        activeBookingsSrl.isRefreshing = true
        bookingsViewModel.showActiveBooking(journey)
    }

    override fun setupRecyclerView() {
        // Pull-to-refresh goes through refreshBookings, so it turns the spinner on the same way as
        // any other refresh.
        activeBookingsSrl.setOnRefreshListener {
            refreshBookings()
        }
        activeBookingsRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SimpleDividerItemDecoration(requireContext(), R.color.payment_divider))
            adapter = activeBookingsAdapter
        }
    }

    override fun refreshBookings() {
        activeBookingsSrl.isRefreshing = true
        bookingsViewModel.fetchActiveBookings()
    }

    override fun setupObservers() {
        observeData()
        observeCompanyRegion()
    }

    override fun showNoDataMessage() {
        noDataTitleTv.text = getString(R.string.bookings_noActiveBookings)
    }

    private fun observeData() {
        bookingsViewModel.activeBookings.observe(viewLifecycleOwner, { result ->
            activeBookingsSrl.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    // The no-data layout is visible only for an empty list, e.g. zero journeys
                    // shows it and two journeys hide it.
                    noDataLayoutLl.setVisibleOrGone(result.data.isEmpty())
                    activeBookingsAdapter.submitList(result.data)
                }
                is Result.Error -> {
                    handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                }
            }
        })
    }

    private fun observeCompanyRegion() {
        bookingsViewModel.showActiveBooking.observe(viewLifecycleOwner, { result ->
            activeBookingsSrl.isRefreshing = false
            when(result){
                is Result.Success -> {
                    // A successful open closes the whole host activity, not just this page.
                    requireActivity().finish()
                }
                is Result.Error -> {
                    handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                }
            }
        })
    }

    companion object {
        fun newInstance() = ActiveBookingsFragment()
    }
}
