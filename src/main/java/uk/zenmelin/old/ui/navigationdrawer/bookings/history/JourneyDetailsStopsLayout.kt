/*
 * Builds a vertical list of journey stops. setEntities clears the old rows, then creates,
 * configures and appends one JourneyDetailsStopView per entity in list order, so a second call
 * replaces the rows rather than adding to them, and an empty list leaves the layout empty.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import uk.zenmelin.util.dpToPx

class JourneyDetailsStopsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet) {

    init {
        orientation = VERTICAL
    }

    fun setEntities(entities: List<JourneyDetailsStopViewEntity>) {
        removeAllViews()
        entities.forEach {
            val bookingLine = JourneyDetailsStopView(context).apply {
                // These params are assigned first so the cast below succeeds, since
                // LinearLayout.LayoutParams extends MarginLayoutParams. Each row then gets a 15 dp
                // bottom gap.
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    0,
                    dpToPx(15)
                )
            }
            bookingLine.setup(entity = it)
            addView(bookingLine)
        }
        invalidate()
    }
}
