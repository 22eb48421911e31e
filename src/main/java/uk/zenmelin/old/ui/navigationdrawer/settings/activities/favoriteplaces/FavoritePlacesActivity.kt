package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.favoritePlaces.FavoritePlacesViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.isHomeOrWork
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setVisibleOrGone

/**
 * The Favorites Places screen
 * See FavoritePlacesAdapter for the functionality of
 * each favorite place item in the list.
 */
@Suppress("TooManyFunctions")
class FavoritePlacesActivity : BaseActivity(), OnPoiClickListener, ModalDialogInterface {

    /**
     * Created on first use, so the adapter is not built until the recycler view or a saved-state
     * callback needs it.
     */
    private val adapter: FavoritePlacesAdapter by lazy { FavoritePlacesAdapter(this) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so viewModelFactory is read on first access. Injection must run before that, or the
     * lateinit property throws.
     */
    private val favoritePlaceViewModel: FavoritePlacesViewModel by viewModels { viewModelFactory }

    /**
     * Lifecycle: Called when activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_places)
        // Must come before setupObservers and fetchFavoritePlaces, which are the first code to
        // touch favoritePlaceViewModel and so read the injected factory.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        makeStatusBarTransparent()
        handleInsets()
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        // Runs after the observers are attached, so the Loading state and result from this fetch
        // reach observePlaces.
        fetchFavoritePlaces()
    }

    /**
     * Show an error dialog depending on the given ErrorMessageUtil.API value
     * @param throwable the thrown error
     * @param api used to get appropriate error message
     * @see ErrorMessageUtil
     */
    private fun handleError(throwable: Throwable, api: ErrorMessageUtil.API) {
        // Only RestApiError carries details for a specific message. Any other throwable gets the
        // generic dialog.
        if (throwable is RestApiError) {
            handleRestApiError(throwable, api)
        } else {
            showUnknownErrorDialog()
        }
    }

    /**
     * Handle Rest API errors and show an error dialog.
     * @param restApiError the error
     * @param api used to get appropriate error message
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    /**
     * Apply the padding to the places content frame layout so the recycler view
     * does not interfere with the status bar.
     */
    private fun handleInsets() {
        // Pads only the top by the status bar inset. The insets are returned unchanged, so they
        // are not consumed here.
        findViewById<FrameLayout>(R.id.placesContentFl).setOnApplyWindowInsetsListener { _, insets ->
            findViewById<FrameLayout>(R.id.placesContentFl).setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
    }

    /**
     * Set the toolbar with a title and a back button.
     */
    private fun setupToolbar() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.titleTv).text = getString(R.string.saved_places_title)

        // A blank PointOfInterest goes through the same view model path as editing an existing
        // place, which ends in the add/edit screen opened by observeEvents.
        findViewById<ImageView>(R.id.addIv).setOnClickListener { favoritePlaceViewModel.onPoiClicked(PointOfInterest()) }
    }

