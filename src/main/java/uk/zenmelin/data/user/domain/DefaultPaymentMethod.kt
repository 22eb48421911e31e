package uk.zenmelin.data.user.domain

import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card

/**
 * The user's default way to pay, resolved from the default payment type and id.
 */
sealed class DefaultPaymentMethod

data class CardPaymentMethod(val card: Card) : DefaultPaymentMethod()

data class AccountPaymentMethod(val account: Account) : DefaultPaymentMethod()

object GooglePayMethod : DefaultPaymentMethod()

object CashPaymentMethod : DefaultPaymentMethod()
