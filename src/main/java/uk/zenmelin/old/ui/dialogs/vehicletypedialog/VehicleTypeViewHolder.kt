/*
 * Renders one vehicle type row with an image, a title and a check mark tied to isChecked. bind
 * records the bound vehicle, so the click listener set once in init reports whichever vehicle the
 * recycled row currently shows.
 */
package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.util.setVisibleOrGone

class VehicleTypeViewHolder(
    val parent: ViewGroup,
    private val onVehicleTypeClickListener: OnVehicleTypeClickListener
) : BaseViewHolder<VehicleTypeListItem>(parent, R.layout.list_item_vehicle_type) {

    /**
     * This is reassigned on every bind, and a click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vehicleType: VehicleType


    init {
        itemView.setOnClickListener { onVehicleTypeClickListener.onVehicleTypeClicked(vehicleType) }
    }


    override fun bind(item: VehicleTypeListItem) {
        vehicleType = item.vehicleType
        with(vehicleType) {
            // A null or empty URL falls back to the local drawableId, and a failed download shows
            // car4_seats instead.
            if (sliderImageUrl?.isNotEmpty() == true) {
                Picasso.with(parent.context)
                    .load(sliderImageUrl)
                    .centerInside()
                    .resize(
                        NScreenParameters.toPx(90f),
                        NScreenParameters.toPx(45f)
                    )
                    .error(R.drawable.car4_seats)
                    .into(containerView.findViewById<ImageView>(R.id.vehicleTypeIv))
            } else {
                containerView.findViewById<ImageView>(R.id.vehicleTypeIv).setImageResource(drawableId)
            }
            containerView.findViewById<TextView>(R.id.vehicleTypeTv).text = title
            containerView.findViewById<ImageView>(R.id.vehicleTypeCheckIv).setVisibleOrGone(item.isChecked)
        }
    }
}
