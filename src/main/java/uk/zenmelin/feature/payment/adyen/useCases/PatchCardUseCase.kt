/*
 * Patches a card's fields through the user payment method repository, then passes the returned
 * card to the bookings repository before returning it.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.old.domain.model.Card

class PatchCardUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val bookingsRepository: BookingsRepository
) {

    suspend fun patchCard(cardId: Int, fields: Map<String, String>): Card {
        val card = userPaymentMethodRepository.patchCard(cardId, fields)
        // Runs only after the patch succeeds, so bookings sees the updated card; a failed patch
        // leaves bookings untouched.
        bookingsRepository.updateCurrentCardIfNeeded(card)
        return card
    }
}
