/*
 * Cancels an authenticatable by id through the payment repository and returns the repository's
 * Boolean result unchanged.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository

class CancelAuthenticatableUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend fun cancelAuthenticatable(authenticatableId: Int): Boolean {
        return paymentRepository.cancelAuthenticatable(authenticatableId)
    }
}
