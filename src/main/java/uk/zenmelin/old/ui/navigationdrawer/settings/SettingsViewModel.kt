/*
 * Backs a settings screen. The open and show methods push Unit into event holders that the view
 * observes to navigate or to show the logout dialog. refreshData reads the user, currency, tipping
 * type and home and work places and publishes them through LiveData. onSavedPlaceClicked reads the
 * home and work values that refreshData fills, so refreshData must run first. updateWav is the
 * only coroutine path, and it posts the updated user into the same userData holder that
 * refreshData writes.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.enterDestination.useCases.GetFavoritePlacesUseCase
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.IsWavPresentUseCase
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase
import uk.zenmelin.util.isHome
import uk.zenmelin.util.isWork
import uk.zenmelin.util.safeCastToRestApiError

class SettingsViewModel @Inject constructor(
    private val isWavPresentUseCase: IsWavPresentUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getFavoritePlacesUseCase: GetFavoritePlacesUseCase,
    private val getCurrentCompanyTippingTypeUseCase: GetCurrentCompanyTippingTypeUseCase,
    private val getCurrentCompanyCurrencyUseCase: GetCurrentCurrencyUseCase,
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Each private holder is written only inside this class and exposed read-only through the
     * getter beneath it; the Unit payload carries no data, only the signal to act.
     */
    private val _openFavoritePlacesActivityEvent = SingleLiveEvent<Unit>()
    val openFavoritePlacesActivityEvent: LiveData<Unit>
        get() = _openFavoritePlacesActivityEvent

    private val _openAutoTipActivityEvent = SingleLiveEvent<Unit>()
    val openAutoTipActivityEvent: LiveData<Unit>
        get() = _openAutoTipActivityEvent

    private val _openHelpActivityEvent = SingleLiveEvent<Unit>()
    val openHelpActivityEvent: LiveData<Unit>
        get() = _openHelpActivityEvent

    private val _openPrivacyPolicyActivityEvent = SingleLiveEvent<Unit>()
    val openPrivacyPolicyActivityEvent: LiveData<Unit>
        get() = _openPrivacyPolicyActivityEvent

    private val _openTermsActivityEvent = SingleLiveEvent<Unit>()
    val openTermsActivityEvent: LiveData<Unit>
        get() = _openTermsActivityEvent

    private val _openContactPreferencesEvent = SingleLiveEvent<Unit>()
    val openContactPreferencesEvent: LiveData<Unit>
        get() = _openContactPreferencesEvent

    private val _showLogoutDialogEvent = SingleLiveEvent<Unit>()
    val showLogoutDialogEvent: LiveData<Unit>
        get() = _showLogoutDialogEvent

    /**
     * Filled by refreshData from isWavPresent.
     */
    private val _accessibilitySectionVisibility = MutableLiveData<Boolean>()
    val accessibilitySectionVisibility: LiveData<Boolean>
        get() = _accessibilitySectionVisibility

    private val _userData = MutableLiveData<User>()
    val userData: LiveData<User>
        get() = _userData

    private val _updateWavData = MutableLiveData<Result<User>>()
    val updateWavData: LiveData<Result<User>>
        get() = _updateWavData

    private val _tipData = MutableLiveData<TipData>()
    val tipData: LiveData<TipData>
        get() = _tipData

    private val _homeData = MutableLiveData<PointOfInterest>()
    val homeData: LiveData<PointOfInterest>
        get() = _homeData

    private val _workData = MutableLiveData<PointOfInterest>()
    val workData: LiveData<PointOfInterest>
        get() = _workData

    /**
     * Pairs the tapped place with the current journey location, which is null when there is no
     * journey or no known position along that chain.
     */
    private val _openAddEditFavoritePlaceEvent = SingleLiveEvent<Pair<PointOfInterest, LatLng?>>()
    val openAddEditFavoritePlaceEvent: LiveData<Pair<PointOfInterest, LatLng?>>
        get() = _openAddEditFavoritePlaceEvent

    /**
     * Only "home" and "work" match; any other string, or a place refreshData has not yet loaded,
     * leaves the event untouched.
     */
    fun onSavedPlaceClicked(type: String) {
        val data: PointOfInterest? = when (type) {
            "home" -> _homeData.value
            "work" -> _workData.value
            else -> null
        }

        if (data != null) {
            _openAddEditFavoritePlaceEvent.value = data to getCurrentJourneyUseCase.getCurrentJourney()?.currentLocation?.location?.latLng
        }
    }

    fun openAutoTipScreen() {
        _openAutoTipActivityEvent.value = Unit
    }

    fun openContactPreferencesScreen() {
        _openContactPreferencesEvent.value = Unit
    }

    fun openFavoritePlacesScreen() {
        _openFavoritePlacesActivityEvent.value = Unit
    }

    fun openHelpScreen() {
        _openHelpActivityEvent.value = Unit
    }

    fun openPrivacyPolicyScreen() {
        _openPrivacyPolicyActivityEvent.value = Unit
    }

    fun openTermsScreen() {
        _openTermsActivityEvent.value = Unit
    }

    /**
     * Writes every holder through value, so callers must be on the main thread; each call re-reads
     * all sources and overwrites what the holders held before.
     */
    fun refreshData() {
        _accessibilitySectionVisibility.value = isWavPresentUseCase.isWavPresent()

        val userData = getMeUseCase.getLocalUser()
        val currentCurrency = getCurrentCompanyCurrencyUseCase.getCurrentCurrency()

        // With no current currency, userData and tipData keep their earlier values, while
        // accessibility visibility and the home and work places still refresh.
        if (currentCurrency != null) {
            _userData.value = userData

            val tippingType = getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType()

            // For AMOUNT, a stored tipAmount of 250 becomes 2.5 before makeString formats it;
            // dividing by a Double keeps the fractional part that integer division would drop.
            _tipData.value = when (tippingType) {
                TippingType.PERCENTAGE -> TipData.PercentageData(
                    userData.tipDriverPercentage
                )
                // Tip amount is stored in minor currency units
                TippingType.AMOUNT -> TipData.AmountData(
                    currentCurrency.makeString(userData.tipAmount / 100.toDouble())
                )
            }
        }

        // first throws NoSuchElementException when no element matches, so the list must hold both
        // a home and a work entry or refreshData fails here.
        val favoritePlaces = getFavoritePlacesUseCase.getLocalHomeAndWorkPlaces()
        _homeData.value = favoritePlaces.first { it.isHome() }
        _workData.value = favoritePlaces.first { it.isWork() }
    }

    fun showLogoutDialog() {
        _showLogoutDialogEvent.value = Unit
    }

    fun updateWav(isChecked: Boolean) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            _updateWavData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }

        // Runs on the io context, so results go through postValue. Success replaces userData,
        // while any thrown error reaches the handler and is published to updateWavData as
        // Result.Error.
        viewModelScope.launch(contextProvider.io + handler) {
            _userData.postValue(updateUserUseCase.updateWav(isChecked))
        }
    }
}
