package uk.zenmelin.feature.payment.adyen.network

import javax.inject.Inject

class PromoCodesRepository @Inject constructor(private val promoCodesApi: PromoCodesApi) {

    /**
     * True when the code exists and the user may still redeem it.
     */
    suspend fun checkPromoCode(promoCode: String): Boolean =
        promoCodesApi.checkPromoCode(promoCode).data.valid

    suspend fun redeemPromoCode(promoCode: String): Boolean =
        promoCodesApi.redeemPromoCode(promoCode).data.redeemed
}
