/*
 * Shows a fixed pay-monthly row with no data to display. Bind only stores the item, so that a tap
 * anywhere on the row can pass it to the click listener.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PayMonthly
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class PayMonthlyViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<PayMonthly>(parent, R.layout.list_item_payment_pay_monthly) {

    private lateinit var payMonthly: PayMonthly

    init {
        itemView.setOnClickListener {
            // Reads the field that bind sets, so bind must have run before the row is tapped.
            onPaymentItemClickListener.onPaymentItemClicked(payMonthly)
        }
    }

    override fun bind(item: PayMonthly) {
        this.payMonthly = item
    }
}
