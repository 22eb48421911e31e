/*
 * Shows one account favourite as a row with a fixed location icon, its name and its address. The
 * click handler is set once in init and reads the item stored by bind, so a recycled row reports
 * whichever item it shows now.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.PointOfInterest

class AccountFavoritePoiViewHolder(
    parent: ViewGroup,
    private val onPoiClickListener: OnPoiClickListener
) : BaseViewHolder<PointOfInterest>(parent, R.layout.list_item_account_favorite_poi_search) {

    /**
     * Unset until bind runs, so a tap before the first bind throws.
     */
    private lateinit var pointOfInterest: PointOfInterest

    init {
        itemView.setOnClickListener {
            onPoiClickListener.onPoiClicked(pointOfInterest)
        }
    }

    override fun bind(item: PointOfInterest) {
        pointOfInterest = item

        containerView.findViewById<ImageView>(R.id.favoritePoiIv).setImageResource(R.drawable.ic_location_black)
        containerView.findViewById<TextView>(R.id.favoritePoiName).text = item.name
        containerView.findViewById<TextView>(R.id.favoritePoiAddress).text = item.address

    }
}
