/*
 * Singleton for an unsupported or missing provider; checkout then finishes with an error.
 */
package uk.zenmelin.payment

import kotlinx.android.parcel.Parcelize

@Parcelize
object UnknownPaymentAuthDetails : PaymentAuthDetails()
