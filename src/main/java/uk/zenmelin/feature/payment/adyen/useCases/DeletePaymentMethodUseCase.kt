/*
 * Deletes a card by id through the user payment method repository and returns that repository's
 * Boolean result unchanged.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class DeletePaymentMethodUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {

    suspend fun deleteCard(cardId: Int): Boolean {
        return userPaymentMethodRepository.deleteCard(cardId)
    }
}
