/*
 * Shows the confirmation screen for a scheduled booking: pickup, destination, pickup date,
 * estimated fare and message, payment and vehicle type. onCreateView creates the binding, and
 * onViewCreated wires the done button to reset the journey and reports bottom-panel height
 * changes. The observers copy LiveData values from BookingScheduledViewModel into the views. Each
 * non-null journey emission also asks confirmOrderViewModel to update the vehicle type, and its
 * event observer then draws the icon and name.
 */
package uk.zenmelin.old.ui.cabflow

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import uk.zenmelin.R
import uk.zenmelin.databinding.FragmentBookingScheduledBinding
import uk.zenmelin.feature.bookingFlow.bookingscheduled.BookingScheduledViewModel
import uk.zenmelin.feature.bookingFlow.bookingscheduled.EstimatedMessage
import uk.zenmelin.feature.bookingFlow.bookingscheduled.ScheduledDateData
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.confirmOrder.BaseConfirmOrderFragment
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.getMarkerTitleShortened
import uk.zenmelin.util.setThemeColors

@Suppress("UNUSED")
class BookingScheduledFragment : BaseConfirmOrderFragment() {

    /**
     * Created through the inherited viewModelFactory, so the model is scoped to this fragment.
     */
    private val bookingScheduledViewModel: BookingScheduledViewModel by viewModels { viewModelFactory }

    override fun getLayoutResId() = R.layout.fragment_booking_scheduled

    private lateinit var binding: FragmentBookingScheduledBinding

    override fun showErrorMessageDialog(message: String) {
    }

    companion object {
        fun newInstance(): BookingScheduledFragment {
            return BookingScheduledFragment()
        }
    }

    /**
     * Triggers a journey refresh; the result reaches the views only through the observers set up
     * in observeJourney.
     */
    override fun load() {
        bookingScheduledViewModel.refreshJourney()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so this must run before onViewCreated or any observer touches
        // binding, otherwise Kotlin throws UninitializedPropertyAccessException.
        binding = FragmentBookingScheduledBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load bookings count
        homeViewModel.fetchBookingsCount()

        // Apply theme
        binding.doneButton.setThemeColors()

        // Listeners
        binding.doneButton.setOnClickListener { bookingScheduledViewModel.resetJourney() }
        // Each new height is passed on together with the SCHEDULED state.
        binding.bottomLayout.onHeightChanged {
            homeViewModel.onBottomLayoutHeightChanged(it, JourneyState.SCHEDULED)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        observeJourney()
    }

    private fun observeJourney() {
        bookingScheduledViewModel.journeyLiveData.observe(viewLifecycleOwner) { journey ->
            journey?.let {
                binding.fromTv.text = it.pickup?.getMarkerTitleShortened()
                binding.toTv.text = it.destination?.getMarkerTitleShortened()

                // Update vehicle type data
                confirmOrderViewModel.updateVehicleType()

                // Payment
                binding.paymentView.setPayment(it.payment)
            }
        }

        bookingScheduledViewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.titleTv.text = getString(it)
        }
        // A DateData value is formatted in the company time zone, while StringData is shown
        // unchanged.
        bookingScheduledViewModel.dateLiveData.observe(viewLifecycleOwner) { data ->
            when(data) {
                is ScheduledDateData.DateData -> {
                    binding.dateTv.text = DateUtils.formatPreBookingPickupDate(data.date, companyTimeZone)
                }
                is ScheduledDateData.StringData -> {
                    binding.dateTv.text = data.dateString
                }
            }
        }
        bookingScheduledViewModel.estimatedFareLiveData.observe(viewLifecycleOwner) { price ->
            binding.estimatedFareTv.text = price
        }
        bookingScheduledViewModel.estimatedMessageLiveData.observe(viewLifecycleOwner) { data ->
            when(data) {
                is EstimatedMessage.IdData -> binding.estimatedMessageTv.text = getString(data.bodyId)
                is EstimatedMessage.StringData -> {
                    // Builds "title body" with only the title in bold.
                    val spannable = SpannableStringBuilder()
                    // The builder is still empty here, so the bold span starts at 0.
                    val boldStyleStart = spannable.length
                    val boldStyleSpan = StyleSpan(Typeface.BOLD)
                    // Falls back to the string resources when the title or body is null.
                    val title = data.title ?: getString(R.string.order_confirm_estimation_title)
                    spannable.append(title)
                    // Because the span end is exclusive, text appended later is not bold. For
                    // example, a title of 8 characters is bolded over 0..8, and the body starting
                    // at index 8 stays plain.
                    spannable.setSpan(boldStyleSpan, boldStyleStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    val body = data.body ?: getString(R.string.order_confirm_estimation_body)
                    spannable.append(" $body")
                    binding.estimatedMessageTv.text = spannable
                }
            }
        }

        // Observe update of vehicle type
        confirmOrderViewModel.updateVehicleTypeEvent.observe(viewLifecycleOwner) {
            updateVehicleType2(it, binding.vehicleTypeIv, binding.vehicleTypeNameTv)
        }
    }
}
