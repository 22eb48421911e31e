/*
 * Backs the screen shown while a driver heads to or waits at the pickup. It exposes the current
 * journey, a title built from a company message template with driver and vehicle details filled
 * in, whether calling the driver is possible, one-shot dialer and notes-dialog events, a delayed
 * ETA signal, and the result of updating driver notes. refreshJourney must run before any title is
 * built, because the placeholder replacement reads the journey back from its LiveData. The
 * coroutine methods run on the provider's io context, so they publish with postValue and turn any
 * thrown exception into Result.Error.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentDriverPhoneUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateDriverNotesUseCase
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.util.safeCastToRestApiError

class DriverEnRouteViewModel @Inject constructor(
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val getCurrentDriverPhoneUseCase: GetCurrentDriverPhoneUseCase,
    private val getCompanyCodeUseCase: GetCompanyCodeUseCase,
    private val getCompanyDynamicMessageTextUseCase: GetCompanyDynamicMessageTextUseCase,
    private val updateDriverNotesUseCase: UpdateDriverNotesUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    companion object {
        /**
         * Message keys passed to the dynamic message use case to fetch the title template for each
         * journey state.
         */
        private const val DRIVER_EN_ROUTE_TITLE_TYPE = "in-app.driver-enroute"
        private const val DRIVER_ARRIVED_TITLE_TYPE = "in-app.driver-arrived"
        /**
         * Tokens replaced literally in the template. No token is a prefix of another, so the order
         * of replacement does not matter.
         */
        private const val DRIVER_FIRST_NAME_PLACEHOLDER = ":driverFirstName"
        private const val DRIVER_VEHICLE_MODEL_PLACEHOLDER = ":vehicleModel"
        private const val DRIVER_VEHICLE_COLOR_PLACEHOLDER = ":vehicleColor"
        private const val DRIVER_VEHICLE_LABEL_PLACEHOLDER = ":registration"
        /**
         * The ETA signal is posted 3000 ms after scheduleShowEta is called.
         */
        private const val SHOW_ETA_DELAY_MS = 3000L
    }

    /**
     * Internal rather than private, so code in the same module can set these values directly.
     */
    internal val _showEtaLiveData = MutableLiveData<Result<Unit>>()
    val showEtaLiveData: LiveData<Result<Unit>> = _showEtaLiveData

    internal val _updateDriverNotesLiveData = MutableLiveData<Result<Journey?>>()
    val updateDriverNotesLiveData: LiveData<Result<Journey?>> = _updateDriverNotesLiveData

    private val _journeyLiveData = MutableLiveData<Journey>()
    val journeyLiveData: LiveData<Journey> = _journeyLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = _titleLiveData

    private val _openDialerScreenEvent = SingleLiveEvent<String>()
    val openDialerScreenEvent: LiveData<String> = _openDialerScreenEvent

    private val _showDriverNotesInputDialogEvent = SingleLiveEvent<Unit>()
    val showDriverNotesInputDialogEvent: LiveData<Unit> = _showDriverNotesInputDialogEvent

    private val _callDriverVisibility = MutableLiveData<Boolean>()
    val callDriverVisibility: LiveData<Boolean> = _callDriverVisibility

    private fun getDriverArrivedTitle(): String? {
        val appTitle = getCompanyDynamicMessageTextUseCase.getCompanyDynamicMessageText(DRIVER_ARRIVED_TITLE_TYPE)
        return replaceTitlePlaceholders(appTitle)
    }

    private fun getDriverEnRouteTitle(): String? {
        val appTitle = getCompanyDynamicMessageTextUseCase.getCompanyDynamicMessageText(DRIVER_EN_ROUTE_TITLE_TYPE)
        return replaceTitlePlaceholders(appTitle)
    }

    /**
     * Returns null when there is no template. Any missing driver or vehicle field becomes an empty
     * string. For example, ":driverFirstName drives a :vehicleColor :vehicleModel" with name Sam,
     * color red and model Golf gives "Sam drives a red Golf".
     */
    private fun replaceTitlePlaceholders(baseTitle: String?): String? {
        val driver = _journeyLiveData.value?.driver
        return baseTitle
            ?.replace(DRIVER_FIRST_NAME_PLACEHOLDER, driver?.name ?: "")
            ?.replace(DRIVER_VEHICLE_MODEL_PLACEHOLDER, driver?.vehicle?.model ?: "")
            ?.replace(DRIVER_VEHICLE_COLOR_PLACEHOLDER, driver?.vehicle?.color ?: "")
            ?.replace(DRIVER_VEHICLE_LABEL_PLACEHOLDER, driver?.vehicle?.label ?: "")
    }

    /**
     * Reads the phone again on each tap rather than reusing the value checked in refreshJourney.
     */
    fun callDriver() {
        _openDialerScreenEvent.value = getCurrentDriverPhoneUseCase.getCurrentDriverPhone()
    }

    fun isZenmelinApp(): Boolean {
        return getCompanyCodeUseCase.getCurrentCompanyNativeCode() == "zenmelin"
    }

    /**
     * The journey is stored first because both title builders read it back from _journeyLiveData.
     * For any state other than en route or arrived, the previous title is left unchanged.
     */
    fun refreshJourney() {
        _journeyLiveData.value = getCurrentJourneyUseCase.getCurrentJourney()
        when(_journeyLiveData.value?.currentState) {
            JourneyState.DRIVER_ENROUTE -> _titleLiveData.value = getDriverEnRouteTitle()
            JourneyState.DRIVER_ARRIVED -> _titleLiveData.value = getDriverArrivedTitle()
            else -> Unit
        }
        // The call option is shown only when the use case returns a non-null phone.
        _callDriverVisibility.value = getCurrentDriverPhoneUseCase.getCurrentDriverPhone() != null
    }

    /**
     * Each call starts a new coroutine. Calling it twice posts Success twice, about 3000 ms after
     * each call.
     */
    fun scheduleShowEta() {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _showEtaLiveData.postValue(Result.Error(throwable))
        }) {
            delay(SHOW_ETA_DELAY_MS)
            _showEtaLiveData.postValue(Result.Success(Unit))
        }
    }

    fun showDriverNotesInputDialog() {
        _showDriverNotesInputDialogEvent.value = Unit
    }

    /**
     * Publishes Loading, then the remote result, then Success. If the remote update throws, the
     * local journey is left untouched and an Error carrying the safeCastToRestApiError result is
     * posted instead.
     */
    fun updateDriverNotes(driverNotes: String) {
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _updateDriverNotesLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _updateDriverNotesLiveData.postValue(Result.Loading)
            val updatedJourney = updateDriverNotesUseCase.updateDriverNotes(driverNotes)
            // Copies the returned notes into the locally held journey. If the use case returns no
            // journey, null is passed here.
            updateCurrentJourneyUseCase.updateCurrentJourneyDriverNotes(updatedJourney?.driverNotes)
            _updateDriverNotesLiveData.postValue(Result.Success(updatedJourney))
        }
    }
}
