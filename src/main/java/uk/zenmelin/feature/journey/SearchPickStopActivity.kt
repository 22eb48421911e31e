/*
 * Lets the user search for a stop and return the chosen point to the screen that launched it. The
 * launcher builds the intent with getIntent, passing a map centre that parseExtras reads back
 * under the same "MAP_CENTER" key. Typing at least two characters runs a place search around that
 * centre, while shorter text reloads the favourite and recent places. Tapping a result goes
 * through openPlace, and the caller reads the returned point with getResult.
 */
package uk.zenmelin.feature.journey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import uk.zenmelin.databinding.ActivitySearchPickStopBinding
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchAdapter
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.util.setVisibleOrGone

private const val SEARCH_RESULT_POI_KEY = "search_result_poi_key"

class SearchPickStopActivity : BaseSearchActivity() {

    private lateinit var binding: ActivitySearchPickStopBinding

    /**
     * Must stay declared above adapter, because property initializers run in order and the adapter
     * is built with this listener.
     */
    private val listener = object : OnPoiClickListener {
        override fun onPoiClicked(poi: PointOfInterest) {
            openPlace(poi)
        }
    }

    override val adapter = AddressSearchAdapter(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, since recyclerView reads the lateinit
        // binding and would throw if anything reached it first.
        binding = ActivitySearchPickStopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseExtras()
        setupSearch()
        super.onCreate(savedInstanceState)
    }

    private fun parseExtras() {
        // center keeps whatever value it already had when the extra is missing.
        intent.getParcelableExtra<LatLng>("MAP_CENTER")?.let {
            center = it
        }
    }

    private fun setupSearch() {
        binding.apply {
            addressSearchResultsRv.layoutManager = LinearLayoutManager(this@SearchPickStopActivity)
            addressSearchResultsRv.adapter = adapter

            imgBack.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }

            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text counts as empty, so "a" reloads saved places and hides the clear
                    // icon, while "ab" starts a search.
                    if (text?.toString().orEmpty().length >= 2) {
                        addressSearchViewModel.searchPlaces(text.toString(), center)
                        addressSearchPickupClearIv.setVisibleOrGone(true)
                    } else {
                        addressSearchViewModel.refreshLocalFavoriteAndRecentPlaces()
                        addressSearchPickupClearIv.setVisibleOrGone(false)
                    }
                }
            })
        }
    }

    override val recyclerView: RecyclerView
        get() = binding.addressSearchResultsRv

    override fun showSearchProgress(searchType: SearchType, visible: Boolean) {
        binding.progress.setVisibleOrGone(visible)
    }

    override fun openPlace(poi: PointOfInterest) {
        val intent = createFavoritePlaceIntent(poi)
        // Only a point with an address is returned as the result, carried in this activity's own
        // launch intent; any other point opens the intent built from it instead, and this screen
        // stays open.
        if (poi.address != null) {
            this.intent.putExtra(SEARCH_RESULT_POI_KEY, poi)
            setResult(RESULT_OK, this.intent)
            finish()
        } else startActivity(intent)
    }

    companion object {

        /**
         * Returns null when the intent is null, the extra is absent, or the stored value is not a
         * PointOfInterest.
         */
        fun getResult(intent: Intent?): PointOfInterest? = (intent?.getSerializableExtra(SEARCH_RESULT_POI_KEY) as? PointOfInterest)

        fun getIntent(context: Context, center: LatLng): Intent {
            val intent = Intent(context, SearchPickStopActivity::class.java)
            intent.putExtra("MAP_CENTER", center)
            return intent
        }

    }

}
