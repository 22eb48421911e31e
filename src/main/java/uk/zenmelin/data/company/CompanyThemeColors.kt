package uk.zenmelin.data.company

import androidx.annotation.ColorInt

/**
 * The company colour and a text colour readable on it.
 */
data class CompanyThemeColors(@ColorInt val themeColorRes: Int, @ColorInt val themeTextColorRes: Int)
