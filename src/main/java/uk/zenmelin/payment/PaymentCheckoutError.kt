package uk.zenmelin.payment

/**
 * Reported when the payment details name no provider the checkout can authenticate with.
 */
class PaymentCheckoutError : Error("Unknown payment provider")
