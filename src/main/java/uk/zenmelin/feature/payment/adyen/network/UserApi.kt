package uk.zenmelin.feature.payment.adyen.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.logout.network.model.LogoutResponse
import uk.zenmelin.feature.payment.adyen.network.model.CheckResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.payment.adyen.network.model.UserRewardsResponse
import uk.zenmelin.feature.registration.network.model.VerificationResponse
import uk.zenmelin.feature.resetpassword.network.model.ResetPasswordResponse
import uk.zenmelin.old.domain.model.UserReward

/**
 * Retrofit service for the user's account. "users/me" is the user the Authorization header
 * belongs to.
 */
interface UserApi {

    @FormUrlEncoded
    @POST("users/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): DataResponse<User>

    /**
     * Signs up the user whose phone was verified; the fields are UserBuilder.createVerifiedMap().
     */
    @FormUrlEncoded
    @POST("users")
    suspend fun createVerified(
        @Field("company_code") companyCode: String,
        @FieldMap fields: Map<String, String>
    ): DataResponse<User>

    @GET("users/me")
    suspend fun getMe(): DataResponse<User>

    /**
     * A null image part is left out, which keeps the current photo unless deleteImage says
     * otherwise.
     */
    @Multipart
    @POST("users/me")
    suspend fun updateUser(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): DataResponse<User>

    /**
     * Changes only the profile fields given, keyed as in the user JSON (e.g. "email", "wav").
     */
    @FormUrlEncoded
    @PATCH("users/me")
    suspend fun patchUser(@FieldMap fields: Map<String, String>): DataResponse<User>

    /**
     * A null id is left out.
     */
    @FormUrlEncoded
    @PATCH("users/me")
    suspend fun postUpdateDefaultPayment(
        @Field("default_payment_type") defaultPaymentType: String,
        @Field("default_payment_type_id") defaultPaymentTypeId: Int?
    ): DataResponse<User>

    @FormUrlEncoded
    @PATCH("users/me/password")
    suspend fun updatePassword(
        @Field("old_password") oldPassword: String,
        @Field("password") newPassword: String
    ): DataResponse<User>

    /**
     * Starts a phone number change: the answer is the verification the sent code belongs to.
     */
    @FormUrlEncoded
    @POST("users/me/phone")
    suspend fun updatePhone(
        @Field("country_code") countryCode: String,
        @Field("phone_country") phoneCountry: String,
        @Field("phone_number") phoneNumber: String
    ): DataResponse<VerificationResponse>

    /**
     * Sets a phone number that was already verified by code.
     */
    @FormUrlEncoded
    @PUT("users/me/phone")
    suspend fun updateVerifiedPhone(
        @Field("country_code") countryCode: String,
        @Field("phone_country") phoneCountry: String,
        @Field("phone_number") phoneNumber: String
    ): DataResponse<User>

    @GET("users/check-email")
    suspend fun checkEmail(@Query("email") email: String): DataResponse<CheckResponse>

    @GET("users/check-phone")
    suspend fun checkPhoneNumber(
        @Query("phone_country") phoneCountry: String,
        @Query("phone_number") phoneNumber: String
    ): DataResponse<CheckResponse>

    @FormUrlEncoded
    @POST("users/me/check-password")
    suspend fun checkPassword(@Field("password") password: String): DataResponse<CheckResponse>

    @POST("users/me/logout")
    suspend fun logout(): DataResponse<LogoutResponse>

    @FormUrlEncoded
    @POST("users/reset-password")
    suspend fun resetPassword(@Field("email") email: String): DataResponse<ResetPasswordResponse>

    @GET("users/me/rewards")
    suspend fun getUserRewards(): UserRewardsResponse

    @GET("users/me/rewards")
    suspend fun fetchUserRewards(@Query("page") page: Int): PagedDataResponse<List<UserReward>>
}
