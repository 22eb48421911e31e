/*
 * Base fragment for the pre-booking screen. It inflates its binding in onCreateView, wires click
 * listeners and the bottom sheet in onViewCreated, and in setupObservers subscribes to view-model
 * data for vehicle type, current-location button visibility, the promo banner and the fare
 * estimate. load pushes the journey's payment, pickup time and driver notes into the bottom sheet
 * and may request a fresh estimate. Pickup time lives in selectedTime, which onViewCreated must
 * set before load or the pickup-time methods run. Changes of time, payment or vehicle type are
 * written to the journey and passed to the subclass's updateBottomLayout; modal results come back
 * through onModalDialogResult, keyed by request codes 128 and 129.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.Serializable
import java.util.Calendar

import timber.log.Timber

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.databinding.FragmentBasePreBookingBinding
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.cabflow.confirmOrder.BaseConfirmOrderFragment
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.ui.input.DriverNotesInputDialog
import uk.zenmelin.ui.input.inputinterface.InputDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setCurrentAsPickup
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

abstract class BasePreBookingFragment : BaseConfirmOrderFragment(), InputDialogInterface,
    ModalDialogInterface {
    override fun getLayoutResId(): Int = R.layout.fragment_base_pre_booking

    protected val currentPois = ArrayList<PointOfInterest>()

    /**
     * Subclasses redraw the bottom sheet here; it is called from load and after every change of
     * pickup time, payment method or vehicle type.
     */
    protected abstract fun updateBottomLayout()

    /**
     * Pickup moment in the company time zone. It is lateinit and first set in onViewCreated, so
     * any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTime: Calendar

    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView; every observer, listener and view update here reads it, so they
     * must run after the view is created.
     */
    private lateinit var binding: FragmentBasePreBookingBinding

    private fun observeCurrentLocationVisibility() {
        locationViewModel.goToCurrentLocationVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.currentLocationIb.setVisibleOrGone(isVisible)
        }
    }

    /**
     * A success shows the price, passes the estimation to homeViewModel and shows the surge view
     * only when surgePrice is non-null. Any other result hides the fare label, and only an error
     * is logged.
     */
    private fun observeEstimation() {
        estimateJourneyViewModel.estimationData.observe(viewLifecycleOwner) { result ->
            val isSuccess = result is Result.Success
            binding.bottomLayoutFareEstimateTv.setVisibleOrGone(isSuccess)
            if (isSuccess) {
                val estimationData = (result as Result.Success).data
                binding.bottomLayoutFareEstimateTv.text = estimationData.estimation.price.toString()
                homeViewModel.showEstimationAlert(estimationData.estimation)
                // Animates the surge view's visibility change that follows.
                TransitionManager.beginDelayedTransition(binding.root)
                binding.viewSurgePrice.setVisibleOrGone(estimationData.estimation.surgePrice != null)
                estimationData.estimation.surgePrice?.let { surgePrice ->
                    binding.viewSurgePrice.setupView(surgePrice, estimationData.currency)
                }

            } else if (result is Result.Error) {
                Timber.e(result.exception, "Estimate error:")
            }
        }
    }

    private fun observePromoValue() {
        // The banner group is visible only for a non-null promo value, which is formatted into the
        // banner pattern string.
        confirmOrderViewModel.promoValue.observe(viewLifecycleOwner) { promoValue ->
            binding.promoGroup.setVisibleOrGone(promoValue != null)
            if (promoValue != null) {
                binding.promoTv.text = getString(R.string.promo_banner_pattern, promoValue)
            }
        }
    }

    private fun observeVehicleType() {
        confirmOrderViewModel.updateVehicleTypeEvent.observe(viewLifecycleOwner) {
            updateVehicleType2(
                vehicleTypeData = it,
                vehicleTypeIcon = binding.bottomLayoutVehicleTypeIv,
                vehicleTypeText = binding.bottomLayoutVehicleTypeTv,
                vehicleTypeCard = binding.bottomLayoutCv
            )
        }
    }

    private fun showDriverNotesInputDialog() {
        // Prefilled with the journey's current notes; this fragment is passed as the target and
        // implements InputDialogInterface.
        DriverNotesInputDialog.showDialog(this, currentDriverNotes = journey?.driverNotes)
    }

    /**
     * Copies the journey's pickupAt, when present, into selectedTime; otherwise the current
     * selectedTime is kept. Either way, the time is then checked and redrawn.
     */
    private fun updatePickupTime() {
        journey?.pickupAt?.let {
            selectedTime.time = it
        }

        updatePickupDateTimeView()
    }

    protected fun showGroceryDetailsDialog() {
        // Request code 128 opens the driver notes input once the dialog is answered
        SingleActionModalDialog.showDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.GHOST,
            title = getString(
                R.string.grocery_details_title
            ),
            message = getString(R.string.grocery_details_message),
            cta = getString(R.string.grocery_details_confirm),
            requestCode = 128
        )
    }

    /**
     * Payment and estimate are refreshed only when a journey exists. The confirm button is
     * disabled on every load, and the promo banner is refreshed with the payment type code, which
     * may be null.
     */
    override fun load() {
        journey?.let {
            binding.bottomLayoutPaymentMethodPv.setPayment(it.payment)
            estimateJourneyViewModel.refreshEstimation(it)
        }
        updatePickupTime()
        updateBottomLayout()
        binding.bottomLayoutConfirmBtn.isEnabled = false

        updateNotesSection(journey?.driverNotes)
        confirmOrderViewModel.refreshPromoBanner(journey?.payment?.type?.code)
    }

    /**
     * Shows the message under the payment method and disables the confirm button.
     */
    protected fun showPaymentMethodError(message: String) {
        binding.bottomLayoutPaymentMethodErrorTv.setVisibleOrGone(true)
        binding.bottomLayoutPaymentMethodErrorTv.text = message
        binding.bottomLayoutConfirmBtn.isEnabled = false
    }

    protected fun showVehicleChangeWarning(vehicleType: VehicleType) {
        // Request code 129 carries the chosen vehicle type back to onModalDialogResult
        DoubleActionModalDialog.createAndShowDialog(
            fragmentManager = childFragmentManager,
            icon = ModalIcon.QUESTION,
            title = getString(R.string.edit_pre_booking_vehicle_change_warning_title),
            body = getString(R.string.edit_pre_booking_vehicle_change_warning_message, companyRepository.getName()),
            negative = getString(R.string.default_cancel),
            positive = getString(R.string.default_ok),
            requestCode = 129,
            data = vehicleType
        )
    }

    /**
     * A selected time at or before now is replaced by now + getMinimumPreBookingTime + 60,000 ms,
     * and the user is told. For example, with a minimum of 1,800,000 ms and a selected time equal
     * to now, the new time is now + 31 minutes. A time later than now is kept, even if it falls
     * inside the minimum window.
     */
    protected fun updatePickupDateTimeView(refreshEstimation: Boolean = true) {
        if (Calendar.getInstance(companyTimeZone).timeInMillis >= selectedTime.timeInMillis) {
            selectedTime.timeInMillis = Calendar.getInstance(companyTimeZone).timeInMillis + getMinimumPreBookingTime + 60 * 1000
            SingleActionModalDialog.showDialog(
                fragmentManager = childFragmentManager,
                icon = ModalIcon.GHOST,
                title = getString(R.string.default_error),
                message = getString(R.string.prebooking_pickupTimeUpdated),
                cta = getString(R.string.default_ok)
            )
        }

        // The checked time is written back so the journey and selectedTime agree.
        journey?.let { journey ->
            journey.pickupAt = selectedTime.time
        }
        // A new estimate is requested only when a destination is set and the caller allows it; the
        // current estimate is invalidated first.
        if (journey?.destination != null && refreshEstimation) {
            invalidateCurrentEstimation()
            journey?.let { estimateJourneyViewModel.refreshEstimation(it) }
        }

        // The title is formatted from the journey's pickupAt in the company zone; with no journey,
        // the title is left unchanged.
        journey?.pickupAt?.let {
            binding.bottomLayoutTitleTv.text = DateUtils.formatPreBookingPickupDate(
                it,
                this.companyTimeZone
            )
        }

        updateBottomLayout()
    }

    override fun onBackClicked(): Boolean {
        // Resets the journey held by CabFragment.instance and returns true.
        CabFragment.instance.resetJourney()
        return true
    }

    /**
     * NO_CARS logs an event and opens the date picker so another time can be chosen. NO_COMPANY
     * moves the pickup to the current location and opens the pickup search. A null or any other
     * type does nothing.
     */
    override fun onButtonClicked(type: NoCarsType?) {
        when (type) {
            NoCarsType.NO_CARS -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.PREBOOK_NO_CARS)
                showDatePickerDialog2()
            }
            NoCarsType.NO_COMPANY -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_NEW_LOCATION)
                journey?.setCurrentAsPickup()
                openAddressSearchActivity(SearchType.PICKUP)
            }
            else -> Unit
        }
    }

    override fun onConfirmInputClicked(data: String) {
        // Stores the entered notes on the journey and redraws the notes section with them.
        journey?.driverNotes = data
        updateNotesSection(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater, not the inflater parameter, and not
        // attached to the container.
        binding = FragmentBasePreBookingBinding.inflate(this.layoutInflater)

        return binding.root
    }

    override fun onInputDismissed() {
        this.hideKeyboard()
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // The base handling runs first. Code 128 opens the notes input whatever action closed the
        // dialog.
        super.onModalDialogResult(requestCode, action, data)
        when (requestCode) {
            128 -> showDriverNotesInputDialog()
            129 -> {
                when (action) {
                    // Only the POSITIVE action applies the vehicle type carried in data. Any other
                    // action, or data that is not a VehicleType, leaves the journey unchanged.
                    Action.POSITIVE -> {
                        (data as? VehicleType)?.let { vehicleType ->
                            super.onVehicleTypeSelected(vehicleType)
                            updateBottomLayout()
                            confirmOrderViewModel.updateVehicleType()
                            journey?.let { estimateJourneyViewModel.refreshEstimation(it) }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        // After the base class applies the payment method, the bottom sheet, payment view and
        // estimate are refreshed from the journey.
        super.onPaymentMethodSelected(paymentMethodListItem)
        updateBottomLayout()
        journey?.let {
            binding.bottomLayoutPaymentMethodPv.setPayment(it.payment)
            estimateJourneyViewModel.refreshEstimation(it)
        }
    }

    /**
     * The title is set straight from the chosen time. updatePickupTime then reloads selectedTime
     * from the journey's pickupAt, if present, and may rewrite the title.
     */
    override fun onTimeSelected(selectedDateTime: Calendar) {
        super.onTimeSelected(selectedDateTime)
        binding.bottomLayoutTitleTv.text = DateUtils.formatPreBookingPickupDate(
            selectedDateTime.time,
            companyTimeZone
        )
        updatePickupTime()
    }

    override fun onVehicleTypeSelected(vehicleType: VehicleType) {
        // Switching away from the "g9" vehicle type asks for confirmation first
        if (journey?.vehicleTypeKey == "g9" && vehicleType.key != "g9") {
            showVehicleChangeWarning(vehicleType)
        } else {
            super.onVehicleTypeSelected(vehicleType)
            updateBottomLayout()
            confirmOrderViewModel.updateVehicleType()
            journey?.let { estimateJourneyViewModel.refreshEstimation(it) }
        }
    }

    /**
     * Wires the bottom sheet, the vehicle-type refresh and the click listeners, then starts
     * selectedTime at the current time in the company zone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomLayout)

        confirmOrderViewModel.updateVehicleType()

        binding.bottomLayoutConfirmBtn.setThemeColors()

        binding.currentLocationIb.setOnClickListener {
            locationViewModel.goToCurrentLocation()
            analyticsController.sendEventToFirebase(AnalyticsEvents.CURRENT_LOCATION)
        }

        binding.driverNotesIb.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_ORDER_DETAILS)
            showDriverNotesInputDialog()
        }
        binding.notesTv.setOnClickListener {
            showDriverNotesInputDialog()
        }

        // A starting value only; load and updatePickupTime replace it with the journey's pickupAt
        // when one exists.
        selectedTime = Calendar.getInstance(this.companyTimeZone)

        // Every height change of the bottom layout is reported with the PREBOOKING state.
        binding.bottomLayout.onHeightChanged { height ->
            homeViewModel.onBottomLayoutHeightChanged(height, JourneyState.PREBOOKING)
        }
    }

    /**
     * The base observers are registered before this screen's own ones.
     */
    override fun setupObservers() {
        super.setupObservers()
        observeVehicleType()
        observeCurrentLocationVisibility()
        observePromoValue()
        observeEstimation()

    }

    /**
     * The notes text is always set, but the section is shown only for notes that are non-null and
     * not blank; for example, "  " keeps it hidden.
     */
    protected fun updateNotesSection(driverNotes: String?) {
        binding.apply {
            notesTv.text = driverNotes
            notesSectionGroup.setVisibleOrGone(driverNotes.isNotNullOrBlank())
        }
    }
}
