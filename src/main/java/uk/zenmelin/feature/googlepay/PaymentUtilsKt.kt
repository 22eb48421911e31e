/*
 * Holds the gateway name for Adyen Google Pay tokenization parameters.
 */
@file:JvmName("PaymentUtilsKt")

package uk.zenmelin.feature.googlepay

internal const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "adyen"
