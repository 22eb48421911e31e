/*
 * Holds the encrypted card number, expiry and security code, plus holder name and type.
 */
package uk.zenmelin.feature.payment.adyen.data

data class EncryptedCardData(
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
    val holderName: String,
    val type: String,
)
