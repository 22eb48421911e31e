/*
 * List entry holding a string resource id, with an id defaulting to -2 and the fixed item type
 * "new".
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import androidx.annotation.StringRes

class NewPaymentItem(@StringRes val nameResId: Int,
                     override val id: Int = DEFAULT_NEW_PAYMENT_METHOD_ID) : PaymentMethodListItem {

    companion object {
        private const val DEFAULT_NEW_PAYMENT_METHOD_ID = -2
        private const val NEW_ITEM_TYPE = "new"
    }

    override val itemType = NEW_ITEM_TYPE
}
