package uk.zenmelin.feature.tip

/**
 * A custom tip as a percentage of the fare.
 */
class AddNewCustomTipOptionsPercentage(currentTipValue: Int) : AddNewCustomTipOptions(currentTipValue)
