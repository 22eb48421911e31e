package uk.zenmelin.old.domain.core

import android.content.Context
import kotlin.math.roundToInt

/**
 * The screen density, read once at app start, for converting dp to pixels.
 */
object NScreenParameters {

    private var density = 1f

    @JvmStatic
    fun setScreenParameters(context: Context) {
        density = context.resources.displayMetrics.density
    }

    @JvmStatic
    fun toPx(dp: Float): Int = (dp * density).roundToInt()
}
