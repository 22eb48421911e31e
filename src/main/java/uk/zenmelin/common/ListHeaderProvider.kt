package uk.zenmelin.common

import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PayMonthly

/**
 * The fixed entries appended after the cards in payment method lists.
 */
class ListHeaderProvider @Inject constructor() {

    fun getNewPaymentItem() = NewPaymentItem(R.string.payment_add_payment_method)

    fun getPayMonthly() = PayMonthly()
}
