/*
 * Drives the home screen of the booking flow: it loads the user, the default company, app
 * settings, saved places and the bookings count, and turns user actions and journey state into
 * LiveData values and one-shot events that the screen observes. Network work runs in
 * viewModelScope, mostly on the io context from the injected CoroutineContextProvider. Each such
 * call installs its own CoroutineExceptionHandler that posts Result.Error to the matching
 * LiveData, so failures arrive as values rather than crashes. Work on the io context publishes
 * with postValue, while code on the main thread uses setValue. checkUserLoaded is the startup
 * path: it installs the built-in default company and the stored user token, runs the loads
 * together, closes the screen when no token is stored, and then chooses between the GDPR screen
 * and app setup.
 */
package uk.zenmelin.feature.bookingFlow.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uk.zenmelin.R
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.company.domain.DefaultCompanyProvider
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookingFlow.common.MapData
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCompanyDynamicMessageTextUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetBookingsCountUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetPreAuthUseCase
import uk.zenmelin.feature.bookings.JourneyConfirmationRepository
import uk.zenmelin.feature.bookings.useCases.GetBookingsUseCase
import uk.zenmelin.feature.bookings.useCases.GetCompanyRegionUseCase
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.feature.bookings.useCases.SetCurrentJourneyUseCase
import uk.zenmelin.feature.businessAccounts.useCases.AcceptAccountMemberUseCase
import uk.zenmelin.feature.businessAccounts.useCases.AcceptMemberInvitationUseCase
import uk.zenmelin.feature.businessAccounts.useCases.KickAccountMemberUseCase
import uk.zenmelin.feature.gdpr.GdprConsentRepository
import uk.zenmelin.feature.journey.JourneyStep
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.feature.recentplaces.usecases.GetRecentPlacesUseCase
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.model.Estimation
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.payment.PaymentProviderResolver
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.makeBookingCancelledFeeString
import uk.zenmelin.util.makeCancelBookingFeeString

/**
 * Constructor-injected, and the use cases and repositories below are its only sources of data.
 * getMeUseCase, getCompanyRegionUseCase, getCompanyDefaultUseCase and getAppSettingsUseCase are
 * internal rather than private, so other code in the same module can reach them.
 */
