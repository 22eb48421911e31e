/*
 * Shows the header row of the favorite places list, with the text taken from the header's string
 * resource.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_favorite_header.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListHeader

class FavoriteHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<PoiListHeader>(parent, R.layout.list_item_favorite_header) {

	override fun bind(item: PoiListHeader) {
		// titleResId is a string resource id, so it is looked up here.
		favoriteHeaderTv.text = getString(item.titleResId)
	}
}
