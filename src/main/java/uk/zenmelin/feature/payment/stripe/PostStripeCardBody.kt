/*
 * Builds the request map for posting a card: the provider is the lowercased name of
 * PaymentProvider.STRIPE, and the payment method id is the one passed in.
 */
package uk.zenmelin.feature.payment.stripe

import uk.zenmelin.payment.PaymentProvider
import java.util.HashMap

class PostStripeCardBody {
    companion object {
        fun create(paymentId: String): HashMap<String, String> {
            return hashMapOf(
                PROVIDER_KEY to PaymentProvider.STRIPE.name.lowercase(),
                PAYMENT_METHOD_ID_KEY to paymentId,
            )
        }
    }
}
