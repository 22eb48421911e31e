/*
 * Latitude and longitude passed from the activity to the view model.
 */
package uk.zenmelin.old.domain.core

data class LocationData(val lat: Double, val lang: Double)
