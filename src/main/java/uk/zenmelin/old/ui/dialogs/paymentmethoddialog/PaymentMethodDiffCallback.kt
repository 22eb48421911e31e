/*
 * Tells DiffUtil how payment list entries relate. Identity is the pair of id and itemType, and
 * content equality is checked field by field for each concrete type, so only changed rows are
 * rebound.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.UserReward
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.PaymentHeader

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodListItem>() {
    /**
     * Both parts are needed because ids are only unique within one item type.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodListItem, newItem: PaymentMethodListItem) =
        oldItem.id == newItem.id && oldItem.itemType == newItem.itemType

    override fun areContentsTheSame(
        oldItem: PaymentMethodListItem,
        newItem: PaymentMethodListItem,
    ): Boolean {
        if (oldItem is Account && newItem is Account) {
            if (oldItem.name != newItem.name) {
                return false
            }
            if (oldItem.type != newItem.type) {
                return false
            }
            if (oldItem.adminEmail != newItem.adminEmail) {
                return false
            }
            // Only the linked card's id is compared, so other changes inside that card leave the
            // account row as it is.
            if (oldItem.card?.id != newItem.card?.id) {
                return false
            }
        } else if (oldItem is Card && newItem is Card) {
            if (oldItem.brand != newItem.brand) return false
            if (oldItem.isBusiness != newItem.isBusiness) return false
            if (oldItem.last4 != newItem.last4) return false
            if (oldItem.expMonth != newItem.expMonth) return false
            if (oldItem.expYear != newItem.expYear) return false
            if (oldItem.cardHolderName != newItem.cardHolderName) return false
            if (oldItem.addressZip != newItem.addressZip) return false
        } else if (oldItem is NewPaymentItem && newItem is NewPaymentItem) {
            if (oldItem.nameResId != newItem.nameResId) return false
        } else if (oldItem is PaymentHeader && newItem is PaymentHeader) {
            if (oldItem.titleResId != newItem.titleResId) return false
        } else if (oldItem is UserReward && newItem is UserReward) {
            // Rewards return directly and compare only the reward name. Two null rewards count as
            // equal.
            return oldItem.reward?.name == newItem.reward?.name
        } else {
            // Types without their own branch, such as Cash or GooglePay, have no displayed fields
            // to compare. DiffUtil calls this only after areItemsTheSame matched, so this check
            // normally passes.
            if (oldItem.id != newItem.id) return false
            if (oldItem.itemType != newItem.itemType) return false
        }
        return true
    }
}
