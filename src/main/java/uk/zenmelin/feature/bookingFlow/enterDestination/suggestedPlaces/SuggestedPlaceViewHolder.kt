/*
 * Shows one suggested place in a list row and reports taps on it. The click listener is set once
 * in init and passes whichever place was bound last, so bind must run before any tap can reach the
 * lateinit field. The row text depends on the place type, and runs of whitespace in addresses are
 * collapsed to single spaces.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.suggestedPlaces

import android.view.ViewGroup

import kotlinx.android.synthetic.main.list_item_suggested_place.placeAddressTv
import kotlinx.android.synthetic.main.list_item_suggested_place.placeNameTv

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setTextOrGone
import uk.zenmelin.util.setVisibleOrGone

class SuggestedPlaceViewHolder(
    parent: ViewGroup,
    private val onSuggestedPlaceClickListener: OnSuggestedPlaceClickListener
) : BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_suggested_place) {

    private lateinit var suggestedPlace: PointOfInterest

    /**
     * Used with singleSpace to turn an address such as "12  High\n St" into "12 High St".
     */
    private val multipleSpacesRegex = "\\s+".toRegex()
    private val singleSpace = " "

    init {
        itemView.setOnClickListener {
            onSuggestedPlaceClickListener.onSuggestedPlaceClicked(suggestedPlace)
        }
    }

    override fun bind(item: PointOfInterest) {
        suggestedPlace = item
        // Only these four types are handled; any other type throws, so the list must hold only
        // these.
        when (item.type) {
            "recent" -> {
                placeNameTv.text = item.address?.replace(multipleSpacesRegex, singleSpace)
                // Recent places already show their address as the name, so the second line is
                // hidden.
                placeAddressTv.setVisibleOrGone(false)
            }
            "home" -> {
                // Without an address, the name becomes a prompt to add home instead of the home
                // label.
                placeNameTv.text =
                    if (item.address.isNotNullOrBlank()) getString(R.string.favoritePlaces_home)
                    else getString(R.string.suggested_add_home)
                placeAddressTv.setTextOrGone(item.address?.replace(multipleSpacesRegex, singleSpace))
            }
            "work" -> {
                placeNameTv.text =
                    if (item.address.isNotNullOrBlank()) getString(R.string.favoritePlaces_work)
                    else getString(R.string.suggested_add_work)
                placeAddressTv.setTextOrGone(item.address?.replace(multipleSpacesRegex, singleSpace))
            }
            "favorite_account" -> {
                placeNameTv.text = item.name
                placeAddressTv.setTextOrGone(item.address?.replace(multipleSpacesRegex, singleSpace))
            }
            else -> throw IllegalStateException("Unsupported suggested place type: ${item.type}")
        }
    }
}
