/*
 * Renders the cash row: bind sets no text, only storing the item and showing the check icon when
 * the cash type code is selected and selectedId equals the item's id.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import android.widget.ImageView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.setVisibleOrGone

class CashViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val selectedTypeCode: String,
    private val selectedId: Int
) : BaseViewHolder<Cash>(parent, R.layout.list_item_cash_method) {

    private lateinit var cash: Cash

    init {
        // Reports the last bound item, so bind must run before any click.
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(cash)
        }
    }

    override fun bind(item: Cash) {
        cash = item
        containerView.findViewById<ImageView>(R.id.cashCheckIv).setVisibleOrGone(
            selectedTypeCode == PaymentTypes.CASH.code && selectedId
                    == item.id
        )
    }
}
