/*
 * Shows a row whose label comes from the item's string resource id. Bind stores the item and sets
 * the text, and a tap anywhere on the row passes that item to the click listener.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_payment_new.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class PaymentNewItemViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<NewPaymentItem>(parent, R.layout.list_item_payment_new) {

    /**
     * Set in bind, so the listener sends the item from the most recent bind.
     */
    private lateinit var newPaymentItem: NewPaymentItem

    init {
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(newPaymentItem)
        }
    }

    override fun bind(item: NewPaymentItem) {
        this.newPaymentItem = item
        newPaymentTv.text = getString(item.nameResId)
    }
}
