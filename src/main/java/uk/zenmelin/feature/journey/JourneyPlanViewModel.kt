/*
 * Keeps the editable list of journey stops and the prebooking date for a journey-planning screen.
 * The UI names the row being edited with updateCurrentId, then handleSelectedPoi fills that row;
 * removeItemClicked and setupInitialList also reshape the list. After each change,
 * updateAdapterItems maps a snapshot on the io context and posts the rows and the confirm-button
 * state. confirmJourneyPlan writes the stops back into the current Journey, using the
 * JourneyPlanViewModelKt helpers to choose the pickup, the vias and the destination.
 */
package uk.zenmelin.feature.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.ui.cabflow.confirmOrder.DatePickerDialogData
import uk.zenmelin.util.DateUtils

class JourneyPlanViewModel @Inject constructor(
        private val journeyPlanMapper: JourneyPlanMapper,
        private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
        private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
        private val prebookingTimeRepository: PrebookingTimeRepository,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    // data
    private var pickupDate: Date? = null
    /**
     * Set by updateCurrentId. handleSelectedPoi overwrites the step at this index, so the index
     * must be within the list at that moment.
     */
    private var selectedFieldId: Int = 0
    /**
     * Starts with two empty rows for pickup and destination. addNewItem keeps the list from
     * growing past MAXIMUM_JOURNEY_STEPS_COUNT.
     */
    private val currentLocations = mutableListOf(JourneyStep.EMPTY, JourneyStep.EMPTY)

    // live data
    private val _pickupDateLiveData = MutableLiveData<String>()
    val pickupDateLiveData: LiveData<String> = _pickupDateLiveData

    private val _updateLocationsEvent = MutableLiveData<List<JourneyPlanViewEntity>>()
    val updateLocationsEvent: LiveData<List<JourneyPlanViewEntity>> = _updateLocationsEvent

    private val _confirmJourneyPlanEvent = MutableLiveData<Unit>()
    val confirmJourneyPlanEvent: LiveData<Unit> = _confirmJourneyPlanEvent

    private val _showPrebookingDatePicker = SingleLiveEvent<DatePickerDialogData>()
    val showPrebookingDatePicker: LiveData<DatePickerDialogData>
        get() = _showPrebookingDatePicker

    private val _isConfirmButtonEnabled = MutableLiveData<Boolean>()
    val isConfirmButtonEnabled: LiveData<Boolean> = _isConfirmButtonEnabled

    private fun addNewItem() {
        if (canAddAnotherItem) currentLocations.add(JourneyStep.EMPTY)
    }

    private val canAddAnotherItem: Boolean
        get() = (currentLocations.size < MAXIMUM_JOURNEY_STEPS_COUNT)

    /**
     * Checks pickup directly rather than isSelected, so it reports whether the last row has a
     * chosen place.
     */
    private val lastItemFilled: Boolean
        get() = currentLocations.last().pickup != null

    private fun setPickupDate(value: Date?) {
        pickupDate = value
        if (value != null)
            // A null date is stored but leaves the previously posted text in place. Setting value
            // rather than posting means callers must be on the main thread.
            _pickupDateLiveData.value = DateUtils.formatPreBookingSearchDate(value, prebookingTimeRepository.companyTimezone)
    }

    private fun updateAdapterItems(): Job {
        // The list is copied before the coroutine starts, so later edits to currentLocations don't
        // change what gets mapped.
        val locations = currentLocations.toList()
        return viewModelScope.launch(contextProvider.io) {
            val list = journeyPlanMapper.map(locations)
            _updateLocationsEvent.postValue(list)

            val pastConfiguredLocations = filterSameLocation(locations)
                    .filter {
                        it.isSelected
                    }
            // Needs two distinct consecutive stops: A, A reduces to one step and keeps the button
            // off, while A, B turns it on.
            _isConfirmButtonEnabled.postValue(pastConfiguredLocations.size >= 2)
        }
    }

    fun changePrebookDate() {
        // Does nothing until a pickup date has been set.
        pickupDate?.let {
            val previousSelectedDate = it.time
            val calendar: Calendar = Calendar.getInstance(prebookingTimeRepository.companyTimezone)
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH)
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

            // year, month and day were read before this call, so they describe today in the
            // company timezone, while the calendar now holds the previously chosen date.
            calendar.setTimeInMillis(previousSelectedDate)

            _showPrebookingDatePicker.value = DatePickerDialogData(calendar, year, month, day, previousSelectedDate)
        }
    }

    fun confirmJourneyPlan() {
        // Does nothing when there is no current journey.
        getCurrentJourneyUseCase.getCurrentJourney()?.let { journey: Journey ->
            journey.setPickup(null)
            journey.setDestination(null)
            journey.setFirstVia(null)
            journey.setSecondVia(null)

            get(currentLocations, LocationType.PICKUP).pickup?.let { setter ->
                journey.setPickup(setter, true)
            }
            get(currentLocations, LocationType.FIRST_VIA).pickup?.let { setter ->
                journey.setFirstVia(setter, true)
            }

            get(currentLocations, LocationType.SECOND_VIA).pickup?.let { setter ->
                journey.setSecondVia(setter, true)
            }

            get(currentLocations, LocationType.DESTINATION).pickup?.let { setter ->
                journey.setDestination(setter, true)
            }
            // The journey is passed for saving before the confirm event is set.
            updateCurrentJourneyUseCase.updateCurrentJourney(journey)
            _confirmJourneyPlanEvent.value = Unit
        }
    }

    fun handleSelectedPoi(result: PointOfInterest) {
        currentLocations[selectedFieldId] =
                currentLocations[selectedFieldId]
                        .copy(result)

        // Appends an empty row only when the last row is filled and fewer than four rows exist,
        // e.g. filling row 1 of [A, empty] gives [A, B, empty].
        if (canAddAnotherItem && lastItemFilled) {
            addNewItem()
        }

        updateAdapterItems()
    }

    fun removeItemClicked(id: Int) {
        currentLocations.removeAt(id)
        val usefulLocations = currentLocations.filter {
            it.pickup != null
        }
        // Four filled rows leave no empty slot. Removing one leaves three filled rows, so an empty
        // row is appended to let the user add a stop again.
        if (usefulLocations.size == 3) currentLocations.add(JourneyStep.EMPTY)
        updateAdapterItems()
    }

    fun setupInitialList(date: Date?) = viewModelScope.launch(contextProvider.io) {
        val journey: Journey? = getCurrentJourneyUseCase.getCurrentJourney()
        // The journey's non-null stops become rows in the order pickup, first via, second via,
        // destination.
        val emptyList = listOfNotNull(
                journey?.pickup,
                journey?.firstVia,
                journey?.secondVia,
                journey?.destination
        ).map { poi ->
            JourneyStep(poi)
        }
        currentLocations.clear()
        currentLocations.addAll(emptyList)
        // A journey with no stops still shows two empty rows.
        if (currentLocations.isEmpty()) {
            currentLocations.add(JourneyStep.EMPTY)
            currentLocations.add(JourneyStep.EMPTY)
        }
        // Switches to main because setPickupDate sets the LiveData value directly.
        withContext(contextProvider.main) {
            date?.let { setPickupDate(it) }
        }
        // When every loaded row is set, an empty row is offered for another stop, unless four rows
        // already exist.
        if (currentLocations.all { it.isSelected }) {
            addNewItem()
        }
        updateAdapterItems()
    }

    fun updateCurrentId(currentId: Int) {
        selectedFieldId = currentId
    }

    fun updatePickupTime(selectedDateTime: Calendar) {
        setPickupDate(selectedDateTime.time)
    }

}
