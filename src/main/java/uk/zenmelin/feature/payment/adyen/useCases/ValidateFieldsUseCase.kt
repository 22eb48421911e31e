/*
 * Checks card form input and returns the string resource id of the first error found, or null when
 * every check passes. For a new card, validateFields checks the card number, expiry, CVC, holder
 * name and postal code in that order. validateEditFields checks only expiry, name and postal code.
 * Each private helper returns true when its field is invalid.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import uk.zenmelin.R
import uk.zenmelin.feature.payment.adyen.data.CardData
import javax.inject.Inject

class ValidateFieldsUseCase @Inject constructor() {

    companion object {
        private const val FIRST_MONTH = 1
        private const val LAST_MONTH = 12
    }

    // The formatted card number carries separators in addition to its digits
    private fun isStandardCardNumberNotValid(cardNumber: String, cardNumberLength: Int): Boolean {
        // A 16-digit card is valid only at 19 characters, e.g. "1234 5678 9012 3456".
        return cardNumberLength == 16 &&
                cardNumber.length != cardNumberLength + 3
    }

    private fun isNonStandardCardNumberNotValid(cardNumber: String, cardNumberLength: Int): Boolean {
        // Any other length needs exactly two extra characters: a 15-digit number is valid only at
        // 17 characters.
        return cardNumberLength != 16 &&
                cardNumber.length != cardNumberLength + 2
    }

    private fun isCardHolderNameNotValid(name: String) =
        name.isBlank()

    private fun isExpiryDateNotValid(expiryDate: String): Boolean {
        // Strings under five characters fail. Otherwise only the first two characters are read as
        // the month, so "12/25" passes while "13/25" and "1/250" fail.
        return if (expiryDate.length >= 5) {
            // If the first two characters are not a number, the date is reported as invalid.
            val month = expiryDate.substring(0, 2).toIntOrNull()
            month == null || month !in FIRST_MONTH..LAST_MONTH
        } else {
            true
        }
    }

    private fun isCvcNotValid(cvcNumber: String, cvcLength: Int) =
        cvcNumber.length != cvcLength

    private fun isPostalCodeNotValid(postalCode: String?) =
        postalCode?.isBlank() ?: false

    fun validateFields(cardData: CardData, cardNumberLength: Int, cvcLength: Int): Int? {
        return if (isStandardCardNumberNotValid(cardData.cardNumber, cardNumberLength)
            || isNonStandardCardNumberNotValid(cardData.cardNumber, cardNumberLength)
        ) {
            R.string.add_card_number_error
        } else if (isExpiryDateNotValid(cardData.cardExpiryDate)) {
            R.string.add_card_expiry_error
        } else if (isCvcNotValid(cardData.cvcNumber, cvcLength)) {
            R.string.add_card_cvc_error
        } else if (isCardHolderNameNotValid(cardData.name)) {
            R.string.add_card_holder_name_error
        } else if (isPostalCodeNotValid(cardData.postalCode)) {
            R.string.add_card_postcode_error
        } else {
            null
        }
    }

    fun validateEditFields(cardData: CardData): Int? {
        return if (isExpiryDateNotValid(cardData.cardExpiryDate)) {
            R.string.add_card_expiry_error
        } else if (isCardHolderNameNotValid(cardData.name)) {
            R.string.add_card_holder_name_error
        } else if (isPostalCodeNotValid(cardData.postalCode)) {
            R.string.add_card_postcode_error
        } else {
            null
        }
    }
}
