package uk.zenmelin.old.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.util.dpToPx
import kotlin.math.floor
import kotlin.math.max

object MapUtils {

    /**
     * Upper bound in pixels for the icon drawn inside the pin, converted from 13dp once when the
     * object is first used.
     */
    private val pinIconMaxWidthHeight = dpToPx(13)

    /**
     * Gets a [Bitmap] representation of a [Drawable], given its resId
     *
     * Tints the bitmap with the company theme color
     */
    private fun getBitmapFromDrawable(context: Context, @DrawableRes id: Int): Bitmap {
        // `!!` throws if `getDrawable` returns null for this id.
        val drawable = ContextCompat.getDrawable(context, id)!!

        // Tint icon w/ company theme color
        val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(context)
        drawable.colorFilter = PorterDuffColorFilter(companyThemeColors.themeColorRes, PorterDuff.Mode.SRC_IN)

        // The drawable needs a positive intrinsic size; drawables without one (intrinsic -1) make
        // `createBitmap` throw.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Bounds must be set before `draw`, or nothing is rendered onto the canvas.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Resizes a bitmap proportionally w/ a max wh of [pinIconMaxWidthHeight]
     */
    private fun resizeBitmapFitXYMaintainAspectRatio(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val maxDimension = max(width, height)

        // Longest side becomes exactly the max and the other side keeps the ratio. For example,
        // with a 39px max, a 78x52 bitmap scales by 0.5 to 39x26. Smaller bitmaps are scaled up.
        val scale = pinIconMaxWidthHeight.toFloat() / maxDimension

        // filter = false uses nearest-neighbour sampling, with no smoothing.
        return Bitmap.createScaledBitmap(
            bitmap,
            floor(width * scale).toInt(),
            floor(height * scale).toInt(),
            false
        )
    }

    /**
     * Creates the 'pin' icon that will be drawn on the map marker
     */
    fun createPinIconWith(context: Context, iconBitmap: Bitmap): Bitmap {
        val iconBackground = getBitmapFromDrawable(context, R.drawable.ic_map_pin_fav)
        val resizedIconBitmap = resizeBitmapFitXYMaintainAspectRatio(iconBitmap)

        // Output takes the pin background's size, not the icon's.
        val newBitmap = Bitmap.createBitmap(
            iconBackground.width,
            iconBackground.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)

        // Background goes down first so the icon is painted on top of it.
        canvas.drawBitmap(iconBackground, 0f, 0f, Paint())
        // Shifts the origin 5dp in, so the centring offsets below are measured from the pin's icon
        // area.
        canvas.translate(dpToPx(5).toFloat(), dpToPx(5).toFloat())

        // Tint icon w/ company theme color
        val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(context)
        val paint = Paint().apply {
            // SRC_IN keeps only the icon's alpha shape and fills it with the theme colour.
            colorFilter = PorterDuffColorFilter(companyThemeColors.themeColorRes, PorterDuff.Mode.SRC_IN)
        }

        // Center icon within the pin's icon area
        canvas.drawBitmap(
            resizedIconBitmap,
            (pinIconMaxWidthHeight - resizedIconBitmap.width).toFloat() / 2,
            (pinIconMaxWidthHeight - resizedIconBitmap.height).toFloat() / 2,
            paint
        )

        return newBitmap
    }

    /**
     * Gets the [Bitmap] representation of a drawable, tinted with the company theme color
     */
    fun getCompanyTintedBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int) =
        getBitmapFromDrawable(context, drawableId)
}
