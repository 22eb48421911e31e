/*
 * Holds the journey summary screen's state and turns user actions into use-case calls with
 * observable results. refreshJourney reads the current journey synchronously into a LiveData, and
 * openJourneyDetails does nothing until that has set a journey. Rating and feedback requests run
 * on the provider's IO context inside viewModelScope. Each posts either its response or its thrown
 * exception as a Result to its own LiveData. One-off signals go out through SingleLiveEvent
 * fields. The confirmation flag and the journey reset go straight to their collaborators.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.model.DriverFeedbackData
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetIsFallbackToCashUseCase
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase
import uk.zenmelin.feature.rateDriver.data.PostFeedbackResponse
import uk.zenmelin.feature.rateDriver.data.RateDriverResponse
import uk.zenmelin.feature.rateDriver.useCases.PostFeedbackUseCase
import uk.zenmelin.feature.rateDriver.useCases.RateDriverUseCase
import uk.zenmelin.feature.settings.usecases.GetCompanyIdUseCase
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.safeCastToRestApiError

class BookingSummaryViewModel @Inject constructor(
        private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
        private val getCompanyIdUseCase: GetCompanyIdUseCase,
        private val resetJourneyUseCase: ResetJourneyUseCase,
        private val getIsFallbackToCashUseCase: GetIsFallbackToCashUseCase,
        private val getCompanyNameUseCase: GetCompanyNameUseCase,
        private val rateDriverUseCase: RateDriverUseCase,
        private val postFeedbackUseCase: PostFeedbackUseCase,
        private val journeyConfirmationRepository: JourneyConfirmationRepository,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _journeyLiveData = MutableLiveData<Journey>()
    private val _journeyCompleteEvent = SingleLiveEvent<Unit>()
    /**
     * Pairs the company id with the current journey, which may be null, so the rating dialog gets
     * both in one emission.
     */
    private val _showRateDriverEvent = SingleLiveEvent<Pair<Int, Journey?>>()
    private val _rateDriverLiveData = MutableLiveData<Result<RateDriverResponse>>()
    private val _postFeedbackLiveData = MutableLiveData<Result<PostFeedbackResponse>>()
    private val _openJourneyDetailsEvent = SingleLiveEvent<Int>()

    /**
     * Turns off the confirmation requirement; showRateDriverDialog calls this before it emits the
     * dialog event.
     */
    private fun markJourneySummaryConfirmed() {
        journeyConfirmationRepository.setRequireConfirmation(false)
    }

    fun getCompanyName(): String? = getCompanyNameUseCase.getCompanyName()

    fun getJourneyCompleteEvent(): LiveData<Unit> = _journeyCompleteEvent

    fun getJourneyLiveData(): LiveData<Journey> = _journeyLiveData

    fun getOpenJourneyDetailsEvent(): LiveData<Int> = _openJourneyDetailsEvent

    fun getPostFeedbackLiveData(): LiveData<Result<PostFeedbackResponse>> = _postFeedbackLiveData

    fun getRateDriverLiveData(): LiveData<Result<RateDriverResponse>> = _rateDriverLiveData

    fun getShowRateDriverEvent(): LiveData<Pair<Int, Journey?>> = _showRateDriverEvent

    fun isFallbackToCash(): Boolean = getIsFallbackToCashUseCase.getIsFallbackToCash()

    fun openJourneyDetails() {
        // Through ?.run this is a no-op when no journey has been loaded, and id inside the block
        // is the journey's id.
        _journeyLiveData.value?.run {
            _openJourneyDetailsEvent.value = id
            // The id is emitted before the reset runs, and _journeyLiveData is left unchanged.
            resetJourneyUseCase.resetJourney()
        }
    }

    fun postFeedback(driverFeedbackData: DriverFeedbackData) {
        // The block runs on the IO context, so it uses postValue rather than setting value. The
        // handler turns any thrown exception into Result.Error on the same stream.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _postFeedbackLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            val response = postFeedbackUseCase.postFeedback(driverFeedbackData)
            _postFeedbackLiveData.postValue(Result.Success(response))
        }
    }

    fun rateDriver(bookingId: Int, rating: Float) {
        // Same launch-and-post pattern as postFeedback, writing to the rate-driver stream.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, exception ->
            _rateDriverLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }) {
            Timber.e("RATE DRIVER... RATING: $rating")
            val response = rateDriverUseCase.rateDriver(bookingId, rating)
            _rateDriverLiveData.postValue(Result.Success(response))
        }
    }

    fun refreshJourney() {
        // Assigns value directly, so LiveData requires this to be called on the main thread.
        _journeyLiveData.value = getCurrentJourneyUseCase.getCurrentJourney()
    }

    fun resetJourney() {
        resetJourneyUseCase.resetJourney()
        // The event fires only after the reset call returns.
        _journeyCompleteEvent.value = Unit
    }

    fun showRateDriverDialog() {
        markJourneySummaryConfirmed()
        // Reads the journey fresh from the use case rather than from _journeyLiveData, so it works
        // even if refreshJourney never ran.
        _showRateDriverEvent.value = getCompanyIdUseCase.getCompanyId() to getCurrentJourneyUseCase.getCurrentJourney()
    }
}