class HomeViewModel
@Inject
constructor(
    internal val getMeUseCase: GetMeUseCase,
    private val getBookingsCountUseCase: GetBookingsCountUseCase,
    private val getCompanyDynamicMessageTextUseCase: GetCompanyDynamicMessageTextUseCase,
    private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
    private val getRecentPlacesUseCase: GetRecentPlacesUseCase,
    private val getBookingsUseCase: GetBookingsUseCase,
    internal val getCompanyRegionUseCase: GetCompanyRegionUseCase,
    private val persistenceRepository: PersistenceRepository,
    private val manageApiUseCase: ManageApiUseCase,
    private val setCurrentJourneyUseCase: SetCurrentJourneyUseCase,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val acceptAccountMemberUseCase: AcceptAccountMemberUseCase,
    private val acceptMemberInvitationUseCase: AcceptMemberInvitationUseCase,
    private val kickAccountMemberUseCase: KickAccountMemberUseCase,
    private val getPreAuthUseCase: GetPreAuthUseCase,
    internal val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    private val providerResolver: PaymentProviderResolver,
    private val journeyConfirmationRepository: JourneyConfirmationRepository,
    private val gdprConsentRepository: GdprConsentRepository,
    private val defaultCompanyProvider: DefaultCompanyProvider,
    internal val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val companyRepository: CompanyRepository,
    private val contextProvider: CoroutineContextProvider,
) : ViewModel() {

    // Holds the number of bookings, or FAILED_PAYMENTS_COUNT when the local user has a failed
    // payment. The public property is assigned directly rather than through a getter, so both
    // names refer to the same object.
    internal val _bookingsCount = MutableLiveData<Result<Int>>()
    val bookingsCount: LiveData<Result<Int>> = _bookingsCount

    private val _userDataLiveData = MutableLiveData<Result<Unit>>()
    val userDataLiveData: LiveData<Result<Unit>> get() = _userDataLiveData

    private val _companyNativeData = MutableLiveData<Result<Unit>>()
    val companyNativeData: LiveData<Result<Unit>> get() = _companyNativeData

    // Carries the bottom layout height together with the journey state in which it was measured.
    private val _bottomLayoutHeightLiveData = MutableLiveData<Pair<Int, JourneyState>>()
    val bottomLayoutHeightLiveData: LiveData<Pair<Int, JourneyState>> get() = _bottomLayoutHeightLiveData

    private val _accountValidatedEvent = SingleLiveEvent<Unit>()
    val accountValidatedEvent: LiveData<Unit> get() = _accountValidatedEvent

    private val _showWavAlertDelayedEvent = SingleLiveEvent<Unit>()
    val showWavAlertDelayedEvent: LiveData<Unit> get() = _showWavAlertDelayedEvent

    // Carries the title, body and cancellation reasons for the cancel-booking confirmation. Title
    // and body are null when there is no current journey or when no dynamic text exists for the
    // key.
    private val _showCancelBookingConfirmationDialogEvent = SingleLiveEvent<Triple<String?, String?, ArrayList<String>>>()
    // Delegates to the backing property through a property reference, so reads return the same
    // object as _showCancelBookingConfirmationDialogEvent.
    val showCancelBookingConfirmationDialogEvent: LiveData<Triple<String?, String?, ArrayList<String>>>
            by ::_showCancelBookingConfirmationDialogEvent

    private val _showBookingCancelledDialogEvent = SingleLiveEvent<Pair<String?, String?>>()
    val showBookingCancelledDialogEvent: LiveData<Pair<String?, String?>> by ::_showBookingCancelledDialogEvent

    private val _refreshSuggestedPlacesEvent = SingleLiveEvent<Unit>()
    val refreshSuggestedPlacesEvent: LiveData<Unit> get() = _refreshSuggestedPlacesEvent

    internal val _fetchFavoritePlacesData = MutableLiveData<Result<List<PointOfInterest>>>()
    val fetchFavoritePlacesData: LiveData<Result<List<PointOfInterest>>> get() = _fetchFavoritePlacesData

    internal val _fetchRecentPlacesData = MutableLiveData<Result<List<PointOfInterest>>>()
    val fetchRecentPlacesData: LiveData<Result<List<PointOfInterest>>> get() = _fetchRecentPlacesData

    internal val _updateCompanyRegionData = MutableLiveData<Result<Boolean>>()
    val updateCompanyRegionData: LiveData<Result<Boolean>> get() = _updateCompanyRegionData

    internal val _acceptInvitationAccountData = MutableLiveData<Result<AccountMember>>()
    val acceptInvitationAccountData: LiveData<Result<AccountMember>> get() = _acceptInvitationAccountData

    internal val _acceptAccountMemberData = MutableLiveData<Result<Boolean>>()
    val acceptAccountMemberData: LiveData<Result<Boolean>> get() = _acceptAccountMemberData

    internal val _kickAccountMemberData = MutableLiveData<Result<Boolean>>()
    val kickAccountMemberData: LiveData<Result<Boolean>> get() = _kickAccountMemberData

    private val _selectedVehicleType = SingleLiveEvent<VehicleType>()
    val selectedVehicleType: LiveData<VehicleType> get() = _selectedVehicleType

    private val _updateDriversEvent = SingleLiveEvent<VehicleType>()
    val updateDriversEvent: LiveData<VehicleType> get() = _updateDriversEvent

    private val _newJourneyEvent = SingleLiveEvent<Unit>()
    val newJourneyEvent: LiveData<Unit> get() = _newJourneyEvent

    private val _updateMapDataEvent = SingleLiveEvent<Unit>()
    val updateMapDataEvent: LiveData<Unit> get() = _updateMapDataEvent

    private val _mapLoadedEvent = SingleLiveEvent<Unit>()
    val mapLoadedEvent: LiveData<Unit> get() = _mapLoadedEvent

    private val _markerPressedEvent = SingleLiveEvent<Unit>()
    val markerPressedEvent: LiveData<Unit> get() = _markerPressedEvent

    private val _mapDataUpdatedEvent = SingleLiveEvent<MapData>()
    val mapDataUpdatedEvent: LiveData<MapData> get() = _mapDataUpdatedEvent

    private val _connectionStateEvent = SingleLiveEvent<Boolean>()
    val connectionStateEvent: LiveData<Boolean> get() = _connectionStateEvent

    internal val _preAuthDataEvent = SingleLiveEvent<Result<PreAuthData>>()
    val preAuthDataEvent: LiveData<Result<PreAuthData>> get() = _preAuthDataEvent

    // First is a drawable resource id and second a string resource id, both chosen in
    // showEstimationAlert.
    private val _estimationAlertEvent = SingleLiveEvent<Pair<Int, Int>>()
    val estimationAlertEvent: LiveData<Pair<Int, Int>> get() = _estimationAlertEvent

    internal val _bookingDetailsEvent = SingleLiveEvent<Result<Journey>>()
    val bookingDetailsEvent: LiveData<Result<Journey>> get() = _bookingDetailsEvent

    internal val _updateBookingEvent = SingleLiveEvent<Result<Journey>>()
    val updateBookingEvent: LiveData<Result<Journey>> get() = _updateBookingEvent

    private val _closeActivityEvent = SingleLiveEvent<Unit>()
    val closeActivityEvent: LiveData<Unit> get() = _closeActivityEvent

    private val _showGroceriesAlert = SingleLiveEvent<Unit>()
    val showGroceriesAlert: LiveData<Unit> get() = _showGroceriesAlert

    private val _showWavAlert = SingleLiveEvent<Unit>()
    val showWavAlert: LiveData<Unit> get() = _showWavAlert

    private val _showMessageDialog = SingleLiveEvent<Pair<String, String>>()
    val showMessageDialog: LiveData<Pair<String, String>> get() = _showMessageDialog

    private val _showErrorDialog = SingleLiveEvent<String>()
    val showErrorDialog: LiveData<String> get() = _showErrorDialog

    // Carries the blockedBookings flag of the locally cached company.
    private val _hideSplashAnimationEvent = SingleLiveEvent<Boolean>()
    val hideSplashAnimationEvent: LiveData<Boolean> get() = _hideSplashAnimationEvent

    private val _refreshUserDataEvent = SingleLiveEvent<User>()
    val refreshUserDataEvent: LiveData<User> get() = _refreshUserDataEvent

    // First is whether the rewards item is shown, second whether the driver sign-up item is shown.
    private val _setupProfileItemsVisibility = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val setupProfileItemsVisibility: LiveData<Pair<Boolean, Boolean>> get() = _setupProfileItemsVisibility

    private val _confirmLastJourneyEvent = SingleLiveEvent<Unit>()
    val confirmLastJourneyEvent: LiveData<Unit> get() = _confirmLastJourneyEvent

    // These two use plain MutableLiveData, so a new observer receives the last value again.
    // showGdprIfNecessary sets exactly one of them per call.
    private val _showGdprScreenEvent = MutableLiveData<Unit>()
    val showGdprScreenEvent: LiveData<Unit> get() = _showGdprScreenEvent

    private val _setupAppEvent = MutableLiveData<Unit>()
    val setupAppEvent: LiveData<Unit> get() = _setupAppEvent

    private val _progressVisible = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> get() = _progressVisible

    // Carries the search type plus whether the journey should be reset, passed through from
    // openAddressSearchActivity.
    private val _openBaseAddressSearchActivity = SingleLiveEvent<Pair<SearchType, Boolean>>()
    val openBaseAddressSearchActivity: LiveData<Pair<SearchType, Boolean>> get() = _openBaseAddressSearchActivity

    private val _openViaAddressSearchActivity = SingleLiveEvent<Unit>()
    val openViaAddressSearchActivity: LiveData<Unit> get() = _openViaAddressSearchActivity

    // Receives failures from checkUserLoaded and getUserMe through exceptionHandler.
    internal val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    // Errors from the user loading jobs are forwarded to the screen
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> _errorLiveData.postValue(throwable) }

    // Looks up a company-specific text by key. Its result can be null, which is why the dialog
    // builders use ?.replace and may emit a null title or body.
    private fun getDynamicText(type: String) = getCompanyDynamicMessageTextUseCase.getCompanyDynamicMessageText(type)

    // Installs the built-in default company and only then refreshes the API headers.
    // checkUserLoaded calls this first, before the user auth header is set and before any load
    // starts.
    private fun setupDefaultBuiltInCompany() {
        val defaultCompany = defaultCompanyProvider.getDefaultNativeCompany()
        companyRepository.companyNative = defaultCompany
        manageApiUseCase.refreshHeaders()
    }

    // Accepts the invitation on the io context and posts the returned AccountMember. Any exception
    // from the use case is caught by the local handler and posted as Result.Error to the same
    // LiveData, so observers get either Success or Error.
    fun acceptAccountInvitation(memberId: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _acceptInvitationAccountData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val response = acceptMemberInvitationUseCase.acceptMemberInvitation(memberId)
            _acceptInvitationAccountData.postValue(Result.Success(response))
        }
    }

    // Follows the same pattern as acceptAccountInvitation and posts the Boolean that the use case
    // returns.
    fun acceptAccountMember(memberId: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _acceptAccountMemberData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val response = acceptAccountMemberUseCase.acceptAccountMember(memberId)
            _acceptAccountMemberData.postValue(Result.Success(response))
        }
    }

    // The when stops at its first true branch, so a company with showAlert set suppresses the WAV
    // alert even for a WAV user. showAlert is compared with true, so null counts as off. Both
    // branches read locally cached data and call setValue, so this must run on the main thread.
    fun checkAlerts() {
        when {
            getCompanyDefaultUseCase.getLocalCompany().configs.general.showAlert == true -> _showGroceriesAlert.setValue(
                Unit
            )

            getMeUseCase.getLocalUser().wav -> _showWavAlert.setValue(Unit)
        }
    }

    // Returns the Job so callers can wait for or cancel the startup. The launch names no
    // dispatcher, so it runs on viewModelScope's main dispatcher, which lets checkAlerts and
    // setupProfileItemsVisibility call setValue inside their async blocks. The default company and
    // the auth header are set before the parallel loads start.
    fun checkUserLoaded(): Job = viewModelScope.launch(exceptionHandler) {
        setupDefaultBuiltInCompany()
        val userToken = persistenceRepository.userToken
        manageApiUseCase.setUserAuthHeader(userToken)
        // The eight tasks start together and awaitAll waits for all of them. fetchFavoritePlaces,
        // fetchRecentPlaces and fetchBookingsCount only launch their own coroutines and return at
        // once, so their network results are not awaited here and arrive through their own
        // LiveData. If any task throws, the parent job fails, the steps after awaitAll are skipped
        // and exceptionHandler posts the error to errorLiveData.
        listOf(
            async { getMeUseCase.getMe() },
            async { getCompanyDefaultUseCase.fetchDefaultCompany() },
            async { getAppSettingsUseCase.fetchAppSettings() },
            async { fetchFavoritePlaces() },
            async { fetchRecentPlaces() },
            async { fetchBookingsCount() },
            async { setupProfileItemsVisibility() },
            async { checkAlerts() },
        ).awaitAll()
        // Without a stored token the user is not logged in
        if (userToken.isEmpty()) {
            // The close event fires only after all loads have finished, so the loads above run
            // even when the token is empty.
            _closeActivityEvent.setValue(Unit)
        }
        // Reached only when no task above threw. A failure skips both the close event and the
        // choice between GDPR and app setup.
        showGdprIfNecessary()
    }

    // Errors from the fetch or from the local read go to fetchFavoritePlacesData as Result.Error.
    // On success, the posted list comes from getLocalFavoritePlaces after the fetch has returned,
    // not from a return value of fetchFavoritePlaces.
    fun fetchFavoritePlaces() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _fetchFavoritePlacesData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            getFavoritePlacesUseCase.fetchFavoritePlaces()
            _fetchFavoritePlacesData.postValue(Result.Success(getFavoritePlacesUseCase.getLocalFavoritePlaces()))
        }
    }

    // Follows the same flow as fetchFavoritePlaces, for recent places.
    fun fetchRecentPlaces() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _fetchRecentPlacesData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            getRecentPlacesUseCase.fetchRecentPlaces()
            _fetchRecentPlacesData.postValue(Result.Success(getRecentPlacesUseCase.getLocalRecentPlaces()))
        }
    }

    fun getBookingDetails(bookingId: Int) {
        // A bookingId of -1 means no booking, so the method returns without launching anything and
        // bookingDetailsEvent receives nothing.
        if (bookingId == -1) return
        val handler = CoroutineExceptionHandler { _, throwable ->
            _bookingDetailsEvent.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val bookingDetails = getBookingsUseCase.getBooking(bookingId)
            _bookingDetailsEvent.postValue(Result.Success(bookingDetails))
        }
    }

    // Posts the pre-auth together with the payment provider from providerResolver.resolve(). A
    // failure in either call is posted as Result.Error.
    fun getPreAuth(preAuthId: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _preAuthDataEvent.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val preAuth = getPreAuthUseCase.getPreAuth(preAuthId)
            val preAuthData = PreAuthData(preAuth, providerResolver.resolve())
            _preAuthDataEvent.postValue(Result.Success(preAuthData))
        }
    }

    // Reloads the user on its own. The single async is awaited, so a failure fails this Job and
    // exceptionHandler posts it to errorLiveData.
    fun getUserMe(): Job = viewModelScope.launch(exceptionHandler) {
        listOf(async { getMeUseCase.getMe() }).awaitAll()
    }

    // Emits the blockedBookings flag of the locally cached company without making a network call.
    fun hideSplashAnimation() {
        _hideSplashAnimationEvent.setValue(getCompanyDefaultUseCase.getLocalCompany().blockedBookings)
    }

    // Follows the same pattern as acceptAccountMember, using the kick use case.
    fun kickAccountMember(memberId: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _kickAccountMemberData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val response = kickAccountMemberUseCase.kickAccountMember(memberId)
            _kickAccountMemberData.postValue(Result.Success(response))
        }
    }

    fun onAccountValidated() {
        _accountValidatedEvent.setValue(Unit)
    }

    fun onBottomLayoutHeightChanged(height: Int, state: JourneyState) {
        _bottomLayoutHeightLiveData.setValue(height to state)
    }

    // Uses postValue, unlike the neighbouring setters, so it may be called from a thread other
    // than main.
    fun onConnectionStateChanged(isAvailable: Boolean) {
        _connectionStateEvent.postValue(isAvailable)
    }

    // After the headers change, tells the screen to refresh suggested places and refetches recent
    // places. Favorite places are not refetched here.
    fun onHeadersRefresh() {
        _refreshSuggestedPlacesEvent.setValue(Unit)
        fetchRecentPlaces()
    }

    fun onMapDataUpdate(mapData: MapData) {
        _mapDataUpdatedEvent.setValue(mapData)
    }

    fun onMapLoaded() {
        _mapLoadedEvent.setValue(Unit)
    }

    fun onMarkerPressed() {
        _markerPressedEvent.setValue(Unit)
    }

    // Collects the current journey's pickup, destination and two vias, dropping nulls. Pickup and
    // destination account for at most two entries, so more than two means at least one via is set.
    // For example, pickup, destination and firstVia give a size of 3 and open the via search,
    // while pickup and destination alone give 2 and open the base search. With no current journey
    // the list is empty and the base search opens. searchType and shouldResetJourney are ignored
    // on the via path.
    fun openAddressSearchActivity(searchType: SearchType, shouldResetJourney: Boolean) {
        val currentJourney = getCurrentJourneyUseCase.getCurrentJourney()
        val addresses = listOfNotNull(
            currentJourney?.pickup,
            currentJourney?.destination,
            currentJourney?.firstVia,
            currentJourney?.secondVia
        ).map { JourneyStep(it) }

        // A journey with via stops opens the multi-stop search
        when {
            addresses.size > 2 -> _openViaAddressSearchActivity.setValue(Unit)

            else -> _openBaseAddressSearchActivity.setValue(searchType to shouldResetJourney)
        }
    }

    // Emits the locally cached user without fetching anything.
    fun refreshUserData() {
        _refreshUserDataEvent.setValue(getMeUseCase.getLocalUser())
    }

    fun resetJourney() {
        _newJourneyEvent.setValue(Unit)
    }

    fun setSelectedVehicleType(vehicleType: VehicleType) {
        _selectedVehicleType.setValue(vehicleType)
    }

    // Both flags come from the local company config. Rewards is visible only when the value is
    // exactly true, so null hides it. The sign-up item is visible only when driverSignUpUrl is
    // non-null and not blank.
    fun setupProfileItemsVisibility() {
        val rewardsVisibility = getCompanyDefaultUseCase.getLocalCompany().configs.general.rewards == true
        val driverSignUpUrlVisibility = getCompanyDefaultUseCase.getLocalCompany().configs.general.driverSignUpUrl.isNotNullOrBlank()
        _setupProfileItemsVisibility.setValue(rewardsVisibility to driverSignUpUrlVisibility)
    }

    // Builds the title and body shown after a booking has been cancelled. Pre-auth means the
    // journey has a non-null preAuthId. The fee comes from makeBookingCancelledFeeString, and a
    // null result there means no fee text. Each combination of pre-auth and fee picks its own text
    // keys.
    fun showBookingCancelledDialog(currentJourney: Journey?) {
        val isPreAuthCancel = currentJourney != null && currentJourney.preAuthId != null
        val cancellationFeeAmount = when (currentJourney) {
            null -> null
            else -> currentJourney.makeBookingCancelledFeeString()
        }

        val title: String?
        val bodyMessage: String?

        when {
            // With no journey, both texts are null and the event is still emitted.
            currentJourney == null -> {
                title = null
                bodyMessage = null
            }

            // Pre-auth without a fee uses the auth texts, with no placeholder to replace.
            isPreAuthCancel && cancellationFeeAmount == null -> {
                title = getDynamicText(CANCELLED_AUTH_TITLE_TYPE)
                bodyMessage = getDynamicText(CANCELLED_AUTH_BODY_TYPE)
            }

            // With both a fee and pre-auth, the fee string replaces every :cancellationFee in the
            // body, matched case-sensitively because ignoreCase is false. For example, a body of
            // "Charged :cancellationFee" with fee "X" becomes "Charged X". A null body stays null.
            isPreAuthCancel && cancellationFeeAmount != null -> {
                title = getDynamicText(CANCELLED_FEE_AND_AUTH_TITLE_TYPE)
                bodyMessage = getDynamicText(CANCELLED_FEE_AND_AUTH_BODY_TYPE)?.replace(
                    CANCELLATION_FEE_PLACEHOLDER,
                    cancellationFeeAmount,
                    false
                )
            }

            // A fee without pre-auth uses the same placeholder replacement with the fee-only keys.
            !isPreAuthCancel && cancellationFeeAmount != null -> {
                title = getDynamicText(CANCELLED_FEE_TITLE_TYPE)
                bodyMessage = getDynamicText(CANCELLED_FEE_BODY_TYPE)?.replace(CANCELLATION_FEE_PLACEHOLDER, cancellationFeeAmount, false)
            }

            else -> {
                // Reached only with no pre-auth and no fee. The body stays null, so only a title
                // is provided.
                title = getDynamicText(CANCELLED_NO_FEE_OR_AUTH_TITLE_TYPE)
                bodyMessage = null
            }
        }

        _showBookingCancelledDialogEvent.setValue(title to bodyMessage)
    }

    // Here pre-auth means the journey is in the EDIT_PREBOOK state, not that it has a preAuthId as
    // in showBookingCancelledDialog. The reasons default to an empty list when there is no journey
    // or when it has none.
    fun showCancelBookingConfirmationDialog(currentJourney: Journey?) {
        val isSearching = currentJourney?.currentState == JourneyState.SEARCHING_DRIVERS
        val isPreAuthCancel = currentJourney?.currentState == JourneyState.EDIT_PREBOOK
        val cancellationReasons = currentJourney?.cancellationReasons ?: arrayListOf()
        val canCancelBookingForFee: String? = when (currentJourney) {
            null -> null
            else -> currentJourney.makeCancelBookingFeeString()
        }

        val title: String?
        val bodyMessage: String?

        when {
            currentJourney == null -> {
                title = null
                bodyMessage = null
            }

            // Searching takes precedence over every later branch and never shows a fee, even when
            // makeCancelBookingFeeString returns one.
            isSearching -> {
                title = getDynamicText(SEARCHING_CANCEL_TITLE_TYPE)
                bodyMessage = getDynamicText(SEARCHING_CANCEL_BODY_WITHOUT_FEE_TYPE)
            }

            // Editing a pre-booking uses fixed texts and ignores the fee.
            isPreAuthCancel -> {
                title = getDynamicText(PRE_BOOKING_CANCEL_TITLE_TYPE)
                bodyMessage = getDynamicText(PRE_BOOKING_CANCEL_BODY_TYPE)
            }

            else -> {
                // Any other state always gets the en-route title. Without a fee text,
                // DRIVER_ARRIVED gets the arrived body and every other state gets the en-route
                // body. With a fee, the body is the with-fee text keyed under the searching
                // prefix, and the fee replaces :cancellationFee.
                title = getDynamicText(EN_ROUTE_CANCEL_TITLE_TYPE)
                bodyMessage = when {
                    canCancelBookingForFee == null -> when {
                        currentJourney.currentState == JourneyState.DRIVER_ARRIVED -> getDynamicText(ARRIVED_CANCEL_BODY_TYPE)
                        else -> getDynamicText(EN_ROUTE_CANCEL_BODY_TYPE)
                    }

                    else -> getDynamicText(SEARCHING_CANCEL_BODY_WITH_FEE_TYPE)
                        ?.replace(CANCELLATION_FEE_PLACEHOLDER, canCancelBookingForFee, false)
                }
            }
        }

        _showCancelBookingConfirmationDialogEvent.setValue(Triple(title, bodyMessage, cancellationReasons))
    }

    // Falls back to an empty string when the company has no phone configured, so the event always
    // carries a non-null String.
    fun showErrorDialog() {
        _showErrorDialog.setValue(getCompanyDefaultUseCase.getLocalCompany().configs.general.phone ?: "")
    }

    // A fixed price pairs the fixed-fare icon with its message, and any other price pairs the
    // estimate icon with its message. The values are resource ids, not text.
    fun showEstimationAlert(estimation: Estimation) {
        val alertContent = when {
            estimation.price.fixed -> R.drawable.ic_fixed_fare to R.string.confirmOrderFixedFareMessage

            else -> R.drawable.ic_fare_estimate to R.string.confirmOrderFareEstimateMessage
        }
        _estimationAlertEvent.setValue(alertContent)
    }

    // Shows the GDPR screen when consent should be shown, and otherwise triggers app setup.
    fun showGdprIfNecessary() {
        when {
            gdprConsentRepository.shouldShowConsent() -> _showGdprScreenEvent.setValue(Unit)

            else -> _setupAppEvent.setValue(Unit)
        }
    }

    // First is the local company name, second the given message.
    fun showMessageDialog(message: String) {
        _showMessageDialog.setValue(getCompanyDefaultUseCase.getLocalCompany().name to message)
    }

    // The empty handler discards every error, so a failure here ends the Job silently with no
    // event. Each step can stop the run: it returns early when no confirmation is required or when
    // a current journey has a known booking state. Otherwise the last booking becomes the current
    // journey and confirmLastJourneyEvent fires, unless there is no last booking.
    fun showPendingJourneyConfirmation(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        if (!journeyConfirmationRepository.lastJourneyRequireConfirmation()) return@launch
        val currentJourney = getCurrentJourneyUseCase.getCurrentJourney()
        // A null current journey and one whose bookingState is UNKNOWN both count as nothing in
        // progress, so both let the check continue.
        if (currentJourney != null && currentJourney.bookingState != BookingState.UNKNOWN) return@launch
        val lastBooking = getBookingsUseCase.getLastBooking()
        if (lastBooking != null) {
            setCurrentJourneyUseCase.setCurrentJourney(lastBooking)
            _confirmLastJourneyEvent.setValue(Unit)
        }
    }

    fun showProgress(isVisible: Boolean) {
        _progressVisible.setValue(isVisible)
    }

    // Waits ALERT_MESSAGES_OFFSET_MS, which is 100 ms, on the main dispatcher before emitting. The
    // delay is cancelled together with viewModelScope when the ViewModel is cleared, and then
    // nothing is emitted.
    fun showWavAlertDelayed() {
        viewModelScope.launch {
            delay(ALERT_MESSAGES_OFFSET_MS)
            _showWavAlertDelayedEvent.setValue(Unit)
        }
    }

    // Runs on the main context so the final setValue is allowed, and moves only the region fetch
    // to io. If no action-required booking has bookingId, it returns without posting, so observers
    // get no value. Otherwise it sets the location from the booking's pickup, which may be null,
    // fetches the region, sets the booking as the current journey, and then posts Success carrying
    // isCancelableJourney, which defaults to false. An exception in any step is posted as
    // Result.Error.
    fun updateCompanyRegion(bookingId: Int, isCancelableJourney: Boolean = false) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _updateCompanyRegionData.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.main + handler) {
            val booking = getBookingsUseCase.getActionRequiredBookings().firstOrNull { it.id == bookingId } ?: return@launch
            manageApiUseCase.updateLocation(booking.pickup?.location?.latLng)
            withContext(contextProvider.io) { getCompanyRegionUseCase.fetchCompanyRegion() }
            setCurrentJourneyUseCase.setCurrentJourney(booking)
            _updateCompanyRegionData.setValue(Result.Success(isCancelableJourney))
        }
    }

    // Works like getBookingDetails, including the -1 early return, but posts to
    // updateBookingEvent.
    fun updateCurrentBooking(bookingId: Int) {
        if (bookingId == -1) return
        val handler = CoroutineExceptionHandler { _, throwable ->
            _updateBookingEvent.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            val booking = getBookingsUseCase.getBooking(bookingId)
            _updateBookingEvent.postValue(Result.Success(booking))
        }
    }

    fun updateDrivers(vehicleType: VehicleType) {
        _updateDriversEvent.setValue(vehicleType)
    }

    fun updateLocation(location: LatLng) {
        manageApiUseCase.updateLocation(location)
    }

    fun updateMapData() {
        _updateMapDataEvent.setValue(Unit)
    }

    // When the locally cached user has a failed payment, no request is made and
    // FAILED_PAYMENTS_COUNT (-1) is posted as a success, so observers must tell -1 apart from a
    // real count. Otherwise the fetched count is posted. Errors on either path become
    // Result.Error.
    fun fetchBookingsCount() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _bookingsCount.postValue(Result.Error(throwable))
        }
        viewModelScope.launch(contextProvider.io + handler) {
            when {
                getMeUseCase.getLocalUser().hasFailedPayment ->
                    _bookingsCount.postValue(Result.Success(FAILED_PAYMENTS_COUNT))

                else -> {
                    val bookingsCount = getBookingsCountUseCase.getBookingsCount()
                    _bookingsCount.postValue(Result.Success(bookingsCount))
                }
            }
        }
    }

    companion object {

        /**
         * Sentinel posted as the bookings count when the user has a failed payment.
         */
        const val FAILED_PAYMENTS_COUNT = -1
        /**
         * Delay in milliseconds used by showWavAlertDelayed.
         */
        const val ALERT_MESSAGES_OFFSET_MS = 100L
        /**
         * These keys are passed to getDynamicText to fetch company-specific dialog texts. The
         * with-fee body is also used for en-route cancellations that carry a fee.
         */
        const val SEARCHING_CANCEL_TITLE_TYPE = "booking-cancellation.requested.title"
        const val SEARCHING_CANCEL_BODY_WITHOUT_FEE_TYPE = "booking-cancellation.requested.body.withoutFee"
        const val SEARCHING_CANCEL_BODY_WITH_FEE_TYPE = "booking-cancellation.requested.body.withFee"
        const val EN_ROUTE_CANCEL_TITLE_TYPE = "booking-cancellation.en-route.title"
        const val EN_ROUTE_CANCEL_BODY_TYPE = "booking-cancellation.en-route.body"
        const val ARRIVED_CANCEL_BODY_TYPE = "booking-cancellation.arrived.body"
        const val PRE_BOOKING_CANCEL_TITLE_TYPE = "booking-cancellation.pre-booking.title"
        const val PRE_BOOKING_CANCEL_BODY_TYPE = "booking-cancellation.pre-booking.body"
        const val CANCELLED_FEE_AND_AUTH_TITLE_TYPE = "booking-cancellation.cancelled.feeAndAuth.title"
        const val CANCELLED_FEE_AND_AUTH_BODY_TYPE = "booking-cancellation.cancelled.feeAndAuth.body"
        const val CANCELLED_FEE_TITLE_TYPE = "booking-cancellation.cancelled.fee.title"
        const val CANCELLED_FEE_BODY_TYPE = "booking-cancellation.cancelled.fee.body"
        const val CANCELLED_AUTH_TITLE_TYPE = "booking-cancellation.cancelled.auth.title"
        const val CANCELLED_AUTH_BODY_TYPE = "booking-cancellation.cancelled.auth.body"
        const val CANCELLED_NO_FEE_OR_AUTH_TITLE_TYPE = "booking-cancellation.cancelled.noFeeAndAuth"
        /**
         * Token in the fee body texts that the dialog builders replace with the fee string,
         * matched case-sensitively.
         */
        const val CANCELLATION_FEE_PLACEHOLDER = ":cancellationFee"
    }
}
