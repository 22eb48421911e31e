/*
 * Declares the business-account calls as suspend Retrofit methods that each return the parsed
 * body. Form-encoded calls take their fields from a map, so the keys callers put in it become the
 * form field names. Member lists are paged: the first page comes from the id-based list or search
 * calls, and later pages are fetched by passing a full URL. Calls under account-members take a
 * member id, while those under accounts take an account id.
 */
package uk.zenmelin.feature.payment.accounts.myaccounts.network

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.businessAccounts.validation.network.model.ValidateAccountResponse
import uk.zenmelin.feature.payment.accounts.myaccounts.network.model.AcceptAccountMemberResponse
import uk.zenmelin.feature.payment.accounts.myaccounts.network.model.CheckNameResponse
import uk.zenmelin.feature.payment.accounts.myaccounts.network.model.KickAccountMemberResponse
import uk.zenmelin.feature.payment.accounts.myaccounts.network.model.LeaveAccountResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.AccountMember

/**
 * Retrofit service for business accounts and their members.
 */
interface AccountApi {

    /**
     * The candidate name goes in the query string, and the verdict comes back in
     * CheckNameResponse.
     */
    @GET("accounts/check-name")
    suspend fun checkName(@Query("name") name: String): DataResponse<CheckNameResponse>

    /**
     * Only the entries present in the map are sent, under their own keys.
     */
    @FormUrlEncoded
    @POST("accounts")
    suspend fun createAccount(@FieldMap fields: Map<String, String>): DataResponse<Account>

    /**
     * As with createAccount, only the map's entries are sent with the PATCH, alongside the account
     * id in the path.
     */
    @FormUrlEncoded
    @PATCH("accounts/{id}")
    suspend fun patchAccount(
        @Path("id") accountId: Int,
        @FieldMap fields: Map<String, String>
    ): DataResponse<Account>

    /**
     * deleteAccount and leaveAccount both answer with LeaveAccountResponse.
     */
    @DELETE("accounts/{id}")
    suspend fun deleteAccount(@Path("id") accountId: Int): DataResponse<LeaveAccountResponse>

    @POST("accounts/{id}/leave")
    suspend fun leaveAccount(@Path("id") accountId: Int): DataResponse<LeaveAccountResponse>

    /**
     * The validation fields are sent as form data to the account's validate path, and the result
     * arrives in ValidateAccountResponse.
     */
    @FormUrlEncoded
    @POST("accounts/{id}/validate")
    suspend fun validateAccount(
        @Path("id") accountId: Int,
        @FieldMap validationFields: Map<String, String>
    ): DataResponse<ValidateAccountResponse>

    /**
     * The response is the whole Account after inviting, not a list of the invited members.
     */
    @FormUrlEncoded
    @POST("accounts/{id}/members")
    suspend fun inviteContacts(
        @Path("id") accountId: Int,
        @FieldMap fields: Map<String, String>
    ): DataResponse<Account>

    /**
     * page defaults to 1, so Kotlin callers can leave it out for the first page.
     */
    @GET("accounts/{id}/members")
    suspend fun getAccountMembers(
        @Path("id") accountId: Int,
        @Query("page") page: Int = 1
    ): PagedDataResponse<List<AccountMember>>

    /**
     * Uses the same path as getAccountMembers, but the search parameter narrows the list. It takes
     * no page, so later result pages go through searchMoreAccountMembers.
     */
    @GET("accounts/{id}/members")
    suspend fun searchAccountMembers(
        @Path("id") accountId: Int,
        @Query("search") searchQuery: String
    ): PagedDataResponse<List<AccountMember>>

    /**
     * url is the links.next of the previous page.
     */
    @GET
    suspend fun getMoreAccountMembers(@Url url: String): PagedDataResponse<List<AccountMember>>

    @GET
    suspend fun searchMoreAccountMembers(@Url url: String): PagedDataResponse<List<AccountMember>>

    /**
     * An admin lets in a member who asked to join.
     */
    @POST("account-members/{id}/accept")
    suspend fun acceptAccountMember(@Path("id") accountMemberId: Int): DataResponse<AcceptAccountMemberResponse>

    /**
     * Keyed by account-member id, like the other account-members calls here. The result arrives in
     * KickAccountMemberResponse.
     */
    @DELETE("account-members/{id}")
    suspend fun kickAccountMember(@Path("id") accountMemberId: Int): DataResponse<KickAccountMemberResponse>

    /**
     * The user takes up the invitation sent by the given member.
     */
    @POST("account-members/{id}/accept-invitation")
    suspend fun acceptMemberInvitation(@Path("id") accountMemberId: Int): DataResponse<AccountMember>

    /**
     * type is sent as one form field. Nothing here limits which values it may take.
     */
    @FormUrlEncoded
    @PATCH("account-members/{id}")
    suspend fun patchAccountMemberType(
        @Path("id") accountMemberId: Int,
        @Field("type") type: String
    ): DataResponse<AccountMember>
}
