/*
 * Holds whether the tip section is enabled and its selected tip value.
 */
package uk.zenmelin.feature.tip

data class JourneyTipViewState(
    val isTippingSectionEnabled: Boolean,
    val selectedTipOptionValue: Int
)
