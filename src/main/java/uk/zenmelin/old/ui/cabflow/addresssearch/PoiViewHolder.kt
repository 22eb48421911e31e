/*
 * Binds a point of interest to a search-result row. It prefers the item's own name and otherwise
 * falls back to two lines derived from its address, and it forwards row taps to the listener with
 * the item last bound.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup

import kotlinx.android.synthetic.main.list_item_poi_search.*

import org.apache.commons.lang3.text.WordUtils

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.util.getNameFromAddress
import uk.zenmelin.util.getRemainingAddress
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone

class PoiViewHolder(parent: ViewGroup, private val onPoiClickListener: OnPoiClickListener) :
    BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_poi_search) {
    /**
     * The click handler reads this, so bind must run before any tap arrives; otherwise reading
     * this lateinit property throws.
     */
    private lateinit var pointOfInterest: PointOfInterest

    init {
        itemView.setOnClickListener { onPoiClickListener.onPoiClicked(pointOfInterest) }
    }

    private fun bindWhenNameAbsent(poi: PointOfInterest) {
        // A null or blank address hides both lines. Visibility is set in both branches so a holder
        // bound again never keeps the previous item's state.
        if (poi.address.isNotNullOrBlank()) {
            poiNameTv.setVisibleOrGone(true)
            poiAddressTv.setVisibleOrGone(true)
            poiNameTv.text = poi.getNameFromAddress()
            poiAddressTv.text = poi.getRemainingAddress()
        } else {
            poiNameTv.setVisibleOrGone(false)
            poiAddressTv.setVisibleOrGone(false)
        }
    }

    private fun bindWhenNamePresent(poi: PointOfInterest) {
        poiNameTv.setVisibleOrGone(true)
        poiNameTv.text = poi.name
        if (poi.address.isNotNullOrBlank()) {
            poiAddressTv.setVisibleOrGone(true)
            // Upper-cases the first letter of each whitespace-separated word, so "10 downing
            // street" becomes "10 Downing Street".
            poiAddressTv.text = WordUtils.capitalize(poi.address)
        } else {
            poiAddressTv.setVisibleOrGone(false)
        }
    }

    override fun bind(item: PointOfInterest) {
        pointOfInterest = item
        if (item.name.isNotNullOrBlank()) {
            bindWhenNamePresent(item)
        } else {
            bindWhenNameAbsent(item)
        }
    }

}
