/*
 * Row holder for a NewPaymentItem: bind only stores the item and sets no views, and a click passes
 * that stored item to the listener.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class NewPaymentItemViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<NewPaymentItem>(parent, R.layout.list_item_new_payment_method) {

    private lateinit var newPaymentItem: NewPaymentItem

    init {
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(newPaymentItem)
        }
    }

    override fun bind(item: NewPaymentItem) {
        newPaymentItem = item
    }
}
