/*
 * Renders one account row: bind stores the item, shows its name and shows the check icon only when
 * the selected type code is the account code and selectedId matches the item's id.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.setVisibleOrGone

class AccountViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val selectedTypeCode: String,
    private val selectedId: Int
) : BaseViewHolder<Account>(parent, R.layout.list_item_account_payment_method) {

    private lateinit var account: Account

    init {
        // Reads the field at click time, so a recycled holder reports its latest bound account;
        // bind must run first.
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(account)
        }
    }

    override fun bind(item: Account) {
        account = item
        containerView.findViewById<TextView>(R.id.accountPaymentMethodTv).text = item.name
        containerView.findViewById<ImageView>(R.id.accountCheckIv).setVisibleOrGone(
            selectedTypeCode == PaymentTypes.ACCOUNT.code && selectedId
                    == item.id
        )
    }
}
