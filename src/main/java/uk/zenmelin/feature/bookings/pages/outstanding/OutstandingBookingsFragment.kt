/*
 * Lists bookings with outstanding payments, with a count banner above them, and opens a journey's
 * details when its row is tapped. A refresh turns the spinner on and asks the view model for the
 * list. The list observer turns the spinner off and then updates the empty state, banner and
 * adapter, or passes errors to handleError. A tap goes through the view model, which emits a
 * journey id on openOutstandingJourneyDetailsEvent, and that observer starts
 * JourneyDetailsActivity.
 */
package uk.zenmelin.feature.bookings.pages.outstanding

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_outstanding_bookings.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.bookings.pages.BaseBookingFragment
import uk.zenmelin.feature.bookings.pages.OnJourneyClickListener
import uk.zenmelin.feature.bookings.pages.outstanding.adapter.OutstandingBookingsAdapter
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.JourneyDetailsActivity
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.util.setVisibleOrGone

class OutstandingBookingsFragment : BaseBookingFragment(), OnJourneyClickListener {

    override val layoutResourceId: Int = R.layout.fragment_outstanding_bookings

    private val outstandingBookingsAdapter by lazy {
        OutstandingBookingsAdapter(this)
    }

    override fun onJourneyClicked(journey: Journey) {
        // Only the id is passed here; the details screen is opened by the event observer below.
        bookingsViewModel.showOutstandingBookingDetails(journey.id)
    }

    override fun setupRecyclerView() {
        outstandingBookingsSrl.setOnRefreshListener {
            refreshBookings()
        }
        outstandingBookingsRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SimpleDividerItemDecoration(requireContext(), R.color.payment_divider))
            adapter = outstandingBookingsAdapter
        }
    }

    override fun refreshBookings() {
        outstandingBookingsSrl.isRefreshing = true
        bookingsViewModel.fetchOutstandingPaymentsBookings()
    }

    override fun setupObservers() {
        observeData()
        observeOpenOutstandingJourneyDetailsEvent()
    }

    override fun showNoDataMessage() {
        noDataTitleTv.text = getString(R.string.outstanding_bookings_no_data)
    }

    private fun observeData() {
        bookingsViewModel.outstandingPaymentsBookings.observe(viewLifecycleOwner, { result ->
            outstandingBookingsSrl.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    noDataLayoutLl.setVisibleOrGone(result.data.isEmpty())
                    // The banner and the no-data layout never show together: an empty list shows
                    // only the no-data layout.
                    outstandingBookingsAlertTv.setVisibleOrGone(result.data.isNotEmpty())
                    // The size both picks the plural form and fills the format argument, e.g. 3
                    // bookings selects the plural text with 3 inserted; the text is set even when
                    // the banner is hidden.
                    outstandingBookingsAlertTv.text = resources.getQuantityString(R.plurals.outstanding_bookings_alert_text, result.data.size, result.data.size)
                    outstandingBookingsAdapter.submitList(result.data)
                }
                is Result.Error -> {
                    handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
                }
            }
        })
    }

    private fun observeOpenOutstandingJourneyDetailsEvent() {
        // Unlike the list observer, this one leaves the refresh spinner alone, because a tap never
        // turns it on.
        bookingsViewModel.openOutstandingJourneyDetailsEvent.observe(viewLifecycleOwner, { journeyId ->
            startActivity(
                JourneyDetailsActivity.getIntent(
                    requireContext(),
                    journeyId
                )
            )
        })

    }

    companion object {
        fun newInstance() = OutstandingBookingsFragment()
    }
}
