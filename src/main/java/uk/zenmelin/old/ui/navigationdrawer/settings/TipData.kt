/*
 * Holds a tip setting as either a whole percentage or a preformatted currency string.
 */
package uk.zenmelin.old.ui.navigationdrawer.settings

sealed class TipData {
    data class PercentageData(val percentage: Int) : TipData()
    data class AmountData(val amountString: String) : TipData()
}
