/*
 * Pairs a plain title string with its VehicleType model.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import uk.zenmelin.old.domain.model.VehicleType

data class VehicleTypeTextData(val title: String, val vehicleType: VehicleType) : VehicleTypeData()
