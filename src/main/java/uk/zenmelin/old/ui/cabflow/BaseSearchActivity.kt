/*
 * Gives address-search screens one shared base that keeps a list of favorite and recent places in
 * step with AddressSearchViewModel. onCreate injects dependencies, registers observers on the view
 * model's list, error and search-progress data, then starts a fetch, and onResume asks for a
 * refresh. Place clicks go to the subclass's openPlace or to the favorite editor, while menu
 * clicks open two-action dialogs tagged with request codes. Subclasses supply the list views,
 * progress UI and place handling, and must set center and searchType themselves.
 */
package uk.zenmelin.old.ui.cabflow

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.addresssearch.AddressSearchViewModel
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchAdapter
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces.AddEditFavoritePlaceActivity
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog

/**
 * Abstract base class for activities that provide address search functionality.
 * This class extracts common search logic while allowing subclasses to define their own UI interactions.
 */
abstract class BaseSearchActivity : BaseActivity(), OnPoiClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appDataRepository: AppDataRepository

    @Inject
    lateinit var userPaymentMethodRepository: UserPaymentMethodRepository

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * The reference is taken once from CabFragment when this activity object is constructed,
     * before onCreate runs.
     */
    protected val currentJourney: Journey? = CabFragment.instance.currentJourney

    /**
     * Read from the repository on every access, so it fails with an uninitialized-property error
     * if used before injection in onCreate.
     */
    protected val companyTimeZone: TimeZone
        get() = companyRepository.company.timezone

    /**
     * Created lazily on first access, which must come after injection because the factory is a
     * lateinit field.
     */
    protected val addressSearchViewModel: AddressSearchViewModel by viewModels { viewModelFactory }
    /**
     * Must be assigned by the subclass before searchPlaces or createFavoritePlaceIntent is called,
     * or access throws.
     */
    protected lateinit var center: LatLng
    protected lateinit var searchType: SearchType
    protected abstract val recyclerView: RecyclerView
    protected abstract val adapter: AddressSearchAdapter

    // POI/search UI callbacks (implemented by subclasses)
    /** Called when search progress changes. Implementers should toggle UI accordingly. */
    protected abstract fun showSearchProgress(searchType: SearchType, visible: Boolean)

    /** Handles selection of a place. */
    protected abstract fun openPlace(poi: PointOfInterest)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupObservers, since the view model factory and the
        // analytics controller are only set here.
        AndroidInjection.inject(this)

        // Observers are registered first so the fetch's list and error results reach the adapter
        // and error dialogs.
        setupObservers()
        fetchPlaces()
    }

    /**
     * Only favorites take the extra branch; every other place goes straight to the subclass.
     */
    override fun onPoiClicked(poi: PointOfInterest) {
        if (poi.isFavorite) {
            handleFavoritePoiClick(poi)
        } else {
            openPlace(poi)
        }
    }

    /**
     * Opens a favorite that has an address, otherwise opens the screen for editing it.
     */
    private fun handleFavoritePoiClick(poi: PointOfInterest) {
        // Built before the address check, so center must already be set even when the place is
        // opened instead.
        val intent = createFavoritePlaceIntent(poi)
        if (poi.address != null) {
            openPlace(poi)
        } else {
            startActivity(intent)
        }
    }

    override fun onPoiMenuClicked(poi: PointOfInterest) {
        // A place without an address gets no analytics event and no dialog.
        poi.address?.let {
            analyticsController.sendSelectMoreEvent(poi.type)
            // "recent" places get add-to-favourites and delete with request code 2; any other type
            // gets edit and delete with code 1, and the place is passed along so the dialog result
            // can refer to it.
            if (poi.type == "recent") {
                DoubleActionModalDialog.createAndShowDialog(
                    supportFragmentManager,
                    ModalIcon.ACCOUNT,
                    getString(R.string.edit_recent_dialog_title),
                    "",
                    getString(R.string.default_add_to_favourites),
                    getString(R.string.default_delete),
                    RECENT_POI_MENU_REQUEST_CODE,
                    poi,
                    true
                )
            } else {
                DoubleActionModalDialog.createAndShowDialog(
                    supportFragmentManager,
                    ModalIcon.ACCOUNT,
                    getString(R.string.edit_favorite_dialog_title),
                    "",
                    getString(R.string.default_edit),
                    getString(R.string.default_delete),
                    FAVORITE_POI_MENU_REQUEST_CODE,
                    poi,
                    true
                )
            }
        }
    }

    override fun onResume() {
        // The first resume follows onCreate, so a newly created screen both fetches and refreshes.
        super.onResume()
        // refresh the lists
        refreshPlaces()
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // Base handling runs first, then an error dialog is shown for the same API tag.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    /**
     * Shows an error dialog for the given failure.
     */
    private fun handleError(throwable: Throwable, api: API) {
        // A RestApiError keeps its API tag for the dialog; any other failure gets a generic
        // unknown-error dialog.
        when (throwable) {
            is RestApiError -> {
                handleRestApiError(throwable, api)
            }

            else -> {
                showUnknownErrorDialog()
            }
        }
    }

    /**
     * Fetches favorite and recent places.
     */
    protected fun fetchPlaces() {
        addressSearchViewModel.fetchFavoriteAndRecentPlaces()
    }

    protected fun handleDeleteError(throwable: Throwable) {
        // Delete failures are reported under the delete API tag so the dialog differs from
        // list-loading failures.
        handleError(throwable, API.FAVORITE_PLACES_DELETE)
    }

    protected fun refreshPlaces() {
        addressSearchViewModel.refreshLocalFavoriteAndRecentPlaces()
    }

    /**
     * Override this method to provide custom error handling behavior.
     */
    protected open fun setupObservers() {
        observeListData()
        observeSearch()
    }

    /**
     * Observes data for favorites, recents, etc.
     */
    private fun observeListData() {
        addressSearchViewModel.listData.observe(this) { places ->
            adapter.submitList(places) { recyclerView.scrollToPosition(FIRST_ITEM_POSITION) }
        }
        addressSearchViewModel.listDataError.observe(this) { throwable ->
            handleError(throwable, API.FAVORITE_PLACES_VIEW)
        }
    }

    /**
     * Observes the search data.
     */
    private fun observeSearch() {
        // Search failures are only logged, unlike list failures, which show a dialog.
        addressSearchViewModel.searchDataError.observe(this) { error ->
            if (error is RestApiError) {
                Timber.e("${error.apiErrorCode} : ${error.apiMessage}")
            } else {
                Timber.e(error, "Searching error")
            }
        }

        // Each emission is a pair of search type and visibility, unpacked and handed to the
        // subclass.
        addressSearchViewModel.searchProgressVisibility.observe(this) { (searchType, isVisible) ->
            showSearchProgress(searchType, isVisible)
        }
    }

    /**
     * Performs a place search around the current center.
     */
    protected fun searchPlaces(query: String, searchType: SearchType, delay: Long = 0) {
        // With the default delay of 0 the view model gets no extra wait; the search is centred on
        // the current center.
        addressSearchViewModel.searchPlaces(query, center, searchType, delay)
    }

    /**
     * Makes the view model skip the next query.
     */
    protected fun skipNextQuery() {
        addressSearchViewModel.skipQuery = true
    }

    protected fun createFavoritePlaceIntent(poi: PointOfInterest): Intent {
        return AddEditFavoritePlaceActivity.getIntent(this, poi, center)
    }

    /**
     * Helper method to check if journey has complete route
     */
    protected fun hasCompleteJourney(): Boolean {
        // Gives false when there is no journey or when either the pickup or the destination is
        // missing.
        return currentJourney?.let {
            it.getPickup() != null && it.getDestination() != null
        } ?: false
    }

    companion object {
        /**
         * Codes 1 and 2 mark which POI menu dialog produced a result; all five codes are distinct
         * so results can be told apart.
         */
        const val FAVORITE_POI_MENU_REQUEST_CODE = 1
        const val RECENT_POI_MENU_REQUEST_CODE = 2
        const val SPLIT_FORCED_REQUEST_CODE = 3
        const val SPLIT_UNFORCED_REQUEST_CODE = 4
        const val EDIT_CARD_CODE = 5
        private const val FIRST_ITEM_POSITION = 0
    }
}
