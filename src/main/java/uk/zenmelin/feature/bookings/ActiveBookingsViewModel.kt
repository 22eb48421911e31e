/*
 * Fetches active bookings on the IO context and publishes them as a Result. It also emits a
 * navigation event that pairs a booking count with the locally stored default company. Errors
 * thrown during the fetch are turned into a Result.Error by the coroutine exception handler.
 */
package uk.zenmelin.feature.bookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.safeCastToRestApiError

class ActiveBookingsViewModel @Inject constructor(
    private val getBookingsUseCase: GetBookingsUseCase,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * A plain MutableLiveData keeps its last value, so a newly attached observer sees the most
     * recent success or error.
     */
    private val _activeBookings = MutableLiveData<Result<List<Journey>>>()
    val activeBookings: LiveData<Result<List<Journey>>> = _activeBookings

    private val _navigateToBookingsSectionEvent = SingleLiveEvent<Pair<Int, Company>>()
    val navigateToBookingsSectionEvent: LiveData<Pair<Int, Company>> =
        _navigateToBookingsSectionEvent

    /**
     * The count comes from the caller, not from activeBookings. The company is read at the moment
     * of the call.
     */
    fun navigateToSection(activeBookingsCount: Int) {
        _navigateToBookingsSectionEvent.postValue(
            activeBookingsCount to getCompanyDefaultUseCase.getLocalCompany()
        )
    }

    fun getActiveBookings() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _activeBookings.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        // An empty list posts nothing, so observers keep the previous state. For example, if an
        // earlier fetch returned two bookings and a later one returns zero, the two-booking
        // Success remains.
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            getBookingsUseCase.getActiveBookings().let { fetchedBookings ->
                if (fetchedBookings.isNotEmpty()) {
                    _activeBookings.postValue(Result.Success(fetchedBookings))
                }
            }
        }
    }

}
