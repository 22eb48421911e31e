/*
 * Backs a screen that adds a new favourite place or edits an existing one. setPointOfInterest must
 * run first: it stores the place being worked on, picks add or edit mode and sets the title and
 * button texts. While the user types, onSearchQueryChanged runs a debounced place search near the
 * centre given to setCenter, and onPoiClicked keeps the picked result. onConfirmClicked validates
 * the fields and then creates or updates the stored place on the IO context. Each save posts
 * Loading and then Success or Error.
 */
package uk.zenmelin.feature.favoritePlaces

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlin.Pair
import kotlin.collections.emptyList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.zenmelin.R
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.favoritePlaces.useCases.CreateFavoritePlaceUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.SearchPlacesUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.UpdateFavoritePlaceUseCase
import uk.zenmelin.feature.favoritePlaces.useCases.ValidateAddEditFavoriteFieldsUseCase
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.PoiUtils
import uk.zenmelin.util.safeCastToRestApiError

class AddEditFavoritePlaceViewModel @Inject constructor(
    private val searchPlacesUseCase: SearchPlacesUseCase,
    private val createFavoritePlaceUseCase: CreateFavoritePlaceUseCase,
    private val updateFavoritePlaceUseCase: UpdateFavoritePlaceUseCase,
    private val validateAddEditFavoriteFieldsUseCase: ValidateAddEditFavoriteFieldsUseCase,
    private val analyticsController: AnalyticsController,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    companion object {
        /**
         * Both coordinates start at 0.0 until setCenter is called, so a search made before that is
         * centred on 0,0.
         */
        private const val DEFAULT_LAT_LNG_VALUE = 0.0
    }

    private val _titleRes = MutableLiveData<Int>()
    val titleRes: LiveData<Int> = _titleRes

    private val _buttonRes = MutableLiveData<Int>()
    val buttonRes: LiveData<Int> = _buttonRes

    private val _pointOfInterestLiveData = MutableLiveData<PointOfInterest>()
    val pointOfInterestLiveData: LiveData<PointOfInterest> = _pointOfInterestLiveData

    private val _addressLiveData = MutableLiveData<String>()
    val addressLiveData: LiveData<String> = _addressLiveData

    private val _searchPlacesData = MutableLiveData<Result<List<PointOfInterest>>>()
    val searchPlacesData: LiveData<Result<List<PointOfInterest>>> = _searchPlacesData

    private val _createFavoritePlaceData = MutableLiveData<Result<PointOfInterest>>()
    val createFavoritePlaceData: LiveData<Result<PointOfInterest>> = _createFavoritePlaceData

    private val _updateFavoritePlaceData = MutableLiveData<Result<PointOfInterest>>()
    val updateFavoritePlaceData: LiveData<Result<PointOfInterest>> = _updateFavoritePlaceData

    /**
     * Holds the two error resource ids from validation, in the order the validator returns them;
     * when both are null, the fields passed.
     */
    private val _fieldsErrors = MutableLiveData<Pair<Int?, Int?>>()
    val fieldsErrors: LiveData<Pair<Int?, Int?>> = _fieldsErrors

    private val _buttonState = MutableLiveData<Boolean>()
    val buttonState: LiveData<Boolean> = _buttonState

    /**
     * Keeps the pending search so that a newer query can cancel it before it runs.
     */
    private var debounceJob: Job? = null
    /**
     * Set only by onPoiClicked; create takes its location from here, and update takes both address
     * and location.
     */
    private var selectedAddress: PointOfInterest? = null
    private var center: LatLng = LatLng(DEFAULT_LAT_LNG_VALUE, DEFAULT_LAT_LNG_VALUE)
    private var isEditMode: Boolean = false

    fun onConfirmClicked(nickname: String?, notes: String?, address: String?) {
        // The result is posted even when both errors are null, so errors shown earlier get
        // cleared.
        val fieldsError = validateAddEditFavoriteFieldsUseCase.validateFields(nickname, address)
        _fieldsErrors.value = fieldsError
        if (fieldsError.first == null && fieldsError.second == null) {
            if (isEditMode) {
                updateFavoritePlace(nickname, notes)
            } else {
                createFavoritePlace(nickname, notes, address)
            }
        }
    }

    fun onPoiClicked(poi: PointOfInterest) {
        selectedAddress = poi
        _addressLiveData.value = poi.address
        _buttonState.value = true
        // An empty success result hides the suggestion list once a place has been picked.
        _searchPlacesData.value = Result.Success(emptyList())
    }

    fun onSearchQueryChanged(query: String) {
        // For example, "ab" cancels any pending search and clears the results, while "abc" starts
        // a search after the delay.
        if (query.length >= 3) {
            debounceJob?.cancel()
            debounceJob = viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _searchPlacesData.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
                // A keystroke within 400 ms cancels this job during the delay, so only the last
                // query in a burst reaches the search use case.
                delay(400L)
                // postValue is used because this block runs on the IO context and not on the main
                // thread.
                _searchPlacesData.postValue(Result.Loading)
                _searchPlacesData.postValue(
                    Result.Success(
                        searchPlacesUseCase.searchPlaces(
                            query, center, SearchType.PICKUP
                        )
                    )
                )
            }
        } else {
            debounceJob?.cancel()
            _searchPlacesData.value = Result.Success(emptyList())
        }
    }

    fun setCenter(latLng: LatLng) {
        center = latLng
    }

    fun setPointOfInterest(poi: PointOfInterest) {
        _pointOfInterestLiveData.value = poi
        _addressLiveData.value = poi.address

        // Recent, new and untyped places are always added; home/work are edited only once they have an id
        isEditMode = when (poi.type) {
            "recent", "new", null -> false
            "home", "work" -> {
                // A home or work slot with id 0 has not been saved yet, so it goes to create; with
                // any other id it goes to update.
                poi.id != 0
            }
            else -> true
        }

        when {
            // In edit mode a place with a blank address still shows the Add button text, and the
            // button state is left unchanged.
            isEditMode -> if (poi.address.isNullOrBlank()) {
                _titleRes.value = R.string.favoritePlacesDetails_favoritePlacesDetailsTitle
                _buttonRes.value = R.string.favoritePlacesDetails_favoritePlacesAddButton
            } else {
                _titleRes.value = R.string.favoritePlacesDetails_favoritePlacesDetailsTitle
                _buttonState.value = true
                _buttonRes.value = R.string.favoritePlacesDetails_favoritePlacesEditButton
            }
            else -> {
                _titleRes.value = R.string.favoritePlacesDetails_favoritePlacesAddTitle
                _buttonRes.value = R.string.favoritePlacesDetails_favoritePlacesAddButton
            }
        }
    }

    private fun createFavoritePlace(name: String?, notes: String?, address: String?) {
        (_pointOfInterestLiveData.value)?.let {
            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _createFavoritePlaceData.postValue(
                    Result.Error(
                        throwable.safeCastToRestApiError()
                    )
                )
            }) {
                _createFavoritePlaceData.postValue(Result.Loading)

                // The event records the type before the normalisation below, so it can be null or
                // "new".
                analyticsController.sendEventToFirebase(
                    AnalyticsEvents.ADD_FAVOURITE,
                    bundleOf("type" to it.type)
                )

                // These lines change, in place, the same object that _pointOfInterestLiveData
                // holds, and they don't trigger a new LiveData emission.
                it.name = name
                it.notes = notes
                it.address = address
                // If no search result was picked, selectedAddress is null and the location becomes
                // null.
                it.location = selectedAddress?.location
                // For example, a null, empty or "new" type is sent as "other"; "home" stays
                // "home".
                if (it.type.isNullOrEmpty() || it.type == "new") {
                    it.type = "other"
                }

                // If the use case returns null, no Success is posted and observers are left with
                // Loading.
                createFavoritePlaceUseCase.createFavoritePlace(
                    PoiUtils.getCreateFavoritePlaceFieldsMap(it)
                )?.let { created -> _createFavoritePlaceData.postValue(Result.Success(created)) }
            }
        }
    }

    private fun updateFavoritePlace(name: String?, notes: String?) {
        (_pointOfInterestLiveData.value)?.let {
            viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _updateFavoritePlaceData.postValue(
                    Result.Error(
                        throwable.safeCastToRestApiError()
                    )
                )
            }) {
                _updateFavoritePlaceData.postValue(Result.Loading)

                analyticsController.sendEventToFirebase(
                    AnalyticsEvents.EDIT_FAVOURITE,
                    bundleOf("type" to it.type)
                )

                it.name = name
                it.notes = notes

                // Update takes no address argument, so the stored address and location change only
                // when a search result was picked.
                selectedAddress?.let { address ->
                    it.address = address.address
                    it.location = address.location
                }

                updateFavoritePlaceUseCase.updateFavoritePlace(
                    PoiUtils.getUpdateFavoritePlaceFieldsMap(it)
                )?.let { updated -> _updateFavoritePlaceData.postValue(Result.Success(updated)) }
            }
        }
    }
}
