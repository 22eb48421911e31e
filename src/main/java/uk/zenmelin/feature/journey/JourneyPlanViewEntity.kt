/*
 * Holds one journey row's display state and derives which lines, dot and hint are shown.
 */
package uk.zenmelin.feature.journey

data class JourneyPlanViewEntity(
    val id: Int,
    val removeVisible : Boolean,
    val viewType: JourneyPlanViewType,
    val hint: String,
    val text: String,
    val isLastItem: Boolean,
    val isLastSelectedItem: Boolean,
    val dotResource: Int
) {
    val isBottomLineVisible: Boolean = (!isLastSelectedItem && !isLastItem) || id == 0
    /**
     * Every row but the last shows its dot; the last does only with text or id 0 or 1.
     */
    val isDotVisible: Boolean = if (!isLastItem || (isLastItem && text.isNotEmpty())) true else (id <= 1)
    val isTopLineVisible: Boolean = (viewType != JourneyPlanViewType.START && isDotVisible)
    val isHintVisible: Boolean = text.isEmpty()

}
