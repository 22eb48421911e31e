/*
 * Declares the map key names PostStripeCardBody uses, visible module-wide.
 */
@file:JvmName("PostStripeCardBodyKt")

package uk.zenmelin.feature.payment.stripe

internal const val PROVIDER_KEY = "provider"

internal const val PAYMENT_METHOD_ID_KEY = "payment_method_id"
