/*
 * Vehicle type row with its check state; the whole row is compared when diffing.
 */
package uk.zenmelin.old.ui.dialogs.vehicletypedialog

import uk.zenmelin.old.domain.model.VehicleType

data class VehicleTypeListItem(
    val vehicleType: VehicleType,
    val isChecked: Boolean
)
