/*
 * Renders a favourite place row in one of two states, chosen by whether the place has a non-blank
 * address. A filled row shows an icon, a name and the address, plus a menu icon. Localised labels
 * replace the name for home and work. An empty row shows only a label inviting the user to add
 * home, work or a new place. Row taps and menu taps both go to the shared listener with the item
 * stored by the latest bind.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setVisibleOrGone

class FavoritePoiViewHolder(
    parent: ViewGroup,
    private val onPoiClickListener: OnPoiClickListener
) : BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_favorite_poi_search) {

    /**
     * Written by bind and read by both click handlers; a tap before the first bind throws because
     * the lateinit field is still unset.
     */
    private lateinit var pointOfInterest: PointOfInterest

    init {
        itemView.setOnClickListener {
            onPoiClickListener.onPoiClicked(pointOfInterest)
        }
        containerView.findViewById<ImageView>(R.id.favoritePoiMenuIv).setOnClickListener {
            onPoiClickListener.onPoiMenuClicked(pointOfInterest)
        }
    }

    override fun bind(item: PointOfInterest) {
        pointOfInterest = item

        // set the visibility of the clickable layout
        containerView.findViewById<LinearLayout>(R.id.favoritePoiLl).setVisibleOrGone(item.address.isNotNullOrBlank())
        // set the visibility of the menu icon
        containerView.findViewById<ImageView>(R.id.favoritePoiMenuIv).setVisibleOrGone(item.address.isNotNullOrBlank())
        // set the visibility of the empty Home/Work label
        containerView.findViewById<TextView>(R.id.favoritePoiEmptyTv).setVisibleOrGone(item.address.isNullOrBlank())

        // if a real poi set details to fav poi view
        if (item.address.isNotNullOrBlank()) {
            containerView.findViewById<ImageView>(R.id.favoritePoiIv).setImageResource(R.drawable.ic_location_black)
            // For example, a place of type "home" with an address set shows the home label, not
            // its stored name.
            containerView.findViewById<TextView>(R.id.favoritePoiNameTv).text = when (item.type) {
                "home" -> getString(R.string.favoritePlaces_home)
                "work" -> getString(R.string.favoritePlaces_work)
                else -> item.name
            }
            containerView.findViewById<TextView>(R.id.favoritePoiAddressTv).text = item.address
        } else {
            // Types other than home, work and new set neither the icon nor the label here, so a
            // recycled row keeps whatever the previous bind left in them.
            when (item.type) {
                // set empty view for home
                "home" -> {
                    containerView.findViewById<ImageView>(R.id.favoritePoiIv).setImageResource(R.drawable.ic_location_black)
                    containerView.findViewById<TextView>(R.id.favoritePoiEmptyTv).text =
                        getString(R.string.search_favorites_add_home)
                }
                // set empty view for work
                "work" -> {
                    containerView.findViewById<ImageView>(R.id.favoritePoiIv).setImageResource(R.drawable.ic_location_black)
                    containerView.findViewById<TextView>(R.id.favoritePoiEmptyTv).text =
                        getString(R.string.search_favorites_add_work)
                }
                // set empty view for new
                "new" -> {
                    // Only the "new" placeholder uses the plus icon; empty home and work rows keep
                    // the location icon.
                    containerView.findViewById<ImageView>(R.id.favoritePoiIv).setImageResource(R.drawable.ic_plus)
                    containerView.findViewById<TextView>(R.id.favoritePoiEmptyTv).text =
                        getString(R.string.search_favorites_add_new)
                }
            }
        }
    }
}
