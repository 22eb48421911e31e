/*
 * Receives the vehicle type of a tapped row in the vehicle list.
 */
package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import uk.zenmelin.old.domain.model.VehicleType

interface OnVehicleTypeClickListener {
    fun onVehicleTypeClicked(vehicleType: VehicleType)
}
