/*
 * Describes a titled section header row in the payment method list, holding a string resource id
 * for its title and the fixed header item type.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter

import androidx.annotation.StringRes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem

data class PaymentHeader(
    override val id: Int,
    @StringRes
    val titleResId: Int,
    override val itemType: String = HEADER_ITEM_TYPE
) : PaymentMethodListItem {

    companion object {
        private const val HEADER_ITEM_TYPE = "header"
    }
}
