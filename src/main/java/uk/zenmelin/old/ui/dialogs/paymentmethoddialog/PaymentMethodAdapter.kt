/*
 * Turns a list of PaymentMethodListItem into rows: getItemViewType maps each item's class to a
 * view type, onCreateViewHolder builds the matching holder and onBindViewHolder casts holder and
 * item back to that pair. The click listener, selected type code and selected id given at
 * construction go to every holder except the NewPaymentItem one, so all rows judge their check
 * icon against the same selection, fixed for the adapter's lifetime.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card

class PaymentMethodAdapter(
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val selectedTypeCode: String,
    private val selectedId: Int
) : ListAdapter<PaymentMethodListItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * View type numbers only have to agree across the three overrides; their values carry no other
     * meaning.
     */
    companion object {
        private const val ITEM_CARD = 0
        private const val ITEM_CASH = 1
        private const val ITEM_ACCOUNT = 2
        private const val ITEM_NEW = 3
        private const val ITEM_GOOGLE_PAY = 4
    }

    /**
     * An item of any class not matched here, such as PayMonthly, throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Card -> if ((getItem(position) as Card).isGooglePayBrand()) ITEM_GOOGLE_PAY else ITEM_CARD
        is Cash -> ITEM_CASH
        is Account -> ITEM_ACCOUNT
        is NewPaymentItem -> ITEM_NEW
        is GooglePay -> ITEM_GOOGLE_PAY
        else -> throw IllegalStateException("Unknown view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the view type from the item; RecyclerView passes a holder built for that same
        // type, so a Cash item yields 1 and is bound to the CashViewHolder made for type 1.
        when (getItemViewType(position)) {
            ITEM_CARD -> (holder as CardViewHolder).bind(getItem(position) as Card)
            ITEM_CASH -> (holder as CashViewHolder).bind(getItem(position) as Cash)
            ITEM_ACCOUNT -> (holder as AccountViewHolder).bind(getItem(position) as Account)
            ITEM_NEW -> (holder as NewPaymentItemViewHolder).bind(getItem(position) as NewPaymentItem)
            ITEM_GOOGLE_PAY -> (holder as GooglePayViewHolder).bind(getItem(position) as GooglePay)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_CARD -> CardViewHolder(parent, onPaymentItemClickListener, selectedTypeCode, selectedId)
            ITEM_CASH -> CashViewHolder(parent, onPaymentItemClickListener, selectedTypeCode, selectedId)
            ITEM_ACCOUNT -> AccountViewHolder(
                parent,
                onPaymentItemClickListener,
                selectedTypeCode,
                selectedId
            )
            ITEM_NEW -> NewPaymentItemViewHolder(parent, onPaymentItemClickListener)
            ITEM_GOOGLE_PAY -> GooglePayViewHolder(
                parent,
                onPaymentItemClickListener,
                selectedTypeCode,
                selectedId
            )
            else -> throw IllegalStateException("Unknown view type")
        }
}
