/*
 * Reduces journey steps to distinct consecutive selected stops and picks the step that fills each
 * LocationType slot.
 */
@file:JvmName("JourneyPlanViewModelKt")

package uk.zenmelin.feature.journey

import uk.zenmelin.old.domain.model.LocationType

internal const val MAXIMUM_JOURNEY_STEPS_COUNT = 4

/**
 * Keeps selected steps and drops any step whose pickup address matches the step kept just before
 * it, e.g. A, A, B, A becomes A, B, A.
 */
internal fun filterSameLocation(steps: List<JourneyStep>): List<JourneyStep> {
    val currentLocations = steps.filter {
        it.isSelected
    }
    val emptyList = mutableListOf<JourneyStep>()
    currentLocations.forEach { step ->
        if (step.isSelected) {
            val currentPoint = step.pickup?.address
            val lastPoint = emptyList.lastOrNull()?.pickup?.address
            if (emptyList.isEmpty() || currentPoint != lastPoint) emptyList.add(step)
        }
    }
    return emptyList
}

internal fun get(steps: List<JourneyStep>, locationType: LocationType): JourneyStep {
    val currentLocations = filterSameLocation(steps).filter {
        it.isSelected
    }
    val locationPoints = currentLocations.size
    // With four deduplicated points A, B, C, D, the vias are B and C; with three, the first via is
    // B and there is no second via. PICKUP takes the first step of the list it is given, not the
    // deduplicated one.
    return when (locationType) {
        LocationType.PICKUP -> steps.first()
        LocationType.FIRST_VIA -> {
            if (locationPoints > 2) currentLocations[1] else JourneyStep.EMPTY
        }
        LocationType.SECOND_VIA -> {
            if (locationPoints == MAXIMUM_JOURNEY_STEPS_COUNT) currentLocations[2]
            else JourneyStep.EMPTY
        }
        LocationType.DESTINATION -> currentLocations[locationPoints - 1]
        else -> JourneyStep.EMPTY
    }
}
