/*
 * Cash row with a constant id; the inherited getFieldsMap sends only payment_type with the cash
 * code.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import uk.zenmelin.old.domain.util.PaymentTypes

/**
 * Paying the driver in cash.
 */
class Cash : PaymentMethodListItem {

    override val id = CASH_ID
    override val itemType = PaymentTypes.CASH.code

    companion object {
        private const val CASH_ID = -128
    }
}
