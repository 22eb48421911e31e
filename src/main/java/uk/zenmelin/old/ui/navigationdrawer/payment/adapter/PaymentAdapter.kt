/*
 * Renders a mixed list of payment entries, section headers and add-new rows in one RecyclerView,
 * diffed by PaymentMethodDiffCallback. getItemViewType picks a private view-type int from each
 * item's runtime class. onCreateViewHolder builds the matching holder from that int, and
 * onBindViewHolder casts the holder and the item back to the same pair. Every holder except the
 * header gets the shared click listener. Card holders also share a ViewBinderHelper for
 * swipe-to-reveal, whose open or closed state the host must pass through saveStates and
 * restoreStates to survive recreation.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper

import uk.zenmelin.databinding.ListItemPaymentAccountBinding
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.UserReward
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PayMonthly
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDiffCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PayMonthlyViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentAccountViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentCardViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentCashViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentGooglePayViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentHeaderViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.PaymentNewItemViewHolder
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders.UserRewardViewHolder

class PaymentAdapter(
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val isDragLocked: Boolean = false
) : ListAdapter<PaymentMethodListItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * View-type ints only need to be distinct within this adapter; adding one means adding a
     * branch in getItemViewType, onCreateViewHolder and onBindViewHolder together.
     */
    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_CARD = 1
        private const val ITEM_CASH = 2
        private const val ITEM_ACCOUNT = 3
        private const val ITEM_REWARD = 4
        private const val ITEM_NEW = 5
        private const val ITEM_PAY_MONTHLY = 6
        private const val ITEM_GOOGLE_PAY = 7

        const val PROFILES_HEADER_ID = -124
        const val NEW_BUSINESS_ACCOUNT_ITEM_ID = -127

        const val PAYMENT_METHODS_HEADER_ID = -123
        const val NEW_PAYMENT_METHOD_ITEM_ID = -126

        const val PROMOS_HEADER_ID = -125
        const val NEW_PROMO_ITEM_ID = -129

        const val GOOGLE_PAY_ITEM_ID = -130

        const val PAY_MONTHLY_ID = -122
    }

    // Keeps only one card swiped open at a time
    private val viewBinderHelper: ViewBinderHelper? = if (!isDragLocked) {
        // Left null when drag is locked, so card holders get no helper and saveStates and
        // restoreStates do nothing.
        ViewBinderHelper().apply { setOpenOnlyOne(true) }
    } else null

    /**
     * Any item class without a branch here throws, so every subtype put into the list needs a case
     * here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentHeader -> ITEM_HEADER
            is Card -> ITEM_CARD
            is Cash -> ITEM_CASH
            is Account -> ITEM_ACCOUNT
            is UserReward -> ITEM_REWARD
            is NewPaymentItem -> ITEM_NEW
            is PayMonthly -> ITEM_PAY_MONTHLY
            is GooglePay -> ITEM_GOOGLE_PAY
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-derives the type from the item at this position; it comes from the same
        // getItemViewType call that chose the holder class, so each cast matches the holder built
        // for it.
        when (getItemViewType(position)) {
            ITEM_HEADER -> (holder as PaymentHeaderViewHolder).bind(getItem(position) as PaymentHeader)
            ITEM_CARD -> (holder as PaymentCardViewHolder).bind(getItem(position) as Card)
            ITEM_CASH -> (holder as PaymentCashViewHolder).bind(getItem(position) as Cash)
            ITEM_ACCOUNT -> (holder as PaymentAccountViewHolder).bind(getItem(position) as Account)
            ITEM_REWARD -> (holder as UserRewardViewHolder).bind(getItem(position) as UserReward)
            ITEM_NEW -> (holder as PaymentNewItemViewHolder).bind(getItem(position) as NewPaymentItem)
            ITEM_PAY_MONTHLY -> (holder as PayMonthlyViewHolder).bind(getItem(position) as PayMonthly)
            ITEM_GOOGLE_PAY -> (holder as PaymentGooglePayViewHolder).bind(getItem(position) as GooglePay)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> PaymentHeaderViewHolder(parent)
            // Only card holders receive the swipe helper and the drag-lock flag.
            ITEM_CARD -> PaymentCardViewHolder(parent, onPaymentItemClickListener, viewBinderHelper, isDragLocked)
            ITEM_CASH -> PaymentCashViewHolder(parent, onPaymentItemClickListener)
            // The account holder alone takes a pre-inflated view binding instead of the parent;
            // attachToParent is false because the RecyclerView attaches the view itself.
            ITEM_ACCOUNT -> PaymentAccountViewHolder(
                ListItemPaymentAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onPaymentItemClickListener
            )
            ITEM_REWARD -> UserRewardViewHolder(parent, onPaymentItemClickListener)
            ITEM_NEW -> PaymentNewItemViewHolder(parent, onPaymentItemClickListener)
            ITEM_PAY_MONTHLY -> PayMonthlyViewHolder(parent, onPaymentItemClickListener)
            ITEM_GOOGLE_PAY -> PaymentGooglePayViewHolder(parent, onPaymentItemClickListener)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Pass the same Bundle that saveStates wrote, so previously swiped-open cards reopen after
     * recreation.
     */
    fun restoreStates(inState: Bundle) {
        viewBinderHelper?.restoreStates(inState)
    }

    /**
     * Records which cards are currently swiped open into outState; writes nothing when drag is
     * locked.
     */
    fun saveStates(outState: Bundle) {
        viewBinderHelper?.saveStates(outState)
    }
}
