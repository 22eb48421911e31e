/*
 * Holds the pickup point for one journey step, and whether one has been chosen.
 */
package uk.zenmelin.feature.journey

import java.io.Serializable

import uk.zenmelin.old.domain.model.PointOfInterest

data class JourneyStep(val pickup: PointOfInterest?) : Serializable {

    val isSelected = pickup != null

    companion object {

        val EMPTY = JourneyStep(null)
    }
}
