/*
 * Wraps an Android Location so that a location update travels as one event value.
 */
package uk.zenmelin.feature.bus

import android.location.Location

data class LocationChangedEvent(val location: Location)
