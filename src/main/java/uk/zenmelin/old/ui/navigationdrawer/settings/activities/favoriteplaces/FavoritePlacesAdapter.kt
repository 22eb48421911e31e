/*
 * Shows the favorite places list with two row kinds, section headers and places, and diffs list
 * updates with AddressSearchDiffCallback. Only place rows get the click listener and the shared
 * ViewBinderHelper, which holds their swipe-open state. The activity passes its saved-state bundle
 * through saveStates and restoreStates, and calls closeLayout with a place id after a confirmed
 * delete or clear.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings.activities.favoriteplaces

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchDiffCallback
import uk.zenmelin.old.ui.cabflow.addresssearch.OnPoiClickListener
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListHeader
import uk.zenmelin.old.ui.cabflow.addresssearch.PoiListItem

class FavoritePlacesAdapter(

    private val onPoiClickListener: OnPoiClickListener

) : ListAdapter<PoiListItem, RecyclerView.ViewHolder>(AddressSearchDiffCallback()) {

    private var viewBinderHelper = ViewBinderHelper()
    init {
        // Opening one row's swipe layout closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    fun restoreStates(inState: Bundle) {
        viewBinderHelper.restoreStates(inState)
    }

    fun saveStates(outState: Bundle) {
        viewBinderHelper.saveStates(outState)
    }

    fun closeLayout(id: String) {
        viewBinderHelper.closeLayout(id)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a header nor a place throws, so a submitted list may hold only
        // these two types.
        return when (getItem(position)) {
            is PoiListHeader -> ITEM_HEADER
            is PointOfInterest -> ITEM_PLACE
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built this holder from the same view type.
        when (getItemViewType(position)) {
            ITEM_HEADER -> (holder as FavoriteHeaderViewHolder).bind(getItem(position) as PoiListHeader)
            ITEM_PLACE -> (holder as FavoritePlaceViewHolder).bind(getItem(position) as PointOfInterest)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_HEADER -> FavoriteHeaderViewHolder(parent)
        ITEM_PLACE -> FavoritePlaceViewHolder(parent, onPoiClickListener, viewBinderHelper)
        else -> throw IllegalStateException("Unknown view type")
    }

    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_PLACE = 1
    }
}
