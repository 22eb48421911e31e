/*
 * Provides the screen for adding or editing a favourite place, with AddEditFavoritePlaceViewModel
 * holding the state and the activity only passing input in and drawing output. parseExtras hands
 * the launching PointOfInterest and optional map centre to the view model, and the observers then
 * render its LiveData: title, nickname and notes, address text, search results, field errors,
 * confirm button, and create or update outcomes. Typing in the address field or tapping a result
 * sends a search query or a chosen place back to the view model. A successful create finishes with
 * RESULT_OK, and a successful update also returns the saved place under "poi".
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_favorite_place.*
import org.apache.commons.lang3.StringUtils
import uk.zenmelin.R
import uk.zenmelin.common.AfterTextChangedTextWatcher
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.favoritePlaces.AddEditFavoritePlaceViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.ZenmelinLocation
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchAdapter
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class AddEditFavoritePlaceActivity : BaseActivity(), OnPoiClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected when this is
     * first read.
     */
    private val addEditFavoritePlaceViewModel by viewModels<AddEditFavoritePlaceViewModel> {
        viewModelFactory
    }
    /**
     * Receives the activity, which implements OnPoiClickListener, so taps on a result reach
     * onPoiClicked.
     */
    private val adapter by lazy { AddressSearchAdapter(this) }

    private var pointOfInterest: PointOfInterest? = null
    private var selectedPOI: PointOfInterest? = null

    /**
     * Every edit of the address clears its error and reruns the search with the full current text,
     * so this watcher is detached whenever the text is set from code.
     */
    private val addressTextWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(query: Editable) {
            addressTil.error = null
            addEditFavoritePlaceViewModel.onSearchQueryChanged(query.toString())
        }
    }

    /**
     * A RestApiError gets an error dialog for the given API. Any other throwable gets only the
     * generic unknown-error dialog.
     */
    private fun handleError(throwable: Throwable, api: ErrorMessageUtil.API) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable, api)
        } else {
            showUnknownErrorDialog()
        }
    }

    /**
     * The base handling runs first, and the modal error dialog is shown after it in every case.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)

        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Missing or blank name and address become "". The text shown joins whichever parts are
        // present: name "Gym" and address "1 High St" give "Gym - 1 High St", and a name alone
        // gives "Gym".
        if (resultCode == Activity.RESULT_OK) {
            var name = data?.getStringExtra("name")
            var address = data?.getStringExtra("address")
            if (StringUtils.isBlank(name)) {
                name = ""
            }
            if (StringUtils.isBlank(address)) {
                address = ""
            }
            pointOfInterest?.name = name
            pointOfInterest?.address = address
            val zenmelinLocation = ZenmelinLocation("")
            // The fixed fallbacks apply when the result carries no coordinate.
            zenmelinLocation.latitude = data?.getDoubleExtra("lat", 51.509865) ?: 51.509865
            zenmelinLocation.longitude = data?.getDoubleExtra("lng", -0.118092) ?: -0.118092
            zenmelinLocation.time = System.currentTimeMillis()
            pointOfInterest?.location = zenmelinLocation
            if (StringUtils.isNotBlank(name) && StringUtils.isNotBlank(address)) {
                // setText here runs addressTextWatcher, so the composed text also starts a search.
                addressEt.setText("$name - $address")
            } else if (StringUtils.isNotBlank(name)) {
                addressEt.setText(name)
            } else {
                addressEt.setText(address)
            }
            if (StringUtils.isBlank(pointOfInterest?.type)) {
                pointOfInterest?.type = "other"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_favorite_place)

        // Injection must come before parseExtras, which is the first code to touch the view model;
        // a later call would reach the lateinit factory before it is set.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        parseExtras()
        setupView()
        setupRecyclerView()
        setupObservers()
    }

    override fun onPoiClicked(poi: PointOfInterest) {
        addEditFavoritePlaceViewModel.onPoiClicked(poi)
    }

    private fun observeAddress() {
        // The watcher is removed around setText so that text pushed by the view model is not sent
        // back to it as a new search query.
        addEditFavoritePlaceViewModel.addressLiveData.observe(this) {
            with(addressEt) {
                removeTextChangedListener(addressTextWatcher)
                setText(it)
                addTextChangedListener(addressTextWatcher)
            }
        }
    }

    private fun observeConfirmButton() {
        addEditFavoritePlaceViewModel.buttonRes.observe(this) {
            confirmButton.text = getString(it)
        }
        addEditFavoritePlaceViewModel.buttonState.observe(this) {
            // A null state posted by the view model throws here.
            confirmButton.isEnabled = it!!
        }
    }

    private fun observeCreateFavoritePlace() {
        addEditFavoritePlaceViewModel.createFavoritePlaceData.observe(this) {
            // The progress overlay is shown only while the request is loading and is hidden for
            // success, error or any other state.
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)
            if (it is Result.Success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (it is Result.Error) {
                handleError(it.exception, ErrorMessageUtil.API.FAVORITE_PLACES_CREATE)
            }
        }
    }

    private fun observeFieldsErrors() {
        addEditFavoritePlaceViewModel.fieldsErrors.observe(this) {
            // first holds the nickname error and second the address error. A null entry leaves
            // that field's current error as it is.
            it.first?.let {
                nicknameTil.error = getString(it)
            }
            it.second?.let {
                addressTil.error = getString(it)
            }
        }
    }

    private fun observePointOfInterest() {
        addEditFavoritePlaceViewModel.pointOfInterestLiveData.observe(this) { pointOfInterest ->
            nicknameEt.isEnabled =
                !(pointOfInterest.type == "home"
                        || pointOfInterest.type == "work")
            nicknameEt.setText(pointOfInterest.name)
            notesForDriverEt.setText(pointOfInterest.notes)
        }
    }

    private fun observeSearchPlaces() {
        // Results replace the adapter's list, and a failed search shows the default error dialog.
        addEditFavoritePlaceViewModel.searchPlacesData.observe(this) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)
            if (result is Result.Success) {
                adapter.submitList(result.data)
            } else if (result is Result.Error) {
                handleError(result.exception, ErrorMessageUtil.API.DEFAULT)
            }
        }
    }

    private fun observeTitle() {
        addEditFavoritePlaceViewModel.titleRes.observe(this) {
            titleTv.text = getString(it)
        }
    }

    private fun observeUpdateFavoritePlace() {
        addEditFavoritePlaceViewModel.updateFavoritePlaceData.observe(this) {
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)
            if (it is Result.Success) {
                // The returned place is cast to Serializable, which throws if the view model's
                // data is not Serializable.
                val intent = Intent().apply { putExtra("poi", it.data as Serializable) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it is Result.Error) {
                handleError(it.exception, ErrorMessageUtil.API.FAVORITE_PLACES_VIEW)
            }
        }
    }

    private fun parseExtras() {
        // The coordinates travel as separate doubles beside the place. A place built by getIntent
        // without a location stores null values, and these reads then give 0.0 and 0.0.
        intent.getBundleExtra(EXTRA_FAV_BUNDLE_ADD_EDIT)?.let { bundle ->
            val poi = bundle.get(EXTRA_POI) as? PointOfInterest
            poi?.let {
                val location = ZenmelinLocation("").apply {
                    latitude = bundle.getDouble(EXTRA_LAT, 0.0)
                    longitude = bundle.getDouble(EXTRA_LNG, 0.0)
                    time = System.currentTimeMillis()
                }
                // The location is rebuilt and set on the place before the view model receives it,
                // stamped with the current time.
                addEditFavoritePlaceViewModel.setPointOfInterest(poi.apply {
                    setLocation(location)
                })
            }
        }
        // The key must match the one written in getIntent.
        intent.getParcelableExtra<LatLng>("MAP_CENTER")?.let {
            addEditFavoritePlaceViewModel.setCenter(it)
        }
    }

    private fun setValues() {
        if (selectedPOI != null) {
            pointOfInterest?.let {
                it.address = selectedPOI?.address.toString()
                it.name = nicknameEt.text.toString()
                it.location = selectedPOI?.location
                it.notes = notesForDriverEt.text.toString()
            }
        } else {
            pointOfInterest?.let {
                it.address = addressEt.text.toString()
                it.name = nicknameEt.text.toString()
                it.notes = notesForDriverEt.text.toString()
            }
        }
    }

    private fun setupObservers() {
        // All observers are attached together in onCreate, after parseExtras has given the view
        // model its starting data.
        observeTitle()
        observePointOfInterest()
        observeAddress()
        observeSearchPlaces()
        observeCreateFavoritePlace()
        observeUpdateFavoritePlace()
        observeFieldsErrors()
        observeConfirmButton()
    }

    private fun setupRecyclerView() {
        with(placesRv) {
            layoutManager = LinearLayoutManager(this@AddEditFavoritePlaceActivity)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    placesRv.context,
                    R.color.search_item_divider
                )
            )
            adapter = this@AddEditFavoritePlaceActivity.adapter
        }
    }

    private fun setupView() {
        backIv.setOnClickListener { onBackPressed() }
        nicknameEt.afterTextChanged { _, _, _ ->
            nicknameTil.error = null
        }
        with(addressEt) {
            addTextChangedListener(addressTextWatcher)
            // A tap on the trailing drawable clears the address
            setOnTouchListener { v, event ->
                var handled = false
                if (event.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables[2] is the end drawable, so only a touch inside its width
                    // from the right edge counts. With width 600 and a 48-pixel drawable, x must
                    // be at least 552.
                    if (event.x >= (width - compoundDrawables[2].bounds.width())) {
                        // The button is disabled before the text is cleared, and the clearing
                        // itself runs the watcher with an empty query.
                        confirmButton.isEnabled = false
                        setText("")
                        handled = true
                    }
                }
                // Returning true consumes the touch; any other touch falls through to normal
                // editing.
                handled
            }
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = v.text.toString()
                    // Queries shorter than three characters are ignored, but the search action is
                    // still consumed so the keyboard does not handle it further.
                    if (query.length >= 3) {
                        addEditFavoritePlaceViewModel.onSearchQueryChanged(query)
                    }
                    return@setOnEditorActionListener true
                }
                // Any action other than search is left to the default handling.
                false
            }
        }
        confirmButton.setThemeColors()
        confirmButton.setOnClickListener {
            // The raw field texts are passed as they are. Validation and the choice between create
            // and update happen in the view model, which reports back through fieldsErrors and the
            // result LiveData.
            val name: String? = nicknameEt.text?.toString()
            val notes: String? = notesForDriverEt.text?.toString()
            val address: String? = addressEt.text?.toString()
            addEditFavoritePlaceViewModel.onConfirmClicked(name, notes, address)
        }
    }

    companion object {
        /**
         * These keys are shared between getIntent and parseExtras, and both must use the same
         * ones.
         */
        const val EXTRA_FAV_BUNDLE_ADD_EDIT = "favBundleAddEdit"
        const val EXTRA_NAME = "name"
        const val EXTRA_ADDRESS = "address"
        const val EXTRA_POI = "poi"
        const val EXTRA_LAT = "lat"
        const val EXTRA_LNG = "lng"

        /**
         * The place and its coordinates are packed into one nested bundle, and the map centre is
         * added as a separate extra that may be null.
         */
        fun getIntent(context: Context, poi: PointOfInterest, center: LatLng?) =
            Intent(
                context,
                AddEditFavoritePlaceActivity::class.java
            ).apply {
                val favBundle =
                    bundleOf(
                        EXTRA_LAT to poi.location?.latLng?.latitude,
                        EXTRA_LNG to poi.location?.latLng?.longitude,
                        EXTRA_POI to poi
                    )
                putExtra(EXTRA_FAV_BUNDLE_ADD_EDIT, favBundle)
                putExtra("MAP_CENTER", center)
            }
    }
}
