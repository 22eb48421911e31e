/*
 * List entry with the fixed id -122 and item type "pay_monthly", nothing else.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

class PayMonthly : PaymentMethodListItem {

    companion object {
        private const val PAY_MONTHLY_ITEM_TYPE = "pay_monthly"
    }

    override val id = -122
    override val itemType = PAY_MONTHLY_ITEM_TYPE
}
