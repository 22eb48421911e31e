/*
 * Renders the Google Pay row: bind stores the item and shows the check icon only when the selected
 * type code is the Google Pay code and selectedId equals the item's id.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import android.view.ViewGroup
import android.widget.ImageView
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.setVisibleOrGone

class GooglePayViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener,
    private val selectedTypeCode: String,
    private val selectedId: Int
) : BaseViewHolder<GooglePay>(parent, R.layout.list_item_google_pay_method) {

    private lateinit var googlePay: GooglePay

    init {
        // Reads googlePay when clicked, so the listener gets the item bound last; a click before
        // bind would fail on the lateinit field.
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(googlePay)
        }
    }

    override fun bind(item: GooglePay) {
        googlePay = item
        containerView.findViewById<ImageView>(R.id.googlePayCheckIv).setVisibleOrGone(
            selectedTypeCode == PaymentTypes.GOOGLE_PAY.code && selectedId == item.id
        )
    }
}
