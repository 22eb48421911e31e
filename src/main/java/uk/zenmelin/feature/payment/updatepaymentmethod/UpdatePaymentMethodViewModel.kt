/*
 * Lets the user switch the payment method on the current journey, and reports each step to the UI
 * through LiveData. onPaymentMethodSelected validates the chosen item and takes one of three
 * paths: it patches the booking directly, it emits a one-shot UI event, or it starts a pre-auth
 * flow. The pre-auth flow either creates a pre-auth or asks Google Pay for an estimate. A
 * confirmed pre-auth patches the booking at once. One that needs authentication keeps the item in
 * preAuthorizedPaymentMethod until the UI calls patchPaymentMethodToPreAuthorizedPaymentMethod.
 * Network work runs on the IO context and publishes with postValue, and each launching method
 * returns silently when there is no current journey.
 */
package uk.zenmelin.feature.payment.updatepaymentmethod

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
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodResult
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase
import uk.zenmelin.payment.PaymentProvider
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Every launch pairs the IO context with a CoroutineExceptionHandler, so a thrown error becomes a
 * Result.Error on the matching LiveData rather than crashing the scope.
 */
class UpdatePaymentMethodViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val updateBookingUseCase: UpdateBookingUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val managePreAuthUseCase: ManagePreAuthUseCase,
    private val manageAppConfigUseCase: ManageAppConfigUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val getGooglePayRequestDataUseCase: GetGooglePayRequestDataUseCase,
    private val appDataRepository: AppDataRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {
    /**
     * Holds the item whose pre-auth needs authentication, so it can be patched once the UI reports
     * that authentication succeeded.
     */
    private var preAuthorizedPaymentMethod: PaymentMethodListItem? = null

    // LiveData that indicates to open AddCardActivity
    private val _openAddCardActivityEvent = SingleLiveEvent<Unit>()
    val openAddCardActivityEvent: LiveData<Unit> = _openAddCardActivityEvent

    // LiveData that indicates to open the account validation
    private val _openAccountValidationEvent = SingleLiveEvent<Account>()
    val openAccountValidationEvent: LiveData<Account> = _openAccountValidationEvent

    // LiveData that indicates to notify the user that their card bookings are blocked
    private val _showCardBookingsBlockedEvent = SingleLiveEvent<Unit>()
    val showCardBookingsBlockedEvent: LiveData<Unit> = _showCardBookingsBlockedEvent

    // LiveData that indicates to notify the user that their card has expired
    private val _showCardExpiredEvent = SingleLiveEvent<Unit>()
    val showCardExpiredEvent: LiveData<Unit> = _showCardExpiredEvent

    // LiveData that indicates the card holder name is missing
    private val _missingNameEvent = SingleLiveEvent<Card>()
    val missingNameEvent: LiveData<Card> = _missingNameEvent

    // LiveData that indicates state of the payment method update
    private val _updatePaymentMethodLiveData = MutableLiveData<Result<Unit>>()
    val updatePaymentMethodLiveData: LiveData<Result<Unit>> = _updatePaymentMethodLiveData

    // LiveData that indicates to authenticate the pre auth
    private val _authenticatePreAuthEvent = SingleLiveEvent<PreAuthData>()
    val authenticatePreAuthEvent: LiveData<PreAuthData> = _authenticatePreAuthEvent

    // LiveData that indicates to initiate GooglePay for PreAuth estimate
    private val _estimatePreAuthEvent = SingleLiveEvent<Result<GooglePayRequestData>>()
    val estimatePreAuthEvent: LiveData<Result<GooglePayRequestData>> = _estimatePreAuthEvent

    /**
     * Requests a pre-auth estimate for the current journey and turns the returned value, converted
     * with toLong, into Google Pay request data for the UI.
     */
    private fun estimatePreAuth() {
        val journey = getCurrentJourneyUseCase.getCurrentJourney() ?: return
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _estimatePreAuthEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            // Loading is posted before the estimate call so the UI can show progress while the
            // request is in flight.
            _estimatePreAuthEvent.postValue(Result.Loading)
            val fieldsMap = JourneyUtils.getEstimatePreAuthFieldsMap(journey)
            val idr = managePreAuthUseCase.estimatePreAuth(fieldsMap)
            _estimatePreAuthEvent.postValue(
                Result.Success(
                    getGooglePayRequestDataUseCase.getGooglePayRequestData(
                        idr.toLong()
                    )
                )
            )
        }
    }

    /**
     * Sends the item's fields for the current journey to the booking update, then replaces the
     * cached current journey with the server's response.
     */
    private fun patchPaymentMethod(paymentMethodListItem: PaymentMethodListItem) {
        val journey = getCurrentJourneyUseCase.getCurrentJourney() ?: return
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _updatePaymentMethodLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _updatePaymentMethodLiveData.postValue(Result.Loading)
            val updatedJourney = updateBookingUseCase.updateBookingPaymentMethod(
                journey.id, paymentMethodListItem.getFieldsMap(
                    journey
                )
            )
            // Storing the returned journey means later getCurrentJourney calls see the new payment
            // method.
            updateCurrentJourneyUseCase.updateCurrentJourney(updatedJourney)
            _updatePaymentMethodLiveData.postValue(Result.Success(Unit))
        }
    }

    /**
     * Creates a pre-auth for the journey with the chosen item, then branches on the returned
     * state.
     */
    fun createPreAuth(paymentMethodListItem: PaymentMethodListItem) {
        val journey = getCurrentJourneyUseCase.getCurrentJourney() ?: return
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _updatePaymentMethodLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _updatePaymentMethodLiveData.postValue(Result.Loading)
            // The key is refreshed before it is read below, so each create attempt sends a new
            // idempotency key.
            manageAppConfigUseCase.refreshIdempotencyKey()
            // Falls back to VehicleType.any() when no listed type matches the journey's key,
            // including when the list is empty.
            val vehicleType = appDataRepository.vehicleTypeList
                .firstOrNull { it.key == journey.vehicleTypeKey } ?: VehicleType.any()
            val fieldsMap = JourneyUtils.getCreatePreAuthFieldsMap(
                journey,
                paymentMethodListItem,
                manageAppConfigUseCase.getIdempotencyKey(),
                selectedVehicleType = vehicleType
            )
            val preAuth = managePreAuthUseCase.createPreAuth(fieldsMap)
            // Records the new pre-auth id on the journey read at the start of this call.
            journey.preAuthId = preAuth.id
            // The card id for Google Pay comes from the pre-auth response. It is copied onto the
            // item so that its fields map carries it when patched.
            if (paymentMethodListItem is GooglePay) {
                paymentMethodListItem.cardId = preAuth.cardId
            }
            // With any state other than these two, nothing further is posted, and the update
            // LiveData keeps the Loading posted above.
            when (preAuth.state) {
                "confirmed" -> {
                    // Starts a separate coroutine with its own handler, and its errors are
                    // reported on the same update LiveData.
                    patchPaymentMethod(paymentMethodListItem)
                }
                "request_authentication" -> {
                    // Stored before the event is emitted so the later patch call has the item to
                    // send.
                    preAuthorizedPaymentMethod = paymentMethodListItem
                    if (paymentMethodListItem is Card) {
                        val paymentProvider =
                            PaymentProvider.safeValueOf(paymentMethodListItem.provider)
                        // Cards whose provider maps to UNKNOWN get no authentication event.
                        if (paymentProvider != PaymentProvider.UNKNOWN) {
                            _authenticatePreAuthEvent.postValue(
                                PreAuthData(
                                    preAuth,
                                    paymentProvider
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses setValue for the one-shot events, which LiveData allows only on the main thread, so
     * this must be called from the main thread.
     */
    fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        when (val result =
            validatePaymentMethodUseCase.validatePaymentMethod(paymentMethodListItem)) {
            is ValidatePaymentMethodResult.Success -> {
                // Validation passed without needing a pre-auth, so the booking is patched straight
                // away.
                patchPaymentMethod(paymentMethodListItem)
            }
            is ValidatePaymentMethodResult.OpenAccountValidation -> {
                _openAccountValidationEvent.value = result.account
            }
            is ValidatePaymentMethodResult.OpenAddCard -> {
                _openAddCardActivityEvent.value = Unit
            }
            is ValidatePaymentMethodResult.CardBookingsBlocked -> {
                _showCardBookingsBlockedEvent.value = Unit
            }
            is ValidatePaymentMethodResult.CardExpired -> {
                _showCardExpiredEvent.value = Unit
            }
            is ValidatePaymentMethodResult.MissingCardHolderName -> {
                _missingNameEvent.value = result.card
            }
            is ValidatePaymentMethodResult.CreatePreAuth -> {
                // Passes the same item, which createPreAuth may change, setting cardId on a Google
                // Pay item.
                createPreAuth(paymentMethodListItem)
            }
            is ValidatePaymentMethodResult.EstimatePreAuth -> {
                // Trigger Google Pay for estimate
                estimatePreAuth()
            }
        }
    }

    /**
     * Meant for the UI to call after pre-auth authentication. It does nothing if no item was
     * stored by the request_authentication branch.
     */
    fun patchPaymentMethodToPreAuthorizedPaymentMethod() {
        preAuthorizedPaymentMethod?.also {
            patchPaymentMethod(it)
        }
    }
}
