/*
 * Turns a list of journey steps into row display entities for the adapter. Each step's position
 * decides its view type, and from that its hint, dot image and whether removal is offered, while
 * its pickup supplies the text.
 */
package uk.zenmelin.feature.journey

import android.content.Context
import androidx.annotation.IntRange
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.PointOfInterest

class JourneyPlanViewEntityMapper(
    private val context: Context
) : JourneyPlanMapper {

    override fun map(items: List<JourneyStep>): List<JourneyPlanViewEntity> {
        val validSelectedItems = items.filter { it.isSelected }

        return items.mapIndexed { index, item ->
            val viewType = resolveViewType(index, items.size)
            // True only when the step is selected and its index equals the selected count minus
            // one; with three steps where the first two are selected, index 1 qualifies.
            val isLastSelectedItem = (index == validSelectedItems.size - 1 && items[index].isSelected)

            JourneyPlanViewEntity(
                id = index,
                removeVisible = shouldRemoveButtonBeVisible(index, items.size, item.pickup != null),
                viewType = viewType,
                hint = resolveHint(index, items.size),
                text = resolveText(item.pickup),
                isLastItem = index == items.size - 1,
                isLastSelectedItem = isLastSelectedItem,
                dotResource = resolveDotResource(viewType, isLastSelectedItem)
            )
        }
    }

    /**
     * Remove is offered on non-start rows that have a pickup, but never when the list holds
     * exactly two steps.
     */
    private fun shouldRemoveButtonBeVisible(index: Int, listSize: Int, isSelected: Boolean): Boolean =
        (resolveViewType(index, listSize) != JourneyPlanViewType.START && isSelected && listSize != 2)

    private fun resolveDotResource(viewType: JourneyPlanViewType, isLastSelectedItem: Boolean): Int =
        if (viewType == JourneyPlanViewType.START || (viewType == JourneyPlanViewType.BETWEEN && !isLastSelectedItem)) R.drawable.ic_pickup_circle else R.drawable.ic_destination_circle


    private fun resolveHint(@IntRange(from = 0) index: Int, listSize: Int): String =
        context.getString(resolveViewType(index, listSize).defaultTextResId)

    private fun resolveText(pointOfInterest: PointOfInterest?): String =
        pointOfInterest?.location?.streetNumberWithProvider ?: ""

    /**
     * For a list of 4, index 0 is START, 1 and 2 are BETWEEN, and 3 is END; a list of 2 has no
     * BETWEEN.
     */
    private fun resolveViewType(@IntRange(from = 0) index: Int, listSize: Int): JourneyPlanViewType =
        when (index) {
            0 -> JourneyPlanViewType.START
            in 1..(listSize - 2) -> JourneyPlanViewType.BETWEEN
            else -> JourneyPlanViewType.END
        }

}
