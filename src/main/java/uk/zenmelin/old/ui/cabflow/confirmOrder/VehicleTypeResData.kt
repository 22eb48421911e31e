/*
 * Describes a vehicle type through string and drawable resource IDs and a cardEnabled flag.
 */
package uk.zenmelin.old.ui.cabflow.confirmOrder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VehicleTypeResData(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    val cardEnabled: Boolean
) : VehicleTypeData()
