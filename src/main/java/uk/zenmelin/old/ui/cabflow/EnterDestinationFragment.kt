/*
 * Drives the home screen's choose-pickup step: a bottom sheet with a book-to-destination button, a
 * pre-book button, a current-location button, a delivery button and a list of suggested places. It
 * listens to events from several view models; the map data event switches the buttons on or off
 * and can raise the no-cars sheet. Location and marker events rebuild `selectedAddress`, which
 * `onTimeSelected` later writes back into the pickup's location extras. Pre-booking runs as a
 * chain: `preBook`, an optional time-zone modal, the date picker, the time picker and
 * `onTimeSelected`, which ends by opening the destination search.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_enter_destination.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookingFlow.enterDestination.EnterDestinationViewModel
import uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces.OnSuggestedPlaceClickListener
import uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces.SuggestedPlacesAdapter
import uk.zenmelin.feature.grocery.GroceryWebViewActivity
import uk.zenmelin.feature.map.MapViewModel
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.company.applySettings
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetDialog
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetInterface
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.ui.input.TimePickerWithMinDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.findTypedFragmentByTag
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.isSpecialPoi
import uk.zenmelin.util.setCurrentAsPickup
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.BottomConstraintLayout
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/**
 * Acts as the callback target for the no-cars sheet, the suggested-place rows and modal dialogs,
 * whose results arrive in `onButtonClicked`, `onSuggestedPlaceClicked` and `onModalDialogResult`.
 */
