package uk.zenmelin.feature.payment.adyen

/**
 * State of the card being added, kept while it goes through authentication and back to the
 * payment screens: the id the server gave it, whether it is to become the default, and the
 * Stripe payment method waiting for verification. One instance per app (PaymentModule).
 */
class AuthCardHelper {
    var addedCardId: Int? = null
    var isDefault: Boolean = false
    var paymentMethodId: String? = null

    fun clear() {
        addedCardId = null
        isDefault = false
        paymentMethodId = null
    }
}
