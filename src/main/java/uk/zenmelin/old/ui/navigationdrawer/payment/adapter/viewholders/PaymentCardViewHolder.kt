/*
 * Shows a saved card row inside a swipe-reveal layout, with a delete action behind it. Both click
 * listeners are set once and read the card stored by the latest bind. Bind also applies the
 * constructor's drag lock, registers the layout with the optional helper, and shows the brand icon
 * and the masked last four digits.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import com.chauthai.swipereveallayout.ViewBinderHelper
import kotlinx.android.synthetic.main.list_item_payment_card.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener
import uk.zenmelin.util.CardUtils

class PaymentCardViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val viewBinderHelper: ViewBinderHelper?,
    private val isDragLocked: Boolean
) : BaseViewHolder<Card>(parent, R.layout.list_item_payment_card) {

    private lateinit var card: Card

    init {
        cardItemFl.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(
                card
            )
        }

        cardDeleteTv.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemDeleteClicked(card)
        }
    }

    override fun bind(item: Card) {
        cardSrl.setLockDrag(isDragLocked)
        // Keying by card id lets the helper restore each row's open or closed state when holders
        // are recycled; a null helper skips this.
        viewBinderHelper?.bind(cardSrl, item.id.toString())

        this.card = item

        cardIv.setImageResource(CardUtils.getBigIconForCard(item.brand))
        cardLast4Tv.text = getString(R.string.masked_card_pattern, item.last4)
    }
}
