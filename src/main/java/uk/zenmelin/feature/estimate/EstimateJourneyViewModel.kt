/*
 * Fetches a fare estimate for a journey on the IO context, stores it as the current journey's
 * estimation, then publishes it with the current currency through estimationData. Control runs
 * from refreshEstimation to getEstimation, with a parameter map built from the journey and the
 * company timezone, then to updateCurrentJourneyEstimation, and finally a Success post; any
 * exception thrown on the way is posted as Error instead.
 */
package uk.zenmelin.feature.estimate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase
import uk.zenmelin.feature.estimate.usecases.GetEstimationUseCase
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.safeCastToRestApiError

class EstimateJourneyViewModel @Inject constructor(
        private val getEstimationUseCase: GetEstimationUseCase,
        private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
        private val prebookingTimeRepository: PrebookingTimeRepository,
        private val getCurrentCurrencyUseCase: GetCurrentCurrencyUseCase,
        private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _estimationData = MutableLiveData<Result<EstimationData>>()
    val estimationData: LiveData<Result<EstimationData>> = _estimationData

    fun refreshEstimation(journey: Journey) {

        val handler = CoroutineExceptionHandler { _, exception ->
            _estimationData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }

        viewModelScope.launch(contextProvider.io + handler) {
            // A journey lacking a pickup or destination posts nothing, not even Error, so
            // observers keep their previous value.
            if (journey.pickup == null || journey.destination == null) {
                return@launch
            }

            val estimation = getEstimationUseCase.getEstimation(
                    JourneyUtils.getEstimationParametersMap(journey, prebookingTimeRepository.companyTimezone))

            // The stored journey is updated before Success is posted; if this update throws, the
            // handler posts Error and no Success is sent.
            updateCurrentJourneyUseCase.updateCurrentJourneyEstimation(estimation)
            _estimationData.postValue(Result.Success(EstimationData(estimation, getCurrentCurrencyUseCase.getCurrentCurrency())))
        }
    }
}
