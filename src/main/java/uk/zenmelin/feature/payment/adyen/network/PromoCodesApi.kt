/*
 * The promo code travels as a path segment, which Retrofit URL-encodes, and both answers arrive
 * inside the DataResponse envelope.
 */
package uk.zenmelin.feature.payment.adyen.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import uk.zenmelin.feature.payment.adyen.network.model.CheckResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.payment.adyen.network.model.RedeemPromoCodeResponse

/**
 * Retrofit service for promo codes, which turn into user rewards when redeemed.
 */
interface PromoCodesApi {

    /**
     * Only checks; redeeming is the separate POST below.
     */
    @GET("promo-codes/{code}")
    suspend fun checkPromoCode(@Path("code") promoCode: String): DataResponse<CheckResponse>

    @POST("promo-codes/{code}/redeem")
    suspend fun redeemPromoCode(@Path("code") promoCode: String): DataResponse<RedeemPromoCodeResponse>
}
