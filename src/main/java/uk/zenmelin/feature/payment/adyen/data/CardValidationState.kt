/*
 * Groups the validation state of each card form field; isCardValid is true only when all five
 * fields report valid.
 */
package uk.zenmelin.feature.payment.adyen.data

data class CardValidationState(
    val nameValidation: ValidationState,
    val cardNumberValidation: ValidationState,
    val expiryDateValidation: ValidationState,
    val cvcNumberValidation: ValidationState,
    val postalCodeValidation: ValidationState,
) {
    fun isCardValid() = nameValidation.isValid &&
        cardNumberValidation.isValid &&
        expiryDateValidation.isValid &&
        cvcNumberValidation.isValid &&
        postalCodeValidation.isValid
}
