package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

/**
 * A progress row shown while a section is loading; it has nothing to bind.
 */
class PoiListLoaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<PoiListLoader>(parent, R.layout.list_item_poi_loader) {

    override fun bind(item: PoiListLoader) = Unit
}
