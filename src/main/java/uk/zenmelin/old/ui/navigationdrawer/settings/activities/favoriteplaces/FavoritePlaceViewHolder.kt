/*
 * Fills one swipeable favorite-place row from a PointOfInterest. A row with an address shows the
 * name and address and can be swiped to show edit and delete. A row with a blank address is locked
 * and asks to add home or work. Clicks go to the shared OnPoiClickListener.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces

import android.view.ViewGroup
import com.chauthai.swipereveallayout.ViewBinderHelper
import kotlinx.android.synthetic.main.list_item_favorite_place.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone

class FavoritePlaceViewHolder(parent: ViewGroup, private val onPoiClickListener: OnPoiClickListener, private val viewBinderHelper: ViewBinderHelper) : BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_favorite_place) {
    /**
     * Set by bind and read by the click handlers, so bind must run before any click.
     */
    private lateinit var favoritePlace: PointOfInterest

	override fun bind(item: PointOfInterest) {
		favoritePlace = item

		// Keyed by id so the helper keeps each row's swipe state apart when views are reused.
		viewBinderHelper.bind(placeSrl, item.id.toString())
		placeSrl.setLockDrag(item.address.isNullOrBlank())
		placeEditTv.setVisibleOrGone(item.address.isNotNullOrBlank())
		if (item.address.isNotNullOrBlank()) {
			placeNameTv.text = when (item.type) {
				"home" -> getString(R.string.favoritePlaces_home)
				"work" -> getString(R.string.favoritePlaces_work)
				else -> item.name
			}
			placeAddressTv.text = item.address
		} else {
			// With a blank address, home and work rows ask to be added and other types show no
			// name.
			placeNameTv.text = when (item.type) {
				"home" -> getString(R.string.suggested_add_home)
				"work" -> getString(R.string.suggested_add_work)
				else -> ""
			}
			placeAddressTv.text = ""
		}
	}

	init {
		// Set up once per holder, but the handler reads favoritePlace when clicked, so it follows
		// each new bind.
		placeItemFl.setOnClickListener { onPoiClickListener.onPoiClicked(favoritePlace) }

		placeDeleteTv.setOnClickListener { onPoiClickListener.onPoiDeleteClicked(favoritePlace) }
	}
}
