/*
 * Wraps the promo code repository with two suspend calls, one to check a code and one to redeem
 * it, each returning the repository's Boolean unchanged.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository

class AddPromoCodeUseCase @Inject constructor(
    private val promoCodesRepository: PromoCodesRepository
) {

    suspend fun checkPromoCode(promoCode: String): Boolean {
        return promoCodesRepository.checkPromoCode(promoCode)
    }

    suspend fun redeemPromoCode(promoCode: String): Boolean {
        return promoCodesRepository.redeemPromoCode(promoCode)
    }
}
