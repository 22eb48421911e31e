package uk.zenmelin.feature.gdpr

/**
 * The three preferences of the consent screen for existing users.
 */
data class PreferencesViewEntity(
    val emailEntity: SelectablePreferenceViewEntity,
    val servicesEntity: SelectablePreferenceViewEntity,
    val discountEntity: SelectablePreferenceViewEntity
)
