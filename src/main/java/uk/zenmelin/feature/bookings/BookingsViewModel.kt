/*
 * Holds the state behind the bookings screens: active, upcoming and outstanding-payment lists are
 * fetched on the IO context and published as Result values, while past bookings are paged through
 * a data source factory. The factory posts each new PastBookingsDataSource so its own result
 * stream can be observed and it can later be invalidated. Choosing an active or upcoming booking
 * runs a location update, a company region fetch and a current-journey update in that order, then
 * reports success or error. Detail navigation is published as journey ids through separate event
 * holders.
 */
package uk.zenmelin.feature.bookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.feature.bookings.network.PastBookingsDataSource
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase
import uk.zenmelin.feature.bookings.useCases.HasFailedPaymentUseCase
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.feature.bookings.useCases.ResetJourneyUseCase
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.safeCastToRestApiError

class BookingsViewModel @Inject constructor(
    private val getBookingsUseCase: GetBookingsUseCase,
    private val resetJourneyUseCase: ResetJourneyUseCase,
    private val getCompanyRegionUseCase: GetCompanyRegionUseCase,
    private val setCurrentJourneyUseCase: SetCurrentJourneyUseCase,
    private val manageApiUseCase: ManageApiUseCase,
    private val hasFailedPaymentUseCase: HasFailedPaymentUseCase,
    private val bookingsRepository: BookingsRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Only Success or Error is ever set here; nothing marks a loading state, so observers see
     * nothing until the first fetch finishes.
     */
    private val _activeBookings = MutableLiveData<Result<List<Journey>>>()
    val activeBookings: LiveData<Result<List<Journey>>> = _activeBookings

    private val _upcomingBookings = MutableLiveData<Result<List<Journey>>>()
    val upcomingBookings: LiveData<Result<List<Journey>>> = _upcomingBookings

    /**
     * Built on first access; LivePagedListBuilder creates the first data source only once this
     * LiveData is observed, so pastJourneysResultLiveData stays empty until then.
     */
    val pastBookingsPagedListData: LiveData<PagedList<Journey>> by lazy {
        initializePastBookingsPagedListBuilder().build()
    }

    private val _outstandingPaymentsBookings = MutableLiveData<Result<List<Journey>>>()
    val outstandingPaymentsBookings: LiveData<Result<List<Journey>>> = _outstandingPaymentsBookings

    // Holds the most recently created data source so its results can be observed and it can be invalidated
    private val pastBookingsDataSourceLiveData = MutableLiveData<PastBookingsDataSource>()

    /**
     * Each new data source swaps in its own journeysResultLiveData, so after an invalidation
     * observers follow the replacement source rather than the discarded one.
     */
    val pastJourneysResultLiveData = Transformations.switchMap(pastBookingsDataSourceLiveData) {
        it.journeysResultLiveData
    }

    private val _showActiveBooking = MutableLiveData<Result<Unit>>()
    val showActiveBooking: LiveData<Result<Unit>> = _showActiveBooking

    private val _showUpcomingBooking = MutableLiveData<Result<Unit>>()
    val showUpcomingBooking: LiveData<Result<Unit>> = _showUpcomingBooking

    /**
     * Carries the journey id of the outstanding booking whose details should open.
     */
    private val _openOutstandingJourneyDetailsEvent = SingleLiveEvent<Int>()
    val openOutstandingJourneyDetailsEvent: LiveData<Int> = _openOutstandingJourneyDetailsEvent

    private val _openPastJourneyDetailsEvent = SingleLiveEvent<Int>()
    val openPastJourneyDetailsEvent: LiveData<Int> = _openPastJourneyDetailsEvent

    /**
     * Twenty items load initially and per page; with placeholders off the list size counts only
     * loaded journeys.
     */
    private val defaultPagingConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
    }

    private fun initializePastBookingsPagedListBuilder(): LivePagedListBuilder<Int, Journey> {
        val dataSourceFactory = object : DataSource.Factory<Int, Journey>() {
            override fun create(): DataSource<Int, Journey> {
                val source = PastBookingsDataSource(viewModelScope, bookingsRepository)
                // postValue is used because the factory's create can run off the main thread, so
                // the new source reaches pastBookingsDataSourceLiveData only after a later
                // main-thread dispatch.
                pastBookingsDataSourceLiveData.postValue(source)
                return source
            }
        }
        return LivePagedListBuilder(dataSourceFactory, defaultPagingConfig)
    }

    fun hasFailedPayment() = hasFailedPaymentUseCase.hasFailedPayment()

    fun invalidatePastBookingsDataSource() {
        // Does nothing if no source has been created yet; otherwise invalidation makes the paged
        // list call create again, which posts a fresh source.
        pastBookingsDataSourceLiveData.value?.invalidate()
    }

    fun resetJourney() = resetJourneyUseCase.resetJourney()

    fun showActiveBooking(journey: Journey) {
        updateCompanyRegion(journey, BookingType.ASAP)
    }

    fun showOutstandingBookingDetails(journeyId: Int) {
        _openOutstandingJourneyDetailsEvent.value = journeyId
    }

    fun showPastBookingDetails(journeyId: Int) {
        _openPastJourneyDetailsEvent.value = journeyId
    }

    fun showUpcomingBooking(journey: Journey) {
        updateCompanyRegion(journey, BookingType.PRE_BOOKING)
    }

    /**
     * Any exception in the steps below skips the remaining ones and reaches the handler, which
     * routes the error to the LiveData matching bookingType. For example, if the ASAP region fetch
     * throws, setCurrentJourney never runs and showActiveBooking gets Result.Error. Booking types
     * other than ASAP and PRE_BOOKING produce no result at all.
     */
    private fun updateCompanyRegion(booking: Journey, bookingType: BookingType) {
        viewModelScope.launch(
            contextProvider.main +
                    CoroutineExceptionHandler { _, throwable ->
                        when (bookingType) {
                            BookingType.ASAP -> _showActiveBooking.postValue(Result.Error(throwable.safeCastToRestApiError()))
                            BookingType.PRE_BOOKING -> _showUpcomingBooking.postValue(Result.Error(throwable.safeCastToRestApiError()))
                            else -> Unit
                        }
                    }
        ) {
            // Null whenever pickup, location or latLng is missing, and passed on as null.
            val pickupLoc = booking.pickup?.location?.latLng
            manageApiUseCase.updateLocation(pickupLoc)

            // Only the region fetch moves to the IO context; the coroutine resumes on main
            // afterwards, which is why the later results use value instead of postValue.
            withContext(contextProvider.io) {
                getCompanyRegionUseCase.fetchCompanyRegion()
            }
            // The journey becomes current only after the location update and region fetch have
            // both finished without throwing.
            setCurrentJourneyUseCase.setCurrentJourney(booking)

            when (bookingType) {
                BookingType.ASAP -> _showActiveBooking.value = Result.Success(Unit)
                BookingType.PRE_BOOKING -> _showUpcomingBooking.value = Result.Success(Unit)
                else -> Unit
            }
        }
    }

    /**
     * Runs on the IO context, so results must use postValue. Each call starts an independent
     * coroutine, so overlapping calls post in whichever order they complete.
     */
    fun fetchActiveBookings() {
        viewModelScope.launch(
            contextProvider.io +
                    CoroutineExceptionHandler { _, throwable ->
                        _activeBookings.postValue(Result.Error(throwable.safeCastToRestApiError()))
                    }
        ) {
            // A thrown exception skips the Success post and is mapped by safeCastToRestApiError in
            // the handler instead.
            val activeBookings = getBookingsUseCase.getActiveBookings()
            _activeBookings.postValue(Result.Success(activeBookings))
        }
    }

    fun fetchOutstandingPaymentsBookings() {
        viewModelScope.launch(
            contextProvider.io +
                    CoroutineExceptionHandler { _, throwable ->
                        _outstandingPaymentsBookings.postValue(Result.Error(throwable.safeCastToRestApiError()))
                    }
        ) {
            // Same flow as the active bookings fetch, feeding outstandingPaymentsBookings.
            val outstandingPaymentsBookings = getBookingsUseCase.getOutstandingPaymentsBookings()
            _outstandingPaymentsBookings.postValue(Result.Success(outstandingPaymentsBookings))
        }
    }

    fun fetchUpcomingBookings() {
        viewModelScope.launch(
            contextProvider.io +
                    CoroutineExceptionHandler { _, throwable ->
                        _upcomingBookings.postValue(Result.Error(throwable.safeCastToRestApiError()))
                    }
        ) {
            // Upcoming bookings come from getPreBookings, matching the PRE_BOOKING type used when
            // one is opened.
            val upcomingBookings = getBookingsUseCase.getPreBookings()
            _upcomingBookings.postValue(Result.Success(upcomingBookings))
        }
    }
}
