/*
 * Groups a tip value, the number of tip options and an option kind.
 */
package uk.zenmelin.feature.tip

data class CustomTipOptionHandlingData (
    val currentTipValue: Int,
    val tipOptionsSize: Int,
    val options: AddNewCustomTipOptions,
)
