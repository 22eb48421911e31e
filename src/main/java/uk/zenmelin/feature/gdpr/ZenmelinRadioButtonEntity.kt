package uk.zenmelin.feature.gdpr

/**
 * One option of a ZenmelinRadioButtonsContainer: id becomes the button's view id.
 */
data class ZenmelinRadioButtonEntity(
    val id: Int,
    val text: String
)
