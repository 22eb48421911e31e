package uk.zenmelin.old.ui.cabflow.confirmOrder

/**
 * What the vehicle type row of the confirm screens shows.
 */
sealed class VehicleTypeData
