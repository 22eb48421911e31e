/*
 * Receives taps on a payment method row and on its delete control.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

interface PaymentItemClickListener {

    fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem)

    fun onPaymentItemDeleteClicked(paymentMethodListItem: PaymentMethodListItem)
}
