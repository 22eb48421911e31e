/*
 * Context shortcuts that resolve color and drawable resource ids through ContextCompat; the
 * drawable one may return null.
 */
package uk.zenmelin.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? =
        ContextCompat.getDrawable(this, drawable)
