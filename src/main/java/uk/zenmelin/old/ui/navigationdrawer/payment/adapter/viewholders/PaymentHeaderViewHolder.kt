/*
 * Shows a section title row. Bind turns the header's string resource id into text, and no click
 * listener is registered.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_payment_header.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.PaymentHeader

class PaymentHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<PaymentHeader>(parent, R.layout.list_item_payment_header) {

    override fun bind(item: PaymentHeader) {
        titleTv.text = getString(item.titleResId)
    }
}
