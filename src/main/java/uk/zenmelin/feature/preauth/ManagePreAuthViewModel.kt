/*
 * Runs the pre-authorisation steps of a booking on the IO context and reports each outcome through
 * LiveData events. estimatePreAuth fetches an estimate and turns it into Google Pay request data.
 * createPreAuth builds request fields from the journey, creates the pre-auth and writes its ids
 * back onto the same Journey object the caller passed in. releasePreAuth releases a pre-auth by id
 * and hands back the caller's error. Each call launches its own coroutine whose exception handler
 * posts Result.Error. The one exception is error code 470 on create, which instead marks the
 * journey splittable and signals that the booking can proceed.
 */
package uk.zenmelin.feature.preauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase
import uk.zenmelin.feature.preauth.usecases.ManagePreAuthUseCase
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.payment.PaymentProvider
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.safeCastToRestApiError

class ManagePreAuthViewModel @Inject constructor(
    private val manageAppConfigUseCase: ManageAppConfigUseCase,
    private val managePreAuthUseCase: ManagePreAuthUseCase,
    private val getGooglePayRequestDataUseCase: GetGooglePayRequestDataUseCase,
    private val appDataRepository: AppDataRepository,
    private val contextProvider: CoroutineContextProvider,
) : ViewModel() {
    /**
     * Each mutable event is private and exposed only as read-only LiveData, so only this class
     * posts results.
     */
    private val _estimatePreAuth =
        SingleLiveEvent<Result<GooglePayRequestData>>()
    val estimatePreAuth: LiveData<Result<GooglePayRequestData>> = _estimatePreAuth

    private val _createPreAuth = SingleLiveEvent<Result<PreAuthData>>()
    val createPreAuth: LiveData<Result<PreAuthData>> = _createPreAuth

    /**
     * A successful release carries back the RestApiError and API that were passed in, so the
     * observer gets the original failure along with the release outcome.
     */
    private val _releasePreAuth = SingleLiveEvent<Result<Pair<RestApiError, ErrorMessageUtil.API?>>>()
    val releasePreAuth: LiveData<Result<Pair<RestApiError, ErrorMessageUtil.API?>>> = _releasePreAuth

    private val _proceedWithBooking = SingleLiveEvent<Unit>()
    val proceedWithBooking: LiveData<Unit> = _proceedWithBooking

    fun createPreAuth(
        journey: Journey,
        cardReference: String? = null,
        provider: String
    ) {
        // This handler catches any uncaught failure in the coroutine below, including one thrown
        // after the pre-auth was already created.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val e = throwable.safeCastToRestApiError()
            // A split pre-auth error lets the booking go ahead as a split payment
            if (e is RestApiError && e.apiErrorCode == SPLIT_PRE_AUTH_ERROR_CODE) {
                journey.canSplit = true
                // No Result is posted on this path; observers of proceedWithBooking continue the
                // flow with canSplit set on the journey.
                _proceedWithBooking.postValue(Unit)
            } else {
                _createPreAuth.postValue(Result.Error(e))
            }
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // The key is refreshed before the fields are built, so getIdempotencyKey below returns
            // the new key for this request.
            manageAppConfigUseCase.refreshIdempotencyKey()

            val vehicleTypeList = appDataRepository.vehicleTypeList
            // If no listed type matches the journey's key, for example when the list is empty,
            // this falls back to VehicleType.any().
            val vehicleType = vehicleTypeList.find { it.key == journey.vehicleTypeKey }
                ?: VehicleType.any()

            val requestFields: HashMap<String, String> =
                JourneyUtils.getCreatePreAuthFieldsMap(
                    journey,
                    paymentMethod = null,
                    idempotencyKey = manageAppConfigUseCase.getIdempotencyKey(),
                    googlePayToken = cardReference,
                    selectedVehicleType = vehicleType
                )
            val preAuth = managePreAuthUseCase.createPreAuth(requestFields)

            // The card id is stored only for Google Pay payments, but preAuthId is set on every
            // success.
            if (journey.payment.isGooglePay) {
                journey.payment.googlePayCardId = preAuth.cardId
            }
            journey.preAuthId = preAuth.id
            // The provider string is mapped through PaymentProvider.safeValueOf. postValue is used
            // because this runs on the IO context.
            _createPreAuth.postValue(Result.Success(PreAuthData(preAuth, PaymentProvider.safeValueOf(provider))))
        }
    }

    fun estimatePreAuth(journey: Journey) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _estimatePreAuth.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // Loading is posted first, so observers see Loading followed by either Success or
            // Error.
            _estimatePreAuth.postValue(Result.Loading)
            val requestFields: HashMap<String, String> =
                JourneyUtils.getEstimatePreAuthFieldsMap(journey)
            val estimate = managePreAuthUseCase.estimatePreAuth(requestFields)
            _estimatePreAuth.postValue(
                Result.Success(
                    getGooglePayRequestDataUseCase.getGooglePayRequestData(estimate.toLong())
                )
            )
        }
    }

    fun releasePreAuth(
        preAuthId: Int,
        restApiError: RestApiError,
        api: ErrorMessageUtil.API?
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _releasePreAuth.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // Success is posted only if the release returns without throwing.
            managePreAuthUseCase.releasePreAuth(preAuthId)
            _releasePreAuth.postValue(Result.Success(Pair(restApiError, api)))
        }
    }

}

/**
 * This code is compared with apiErrorCode in createPreAuth's exception handler.
 */
private const val SPLIT_PRE_AUTH_ERROR_CODE = 470
