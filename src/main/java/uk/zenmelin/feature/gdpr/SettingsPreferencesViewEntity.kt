package uk.zenmelin.feature.gdpr

/**
 * The three entries of the contact preferences screen in settings.
 */
data class SettingsPreferencesViewEntity(
    val emailEntity: ContactPreferenceViewEntity,
    val servicesEntity: ContactPreferenceViewEntity,
    val discountEntity: ContactPreferenceViewEntity
)
