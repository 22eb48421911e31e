/*
 * Builds provider-specific authentication details from a journey or a pre-authorisation. The
 * payment provider picks the Adyen, Stripe or unknown variant. The sealed hierarchy is Parcelable,
 * so any variant can travel as an Intent extra.
 */
package uk.zenmelin.payment

import android.os.Parcelable
import uk.zenmelin.old.domain.model.PreAuth
import uk.zenmelin.old.domain.model.journey.Journey

sealed class PaymentAuthDetails : Parcelable {
    companion object {
        /**
         * @return [PaymentAuthDetails] from a [journey]
         */
        fun fromJourney(journey: Journey): PaymentAuthDetails {
            // The provider is parsed from the journey's card provider string with safeValueOf. Any
            // value other than ADYEN or STRIPE falls through to UnknownPaymentAuthDetails.
            return when (PaymentProvider.safeValueOf(journey.payment.card.provider)) {
                PaymentProvider.ADYEN -> {
                    AdyenAuthDetails(
                        id = journey.payment.authenticatable?.id,
                        action = journey.payment.authenticatable?.action
                    )
                }
                PaymentProvider.STRIPE -> {
                    // A journey without a company gets an empty public key rather than null.
                    StripeAuthDetails(
                        clientSecret = journey.payment.clientSecret,
                        publicKey = journey.company?.stripePublicKey.orEmpty()
                    )
                }
                else -> {
                    UnknownPaymentAuthDetails
                }
            }
        }

        /**
         * @return [PaymentAuthDetails] from [preAuth]
         */
        fun fromPreAuth(preAuth: PreAuth, paymentProvider: PaymentProvider): PaymentAuthDetails {
            // Unlike fromJourney, the caller supplies the provider here, and the Stripe public key
            // comes from the pre-auth itself.
            return when (paymentProvider) {
                PaymentProvider.ADYEN -> AdyenAuthDetails(
                    id = preAuth.authenticatable?.id,
                    action = preAuth.authenticatable?.action
                )
                PaymentProvider.STRIPE -> StripeAuthDetails(
                    clientSecret = preAuth.clientSecret,
                    publicKey = preAuth.publicKey
                )
                else -> UnknownPaymentAuthDetails
            }
        }
    }
}
