/*
 * Lists the outcomes of checking a payment method: Success, or a follow-up step such as
 * account-field validation, adding a card, a blocked or expired card, a missing holder name, or a
 * pre-authorisation.
 */
package uk.zenmelin.feature.payment.updatepaymentmethod.usecases

import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card

sealed class ValidatePaymentMethodResult {
    object Success : ValidatePaymentMethodResult()
    data class OpenAccountValidation(val account: Account) : ValidatePaymentMethodResult()
    object OpenAddCard : ValidatePaymentMethodResult()
    object CardBookingsBlocked : ValidatePaymentMethodResult()
    object CardExpired : ValidatePaymentMethodResult()
    data class MissingCardHolderName(val card: Card) : ValidatePaymentMethodResult()
    object CreatePreAuth : ValidatePaymentMethodResult()
    object EstimatePreAuth : ValidatePaymentMethodResult()
}
