/*
 * Pairs a PointF position with the LocationType of a route stop.
 */
package uk.zenmelin.feature.journey

import android.graphics.PointF
import uk.zenmelin.old.domain.model.LocationType

data class JourneyRoutePoint(
        val location: PointF,
        val locationType: LocationType
)
