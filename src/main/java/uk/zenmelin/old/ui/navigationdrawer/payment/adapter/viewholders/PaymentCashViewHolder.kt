/*
 * Shows a static cash row with no bound fields. Bind only keeps the item, so that a tap on the row
 * can pass it to the click listener.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class PaymentCashViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<Cash>(parent, R.layout.list_item_payment_cash) {

    private lateinit var cash: Cash

    init {
        itemView.setOnClickListener {
            // Relies on bind having run first, because the field is lateinit.
            onPaymentItemClickListener.onPaymentItemClicked(cash)
        }
    }

    override fun bind(item: Cash) {
        this.cash = item
    }
}
