/*
 * Binds a point of interest to a recent-search row the same way as the plain search row,
 * preferring its name and otherwise splitting its address into two lines. It also adds a menu icon
 * whose taps go to a separate listener callback.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup

import kotlinx.android.synthetic.main.list_item_recent_poi_search.*

import org.apache.commons.lang3.text.WordUtils

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.util.getNameFromAddress
import uk.zenmelin.util.getRemainingAddress
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone

class RecentPoiViewHolder(parent: ViewGroup, private val onPoiClickListener: OnPoiClickListener) :
    BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_recent_poi_search) {
    /**
     * Both click handlers share this, and each reports the item from the latest bind. A tap before
     * the first bind throws on this lateinit read.
     */
    private lateinit var pointOfInterest: PointOfInterest

    init {
        itemView.setOnClickListener { onPoiClickListener.onPoiClicked(pointOfInterest) }
        // The menu icon has its own click listener, so tapping it calls onPoiMenuClicked rather
        // than the row's onPoiClicked.
        recentPoiMenuIv.setOnClickListener { onPoiClickListener.onPoiMenuClicked(pointOfInterest) }
    }

    private fun bindWhenNameAbsent(poi: PointOfInterest) {
        if (poi.address.isNotNullOrBlank()) {
            recentPoiNameTv.setVisibleOrGone(true)
            recentPoiAddressTv.setVisibleOrGone(true)
            recentPoiNameTv.text = poi.getNameFromAddress()
            recentPoiAddressTv.text = poi.getRemainingAddress()
        } else {
            recentPoiNameTv.setVisibleOrGone(false)
            recentPoiAddressTv.setVisibleOrGone(false)
        }
    }

    private fun bindWhenNamePresent(poi: PointOfInterest) {
        recentPoiNameTv.setVisibleOrGone(true)
        recentPoiNameTv.text = poi.name
        if (poi.address.isNotNullOrBlank()) {
            recentPoiAddressTv.setVisibleOrGone(true)
            recentPoiAddressTv.text = WordUtils.capitalize(poi.address)
        } else {
            recentPoiAddressTv.setVisibleOrGone(false)
        }
    }

    override fun bind(item: PointOfInterest) {
        pointOfInterest = item
        // A null or blank name counts as absent, so the address fallback is used instead.
        if (item.name.isNotNullOrBlank()) {
            bindWhenNamePresent(item)
        } else {
            bindWhenNameAbsent(item)
        }
    }

}
