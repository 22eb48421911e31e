package uk.zenmelin.feature.gdpr

import androidx.annotation.StringRes

/**
 * What a SelectablePreferenceView shows; a preference that is not changeable keeps isSelected.
 */
data class SelectablePreferenceViewEntity(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val isSelected: Boolean,
    val isChangeable: Boolean
)
