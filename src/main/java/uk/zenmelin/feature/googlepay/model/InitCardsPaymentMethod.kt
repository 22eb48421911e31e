package uk.zenmelin.feature.googlepay.model

/**
 * One payment method the provider offers for the company, e.g. type "paywithgoogle".
 */
data class InitCardsPaymentMethod(
    val type: String,
)
