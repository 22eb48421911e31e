/*
 * Feeds VehicleTypeListItem rows into a RecyclerView, diffing each submitted list with
 * VehicleTypeDiffCallback and giving every new view holder the same click listener.
 */
package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

class VehicleTypeAdapter(
    private val onVehicleTypeClickListener: OnVehicleTypeClickListener
) : ListAdapter<VehicleTypeListItem, VehicleTypeViewHolder>(VehicleTypeDiffCallback()) {


    override fun onBindViewHolder(holder: VehicleTypeViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VehicleTypeViewHolder(parent, onVehicleTypeClickListener)
}
