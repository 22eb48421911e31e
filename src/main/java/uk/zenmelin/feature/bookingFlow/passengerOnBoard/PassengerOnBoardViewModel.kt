/*
 * Holds the passenger-on-board screen's state as LiveData fed by use cases. refreshJourney loads
 * the current journey, then derives the company name and whether the call option shows. callHQ and
 * shareTrip publish one-off events for the view to act on. shareTrip reads the journey cached by
 * refreshJourney, so it does nothing until refreshJourney has run and found a journey with a trip
 * URL.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyNameUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyPhoneNumberUseCase
import uk.zenmelin.old.domain.model.journey.Journey

class PassengerOnBoardViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val getCompanyCodeUseCase: GetCompanyCodeUseCase,
    private val getCurrentCompanyPhoneNumberUseCase: GetCurrentCompanyPhoneNumberUseCase,
    private val getCurrentCompanyNameUseCase: GetCurrentCompanyNameUseCase
) : ViewModel() {

    private val _journeyLiveData = MutableLiveData<Journey>()
    val journeyLiveData: LiveData<Journey> = _journeyLiveData

    private val _companyNameLiveData = MutableLiveData<String?>()
    val companyNameLiveData: LiveData<String?> = _companyNameLiveData

    private val _callHQVisibility = MutableLiveData<Boolean>()
    val callHQVisibility: LiveData<Boolean> = _callHQVisibility

    private val _callHQEvent = SingleLiveEvent<String>()
    val callHQEvent: LiveData<String> = _callHQEvent

    private val _shareTripEvent = SingleLiveEvent<Pair<String, String>>()
    val shareTripEvent: LiveData<Pair<String, String>> = _shareTripEvent

    fun callHQ() {
        // The number is fetched again on each call instead of reusing the one checked in
        // refreshJourney.
        _callHQEvent.value = getCurrentCompanyPhoneNumberUseCase.getCurrentCompanyPhoneNumber()
    }

    fun refreshJourney() {
        _journeyLiveData.value = getCurrentJourneyUseCase.getCurrentJourney()
        // The name is only shown for the "zenmelin" native company code. Any other code publishes
        // null.
        _companyNameLiveData.value = if (getCompanyCodeUseCase.getCurrentCompanyNativeCode() == "zenmelin") {
            // Reads the journey set two lines above, so a null journey or company also yields
            // null.
            _journeyLiveData.value?.company?.name
        } else null
        // True whenever the repository returns any number, even an empty one.
        _callHQVisibility.value = getCurrentCompanyPhoneNumberUseCase.getCurrentCompanyPhoneNumber() != null
    }

    fun shareTrip() {
        // A missing journey or a null tripUrl makes this a no-op. Otherwise the event pairs the
        // company name first with the URL second.
        _journeyLiveData.value?.let { journey ->
            journey.tripUrl?.let { tripUrl ->
                _shareTripEvent.value = getCurrentCompanyNameUseCase.getCurrentCompanyName() to tripUrl
            }
        }
    }
}
