/*
 * Formats amounts with UK grouping symbols and two decimals, e.g. 1234.5 gives "1,234.50"; each
 * call builds a new formatter.
 */
package uk.zenmelin.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.JvmStatic

object Formatters {

    private const val DEFAULT_AMOUNT_FORMAT = "#,##0.00"

    @JvmStatic
    fun formatAmount(amount: Float): String =
            DecimalFormat(DEFAULT_AMOUNT_FORMAT,
                    DecimalFormatSymbols(Locale.UK)).format(amount)
}
