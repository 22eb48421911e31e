/*
 * Loads bookings that need the user to act on a payment, keeps them in a queue, and turns the
 * first queued journey into one of several dialog events for the UI. getActionRequiredBookings
 * fetches on the IO context and replaces the queue. It then calls handleBookingResponse, which
 * records the chosen journey's id so that authenticatePendingPayment and removeHandledJourney can
 * find that journey later. The background load and the UI calls share the queue and the id, and
 * every access to the list locks on the list itself.
 */
package uk.zenmelin.feature.bookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.journeySummary.useCases.GetCompanyNameUseCase
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.payment.PaymentProviderResolver
import uk.zenmelin.util.safeCastToRestApiError

class ActionRequiredBookingsViewModel @Inject constructor(
    private val getBookingsUseCase: GetBookingsUseCase,
    private val getCompanyNameUseCase: GetCompanyNameUseCase,
    private val paymentProviderResolver: PaymentProviderResolver,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Only ever receives a Result.Error when loading fails; successful loads fill the queue
     * instead.
     */
    private val _actionRequiredBookings = SingleLiveEvent<Result<List<Journey>>>()
    val actionRequiredBookings: LiveData<Result<List<Journey>>> = _actionRequiredBookings

    private val _showAuthenticationDialogEvent = SingleLiveEvent<Pair<String, Journey>>()
    val showAuthenticationDialogEvent: LiveData<Pair<String, Journey>> =
        _showAuthenticationDialogEvent

    private val _showPreAuthAuthenticationDialogEvent = SingleLiveEvent<PreAuthData>()
    val showPreAuthAuthenticationDialogEvent: LiveData<PreAuthData> =
        _showPreAuthAuthenticationDialogEvent

    private val _showUpdatePaymentMethodDialogEvent = SingleLiveEvent<Pair<String, Int>>()
    val showUpdatePaymentMethodDialogEvent: LiveData<Pair<String, Int>> =
        _showUpdatePaymentMethodDialogEvent

    private val _authenticateActionRequiredEvent = SingleLiveEvent<Journey>()
    val authenticateActionRequiredEvent: LiveData<Journey> = _authenticateActionRequiredEvent

    private val _showAuthenticationSuccessfulDialogEvent = SingleLiveEvent<Pair<String, String>>()
    val showAuthenticationSuccessfulDialogEvent: LiveData<Pair<String, String>> =
        _showAuthenticationSuccessfulDialogEvent

    /**
     * Only the first element is evaluated. The list also serves as the lock for all reads and
     * writes of itself.
     */
    private val journeyToHandleList = mutableListOf<Journey>()
    /**
     * Null until handleBookingResponse finds a queued journey, and reset by clearJourneyToHandle.
     */
    private var journeyToHandleId: Int? = null

    /**
     * Clears before adding, so repeated loads replace the queue rather than piling up duplicates.
     * It then evaluates the new first entry.
     */
    private fun handleActionRequiredBookingsResponse(bookings: List<Journey>) {
        synchronized(journeyToHandleList) {
            journeyToHandleList.apply {
                clear()
                addAll(bookings)
            }
        }
        handleBookingResponse()
    }

    fun authenticateCurrentJourneyPayment() {
        // Sets value directly, so LiveData requires this call to run on the main thread.
        _authenticateActionRequiredEvent.value = getCurrentJourneyUseCase.getCurrentJourney()
    }

    /**
     * Looks up the stored id rather than taking the head, so the journey that raised the dialog is
     * used. Nothing is emitted if the id is null or no longer queued.
     */
    fun authenticatePendingPayment() {
        synchronized(journeyToHandleList) {
            journeyToHandleList.find { it.id == journeyToHandleId }
        }?.let {
            _authenticateActionRequiredEvent.value = it
        }
    }

    fun clearJourneyToHandle() {
        synchronized(journeyToHandleList) {
            journeyToHandleList.clear()
            journeyToHandleId = null
        }
    }

    /**
     * Only acts when optJourney is null. Conditions are checked in order and the first match wins.
     * For example, a journey whose payment state and pre-auth state are both
     * "request_authentication" only raises the authentication dialog. The id is recorded even when
     * no branch matches. postValue is used because this runs from the IO coroutine.
     */
    fun handleBookingResponse(optJourney: Journey? = null) {
        val companyName = getCompanyNameUseCase.getCompanyName()
        if (optJourney == null) {
            synchronized(journeyToHandleList) { journeyToHandleList.firstOrNull() }?.let { journey ->
                journeyToHandleId = journey.id
                if (journey.payment.state == "request_authentication") {
                    Timber.e("Show dialog in ARBVM1")
                    _showAuthenticationDialogEvent.postValue(companyName to journey)
                } else if (journey.payment.preAuth?.state == "request_authentication") {
                    Timber.e("Show dialog in ARBVM2")
                    _showPreAuthAuthenticationDialogEvent.postValue(
                        PreAuthData(
                            journey.payment.preAuth,
                            paymentProviderResolver.resolve()
                        )
                    )
                } else if (journey.payment.state == "failed_pre_authorization") {
                    Timber.e("Show dialog in ARBVM3")
                    _showUpdatePaymentMethodDialogEvent.postValue(companyName to journey.id)
                }
            }
        }
    }

    /**
     * Leaves journeyToHandleId unchanged; a later handleBookingResponse call re-reads the head and
     * overwrites it.
     */
    fun removeHandledJourney() {
        synchronized(journeyToHandleList) {
            journeyToHandleList.find { it.id == journeyToHandleId }?.let { journey ->
                journeyToHandleList.remove(journey)
            }
        }
    }

    fun showAuthenticationSuccessfulDialog(message: String) {
        _showAuthenticationSuccessfulDialogEvent.postValue(
            getCompanyNameUseCase.getCompanyName() to message
        )
    }

    /**
     * Exceptions thrown by the fetch are converted with safeCastToRestApiError and posted as
     * Result.Error. An empty result posts nothing and leaves any existing queue untouched.
     */
    fun getActionRequiredBookings() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _actionRequiredBookings.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            getBookingsUseCase.getActionRequiredBookings().let { fetchedBookings ->
                if (fetchedBookings.isNotEmpty()) {
                    handleActionRequiredBookingsResponse(fetchedBookings)
                }
            }
        }
    }
}
