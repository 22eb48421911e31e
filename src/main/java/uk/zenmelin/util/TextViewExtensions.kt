/*
 * Sets text, visibility and theme colours on TextViews. Each call reads the theme colours from
 * CompanyThemeProvider for the view's context.
 */
package uk.zenmelin.util

import android.widget.TextView
import androidx.annotation.ColorRes
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider

fun TextView.setStartDrawableTintColor(@ColorRes color: Int) {
    // Index 0 of compoundDrawables is the left drawable, which must be set before this is called.
    with(compoundDrawables[0]) {
        setTint(context.getColorCompat(color))
    }
}

fun TextView.setTextOrGone(string: String?) {
    // Empty or null text hides the view, but whitespace-only text keeps it visible.
    setVisibleOrGone(string.isNotNullOrBlank())
    text = string
}

fun TextView.setThemeContrastBackgroundTint() {
    val colorToUse =
        if (ColorUtils.isBright(CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes)) {
            context.getColorCompat(R.color.black100)
        } else {
            context.getColorCompat(R.color.white)
        }

    background.setTint(colorToUse)
}

fun TextView.setThemeContrastTextColor() {
    setTextColor(CompanyThemeProvider.getCompanyThemeColors(context).themeTextColorRes)
}

fun TextView.setThemeRightDrawableTint() {
    val color = CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes
    // Index 2 is the right compound drawable, which must be set.
    compoundDrawables[2].setTint(color)
}

fun TextView.setThemeTextColor() {
    setTextColor(CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes)
}
