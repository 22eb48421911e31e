package uk.zenmelin.feature.journey

/**
 * Turns the journey plan's steps into the rows the plan list shows.
 */
interface JourneyPlanMapper {
    fun map(items: List<JourneyStep>): List<JourneyPlanViewEntity>
}
