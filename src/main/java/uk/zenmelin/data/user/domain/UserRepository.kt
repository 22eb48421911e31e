/*
 * Declares the operations on the current user's account. Suspend methods cover login by email or
 * phone code, sign-up, profile and preference updates, availability checks, logout, password reset
 * and reward fetching. Most of them return the resulting User. Plain, non-suspend methods read and
 * write the locally held user, the Firebase instance id and the reward list, so they can be called
 * outside a coroutine. The rewards paging stream is also exposed as a non-suspend factory of
 * database rows.
 */
package uk.zenmelin.data.user.domain

import android.net.Uri

import androidx.paging.DataSource

import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.login.LoginCodeResponse
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.old.domain.model.UserReward

interface UserRepository {

    suspend fun login(
        email: String,
        password: String
    ): User

    /**
     * recaptchaResponseToken is nullable, so callers may request a code without a captcha token;
     * resendCode takes no token at all.
     */
    suspend fun loginCode(
        phoneCountry: String,
        phoneNumber: String,
        recaptchaResponseToken: String?
    ): LoginCodeResponse

    suspend fun verifyCode(
        codeId: Int,
        code: String
    ): User

    suspend fun resendCode(
        phoneCountry: String,
        phoneNumber: String
    ): LoginCodeResponse

    suspend fun createVerified(
        companyCode: String,
        fields: Map<String, String>
    ): User

    suspend fun postUpdateVerifiedPhone(
        countryCode: String,
        phoneCountry: String,
        phoneNumber: String
    ): User

    suspend fun getMe(): User

    /**
     * imageUri and deleteImage are separate inputs, so a null imageUri alone does not state
     * whether an existing image should be removed.
     */
    suspend fun updateUser(
        firstName: String,
        lastName: String,
        email: String,
        imageUri: Uri?,
        deleteImage: Boolean
    ): User

    suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): User

    suspend fun postUpdateEmail(
        email: String
    ): User

    /**
     * Unlike the other update methods, this one returns an Int rather than a User.
     */
    suspend fun postUpdatePhone(
        countryCode: String,
        phoneCountry: String,
        phoneNumber: String
    ): Int

    suspend fun postUpdateWav(
        wav: Boolean
    ): User

    suspend fun postUpdateFavoriteDrivers(
        favoriteDrivers: Boolean
    ): User

    suspend fun updateTipOption(
        tippingTypeKey: String,
        tipOptionKey: String
    ): User

    suspend fun checkEmail(email: String): Boolean

    suspend fun checkPhoneNumber(
        phoneCountry: String,
        phoneNumber: String
    ): Boolean

    suspend fun checkPassword(password: String): Boolean

    suspend fun logout(): String

    suspend fun resetPassword(email: String): Boolean

    /**
     * Takes a page number and returns one page wrapped in PagedDataResponse, while getUserRewards
     * returns a plain list with no paging.
     */
    suspend fun fetchUserRewards(page: Int): PagedDataResponse<List<UserReward>>

    suspend fun getUserRewards(): List<UserReward>

    /**
     * Returns a Paging DataSource.Factory keyed by Int over UserRewardDb rows rather than
     * UserReward models.
     */
    fun getUserRewardsStream(): DataSource.Factory<Int, UserRewardDb>

    fun getLocalUser(): User
    fun setFirebaseInstanceId(firebaseInstanceId: String)
    fun getFirebaseInstanceId(): String
    fun getLocalUserRewards(): List<UserReward>
    fun setLocalUserRewards(newUserRewards: List<UserReward>)

    /**
     * Replaces the locally held user, which getLocalUser and hasFailedPayment read without
     * suspending.
     */
    fun updateLocalUser(user: User)

    fun hasFailedPayment(): Boolean
}
