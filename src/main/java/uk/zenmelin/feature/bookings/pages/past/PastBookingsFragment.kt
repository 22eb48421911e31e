/*
 * Shows the paged list of past bookings with pull-to-refresh, and opens details for completed
 * bookings. A refresh invalidates the view model's past-bookings data source. The paged list
 * observer feeds the adapter and toggles the empty message, while the result observer stops the
 * spinner and reports errors. Tapping a completed journey logs an analytics event and asks the
 * view model for its details, and the view model's event then starts the details activity.
 */
package uk.zenmelin.feature.bookings.pages.past

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_past_bookings.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookings.pages.BaseBookingFragment
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.past.adapter.PastBookingsAdapter
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.setVisibleOrGone

class PastBookingsFragment : BaseBookingFragment(), OnJourneyClickListener {

    companion object {
        fun newInstance() = PastBookingsFragment()
    }

    // region Setup
    override val layoutResourceId = R.layout.fragment_past_bookings

    /**
     * Lazy, so the adapter, which takes this fragment as its click listener, is built on first
     * access.
     */
    private val pastBookingsAdapter: PastBookingsAdapter by lazy {
        PastBookingsAdapter(this)
    }
    // endregion

    // region Setup view
    override fun refreshBookings() {
        // Invalidating the data source makes paging build a new one and reload. The spinner is
        // cleared in the result observer.
        bookingsViewModel.invalidatePastBookingsDataSource()
    }

    override fun setupRecyclerView() {
        pastBookingsSrl.setOnRefreshListener { refreshBookings() }
        with(pastBookingsRv) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SimpleDividerItemDecoration(requireContext(), R.color.payment_divider)
            )
            adapter = pastBookingsAdapter
        }
    }

    override fun showNoDataMessage() {
        noDataTitleTv.text = getString(R.string.bookings_noHistoryBookings)
    }
    // endregion

    // region Setup observers
    override fun setupObservers() {
        observeData()
        observePastJourneyDetailsEvent()
    }

    private fun observeData() =
            with(bookingsViewModel) {
                // The spinner starts on when observing begins and stays on until
                // pastJourneysResultLiveData emits.
                pastBookingsSrl.isRefreshing = true

                pastBookingsPagedListData.observe(viewLifecycleOwner, Observer {
                    // An empty paged list shows the no-data layout, and a non-empty one hides it.
                    it.isEmpty().also { isEmpty -> noDataLayoutLl.setVisibleOrGone(isEmpty) }

                    pastBookingsAdapter.submitList(it)
                })

                pastJourneysResultLiveData.observe(viewLifecycleOwner, Observer { result ->
                    pastBookingsSrl.isRefreshing = false

                    when (result) {
                        is Result.Success -> {
                            // On success, the no-data layout is toggled again from the result
                            // data. On error, the exception goes to handleError with the default
                            // API message.
                            result.data.isEmpty()
                                    .also { isEmpty -> noDataLayoutLl.setVisibleOrGone(isEmpty) }
                        }
                        is Result.Error -> handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                    }
                })
            }

    private fun observePastJourneyDetailsEvent() =
            bookingsViewModel.openPastJourneyDetailsEvent.observe(viewLifecycleOwner, Observer {
                startActivity(JourneyDetailsActivity.getIntent(requireContext(), it))
            })
    // endregion

    override fun onJourneyClicked(journey: Journey) {
        // Taps on journeys in any other state do nothing, which matches the view holder showing
        // the arrow only for completed bookings.
        if (journey.bookingState == BookingState.BOOKING_COMPLETED) {
            analyticsController.sendEventToFirebase(
                AnalyticsEvents.VIEW_LIST_BOOKING,
                bundleOf("BOOKING_TYPE" to "past")
            )
            bookingsViewModel.showPastBookingDetails(journey.id)
        }
    }

}
