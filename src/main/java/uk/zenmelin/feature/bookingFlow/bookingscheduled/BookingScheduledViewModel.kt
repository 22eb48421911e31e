/*
 * Loads the current journey and turns it into screen state exposed as read-only LiveData: a title
 * string resource, a date, a fare string and an estimate message. Nothing is filled until
 * refreshJourney is called. It chooses between two paths by the journey's vehicle type key. The
 * grocery path fills these slots from free text and company dynamic messages; the standard path
 * uses the pickup date and the fare's fixed flag.
 */
package uk.zenmelin.feature.bookingFlow.bookingscheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase
import uk.zenmelin.old.domain.model.journey.Journey

class BookingScheduledViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val resetJourneyUseCase: ResetJourneyUseCase,
    private val getCompanyDynamicMessageTextUseCase: GetCompanyDynamicMessageTextUseCase,
) : ViewModel() {

    private val _journeyLiveData = MutableLiveData<Journey>()
    val journeyLiveData = _journeyLiveData as LiveData<Journey>

    private val _titleLiveData = MutableLiveData<Int>()
    val titleLiveData = _titleLiveData as LiveData<Int>

    private val _dateLiveData = MutableLiveData<ScheduledDateData>()
    val dateLiveData = _dateLiveData as LiveData<ScheduledDateData>

    private val _estimatedFareLiveData = MutableLiveData<String>()
    val estimatedFareLiveData = _estimatedFareLiveData as LiveData<String>

    private val _estimatedMessageLiveData = MutableLiveData<EstimatedMessage>()
    val estimatedMessageLiveData = _estimatedMessageLiveData as LiveData<EstimatedMessage>

    fun refreshJourney() {
        // The journey is published before branching. If it is null, observers of journeyLiveData
        // receive null and the other LiveData keep their previous values.
        _journeyLiveData.value = getCurrentJourneyUseCase.getCurrentJourney()
        _journeyLiveData.value?.let {
            // "g9" is the grocery delivery vehicle type
            if (it.vehicleTypeKey == "g9") {
                handleGroceryVehicleType(it)
            } else {
                handleStandardVehicleType(it)
            }
        }
    }

    fun resetJourney() {
        resetJourneyUseCase.resetJourney()
    }

    /**
     * The date slot carries driverNotes as text rather than a Date. Fare and message are set even
     * when empty: a missing estimation or price yields a null fare string.
     */
    private fun handleGroceryVehicleType(journey: Journey) {
        _titleLiveData.value = R.string.order_confirm_delivery_title
        _dateLiveData.value = ScheduledDateData.StringData(journey.driverNotes)
        _estimatedFareLiveData.value = journey.estimation?.price?.toString()
        _estimatedMessageLiveData.value = EstimatedMessage.StringData(
            getCompanyDynamicMessageTextUseCase.getCompanyDynamicMessageText(ESTIMATE_MESSAGE_TITLE_TYPE),
            getCompanyDynamicMessageTextUseCase.getCompanyDynamicMessageText(ESTIMATE_MESSAGE_BODY_TYPE)
        )
    }

    /**
     * Date, fare and message are written only when pickupAt or estimation is present. A refresh
     * that lacks them leaves earlier values in place.
     */
    private fun handleStandardVehicleType(journey: Journey) {
        _titleLiveData.value = R.string.prebooking_bookingScheduled
        journey.pickupAt?.let {
            _dateLiveData.value = ScheduledDateData.DateData(it)
        }
        journey.estimation?.let { estimate ->
            _estimatedFareLiveData.value = estimate.price.toString()
            _estimatedMessageLiveData.value = EstimatedMessage.IdData(
                if (estimate.price.fixed) R.string.confirmOrderFixedFareMessage else R.string.confirmOrderFareEstimateMessage
            )
        }
    }

    /**
     * Keys passed to getCompanyDynamicMessageText to fetch the title and body of the grocery
     * estimate message.
     */
    companion object {
        const val ESTIMATE_MESSAGE_TITLE_TYPE = "in-app.deliveryConfirmation.title"
        const val ESTIMATE_MESSAGE_BODY_TYPE = "in-app.deliveryConfirmation.body"
    }
}
