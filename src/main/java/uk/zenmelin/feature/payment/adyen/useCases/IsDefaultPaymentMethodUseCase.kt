package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.old.domain.util.PaymentTypes

class IsDefaultPaymentMethodUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {

    /**
     * Compare default payment method and parameter
     * @param paymentMethodType: Payment Method Type that is to be compared with local user's payment method
     * @param paymentMethodId: Payment Method Id that is to be compared with local user's payment method
     * @return isDefault: True if the payment method type and, except for Google Pay and cash, the id are identical
     */
    fun isDefaultPaymentMethod(paymentMethodType: String, paymentMethodId: Int? = null): Boolean {
        val defaultPaymentMethodType = userPaymentMethodRepository.defaultPaymentMethodType
        // Compared as a PaymentTypes value from safeValueOf, not as the raw string.
        val paymentTypes = PaymentTypes.safeValueOf(paymentMethodType)

        return when (paymentTypes) {
            // Google Pay and cash match on type alone.
            PaymentTypes.GOOGLE_PAY, PaymentTypes.CASH -> {
                defaultPaymentMethodType == paymentTypes
            }

            else -> {
                // Other types also need equal ids; a null paymentMethodId matches only a null
                // default id.
                defaultPaymentMethodType == paymentTypes &&
                        paymentMethodId == userPaymentMethodRepository.defaultPaymentMethodTypeId
            }
        }
    }
}
