/*
 * Saves edits to the current pre-booking. saveChanges validates the journey's payment method and
 * either patches the booking or sends a one-shot event so the UI can resolve a problem first. A
 * card that may need a pre-authorisation goes through validateCreatePreAuth, which decides between
 * a plain patch, a create-pre-auth event and an extra confirmation. A card that needs an estimate
 * gets its pre-auth amount and Google Pay request data in the background. Branch events are set on
 * the calling thread, while IO coroutines use postValue.
 */
package uk.zenmelin.feature.bookingFlow.editprebooking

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
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodResult
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.isPreAuthRequiredForPreBooking
import uk.zenmelin.util.safeCastToRestApiError

class EditPreBookingViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val getGooglePayRequestDataUseCase: GetGooglePayRequestDataUseCase,
    private val updateBookingUseCase: UpdateBookingUseCase,
    private val managePreAuthUseCase: ManagePreAuthUseCase,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val dataRepository: AppDataRepository,
    private val prebookingTimeRepository: PrebookingTimeRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _openAccountValidationEvent = SingleLiveEvent<Account>()
    val openAccountValidationEvent: LiveData<Account> = _openAccountValidationEvent

    private val _showCardBookingsBlockedEvent = SingleLiveEvent<Unit>()
    val showCardBookingsBlockedEvent: LiveData<Unit> = _showCardBookingsBlockedEvent

    private val _showCardExpiredEvent = SingleLiveEvent<Unit>()
    val showCardExpiredEvent: LiveData<Unit> = _showCardExpiredEvent

    private val _missingNameEvent = SingleLiveEvent<Card>()
    val missingNameEvent: LiveData<Card> = _missingNameEvent

    private val _createPreAuthEvent = SingleLiveEvent<Unit>()
    val createPreAuthEvent: LiveData<Unit> = _createPreAuthEvent

    /**
     * Carries Loading, then either Success with Google Pay request data built from the estimated
     * pre-auth amount, or Error.
     */
    private val _estimatePreAuthEvent = SingleLiveEvent<uk.zenmelin.common.Result<GooglePayRequestData>>()
    val estimatePreAuthEvent: LiveData<uk.zenmelin.common.Result<GooglePayRequestData>> = _estimatePreAuthEvent

    /**
     * Unlike the SingleLiveEvent fields, this keeps its last result, so a new observer receives
     * the latest Loading, Success or Error again.
     */
    private val _patchBookingLiveData = MutableLiveData<uk.zenmelin.common.Result<Journey>>()
    val patchBookingLiveData: LiveData<uk.zenmelin.common.Result<Journey>> = _patchBookingLiveData

    private val _showAdditionalConfirmationEvent = SingleLiveEvent<Unit>()
    val showAdditionalConfirmationEvent: LiveData<Unit> = _showAdditionalConfirmationEvent

    private fun estimatePreAuth(journey: Journey) {
        // Catches a failure from either the estimate call or the Google Pay data call, so a
        // failure in either one ends in a single Error.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            _estimatePreAuthEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // postValue is used because this runs on the IO context. If Success is posted before
            // the main thread takes Loading, observers may see only Success.
            _estimatePreAuthEvent.postValue(Result.Loading)

            val preAuthAmount = managePreAuthUseCase
                .estimatePreAuth(JourneyUtils.getEstimatePreAuthFieldsMap(journey))

            _estimatePreAuthEvent.postValue(
                Result.Success(
                    getGooglePayRequestDataUseCase.getGooglePayRequestData(
                        preAuthAmount.toLong()
                    )
                )
            )
        }
    }

    /**
     * This is true only when a minimum estimated price exists and is strictly greater than the
     * company's maxPreAuthAmount. For example, a minimum of 120 against a maximum of 100 gives
     * true, while 100 against 100, or a missing estimation, gives false.
     */
    private fun isAdditionalConfirmationNeeded(journey: Journey): Boolean =
        journey.estimation?.price?.min?.let { it > getCompanyDefaultUseCase.getLocalCompany().configs.maxPreAuthAmount } == true

    private fun validateCreatePreAuth(journey: Journey) {
        // When appSettings is null, nothing is emitted and no patch is made.
        dataRepository.appSettings?.let {
            if (
                journey.isPreAuthRequiredForPreBooking(
                    it,
                    getCompanyDefaultUseCase.getLocalCompany().timezone
                )
            ) {

                // A pre-auth is required here. A price above the company maximum asks for extra
                // confirmation before the create-pre-auth event.
                if (isAdditionalConfirmationNeeded(journey)) {
                    _showAdditionalConfirmationEvent.value = Unit
                } else {
                    _createPreAuthEvent.value = Unit
                }
            } else {
                // No pre-auth is needed, so the booking is patched straight away.
                patchPreBooking(journey)
            }
        }
    }

    fun patchPreBooking(journey: Journey) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            _patchBookingLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
        }
        // Loading is posted first, then the server's updated journey. Any thrown exception becomes
        // Error through the handler above.
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            _patchBookingLiveData.postValue(Result.Loading)

            // The patch body comes from the journey's fields, the cached vehicle type list and the
            // company timezone held by the prebooking repository.
            val updatedJourney = updateBookingUseCase.updateBooking(
                journey.id,
                JourneyUtils.getUpdateFieldsMap(
                    journey,
                    dataRepository.vehicleTypeList,
                    prebookingTimeRepository.companyTimezone
                )
            )

            _patchBookingLiveData.postValue(Result.Success(updatedJourney))
        }
    }

    fun saveChanges() {
        // When there is no current journey, the call does nothing.
        getCurrentJourneyUseCase.getCurrentJourney()?.let { journey ->
            when (val validateResult = validatePaymentMethodUseCase.validatePayment(journey.payment)) {
                // Valid payment patches immediately. Every other result except CreatePreAuth and
                // EstimatePreAuth only emits an event and does not patch.
                ValidatePaymentMethodResult.Success -> patchPreBooking(journey)

                is ValidatePaymentMethodResult.OpenAccountValidation -> _openAccountValidationEvent.value =
                    validateResult.account

                ValidatePaymentMethodResult.CardBookingsBlocked -> _showCardBookingsBlockedEvent.value =
                    Unit

                ValidatePaymentMethodResult.CardExpired -> _showCardExpiredEvent.value = Unit

                is ValidatePaymentMethodResult.MissingCardHolderName -> _missingNameEvent.value =
                    validateResult.card

                is ValidatePaymentMethodResult.CreatePreAuth -> validateCreatePreAuth(journey)

                is ValidatePaymentMethodResult.EstimatePreAuth -> estimatePreAuth(journey)
            }
        }
    }
}
