package uk.zenmelin.feature.login.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.login.LoginCodeResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse

/**
 * Retrofit service for the SMS codes that sign a user in by phone number.
 */
interface VerificationsApi {

    /**
     * Sends a code to the phone number. A null reCAPTCHA token (a resend) is left out.
     */
    @FormUrlEncoded
    @POST("verifications")
    suspend fun createVerification(
        @Field("phone_country") phoneCountry: String,
        @Field("phone_number") phoneNumber: String,
        @Field("recaptcha_token") recaptchaResponseToken: String?
    ): DataResponse<LoginCodeResponse>

    /**
     * The user the number belongs to, with its token; a new number gives a user without phone
     * number or token, who then signs up.
     */
    @FormUrlEncoded
    @POST("verifications/{id}/verify")
    suspend fun verifyCode(
        @Path("id") codeId: Int,
        @Field("code") code: String
    ): DataResponse<User>
}
