package uk.zenmelin.payment

/**
 * Extra key for the payment details. Sender and reader must use the same string.
 */
private const val EXTRA_PAYMENT_DETAILS = "extra-payment-details"
