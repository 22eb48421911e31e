/*
 * Gson model for the extra section of map data, which holds a company and a list of vehicle types.
 */
package uk.zenmelin.feature.map.network.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.old.domain.model.VehicleType

data class Extra(
    @SerializedName("company") val company: Company,
    @SerializedName("vehicle_types") val vehicleTypes: List<VehicleType>
)
