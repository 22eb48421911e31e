/*
 * Asks PaymentRepository to restart authentication of one authenticatable by id and passes its
 * returned Authenticatable straight back, adding no logic of its own.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import uk.zenmelin.feature.payment.adyen.network.PaymentRepository
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import javax.inject.Inject

class RestartAuthenticatableUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun restartAuthenticatable(authenticatableId: Int): Authenticatable {
        return paymentRepository.restartAuthenticatable(authenticatableId)
    }
}
