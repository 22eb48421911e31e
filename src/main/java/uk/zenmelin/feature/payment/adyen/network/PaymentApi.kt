package uk.zenmelin.feature.payment.adyen.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import uk.zenmelin.feature.googlepay.model.InitCardsResponse
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import uk.zenmelin.feature.payment.adyen.network.model.CancelAuthenticatableResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.payment.adyen.network.model.DeleteCardResponse
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card

/**
 * Retrofit service for the user's cards and accounts and for the 3-D Secure authentications
 * (authenticatables) a card, booking or pre-authorisation may need.
 */
interface PaymentApi {

    @GET("cards")
    suspend fun getCards(): DataResponse<List<Card>>

    @GET("accounts")
    suspend fun getAccounts(): DataResponse<List<Account>>

    /**
     * The fields are PostCardBody.toFieldsMap() or PostStripeCardBody's.
     */
    @FormUrlEncoded
    @POST("cards")
    suspend fun addCard(@FieldMap postCardBody: Map<String, String>): DataResponse<Card>

    @DELETE("cards/{id}")
    suspend fun deleteCard(@Path("id") cardId: Int): DataResponse<DeleteCardResponse>

    @FormUrlEncoded
    @PATCH("cards/{id}")
    suspend fun patchCard(
        @Path("id") cardId: Int,
        @FieldMap fields: Map<String, String>
    ): DataResponse<Card>

    @FormUrlEncoded
    @PATCH("cards/{id}")
    suspend fun patchCardHolderName(
        @Path("id") cardId: Int,
        @Field("card_holder_name") cardHolderName: String
    ): DataResponse<Card>

    /**
     * Starts adding a card with the given provider; a null company code is left out.
     */
    @FormUrlEncoded
    @POST("cards/init")
    suspend fun initCards(
        @Field("company_code") companyCode: String?,
        @Field("provider") provider: String
    ): InitCardsResponse

    /**
     * The body is a RedirectAuthenticationBody or a ThreeDs2AuthenticationResult. It is declared
     * as Any so that Gson writes the fields of the class actually passed.
     */
    @POST("authenticatables/{id}/authenticate")
    suspend fun authenticate(
        @Path("id") authenticatableId: Int,
        @Body body: Any
    ): DataResponse<Authenticatable>

    @POST("authenticatables/{id}/cancel")
    suspend fun cancelAuthenticatable(@Path("id") authenticatableId: Int): DataResponse<CancelAuthenticatableResponse>

    @POST("authenticatables/{id}/restart")
    suspend fun restartAuthenticatable(@Path("id") authenticatableId: Int): DataResponse<Authenticatable>
}
