/*
 * Gives access to user cards through the user payment method repository: fetchCards suspends on
 * it, getLocalCards reads its cards property, and initCards asks it to set up cards for a company
 * code and provider name.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import java.util.Locale
import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.googlepay.model.InitCardsResponse
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.payment.PaymentProviderResolver

/**
 * Returns user cards
 */
class GetCardsUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository,
    private val paymentProviderResolver: PaymentProviderResolver
) {

    suspend fun fetchCards() {
        userPaymentMethodRepository.fetchCards()
    }

    fun getLocalCards(): List<Card> {
        return userPaymentMethodRepository.cards
    }

    suspend fun initCards(companyCode: String? = null, provider: String? = null): InitCardsResponse {
        // A null provider falls back to the resolver's provider name, lowercased with Locale.ROOT
        // so the result does not vary with the device locale; a name ABC is sent as abc, while a
        // given provider passes through as is.
        val providerValue = when (provider) {
            null -> paymentProviderResolver.resolve().name.lowercase(Locale.ROOT)
            else -> provider
        }
        return userPaymentMethodRepository.initCards(companyCode, providerValue)
    }
}
