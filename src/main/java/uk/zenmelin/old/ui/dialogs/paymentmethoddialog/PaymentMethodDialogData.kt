/*
 * Bundles the current payment, Google Pay availability, and the card and account lists that
 * PaymentMethodDialog.showDialog expands into fragment arguments.
 */
package uk.zenmelin.old.ui.dialogs.paymentmethoddialog

import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.Payment

data class PaymentMethodDialogData(
    val payment: Payment,
    val isGooglePayAvailable: Boolean,
    val cards: List<Card>,
    val accounts: List<Account>,
)
