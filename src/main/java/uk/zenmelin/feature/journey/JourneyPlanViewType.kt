package uk.zenmelin.feature.journey

import androidx.annotation.StringRes
import uk.zenmelin.R

/**
 * Position of a row in the journey plan; [defaultTextResId] is the hint of an empty row.
 */
enum class JourneyPlanViewType(@StringRes val defaultTextResId: Int) {
    START(R.string.journey_plan_pickup_hint),
    BETWEEN(R.string.journey_plan_stop_hint),
    END(R.string.journey_plan_destination_hint)
}