    /**
     * Set the layout manager and adapter for the recycler view
     */
    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.placesRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.placesRv).adapter = adapter
    }

    /**
     * Observe the fetched favorite places and update the state of the progress bar interface.
     * Pass the result to the adapter.
     */
    private fun observePlaces() {
        favoritePlaceViewModel.favoritePlacesData.observe(this, Observer {
            // The same progress bar is driven by three observers. The latest emission from any of
            // them decides whether it is shown.
            findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(it is Result.Loading)
            // Loading only toggles the progress bar. No other result type is handled.
            when (it) {
                is Result.Success -> adapter.submitList(it.data)
                is Result.Error -> handleError(it.exception, ErrorMessageUtil.API.DEFAULT)
                else -> {
                }
            }
        })
    }

    /**
     * Observe the delete place result and pass it to the error handler
     */
    private fun observeDeleteFavoritePlace() {
        favoritePlaceViewModel.deleteFavoritePlace.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(it is Result.Loading)
            when (it) {
                is Result.Error -> handleError(it.exception, ErrorMessageUtil.API.FAVORITE_PLACES_DELETE)
                else -> {
                }
            }
        })
    }

    /**
     * Observe the clear place result and pass it to the error handler
     */
    private fun observeClearFavoritePlace() {
        favoritePlaceViewModel.clearFavoritePlace.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(it is Result.Loading)
            when (it) {
                is Result.Error -> handleError(it.exception, ErrorMessageUtil.API.FAVORITE_PLACES_DELETE)
                else -> {
                }
            }
        })
    }

    /**
     * Observe the view model event for opening the add/edit favorite place screen
     */
    private fun observeEvents() {
        // The event carries a pair, destructured into the place and its coordinates for the
        // add/edit intent.
        favoritePlaceViewModel.openAddEditFavoritePlaceEvent.observe(this, Observer { (poi, latLng) ->
            startActivity(AddEditFavoritePlaceActivity.getIntent(this, poi, latLng))
        })
    }

    private fun setupObservers() {
        observePlaces()
        observeDeleteFavoritePlace()
        observeClearFavoritePlace()
        observeEvents()
    }

    /**
     * Fetch the current favorite places
     */
    private fun fetchFavoritePlaces() {
        favoritePlaceViewModel.fetchFavoritePlaces()
    }

    /**
     * Show a double action dialog for manual deletion of item
     * @param poi for passing to the dialog result
     */
    private fun showDeletePlaceDialog(poi: PointOfInterest) {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            icon = ModalIcon.QUESTION,
            title = getString(R.string.default_delete),
            body = getString(R.string.favoritePlaces_deleteDialogMessage),
            positive = getString(R.string.default_yes),
            negative = getString(R.string.default_no),
            requestCode = DELETE_PLACE_REQUEST,
            data = poi
        )
    }

    /**
     * Show a double action dialog for clearing of place data
     * @param poi for passing to the dialog result
     */
    private fun showClearPlaceDialog(poi: PointOfInterest) {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            icon = ModalIcon.QUESTION,
            title = getString(R.string.default_clear),
            body = getString(R.string.favoritePlaces_clearDialogMessage),
            positive = getString(R.string.default_yes),
            negative = getString(R.string.default_no),
            requestCode = CLEAR_PLACE_REQUEST,
            data = poi
        )
    }

    /**
     * A negative action, or data that is null or not a PointOfInterest, does nothing, and the
     * swiped row stays open.
     */
    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        if (action == ModalDialogInterface.Action.POSITIVE) {
            val place = data as? PointOfInterest
            place?.apply {
                // Closes the row keyed by the place id as a string before the request runs. This
                // also happens for an unknown request code.
                adapter.closeLayout(id.toString())
                when (requestCode) {
                    DELETE_PLACE_REQUEST -> favoritePlaceViewModel.deletePlace(this)
                    CLEAR_PLACE_REQUEST -> favoritePlaceViewModel.clearPlace(this)
                }
            }
        }
    }

    /**
     * Handle the edit click event
     * @param poi the favourite place
     */
    override fun onPoiClicked(poi: PointOfInterest) {
        favoritePlaceViewModel.onPoiClicked(poi)
    }

    /**
     * Handle the delete click event. This will spawn a different dialog
     * depending on the type of favorite place.
     * Home or work - Show place clear dialog
     * Any other favorite place - Show place delete dialog
     * @param poi the favorite place
     * @see PointOfInterest.isHomeOrWork
     */
    override fun onPoiDeleteClicked(poi: PointOfInterest) {
        // Home and work entries are cleared rather than deleted.
        if (poi.isHomeOrWork()) {
            showClearPlaceDialog(poi)
        } else {
            showDeletePlaceDialog(poi)
        }
    }

    /**
     * Lifecycle: When the app was in the background in a non-terminating state,
     * any data that was previously set here will be restored
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores which swipe rows were open, through the adapter's ViewBinderHelper.
        adapter.restoreStates(savedInstanceState)
    }

    /**
     * Lifecycle: Called when activity ready to interact with user
     * Refresh the locally stored favorite places.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add/edit screen, so the list
        // reflects those changes.
        favoritePlaceViewModel.refreshLocalFavoritePlaces()
    }

    /**
     * Lifecycle: When the app enters a background non-terminated state, the state
     * of the adapter will be persisted. This is done by the swipe layout library used
     * @see onRestoreInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.saveStates(outState)
    }

    companion object {
        /**
         * The two codes must stay distinct. onModalDialogResult tells the clear and delete dialogs
         * apart only by these values.
         */
        private const val CLEAR_PLACE_REQUEST = 1
        private const val DELETE_PLACE_REQUEST = 2
    }
}
