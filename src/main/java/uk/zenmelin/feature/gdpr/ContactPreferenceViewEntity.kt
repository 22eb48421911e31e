package uk.zenmelin.feature.gdpr

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a ContactPreferenceEntryView shows; isEnabled is the switch state.
 */
data class ContactPreferenceViewEntity(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val isChangeable: Boolean,
    val isEnabled: Boolean
)
