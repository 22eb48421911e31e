/*
 * Draws a tinted divider under each visible RecyclerView row except the last one on screen. The
 * divider spans the list's width inside its left and right padding. Its tint comes from the colour
 * resource passed in.
 */
package uk.zenmelin.old.ui.views

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.util.getColorCompat

/**
 * A [RecyclerView.ItemDecoration] that draws the row dividers.
 *
 * @see R.drawable.divider_line_drawable
 */
class SimpleDividerItemDecoration(context: Context, @ColorRes colorRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null when the divider drawable cannot be loaded, and onDraw then draws nothing.
     */
    private val dividerDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.divider_line_drawable
    )?.apply {
        setTint(context.getColorCompat(colorRes))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerDrawable == null) {
            return
        }
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // The loop stops one short of childCount, so no divider follows the last on-screen child.
        // With 0 or 1 children the range is empty.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, child bottom 200, margin 8 and height 1
            // give a divider from 208 to 209.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight

            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(c)
        }
    }
}
