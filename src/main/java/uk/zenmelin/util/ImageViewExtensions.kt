/*
 * Loads round profile avatars into an ImageView with Picasso and sets or clears the image tint.
 * Both loaders scale the image to fill the view, crop it to a circle and hand Picasso's result to
 * optional callbacks. The tint helpers go through ImageViewCompat and take the color either from
 * the company theme or from a color resource.
 */
package uk.zenmelin.util

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.old.ui.views.CircleTransform

/**
 * A null tint list removes any tint set by the helpers below, so the drawable shows its own colors
 * again.
 */
fun ImageView.clearCompanyTintColor() {
    ImageViewCompat.setImageTintList(this, null)
}

fun ImageView.loadUserAvatar(
    imageUrl: String?,
    @DrawableRes placeholderResId: Int = R.drawable.ic_profile_white,
    @DrawableRes errorResId: Int = R.drawable.ic_profile_white,
    doOnSuccess: (() -> Unit) = {},
    doOnError: (() -> Unit) = {}
) {
    // With a null or empty URL no request is made, so the view keeps its current image and neither
    // callback runs.
    if (!imageUrl.isNullOrEmpty()) {
        // fit waits until the view has been measured, and centerCrop then fills it before
        // CircleTransform makes the image round. The placeholder shows while loading, and the
        // error drawable replaces it on failure.
        Picasso.with(context)
            .load(imageUrl)
            .fit().centerCrop()
            .transform(CircleTransform())
            .placeholder(placeholderResId)
            .error(errorResId)
            .into(this@loadUserAvatar, object : Callback {
                override fun onSuccess() {
                    doOnSuccess.invoke()
                }

                override fun onError() {
                    doOnError.invoke()
                }

            })
    }
}

fun ImageView.loadUserAvatarForUri(
    imageUri: Uri?,
    rotation: Float,
    @DrawableRes placeholderResId: Int = R.drawable.ic_profile_white,
    @DrawableRes errorResId: Int = R.drawable.ic_profile_white,
    doOnSuccess: (() -> Unit) = {},
    doOnError: (() -> Unit) = {}
) {

    // The Uri goes to Picasso without a null or empty check. The rotation is applied before the
    // circle transform.
    Picasso.with(context)
        .load(imageUri)
        .fit().centerCrop()
        .rotate(rotation)
        .transform(CircleTransform())
        .placeholder(placeholderResId)
        .error(errorResId)
        .into(this@loadUserAvatarForUri, object : Callback {
            override fun onSuccess() {
                doOnSuccess.invoke()
            }

            override fun onError() {
                doOnError.invoke()
            }

        })
}

fun ImageView.setCompanyTintColor() {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes)
    )
}

fun ImageView.setThemeContrastTintColor() {
    val companyThemeColorInt = CompanyThemeProvider.getCompanyThemeColors(context).themeColorRes
    // A bright theme color gets the dark icon tint and a dark one gets the bright tint, keeping
    // contrast between the icon and the theme color.
    if (ColorUtils.isBright(companyThemeColorInt)) {
        setTintColor(R.color.modal_icon_dark_tint_color)
    } else {
        setTintColor(R.color.modal_icon_bright_tint_color)
    }
}

/**
 * colorTint is a resource id, which getColorCompat turns into a color. That color is wrapped as a
 * single-color tint list used for every state.
 */
fun ImageView.setTintColor(@ColorRes colorTint: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(context.getColorCompat(colorTint))
    )
}
