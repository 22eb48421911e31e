/*
 * Copies the user's stored default payment method onto the current journey kept by the bookings
 * repository. The method reads the default once, switches on its type and calls the matching
 * journey setter, with cash as the fallback.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.AccountPaymentMethod
import uk.zenmelin.data.user.domain.CardPaymentMethod
import uk.zenmelin.data.user.domain.GooglePayMethod
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.bookings.network.BookingsRepository

class SetDefaultPaymentMethodUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val bookingsRepository: BookingsRepository
) {
    fun setDefaultPaymentMethod(isGooglePayAvailable: Boolean) {
        when (val defaultMethod = userPaymentMethodRepository.defaultPaymentMethod) {
            is CardPaymentMethod -> bookingsRepository.setCurrentJourneyCard(defaultMethod.card)
            is AccountPaymentMethod -> bookingsRepository.setCurrentJourneyAccount(defaultMethod.account)
            is GooglePayMethod -> {
                // A Google Pay default is used only when the caller reports Google Pay as usable;
                // otherwise it falls back to cash, as does any other default type.
                if (isGooglePayAvailable) {
                    bookingsRepository.setCurrentJourneyGooglePay()
                } else {
                    bookingsRepository.setCurrentJourneyCash()
                }
            }
            else -> bookingsRepository.setCurrentJourneyCash()
        }
    }
}
