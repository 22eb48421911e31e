package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

/**
 * Implemented by the host of PaymentMethodDialog.
 */
interface PaymentMethodDialogCallback {
    fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem)
}
