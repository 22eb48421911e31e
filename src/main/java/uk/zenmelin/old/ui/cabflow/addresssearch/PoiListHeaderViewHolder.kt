/*
 * Binds a section heading row by resolving the header's string resource into its single text view.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup
import android.widget.TextView

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class PoiListHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<PoiListHeader>(parent, R.layout.list_item_poi_header) {

    override fun bind(item: PoiListHeader) {
        containerView.findViewById<TextView>(R.id.headerTv).text = getString(item.titleResId)
    }
}
