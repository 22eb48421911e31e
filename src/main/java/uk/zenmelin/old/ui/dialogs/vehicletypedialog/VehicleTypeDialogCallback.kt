package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import uk.zenmelin.old.domain.model.VehicleType

/**
 * Implemented by the host of VehicleTypeDialog.
 */
interface VehicleTypeDialogCallback {
    fun onVehicleTypeSelected(vehicleType: VehicleType)
}
