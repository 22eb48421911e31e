package uk.zenmelin.old.domain.model.company

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Button
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import uk.zenmelin.R
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.util.dpToPx
import uk.zenmelin.util.setVisibleOrGone

private const val DEFAULT_ICON_SIZE_DP = 15

/**
 * How the company's delivery button looks: whether it shows, and whether it carries the company's
 * own icon instead of the default one. An empty icon URL means no customisation.
 */
class DeliveryButtonSettings(
    showDeliveryBtn: Boolean,
    shouldCustomiseDeliveryBtn: Boolean,
    customDeliveryIcon: String
) {
    val isVisible = showDeliveryBtn
    val shouldCustomise = shouldCustomiseDeliveryBtn && customDeliveryIcon.isNotBlank()
    val deliveryCustomIcon = customDeliveryIcon
}

fun Button.applySettings(settings: DeliveryButtonSettings) {
    // Visibility is applied even when no customisation is requested.
    setVisibleOrGone(settings.isVisible)
    if (settings.shouldCustomise) {
        Picasso.with(context).load(settings.deliveryCustomIcon)
            .centerInside()
            .resize(NScreenParameters.toPx(90f), NScreenParameters.toPx(45f))
            .error(R.drawable.ic_delivery_bag_white)
            .placeholder(R.drawable.ic_delivery_bag_white)
            // Picasso holds a target only weakly, so the button keeps this one until the icon arrives.
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    val iconSize = dpToPx(DEFAULT_ICON_SIZE_DP)
                    // setCompoundDrawables draws nothing unless bounds are set, so the icon is
                    // sized to 15dp square here.
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    setCompoundDrawables(drawable, null, null, null)
                    // This padding is in pixels, not dp.
                    compoundDrawablePadding = 20
                }

                // The placeholder and error drawables are passed to these callbacks but not
                // applied, so the button keeps its current icon.
                override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
                override fun onBitmapFailed(errorDrawable: Drawable) {}
            }.also { tag = it })
    }
}
