/*
 * Shows a saved account row through view binding. Bind stores the account and writes its name. Two
 * listeners, set once at construction, report a select tap or a delete tap for whichever account
 * was bound last.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.databinding.ListItemPaymentAccountBinding
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class PaymentAccountViewHolder(
    private val binding: ListItemPaymentAccountBinding,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on each bind, so a recycled holder reports the account it currently shows.
     */
    private lateinit var account: Account

    init {
        binding.accountItem.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(account)
        }
        binding.accountDeleteTv.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemDeleteClicked(account)
        }
    }

    fun bind(item: Account) {
        this.account = item
        binding.accountNameTv.text = item.name
    }
}
