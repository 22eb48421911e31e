/*
 * Forwards a map of string fields to the user payment method repository to add a card, and returns
 * the Card it gives back.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.old.domain.model.Card

class AddPaymentMethodUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {

    suspend fun addCard(postCardBody: Map<String, String>): Card {
        return userPaymentMethodRepository.addCard(postCardBody)
    }
}
