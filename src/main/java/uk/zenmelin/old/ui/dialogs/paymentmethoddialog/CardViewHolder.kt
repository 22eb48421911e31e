/*
 * Renders one card row: bind stores the card, then sets a brand icon, a business or personal
 * label, the last4 value formatted through a string pattern, and the check icon. The check icon
 * shows only for the card type code with a matching id, and a click passes the last bound card to
 * the listener.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.CardUtils
import uk.zenmelin.util.setVisibleOrGone

class CardViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val selectedTypeCode: String,
    private val selectedId: Int
) : BaseViewHolder<Card>(parent, R.layout.list_item_card_method) {

    private lateinit var card: Card

    init {
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(card)
        }
    }

    override fun bind(item: Card) {
        card = item
        containerView.findViewById<ImageView>(R.id.cardIv)
            .setImageResource(CardUtils.getBigIconForCard(item.brand))
        // isBusiness picks between the two label strings; false gives the personal one.
        containerView.findViewById<TextView>(R.id.cardTypeTv).text = if (item.isBusiness)
            getString(R.string.changePaymentOption_cardBusiness)
        else
            getString(R.string.changePaymentOption_cardPersonal)
        // last4 is passed as the format argument of the pattern string.
        containerView.findViewById<TextView>(R.id.cardLast4Tv).text =
            getString(R.string.paymentMethodSelectionLast4Pattern, item.last4)
        containerView.findViewById<ImageView>(R.id.cardCheckIv).setVisibleOrGone(
            selectedTypeCode == PaymentTypes.CARD.code && selectedId
                    == item.id
        )
    }
}
