package uk.zenmelin.ui.input

import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.domain.util.TippingType

/**
 * The data we need to show in this dialog
 */
data class TipInputDialogData(
    val tipPercentage: Int? = null,
    val tipAmount: Int? = null,
    val tippingType: TippingType,
    val currency: Currency
)
