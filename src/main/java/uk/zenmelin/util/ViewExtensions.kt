/*
 * Helpers for tinting view backgrounds and for setting alpha, margins and visibility.
 */
package uk.zenmelin.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import uk.zenmelin.data.company.CompanyThemeProvider

fun View.applyBackgroundColor(color: Int) {
    // SRC_IN keeps the drawable's shape and alpha but replaces its colour with color.
    background.colorFilter = PorterDuffColorFilter(
        color,
        PorterDuff.Mode.SRC_IN
    )
}

fun View.isNotVisible() = visibility != View.VISIBLE

val View.isVisible get() = visibility == View.VISIBLE

fun View.setHintAlpha(isHint: Boolean) {
    when {
        // Hint views are dimmed to 40% opacity, and all others are fully opaque.
        isHint -> alpha = 0.4f
        else -> alpha = 1f
    }
}

fun View.setMargins(
    left: Int = 0, top: Int = 0,
    right: Int = 0, bottom: Int = 0
) {
    // Throws ClassCastException unless the layout params are MarginLayoutParams. All four margins
    // are replaced, and any left unset become 0. Assigning layoutParams again makes the view
    // request a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setThemeColorBackgroundTint() {
    val color = CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes
    background.setTint(color)
}

/**
 * GONE removes the view from layout, whereas INVISIBLE in setVisibleOrInvisible keeps its space.
 */
infix fun View.setVisibleOrGone(visible: Boolean) {
    visibility = when {
        visible -> View.VISIBLE
        else -> View.GONE
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = when {
        visible -> View.VISIBLE
        else -> View.INVISIBLE
    }
}
