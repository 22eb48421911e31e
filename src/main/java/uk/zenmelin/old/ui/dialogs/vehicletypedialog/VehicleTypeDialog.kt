/*
 * Shows a cancellable bottom sheet that lists vehicle types and marks the one whose id matches the
 * passed id. show stores the id and the list in the fragment arguments, and onViewCreated reads
 * them back and submits list items to the adapter. A row click reaches onVehicleTypeClicked, which
 * reports the choice through callback and closes the sheet.
 */
package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.zenmelin.R
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.ui.dialogs.BaseRoundedBottomSheetDialog

class VehicleTypeDialog :
    BaseRoundedBottomSheetDialog<VehicleTypeDialogCallback>(), OnVehicleTypeClickListener {

    /**
     * getInt returns 0 when the key is absent.
     */
    private val selectedId by lazy { requireArguments().getInt(SELECTED_VEHICLE_ID_KEY) }
    private val vehicles by lazy {
        // If the stored value is missing or is not a List, the sheet shows no rows.
        requireArguments().getSerializable(VEHICLES_KEY) as? List<VehicleType> ?:
        listOf()
    }

    override val contentViewId = R.layout.bottom_sheet_vehicle_type
    private val isDialogCancellable = true

    private val adapter by lazy { VehicleTypeAdapter(this) }


    override val isCancellable get() = isDialogCancellable


    override fun onVehicleTypeClicked(vehicleType: VehicleType) {
        // If callback is null, the selection is dropped, but the sheet still closes.
        callback?.onVehicleTypeSelected(vehicleType)
        adapter.notifyDataSetChanged()
        dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.vehicleTypesRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.vehicleTypesRv).adapter = adapter
        // Every vehicle whose id equals selectedId is checked, so ids [1, 2, 3] with selectedId 2
        // give checked flags [false, true, false].
        adapter.submitList(vehicles.map { vehicle -> VehicleTypeListItem(vehicle, vehicle.id == selectedId) })
    }


    companion object {

        private const val SELECTED_VEHICLE_ID_KEY = "selected-vehicle-id-key"
        private const val VEHICLES_KEY = "selected-vehicles-key"


        fun show(selectedVehicleId: Int, vehicles: List<VehicleType>, fragmentManager: FragmentManager) =
            VehicleTypeDialog()
                .apply {
                    // bundleOf keeps the list only if its runtime type is Serializable and throws
                    // IllegalArgumentException otherwise.
                    arguments = bundleOf(
                        SELECTED_VEHICLE_ID_KEY to selectedVehicleId,
                        VEHICLES_KEY to vehicles
                    )
                }
                .show(fragmentManager)
    }
}
