/*
 * Applies the company theme colours to buttons. Enabled states take the theme colour or its text
 * colour, while disabled states take fixed ghost or white. The ColorStateLists are rebuilt from
 * the theme provider on each call.
 */
package uk.zenmelin.util

import android.content.Context
import android.content.res.ColorStateList
import android.widget.Button
import android.widget.ImageButton
import androidx.core.widget.ImageViewCompat
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider

private fun getBackgroundTintColorStateList(context: Context): ColorStateList {
    val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(context)
    // The negated state_enabled entry matches disabled views. Enabled buttons get the theme colour
    // and disabled ones the ghost colour.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            companyThemeColors.themeColorRes,
            context.getColorCompat(R.color.ghost)
        )
    )
}

private fun getForegroundTintColorStateList(context: Context): ColorStateList {
    val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(context)
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            companyThemeColors.themeTextColorRes,
            context.getColorCompat(R.color.white)
        )
    )
}

fun Button.setThemeColors() {
    // Background and text use opposite theme colours, so an enabled button shows the theme text
    // colour over the theme colour.
    backgroundTintList = getBackgroundTintColorStateList(context)
    setTextColor(getForegroundTintColorStateList(context))
}

fun ImageButton.setThemeColors() {
    backgroundTintList = getBackgroundTintColorStateList(context)
    ImageViewCompat.setImageTintList(this, getForegroundTintColorStateList(context))
}

fun Button.setThemeColorTextColor() {
    setTextColor(CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes)
}

fun Button.setThemeContrastBackgroundTint() {
    val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(context)
    // Tints the current background drawable in place rather than setting a tint list, so there is
    // no disabled variant.
    background.setTint(companyThemeColors.themeTextColorRes)
}