class EnterDestinationFragment : BaseStateFragment(), NoCarsBottomSheetInterface, OnSuggestedPlaceClickListener,
        ModalDialogInterface {

    override fun getLayoutResId() = R.layout.fragment_enter_destination

    /**
     * Assigned in `onViewCreated` from `bottomLayout`; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Scoped to this fragment, while `mapViewModel` is shared with the activity, so events raised
     * by the map side reach this screen through it.
     */
    private val enterDestinationViewModel by viewModels<EnterDestinationViewModel> { viewModelFactory }
    private val mapViewModel by activityViewModels<MapViewModel> { viewModelFactory }

    /**
     * Last display address for the pickup, written by the marker-pressed and location-changed
     * observers and read by `onTimeSelected`; it stays empty until one of them fires.
     */
    private var selectedAddress = ""

    /**
     * Created on first use, passing this fragment as the row click listener.
     */
    private val adapter by lazy { SuggestedPlacesAdapter(this) }

    /**
     * The list has a fixed size (see `setupRecyclerView`), so it does not relayout when items are
     * added or removed; this observer requests a layout on those count changes so the list height
     * follows its contents.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            suggestedPlacesRv.requestLayout()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            suggestedPlacesRv.requestLayout()
        }
    }

    /**
     * Only a successful add-favourite result is handled. A missing or wrongly typed "poi" extra
     * casts to null and is ignored, and a valid one goes straight to the view model, without the
     * default payment and vehicle steps that a row tap applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_ADD_FAVORITE && resultCode == Activity.RESULT_OK) {
            val poi = data?.getSerializableExtra("poi") as? PointOfInterest
            poi?.let {
                enterDestinationViewModel.onSuggestedPlaceClicked(it)
            }
        }
    }

    /**
     * Read again from the repository on every access, so it follows the current company.
     */
    private val companyTimeZone: TimeZone
        get() = companyRepository.company.timezone

    companion object {

        /**
         * Code 1 tags the time-zone modal shown by `preBook`, and code 2 tags the add-favourite
         * activity launch.
         */
        private const val REQUEST_CODE_SHOW_PREBOOK_CALENDAR = 1
        private const val REQUEST_CODE_ADD_FAVORITE = 2

        fun newInstance() = EnterDestinationFragment()
    }

    /**
     * NO_CARS starts the pre-book flow. NO_COMPANY makes the current location the pickup and opens
     * pickup search. A null type matches neither branch and does nothing.
     */
    override fun onButtonClicked(type: NoCarsType?) {
        when (type) {
            NoCarsType.NO_CARS -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.PREBOOK_NO_CARS)
                preBook()
            }
            NoCarsType.NO_COMPANY -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_NEW_LOCATION)
                journey?.setCurrentAsPickup()
                openAddressSearchActivity(SearchType.PICKUP)
            }
        }
    }

    private fun observeCurrentLocationVisibility() {
        // The button is shown only while the view model reports the go-to-current-location flag as
        // false, so the flag's meaning is inverted here.
        locationViewModel.goToCurrentLocationVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            currentLocationIb.setVisibleOrGone(isVisible.not())
        })
    }

    private fun observeEvents() {
        with(enterDestinationViewModel) {
            openAddEditFavoritePlaceEvent.observe(viewLifecycleOwner, Observer {
                val poi = it.first
                // The pair's first element is the place to edit; the current location's
                // coordinates go along and may be null.
                startActivityForResult(AddEditFavoritePlaceActivity.getIntent(requireContext(), poi, journey?.currentLocation?.location?.latLng),
                        REQUEST_CODE_ADD_FAVORITE)
            })
        }

        with(homeViewModel) {
            refreshSuggestedPlacesEvent.observe(viewLifecycleOwner, Observer {
                enterDestinationViewModel.fetchSuggestedPlaces()
            })

            // Only special POIs change `selectedAddress`. With both name and address it becomes
            // the formatted `address_with_name` string, with only a name it becomes the name, and
            // otherwise the address is kept. The notes of any current POI are copied into the
            // journey.
            markerPressedEvent.observe(viewLifecycleOwner, Observer {
                Timber.i("markerPressedEvent")
                val journey = this@EnterDestinationFragment.journey

                journey?.let {
                    it.currentLocation?.let { poi ->
                        if (poi.isSpecialPoi()) {
                            with(poi) {
                                var address = address
                                if (name.isNotNullOrBlank() && address.isNotNullOrBlank()) {
                                    address = getString(R.string.address_with_name, name, address)
                                } else if (name.isNotNullOrBlank()) {
                                    address = name
                                }

                                selectedAddress = address

                                name?.let { name ->
                                    mapOverlayViewModel.setAddress(name, LocationType.LOOKUP)
                                }
                            }
                        }
                        it.updateNotes(poi.notes)
                    }
                }
            })

            // There are three outcomes. Blocked bookings disable both buttons, show ETA loading
            // and open a warning modal. `shouldBlockButtons` disables them, shows ETA unavailable
            // and opens the matching no-cars sheet. Otherwise the minimum ETA is shown and both
            // buttons are enabled. Delivery button settings are applied in the last two cases
            // only.
            mapDataUpdatedEvent.observe(viewLifecycleOwner, Observer {
                analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_LOCATION_PIN)

                if (it.blockedBookings) {
                    bottomLayoutCv.isEnabled = false
                    bottomLayoutPreBookIv.isEnabled = false
                    mapOverlayViewModel.showEtaLoading(LocationType.LOOKUP)

                    SingleActionModalDialog.showBlockedBookingsDialog(
                            childFragmentManager,
                            ModalIcon.GHOST,
                            getString(R.string.default_warning),
                            getString(R.string.map_blockedBookings),
                            getString(R.string.default_ok)
                    )
                } else {
                    if (it.shouldBlockButtons()) {
                        mapOverlayViewModel.showEtaUnavailable(LocationType.LOOKUP)
                        currentLocationIb.setVisibleOrGone(true)
                        bottomLayoutCv.isEnabled = false
                        bottomLayoutPreBookIv.isEnabled = false

                        if (it.isCompanyUnavailable()) {
                            showNoCarsBottomSheet(NoCarsType.NO_COMPANY)
                        } else if (it.isVehicleUnavailable()) {
                            // With no vehicles, pre-booking stays possible, so only its button is
                            // enabled again.
                            bottomLayoutPreBookIv.isEnabled = true
                            showNoCarsBottomSheet(NoCarsType.NO_CARS)
                        }
                    } else {
                        mapOverlayViewModel.showEta(it.minBookingEta, LocationType.LOOKUP)
                        bottomLayoutCv.isEnabled = true
                        bottomLayoutPreBookIv.isEnabled = true
                    }

                    deliveryBtn.applySettings(it.deliveryButtonSettings)
                }
            })
        }

        with(enterDestinationViewModel) {
            openDeliveryEvent.observe(viewLifecycleOwner, Observer {
                val action = it.first
                val webViewUrl = it.second

                when (action) {
                    DeliveryButtonAction.DELIVER -> {
                        // Looks up the map fragment in the parent manager; if it is absent or has
                        // no centre, nothing starts.
                        parentFragmentManager.findTypedFragmentByTag<MapFragment>(MapFragment.TAG)?.getMapCenter()?.let {
                            startActivity(GroceryActivity.getIntent(requireActivity(), it))
                        }
                    }
                    // The web app opens only when a URL came with the event; any other action is
                    // ignored.
                    DeliveryButtonAction.WEB_APP -> webViewUrl?.let { url ->
                        startActivity(GroceryWebViewActivity.getIntent(requireContext(), url))
                    }
                    else -> { }
                }
            })
        }

        with(mapViewModel) {
            // Each location change clears `pickupShortened` and refreshes local suggestions.
            // Non-special locations then get a new display address and push it to the map overlay.
            currentLocationChangedEvent.observe(viewLifecycleOwner, Observer {
                journey?.pickupShortened = false
                Timber.i("shouldReverseGeocode -> onLocationChanged(): ${it.location}")
                enterDestinationViewModel.refreshLocalSuggestedPlaces()

                if (it.isSpecialPoi().not()) {
                    var street: String? = null
                    var number: String? = null

                    // The street and number come from the "ADDRESS" and "STREET_NUMBER" extras.
                    // Without extras, the location's provider string stands in as the street and
                    // there is no number.
                    it.location.extras?.let {
                        street = it.getString("ADDRESS")?.trim()
                        number = it.getString("STREET_NUMBER")
                    } ?: run {
                        street = it.location.provider?.trim()
                        number = null
                    }

                    // With number "12" and street "High St", the result is the
                    // `address_with_number` format of both; if either is blank, the street alone
                    // is used.
                    var location: String? = if (number.isNotNullOrBlank() && street.isNotNullOrBlank()) {
                        getString(R.string.address_with_number, number, street)
                    } else {
                        street
                    }
                    // A null street becomes empty, so `selectedAddress` never holds null.
                    if (location == null) location = ""

                    selectedAddress = location

                    mapOverlayViewModel.setAddress(selectedAddress, LocationType.LOOKUP)
                }
            })
        }
    }

    private fun observeSuggestedPlaces() {
        with(enterDestinationViewModel) {

            suggestedPlacesData.observe(viewLifecycleOwner, Observer { suggestedPlaces ->
                adapter.submitList(suggestedPlaces)
            })

            // Errors are only logged; the list keeps whatever it last showed.
            suggestedPlacesError.observe(viewLifecycleOwner, Observer {
                Timber.e(it, "suggestedPlaces:")
            })
        }
    }

    /**
     * Only the time-zone modal's code is handled, and its action is ignored, so closing that modal
     * always opens the calendar.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            REQUEST_CODE_SHOW_PREBOOK_CALENDAR -> {
                showPreBookCalendarPicker()
            }
        }
    }

    override fun onPause() {
        // Paired with the registration in `onResume`, so the observer is attached only while the
        // fragment is resumed.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adapter.registerAdapterDataObserver(adapterDataObserver)
        enterDestinationViewModel.apply {
            // Local suggestions are refreshed first, then the full list is fetched again.
            refreshLocalSuggestedPlaces()
            fetchSuggestedPlaces()
        }
    }

    override fun onSuggestedPlaceClicked(suggestedPlace: PointOfInterest) {
        // The default payment method and vehicle type are set before the place goes to the view
        // model.
        applyDefaultPaymentMethod()
        selectDefaultVehicleType()

        enterDestinationViewModel.onSuggestedPlaceClicked(suggestedPlace)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel.fetchBookingsCount()
        analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_HOME_SCREEN)
        //setup bottom sheet dialog
        bottomSheetBehavior = BottomSheetBehavior.from(bottomLayout)

        with(bottomLayoutCv) {
            // Books to a destination: the current location becomes the pickup, defaults are
            // applied and destination search opens.
            setOnClickListener {
                analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_BOOK_TO_DESTINATION)
                journey?.setCurrentAsPickup()
                applyDefaultPaymentMethod()
                selectDefaultVehicleType()
                openAddressSearchActivity(SearchType.DESTINATION)
            }
        }

        with(bottomLayoutPreBookIv) {
            setOnClickListener {
                analyticsController.sendEventToFirebase(AnalyticsEvents.PREBOOK)
                preBook()
            }
        }

        with(currentLocationIb) {
            setOnClickListener {
                // Hides itself at once; the location visibility observer shows it again when the
                // map moves away.
                currentLocationIb.setVisibleOrGone(false)
                locationViewModel.goToCurrentLocation()
                analyticsController.sendEventToFirebase(AnalyticsEvents.CURRENT_LOCATION)
            }
        }

        mapOverlayViewModel.resetMinMaxZoomPreference()

        with(deliveryBtn) {
            // The company's title is used unless it is null or blank, otherwise the built-in
            // string.
            text = companyRepository.company.configs.general.deliveryButtonTitle?.takeIf { it.isNotNullOrBlank() }
                    ?: getString(R.string.deliver_button_text)
            setOnClickListener {
                // The vehicle type is switched before the view model decides which delivery action
                // to raise.
                selectG9VehicleType()
                enterDestinationViewModel.onDeliveryButtonClicked()
            }
        }
        with(bottomLayout) {
            onHeightChanged {
                // The sheet height is reported together with the CHOOSE_PICKUP state each time it
                // changes.
                homeViewModel.onBottomLayoutHeightChanged(it, JourneyState.CHOOSE_PICKUP) }
        }

        setupRecyclerView()
        // The observers are bound to `viewLifecycleOwner`, so they are removed when this view is
        // destroyed.
        setupObservers()
    }

    private fun setupObservers() {
        observeCurrentLocationVisibility()
        observeSuggestedPlaces()
        observeEvents()
    }

    private fun setupRecyclerView() {
        suggestedPlacesRv.layoutManager = LinearLayoutManager(requireContext())
        // Fixed size stops relayouts on item count changes, which is why `adapterDataObserver`
        // exists.
        suggestedPlacesRv.setHasFixedSize(true)
        suggestedPlacesRv.addItemDecoration(SimpleDividerItemDecoration(suggestedPlacesRv.context, R.color.payment_divider))
        suggestedPlacesRv.adapter = adapter
    }

    private fun showNoCarsBottomSheet(type: NoCarsType) {
        // The sheet appears only once the host activity reports its map as loaded; earlier events
        // are dropped.
        if ((activity as HomeActivity).mapLoaded) {
            NoCarsBottomSheetDialog.showDialog(this, type)
        }
    }

    private fun showPreBookCalendarPicker() {
        // `now` is the earliest pre-booking moment in milliseconds. The calendar opens on today's
        // date in the company time zone, and the picker refuses dates before `now`.
        val now = mapViewModel.getPrebookingTime()

        Calendar.getInstance(companyTimeZone).apply {
            val datePickerDialog = DatePickerDialog(requireContext(),
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        onDateSelected(year, month, dayOfMonth, this@apply, now)
                    },
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.minDate = now
            datePickerDialog.show()
        }
    }

    /**
     * `selectedDateTime` takes the chosen date with the current time of day, and `initialPickup`
     * takes the same date. If that falls before `now`, it is moved forward by the gap between
     * `now` and the present. For example, if the picker opens at 10:00 and `now` is 10:30, picking
     * today gives 10:00, then 10:30 after the shift; picking tomorrow keeps 10:00. The time picker
     * then starts from `initialPickup`.
     */
    private fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, initialPickup: Calendar, now: Long) {
        val selectedDateTime = Calendar.getInstance(companyTimeZone)
        selectedDateTime.set(Calendar.YEAR, year)
        selectedDateTime.set(Calendar.MONTH, month)
        selectedDateTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val differenceTime = now - Calendar.getInstance(companyTimeZone).timeInMillis
        initialPickup.set(Calendar.YEAR, year)
        initialPickup.set(Calendar.MONTH, month)
        initialPickup.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        if (initialPickup.timeInMillis < now) {
            initialPickup.timeInMillis = initialPickup.timeInMillis + differenceTime
        }

        showTimePickerDialog(selectedDateTime, initialPickup, now)
    }

    private fun showTimePickerDialog(selectedDateTime: Calendar, initialPickup: Calendar, now: Long) {
        // The dialog gets `now` and `initialPickup` as well as the start hour and minute. Only
        // hour and minute are written onto `selectedDateTime`, so its seconds stay from when it
        // was created.
        TimePickerWithMinDialog(requireContext(),
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    selectedDateTime.set(Calendar.MINUTE, minute)
                    onTimeSelected(selectedDateTime)
                },
                initialPickup.get(Calendar.HOUR_OF_DAY),
                initialPickup.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireContext()),
                now,
                initialPickup).show()
    }

    /**
     * Turns the journey into a pre-booking at the chosen time and clears its ETA. If the journey
     * or its current location is null, nothing happens and no search opens.
     */
    private fun onTimeSelected(selectedDateTime: Calendar) {
        journey?.let {
            it.pickupAt = selectedDateTime.time
            it.bookingType = BookingType.PRE_BOOKING
            it.eta = null
            it.currentLocation?.let { poi ->
                poi.location.extras?.clear()

                if (poi.isSpecialPoi().not()) {
                    val bundle = Bundle()
                    bundle.putString("ADDRESS", selectedAddress.trim())
                    poi.location.extras = bundle
                } else if (poi.isFavorite && poi.notes.isNotNullOrBlank()) {
                    it.driverNotes = poi.notes
                }

                it.setCurrentAsPickup()

                openAddressSearchActivity(SearchType.DESTINATION)
            }
        }
    }

    private fun preBook() {
        // Without a current location or a network, the button does nothing.
        if (journey?.currentLocation != null && isNetworkAvailable()) {
            applyDefaultPaymentMethod()
            selectDefaultVehicleType()

            // If the company's time zone differs from the device's, the modal is shown first; its
            // result returns through `onModalDialogResult` with code 1, which opens the same
            // calendar.
            if (companyTimeZone.id != TimeZone.getDefault().id) {
                SingleActionModalDialog.showDialog(
                        childFragmentManager,
                        ModalIcon.CAR,
                        getString(R.string.time_zone_dialog_title),
                        getString(R.string.time_zone_dialog_message),
                        getString(R.string.default_ok),
                        REQUEST_CODE_SHOW_PREBOOK_CALENDAR
                )
            } else {
                showPreBookCalendarPicker()
            }
        }
    }
}
