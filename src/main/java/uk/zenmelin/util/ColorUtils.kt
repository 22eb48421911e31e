/*
 * Classifies a color as bright or dark from a weighted sum of its RGB channels, ignoring alpha.
 */
package uk.zenmelin.util

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtils {

    private const val LUMINANCE_RED_FACTOR = 0.299
    private const val LUMINANCE_GREEN_FACTOR = 0.587
    private const val LUMINANCE_BLUE_FACTOR = 0.114
    private const val COLOR_MAX_VALUE = 255.0
    private const val LUMINANCE_BRIGHT_THRESHOLD = 0.5

    /**
     * Returns 0.0 to 1.0; pure red gives 255*0.299/255 = 0.299, so isBright is false, while white
     * gives 1.0.
     */
    private fun calculateLuminance(@ColorInt color: Int): Double {
        val result = (Color.red(color) * LUMINANCE_RED_FACTOR +
                Color.green(color) * LUMINANCE_GREEN_FACTOR +
                Color.blue(color) * LUMINANCE_BLUE_FACTOR) / COLOR_MAX_VALUE
        return result
    }

    fun isBright(@ColorInt color: Int): Boolean =
            calculateLuminance(color) > LUMINANCE_BRIGHT_THRESHOLD
}
