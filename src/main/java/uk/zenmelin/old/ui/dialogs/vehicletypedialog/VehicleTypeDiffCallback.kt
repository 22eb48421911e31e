package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same vehicle when the ids match; a row changes when its check mark does.
 */
class VehicleTypeDiffCallback : DiffUtil.ItemCallback<VehicleTypeListItem>() {

    override fun areItemsTheSame(oldItem: VehicleTypeListItem, newItem: VehicleTypeListItem) =
        oldItem.vehicleType.id == newItem.vehicleType.id

    override fun areContentsTheSame(oldItem: VehicleTypeListItem, newItem: VehicleTypeListItem) =
        oldItem == newItem
}
