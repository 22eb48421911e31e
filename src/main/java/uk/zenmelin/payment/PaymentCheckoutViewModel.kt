/*
 * Turns incoming auth details into one-shot events for the checkout activity. Stripe details are
 * forwarded for confirmation, and unknown details become a PaymentCheckoutError. Adyen details
 * emit nothing.
 */
package uk.zenmelin.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.zenmelin.common.SingleLiveEvent

class PaymentCheckoutViewModel @Inject constructor() : ViewModel() {

    private val _stripeCheckoutEvent = SingleLiveEvent<StripeAuthDetails>()
    val stripeCheckoutEvent: LiveData<StripeAuthDetails> = _stripeCheckoutEvent

    /**
     * Declared as Error; initializePayment only ever posts a PaymentCheckoutError.
     */
    private val _paymentCheckoutErrorEvent = SingleLiveEvent<Error>()
    val paymentCheckoutErrorEvent: LiveData<Error> = _paymentCheckoutErrorEvent

    fun initializePayment(paymentAuthDetails: PaymentAuthDetails) {
        when (paymentAuthDetails) {
            is StripeAuthDetails -> {
                _stripeCheckoutEvent.value = paymentAuthDetails
            }
            is UnknownPaymentAuthDetails -> {
                _paymentCheckoutErrorEvent.value = PaymentCheckoutError()
            }
        }
    }
}
