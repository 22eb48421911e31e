/*
 * Drives the order-confirmation step of a cab booking: it checks the journey, validates its
 * payment method, creates the booking and then records the booked journey, reporting each outcome
 * to the view through LiveData. requestBooking is the entry point: it rejects a journey whose only
 * two waypoints share an address, then maps each payment validation result either to a one-shot
 * event or to createBooking. createBooking builds the request with a fresh idempotency key and
 * either raises the VIP event or continues into proceedBooking. Coroutine failures are caught by
 * per-launch CoroutineExceptionHandlers and posted as Result.Error or a cleared promo value, not
 * rethrown.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.R
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.ManageAppConfigUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository
import uk.zenmelin.feature.bookings.useCases.CreateBookingUseCase
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetUserRewardsUseCase
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodResult
import uk.zenmelin.feature.payment.updatepaymentmethod.usecases.ValidatePaymentMethodUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.getVehicleType
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Keeps no journey of its own. Each method takes the journey as an argument or reads it from use
 * cases, repositories or CabFragment.instance.
 */
class ConfirmOrderViewModel @Inject constructor(
    private val getBookingsUseCase: GetBookingsUseCase,
    private val getUserRewardsUseCase: GetUserRewardsUseCase,
    private val getCurrentCurrencyUseCase: GetCurrentCurrencyUseCase,
    private val validatePaymentMethodUseCase: ValidatePaymentMethodUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val manageAppConfigUseCase: ManageAppConfigUseCase,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase,
    private val appDataRepository: AppDataRepository,
    private val prebookingTimeRepository: PrebookingTimeRepository,
    private val journeyConfirmationRepository: JourneyConfirmationRepository,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Carries the id of the first booking with an outstanding payment, -1 when there is none, or
     * an error from the lookup.
     */
    private val _openOutstandingJourneyDetailsEvent = SingleLiveEvent<Result<Int>>()
    val openOutstandingJourneyDetailsEvent: LiveData<Result<Int>> = _openOutstandingJourneyDetailsEvent

    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so observers get the latest formatted
     * reward text. Null means there is no promo to show.
     */
    private val _promoValue = MutableLiveData<String?>()
    val promoValue: LiveData<String?> = _promoValue

    private val _showCardBookingsBlockedEvent = SingleLiveEvent<Unit>()
    val showCardBookingsBlockedEvent: LiveData<Unit> = _showCardBookingsBlockedEvent

    private val _showCardExpiredEvent = SingleLiveEvent<Unit>()
    val showCardExpiredEvent: LiveData<Unit> = _showCardExpiredEvent

    private val _missingNameEvent = SingleLiveEvent<Card>()
    val missingNameEvent: LiveData<Card> = _missingNameEvent

    private val _openAccountValidationEvent = SingleLiveEvent<Account>()
    val openAccountValidationEvent: LiveData<Account> = _openAccountValidationEvent

    private val _createPreAuthEvent = SingleLiveEvent<Unit>()
    val createPreAuthEvent: LiveData<Unit> = _createPreAuthEvent

    private val _createBookingEvent = SingleLiveEvent<Result<Unit>>()
    val createBookingEvent: LiveData<Result<Unit>> = _createBookingEvent

    /**
     * Carries the id of a VIP booking. createBooking does not call proceedBooking for such
     * bookings, so the flow continues only if something calls proceedBooking with this id.
     */
    private val _showVipDialogEvent = SingleLiveEvent<Int>()
    val showVipDialogEvent: LiveData<Int> = _showVipDialogEvent

    private val _estimatePreAuthEvent = SingleLiveEvent<Unit>()
    val estimatePreAuthEvent: LiveData<Unit> = _estimatePreAuthEvent

    private val _showAdditionalConfirmationEvent = SingleLiveEvent<Unit>()
    val showAdditionalConfirmationEvent: LiveData<Unit> = _showAdditionalConfirmationEvent

    private val _showPickupAndDestinationAreSameModal = SingleLiveEvent<Unit>()
    val showPickupAndDestinationAreSameModal: LiveData<Unit> = _showPickupAndDestinationAreSameModal

    private val _showPrebookingDatePickerDialog = SingleLiveEvent<DatePickerDialogData>()
    val showPrebookingDatePickerDialog: LiveData<DatePickerDialogData> = _showPrebookingDatePickerDialog

    private val _updateVehicleTypeEvent = SingleLiveEvent<VehicleTypeData>()
    val updateVehicleTypeEvent: LiveData<VehicleTypeData> = _updateVehicleTypeEvent

    /**
     * Compares the estimate's minimum price with the company's maxPreAuthAmount, and only a
     * strictly greater price counts. For example, min 50 against a limit of 40 gives true, while
     * min 40 gives false. A journey with no estimation or no price yields null, and the == true
     * check turns that into false.
     */
    private fun isAdditionalConfirmationNeeded(journey: Journey): Boolean =
        journey.estimation?.price?.let {
            it.min > getCompanyDefaultUseCase.getLocalCompany().configs.maxPreAuthAmount
        } == true

    private fun journeyVerified(journey: Journey): Boolean {
        val waypoints = listOfNotNull(
            journey.pickup, journey.destination, journey.firstVia, journey.secondVia
        )
        // Only journeys with exactly two non-null waypoints are checked. Pickup and destination at
        // one address with no vias is rejected, but adding a via makes the list size 3 and lets
        // the journey through.
        val pickupAndDestinationAreSame =
            waypoints.size == 2 &&
                    journey.pickup?.address == journey.destination?.address
        if (pickupAndDestinationAreSame) {
            // Uses setValue, so requestBooking, which calls this, must run on the main thread.
            _showPickupAndDestinationAreSameModal.value = Unit
        }
        return !pickupAndDestinationAreSame
    }

    /**
     * If there is no current currency, nothing is posted and the previous promo value stays.
     * Otherwise the first local reward is formatted, or null is posted when the list is empty.
     * postValue is used because callers run on the io context.
     */
    private fun postPromoValue() {
        getCurrentCurrencyUseCase.getCurrentCurrency()?.let { currency ->
            _promoValue.postValue(
                getUserRewardsUseCase.getLocalUserRewards().firstOrNull()?.reward?.formatValue(currency)
            )
        }
    }

    /**
     * Handles the CreatePreAuth case. When the estimate is above the company pre-auth limit, the
     * view is asked for extra confirmation before any pre-auth is requested.
     */
    private fun validateCreatePreAuth(journey: Journey) {
        if (isAdditionalConfirmationNeeded(journey)) {
            _showAdditionalConfirmationEvent.value = Unit
        } else {
            _createPreAuthEvent.value = Unit
        }
    }

    fun createBooking(journey: Journey) {
        // Any exception thrown inside the block, including one from the booking request, becomes a
        // Result.Error on createBookingEvent. Loading has already been posted by then.
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, exception ->
                _createBookingEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        ) {
            _createBookingEvent.postValue(Result.Loading)
            // The key must be refreshed before getIdempotencyKey is read below. Each createBooking
            // call therefore sends a new key, while swapping the two steps would resend the
            // previous one.
            manageAppConfigUseCase.refreshIdempotencyKey()

            val createFieldsMap = JourneyUtils.getCreateFieldsMap(
                journey,
                manageAppConfigUseCase.getIdempotencyKey(),
                getCompanyDefaultUseCase.getLocalCompany().configs.general,
                getMeUseCase.getLocalUser().favouriteDrivers,
                appDataRepository.vehicleTypeList,
                prebookingTimeRepository.companyTimezone
            )

            val bookedJourney = createBookingUseCase.createBooking(createFieldsMap)
            // A VIP booking stops here with the dialog event. Every other booking goes straight on
            // to proceedBooking with the new id.
            if (bookedJourney.isVipBooking) {
                _showVipDialogEvent.postValue(bookedJourney.id)
            } else {
                proceedBooking(bookedJourney.id)
            }
        }
    }

    /**
     * Only a Card selection re-fetches rewards. Any other payment method clears the banner at
     * once.
     */
    fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        when (paymentMethodListItem) {
            is Card -> refreshPromoBanner(PaymentTypes.CARD.code)
            else -> _promoValue.postValue(null)
        }
    }

    fun payNow() {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, exception ->
                _openOutstandingJourneyDetailsEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        ) {
            // Only the first outstanding booking is used. An empty list maps to the -1 sentinel
            // instead of an error.
            val outstandingJourney = getBookingsUseCase.getOutstandingPaymentsBookings().firstOrNull()
            _openOutstandingJourneyDetailsEvent.postValue(Result.Success(outstandingJourney?.id ?: -1))
        }
    }

    fun proceedBooking(journeyId: Int) {
        // No contextProvider.io here, so this runs on viewModelScope's dispatcher. Failures are
        // posted as Error and also recorded to Crashlytics with the journey id.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                _createBookingEvent.postValue(Result.Error(exception.safeCastToRestApiError()))

                FirebaseCrashlytics.getInstance().recordException(
                    Throwable("Failed to proceed booking with journeyId: $journeyId", exception)
                )
            }
        ) {
            val bookedJourney = getBookingsUseCase.getBooking(journeyId)
            val currentJourney = getCurrentJourneyUseCase.getCurrentJourney()

            // A pre-booking does not replace the current journey. The existing one is only marked
            // BOOKING_SCHEDULED, and it takes the booked payment only when that payment is Google
            // Pay. If there is no current journey, these steps are skipped and Success is still
            // posted.
            if (bookedJourney.bookingType == BookingType.PRE_BOOKING) {
                currentJourney?.bookingState = BookingState.BOOKING_SCHEDULED

                if (bookedJourney.payment.isGooglePay) {
                    currentJourney?.payment = bookedJourney.payment
                }
                currentJourney?.updateCurrentState()
                _createBookingEvent.postValue(Result.Success(Unit))
            } else {
                // For a non-pre-booking, Success is posted before the current journey is replaced
                // and the confirmation flag is set. If either later step throws, the handler posts
                // an Error after the Success.
                _createBookingEvent.postValue(Result.Success(Unit))
                updateCurrentJourneyUseCase.updateCurrentJourney(bookedJourney)

                journeyConfirmationRepository.setRequireConfirmation(true)
            }
        }
    }

    fun refreshPromoBanner(paymentTypeCode: String?) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, _ -> _promoValue.postValue(null) }
        ) {
            // Compares codes, so a null paymentTypeCode falls to the else branch and clears the
            // banner.
            if (paymentTypeCode == PaymentTypes.CARD.code) {
                // Show the cached reward first, then again after fetching fresh rewards
                postPromoValue()
                getUserRewardsUseCase.fetchUserRewards()
                postPromoValue()
            } else {
                _promoValue.postValue(null)
            }
        }
    }

    fun requestBooking(journey: Journey) {
        // Runs synchronously on the caller's thread. Payment validation is not launched in a
        // coroutine, and every branch below except createBooking sets its event with setValue.
        if (!journeyVerified(journey)) return

        // Each ValidatePaymentMethodResult case maps to exactly one action. Only Success starts
        // the booking request, while CreatePreAuth goes through the pre-auth limit check first.
        when (val result = validatePaymentMethodUseCase.validatePayment(journey.payment)) {
            is ValidatePaymentMethodResult.Success -> createBooking(journey)
            is ValidatePaymentMethodResult.OpenAccountValidation -> _openAccountValidationEvent.value = result.account
            is ValidatePaymentMethodResult.CardBookingsBlocked -> _showCardBookingsBlockedEvent.value = Unit
            is ValidatePaymentMethodResult.CardExpired -> _showCardExpiredEvent.value = Unit
            is ValidatePaymentMethodResult.MissingCardHolderName -> _missingNameEvent.value = result.card
            is ValidatePaymentMethodResult.CreatePreAuth -> validateCreatePreAuth(journey)
            is ValidatePaymentMethodResult.EstimatePreAuth -> _estimatePreAuthEvent.value = Unit
        }
    }

    fun showDatePickerDialog() {
        // The calendar uses the company timezone, so the day, month and year are the company's
        // current date rather than the device's. MONTH is zero-based, so January is 0.
        val instance = Calendar.getInstance(prebookingTimeRepository.companyTimezone)
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH)
        val day = instance.get(Calendar.DAY_OF_MONTH)

        // The Calendar instance is passed along with its split fields, and the earliest allowed
        // pickup time comes from prebookingTimeRepository.nextAvailablePickupTime.
        _showPrebookingDatePickerDialog.value = DatePickerDialogData(
            calendar = instance,
            year = year,
            month = month,
            day = day,
            minPrebookingTimeEtaMs = prebookingTimeRepository.nextAvailablePickupTime
        )
    }

    fun updateVehicleType() {
        // Reads the journey held by CabFragment.instance and returns without any event when that
        // journey is null.
        val currentJourney = CabFragment.instance.currentJourney ?: return
        // A WAV user always gets isWav set and the fixed WAV label and drawable, whatever vehicle
        // type the journey holds. Other users get isWav cleared and the type resolved from the
        // app's vehicle type list.
        if (getMeUseCase.getLocalUser().wav) {
            currentJourney.isWav = true
            _updateVehicleTypeEvent.value = VehicleTypeResData(R.string.bookingFlow_wav, R.drawable.car8_seats, false)
        } else {
            currentJourney.isWav = false
            currentJourney.getVehicleType(appDataRepository.vehicleTypeList).also {
                _updateVehicleTypeEvent.value = VehicleTypeTextData(it.title, it)
            }
        }
    }
}
