/*
 * Loads a single booking and keeps it in one LiveData holding a Result. Every user action reads
 * that value and does nothing unless it holds Success. When a booking is fetched, its stops are
 * mapped into view entities, Google Pay availability is worked out for a failed payment, and only
 * then is Success posted. Paying with anything other than Google Pay is a single booking update.
 * Paying with Google Pay takes two calls to payNow: one without a token, which emits the Google
 * Pay request data, and a second with the token the UI gets back. Contact actions turn the
 * booking's company config into phone or email events.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyCodeUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import uk.zenmelin.feature.googlepay.usecases.GetGooglePayRequestDataUseCase
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.ContactUsMethod
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus.EmailUsData
import uk.zenmelin.old.ui.navigationdrawer.bookings.history.useCases.UpdateBookingUseCase
import uk.zenmelin.util.safeCastToRestApiError

class BookingDetailsViewModel @Inject constructor(
    private val getBookingsUseCase: GetBookingsUseCase,
    private val updateBookingUseCase: UpdateBookingUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getGooglePayRequestDataUseCase: GetGooglePayRequestDataUseCase,
    private val getCompanyCodeUseCase: GetCompanyCodeUseCase,
    private val getCardsUseCase: GetCardsUseCase,
    private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {
    /**
     * Written only by checkGooglePayAvailabilityIfNeeded, and only for journeys whose payment
     * state is "failed"; for any other journey it keeps its earlier value, false on a fresh
     * instance.
     */
    private var isGooglePayAvailableForOutstanding: Boolean = false

    /**
     * Shared state for the whole screen: onPaymentMethodSelected, payNow, emailUs and
     * showContactUsDialog all read the Success journey from here, so they have no effect while
     * this holds Loading or Error.
     */
    private val _bookingLiveData: MutableLiveData<Result<Journey>> = MutableLiveData()
    val bookingLiveData: LiveData<Result<Journey>>
        get() = _bookingLiveData

    private val _stopsViewEntity: MutableLiveData<List<JourneyDetailsStopViewEntity>> = MutableLiveData()
    val stopsViewEntity: LiveData<List<JourneyDetailsStopViewEntity>>
        get() = _stopsViewEntity

    /**
     * Posted by checkPaymentState when the updated booking comes back in the
     * "request_authentication" state.
     */
    private val _authenticatePendingPaymentEvent: SingleLiveEvent<Journey> = SingleLiveEvent()
    val authenticatePendingPaymentEvent: LiveData<Journey>
        get() = _authenticatePendingPaymentEvent

    /**
     * Carries Loading when an update starts, Error from the coroutine handler, and Success when
     * the updated booking needs no authentication.
     */
    private val _payNowDataEvent: SingleLiveEvent<Result<Unit>> = SingleLiveEvent()
    val payNowDataEvent: LiveData<Result<Unit>>
        get() = _payNowDataEvent

    private val _openAddCardActivityEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val openAddCardActivityEvent: LiveData<Unit>
        get() = _openAddCardActivityEvent

    private val _contactUsEvent = SingleLiveEvent<List<ContactUsMethod>>()
    val contactUsEvent: LiveData<List<ContactUsMethod>>
        get() = _contactUsEvent

    private val _callUsEvent = SingleLiveEvent<String>()
    val callUsEvent: LiveData<String>
        get() = _callUsEvent

    private val _emailUsEvent = SingleLiveEvent<EmailUsData>()
    val emailUsEvent: LiveData<EmailUsData>
        get() = _emailUsEvent


    /**
     * Emitted by payNow on the first Google Pay step, when no token has been passed yet.
     */
    private val _openGooglePayEvent: SingleLiveEvent<GooglePayRequestData> = SingleLiveEvent()
    val openGooglePayEvent: LiveData<GooglePayRequestData>
        get() = _openGooglePayEvent


    private fun callUs(phoneNumber: String) {
        // Assigned directly rather than posted, so this must be called on the main thread, as
        // onContactUsMethodSelected is.
        _callUsEvent.value = phoneNumber
    }

    /**
     * For a failed payment, Google Pay availability is resolved against the journey's company,
     * which may differ from the currently selected company.
     */
    private suspend fun checkGooglePayAvailabilityIfNeeded(journey: Journey) {
        // The lookup runs only for failed payments. If the journey's company differs from the
        // current one, availability comes from initialising cards for that company, gated by its
        // googlePayEnabled flag; otherwise the current company's availability check is used.
        val companyCode = journey.company?.code
        if (journey.payment.state != "failed") return
        if (companyCode != getCompanyCodeUseCase.getCurrentCompanyCode()) {
            if (journey.company?.configs?.payment?.googlePayEnabled == true) {
                val initResponse = getCardsUseCase.initCards(companyCode)
                isGooglePayAvailableForOutstanding = getIsGooglePayAvailableUseCase.parseInitCardsResponse(initResponse)
            } else {
                isGooglePayAvailableForOutstanding = false
            }
        } else {
            isGooglePayAvailableForOutstanding = getIsGooglePayAvailableUseCase.isGooglePayAvailable()
        }
    }

    private fun checkPaymentState(journey: Journey) {
        // Any state other than "request_authentication" counts as a completed payment. postValue
        // is used because payNow calls this from the io context.
        if (journey.payment.state == "request_authentication") {
            _authenticatePendingPaymentEvent.postValue(journey)
        }
        else {
            _payNowDataEvent.postValue(Result.Success(Unit))
        }
    }

    private fun emailUs(email: String) {
        (_bookingLiveData.value as? Result.Success)?.let {
            val user = getMeUseCase.getLocalUser()
            _emailUsEvent.value = EmailUsData(
                companyName = it.data.company?.name,
                companyEmail = email,
                bookingId = it.data.externalId,
                userId = user.id
            )
        }
    }

    fun getFieldsMapForGooglePay(googlePayToken: String): Map<String, String> {
        // Form-style fields for the booking update; the token goes under the bracketed
        // "extras[googlePayToken]" key, and the payment type comes from PaymentTypes.GOOGLE_PAY.
        return hashMapOf(
            "payment_type" to PaymentTypes.GOOGLE_PAY.code,
            "extras[googlePayToken]" to googlePayToken
        )
    }

    private fun mapEntities(bookingResponse: Journey): List<JourneyDetailsStopViewEntity> {
        // Stops are kept in route order: pickup, first via, second via, destination. A missing
        // stop is skipped, and a missing summary time becomes an empty string. For example, a
        // journey with only pickup and destination yields two entries, START then DESTINATION.
        val stops = mutableListOf<JourneyDetailsStopViewEntity>()
        bookingResponse.pickup?.let {
            stops.add(
                JourneyDetailsStopViewEntity(
                    address = it.address,
                    time = bookingResponse.summary?.pickupTimeFormatted.orEmpty(),
                    stopType = StopType.START
                )
            )
        }

        bookingResponse.firstVia?.let {
            stops.add(
                JourneyDetailsStopViewEntity(
                    address = it.address,
                    time = bookingResponse.summary?.firstViaTimeFormatted.orEmpty(),
                    stopType = StopType.VIA
                )
            )
        }

        bookingResponse.secondVia?.let {
            stops.add(
                JourneyDetailsStopViewEntity(
                    address = it.address,
                    time = bookingResponse.summary?.secondViaTimeFormatted.orEmpty(),
                    stopType = StopType.VIA
                )
            )
        }

        bookingResponse.destination?.let {
            stops.add(
                JourneyDetailsStopViewEntity(
                    address = it.address,
                    time = bookingResponse.summary?.destinationTimeFormatted.orEmpty(),
                    stopType = StopType.DESTINATION
                )
            )
        }
        return stops
    }

    fun getBooking(bookingId: Int) {
        // Any exception, including one thrown by the Google Pay check, ends in the handler and
        // posts Error; stops posted before the failure stay as they are. Because postValue keeps
        // only the latest pending value, Loading may never reach observers if Success follows
        // quickly.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _bookingLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _bookingLiveData.postValue(Result.Loading)
            val journeyResponse = getBookingsUseCase.getBooking(bookingId)
            _stopsViewEntity.postValue(mapEntities(journeyResponse))
            // Runs before Success is posted so the availability flag is already set when observers
            // see the loaded booking.
            checkGooglePayAvailabilityIfNeeded(journeyResponse)
            _bookingLiveData.postValue(Result.Success(journeyResponse))
        }
    }

    fun onContactUsMethodSelected(contactUsMethod: ContactUsMethod) {
        // Any other ContactUsMethod subtype is ignored.
        if (contactUsMethod is ContactUsMethod.PhoneNumber) {
            callUs(contactUsMethod.phoneNumber)
        } else if (contactUsMethod is ContactUsMethod.Email) {
            emailUs(contactUsMethod.email)
        }
    }

    fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        (bookingLiveData.value as? Result.Success)?.let { bookingLiveData ->
            when (paymentMethodListItem) {
                is Card, is Account, is Cash, is GooglePay -> {
                    // Mutates the payment of the journey already held, then wraps the same journey
                    // in a new Success so observers are notified of the change.
                    bookingLiveData.data.payment.updateMethod(paymentMethodListItem)
                    _bookingLiveData.value = Result.Success(bookingLiveData.data)
                }
                is NewPaymentItem -> {
                    // Adding a new card opens the add-card screen without touching the booking.
                    _openAddCardActivityEvent.value = Unit
                }
            }
        }
    }

    fun payNow(googlePayToken: String? = null) {
        (_bookingLiveData.value as? Result.Success)?.let {
            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _payNowDataEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
                val journey = it.data
                // if chosen pending payment method is not Google Pay
                if (!journey.payment.isGooglePay) {
                    _payNowDataEvent.postValue(Result.Loading)
                    // The field map is built by the payment object from the booking itself.
                    val bookingFieldsMap = journey.payment.getFieldsMap(it.data)
                    // This shadows the loaded journey with the one the update returns, so
                    // checkPaymentState sees the payment state after the update.
                    val journey = updateBookingUseCase.updateBookingPaymentMethod(it.data.id, bookingFieldsMap)
                    checkPaymentState(journey)
                } else {
                    // when googlePayToken null - let's init Google Pay with request data
                    if (googlePayToken == null) {
                        // No Loading is posted here; this step only hands request data to the UI,
                        // which is expected to call payNow again with the resulting token.
                        _openGooglePayEvent.postValue(
                            getGooglePayRequestDataUseCase.getGooglePayRequestData(
                                price = (journey.payment.chargedPrice * CENTS_MULTIPLIER).roundToLong(),
                                priceStatus = "FINAL",
                                merchantId = journey.company?.configs?.payment?.googleMerchantId,
                                merchantName = journey.company?.name,
                                countryCode = journey.company?.countryCode,
                                currencyCode = journey.payment.currency.code
                            )
                        )
                    }
                    // when googlePayToken not null - call `updateBooking` API to capture waiting booking
                    else {
                        // The second Google Pay step, which sends the token as the payment method
                        // fields for this booking id.
                        _payNowDataEvent.postValue(Result.Loading)

                        val journey = updateBookingUseCase.updateBookingPaymentMethod(it.data.id, getFieldsMapForGooglePay(googlePayToken))
                        checkPaymentState(journey)
                    }
                }
            }
        }
    }

    fun showContactUsDialog() {
        (_bookingLiveData.value as? Result.Success)?.let {
            // Phone comes before email, and either is dropped when its config value is null.
            val contactUsMethods = listOfNotNull(
                it.data.company?.configs?.general?.phone?.let { phoneNumber ->
                    ContactUsMethod.PhoneNumber(phoneNumber)
                },
                it.data.company?.configs?.general?.email?.let { email ->
                    ContactUsMethod.Email(email)
                }
            )

            // When the company has neither a phone nor an email, no dialog event is sent at all.
            if (contactUsMethods.isNotEmpty()) {
                _contactUsEvent.value = contactUsMethods
            }
        }
    }

    companion object {
        /**
         * Converts the charged price to minor units for Google Pay. For example, 12.34 times 100
         * is rounded by roundToLong to 1234, even if the floating-point product lands just below
         * it.
         */
        private const val CENTS_MULTIPLIER = 100
    }
}
