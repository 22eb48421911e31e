package uk.zenmelin.feature.tip

import uk.zenmelin.old.domain.model.company.Currency

/**
 * A custom tip in minor units of [currency], e.g. 250 for 2.50.
 */
class AddNewCustomTipOptionsAmount(
    currentTipValue: Int,
    val currency: Currency
) : AddNewCustomTipOptions(currentTipValue)
