/*
 * Detects and scrolls to the bottom of a ScrollView's content.
 */
package uk.zenmelin.util

import android.widget.ScrollView
import androidx.core.view.children

fun ScrollView.isAlreadyInBottom() = (children.lastOrNull()?.bottom ?: 0) + paddingBottom <= height + scrollY

fun ScrollView.scrollToBottom() {
    if (!isAlreadyInBottom()) {
        // Example: child bottom 1200, padding 20, height 800 and scrollY 300 scroll by 1220 - 1100
        // = 120.
        val lastChildBottom = getChildAt(childCount - 1).bottom + paddingBottom
        val currentScrollYBottom = height + scrollY
        smoothScrollBy(0, lastChildBottom-currentScrollYBottom)
    }
}
