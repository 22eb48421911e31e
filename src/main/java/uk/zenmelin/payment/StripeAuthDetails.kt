/*
 * Parcelable Stripe client secret and publishable key used to confirm payment.
 */
package uk.zenmelin.payment

import kotlinx.android.parcel.Parcelize

@Parcelize
class StripeAuthDetails(
    val clientSecret: String,
    val publicKey: String
) : PaymentAuthDetails()
