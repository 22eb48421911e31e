/*
 * Shows the Google Pay row inside a swipe layout. The row has a select area and a delete action,
 * and each reports the item stored by bind to the click listener.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_payment_google_pay.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class PaymentGooglePayViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<GooglePay>(parent, R.layout.list_item_payment_google_pay) {

    private lateinit var googlePay: GooglePay

    init {
        googlePayFl.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(
                googlePay
            )
        }

        googlePayDeleteTv.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemDeleteClicked(
                googlePay
            )
        }
    }

    override fun bind(item: GooglePay) {
        // Drag is locked on every bind whatever the caller wants, unlike the card row, whose lock
        // comes from its constructor.
        googlePaySrl.setLockDrag(true)

        this.googlePay = item
    }

}
