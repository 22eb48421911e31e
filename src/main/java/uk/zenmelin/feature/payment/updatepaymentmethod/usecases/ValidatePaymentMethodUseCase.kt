/*
 * Works out which ValidatePaymentMethodResult applies to an item picked from the payment method
 * list or to an existing Payment. Both public entry points dispatch on the kind of method.
 * Accounts branch by AccountType, and RFB accounts branch by the type of their user payment
 * method. Every card path ends in validateCard, which reads card-booking and pre-auth flags from
 * CompanyRepository. Google Pay yields EstimatePreAuth. Unrecognised list items throw, while
 * unrecognised payment type codes pass as Success.
 */
package uk.zenmelin.feature.payment.updatepaymentmethod.usecases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.Payment
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem

class ValidatePaymentMethodUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {

    /**
     * Resolves the Card to check. A Card is returned as is, and a CARD account yields its own
     * card. An RFB account yields its user payment method's card only when that method's type is
     * the card code. Any other input throws: IllegalArgumentException for non-Card, non-Account
     * items and IllegalStateException via error() otherwise.
     */
    private fun getCardForPaymentMethod(paymentMethodListItem: PaymentMethodListItem): Card {
        if (paymentMethodListItem is Card){
            return paymentMethodListItem
        } else if (paymentMethodListItem !is Account) {
            throw IllegalArgumentException("Payment type has to be Card or Account")
        }
        val account = paymentMethodListItem
        return when (account.type) {
            AccountType.CARD -> account.card
            AccountType.RFB -> {
                if (account.rfbUserPaymentMethod.type != PaymentTypes.CARD.code) {
                    error("No card for rfb type: ${account.rfbUserPaymentMethod.type}")
                }
                // Throws IllegalStateException if the RFB method is typed as a card but holds no
                // card.
                checkNotNull(account.rfbUserPaymentMethod.card)
            }

            else -> error("No card for account type: ${account.type}")
        }
    }

    /**
     * Card-typed accounts pass the role's canEditAccount() result as canEdit, which controls
     * whether a missing holder name can produce MissingCardHolderName. Account types other than
     * CARD, RFB and INVOICE throw IllegalStateException.
     */
    private fun validateAccount(account: Account): ValidatePaymentMethodResult {
        return when (account.type) {
            AccountType.CARD -> validateCard(account, account.role.canEditAccount())
            AccountType.RFB -> validateRfbAccount(account)
            AccountType.INVOICE -> validateAccountFields(account)
            else -> error("Unknown account type: ${account.type}")
        }
    }

    private fun validateAccountFields(
        account: Account
    ): ValidatePaymentMethodResult {
        val shouldValidateFields = account.shouldValidateFields()
        return if (shouldValidateFields) {
            ValidatePaymentMethodResult.OpenAccountValidation(account)
        } else {
            ValidatePaymentMethodResult.Success
        }
    }

    private fun validateCard(
        paymentMethodListItem: PaymentMethodListItem,
        canEdit: Boolean
    ): ValidatePaymentMethodResult {
        val card = getCardForPaymentMethod(paymentMethodListItem)
        // The branches are checked in order and the first match wins. An expired card at a company
        // with card bookings disabled yields CardBookingsBlocked, not CardExpired. A blank holder
        // name with canEdit false falls through to the pre-auth check.
        return when {
            !companyRepository.getIsCardBookingsEnabled() -> ValidatePaymentMethodResult.CardBookingsBlocked
            card.isExpired -> ValidatePaymentMethodResult.CardExpired
            // No card holder name so ask for one
            card.cardHolderName.isNullOrBlank() && canEdit -> ValidatePaymentMethodResult.MissingCardHolderName(card)
            // card holder name present or not editable
            companyRepository.getIsPreAuth() -> ValidatePaymentMethodResult.CreatePreAuth
            else -> ValidatePaymentMethodResult.Success
        }
    }

    private fun validateRfbAccount(
        account: Account
    ): ValidatePaymentMethodResult {
        // A null or unrecognised RFB method type yields Success rather than an error.
        return when (account.rfbUserPaymentMethod?.type) {
            PaymentTypes.CARD.code -> validateCard(account, account.role.canEditAccount())
            PaymentTypes.ACCOUNT.code -> validateRfbAccountFields(account)
            else -> ValidatePaymentMethodResult.Success
        }
    }

    private fun validateRfbAccountFields(
        account: Account,
    ): ValidatePaymentMethodResult {
        // Field validation targets the RFB payment method's own account rather than the outer
        // account. checkNotNull throws IllegalStateException if that account is absent.
        val rfbAccount = checkNotNull(account.rfbUserPaymentMethod.account)
        return if (rfbAccount.shouldValidateFields()) {
            ValidatePaymentMethodResult.OpenAccountValidation(rfbAccount)
        } else {
            ValidatePaymentMethodResult.Success
        }
    }

    /**
     * Dispatches on the stored payment's type code, where a null type or an unknown code yields
     * Success. Card payments pass canEdit as true, so a blank holder name can produce
     * MissingCardHolderName.
     */
    fun validatePayment(payment: Payment): ValidatePaymentMethodResult =
        when (payment.type?.code) {
            PaymentTypes.ACCOUNT.code -> validateAccount(payment.account)
            PaymentTypes.CARD.code -> {
                validateCard(payment.card, canEdit = true)
            }
            PaymentTypes.GOOGLE_PAY.code -> ValidatePaymentMethodResult.EstimatePreAuth
            else -> ValidatePaymentMethodResult.Success
        }

    /**
     * NewPaymentItem opens the add-card flow and Cash needs no checks. Any list item type not
     * matched here throws IllegalArgumentException.
     */
    fun validatePaymentMethod(paymentMethodListItem: PaymentMethodListItem): ValidatePaymentMethodResult =
        when (paymentMethodListItem) {
            is Account -> validateAccount(paymentMethodListItem)
            is GooglePay -> ValidatePaymentMethodResult.EstimatePreAuth
            is Card -> validateCard(paymentMethodListItem, canEdit = true)
            is Cash -> ValidatePaymentMethodResult.Success
            is NewPaymentItem -> ValidatePaymentMethodResult.OpenAddCard
            else -> throw IllegalArgumentException("Unsupported payment method $paymentMethodListItem")
        }
}
