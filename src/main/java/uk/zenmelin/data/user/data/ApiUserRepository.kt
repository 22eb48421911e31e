/*
 * Turns each account operation into a call on UserApi or VerificationsApi and returns the
 * response's data field, or a single flag from it such as valid, sent, status or id. Profile edits
 * go out either as multipart parts or as one-key patch maps with string values. Only
 * fetchUserRewards writes to the database. Only updateLocalUser changes the request headers, and
 * it sends the Firebase id stored at that moment, so setFirebaseInstanceId has to come first for
 * the id to reach the headers.
 */
package uk.zenmelin.data.user.data

import android.net.Uri
import androidx.paging.DataSource
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.network.ApiRepository
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.login.LoginCodeResponse
import uk.zenmelin.feature.login.network.VerificationsApi
import uk.zenmelin.feature.payment.adyen.network.UserApi
import uk.zenmelin.feature.rewards.db.UserRewardsDao
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.old.domain.model.UserReward

/**
 * Field names in the multipart profile update and the patch maps. KEY_EMAIL serves both updateUser
 * and postUpdateEmail.
 */
private const val KEY_FIRST_NAME = "first_name"
private const val KEY_LAST_NAME = "last_name"
private const val KEY_EMAIL = "email"
private const val KEY_DELETE_IMAGE = "delete_image"
private const val KEY_IMAGE = "image"
private const val KEY_WAV = "wav"
private const val KEY_FAVORITE_DRIVERS = "favorite_drivers"
/**
 * Page number on which fetchUserRewards replaces the stored rewards instead of adding to them.
 */
private const val FIRST_PAGE = 1
/**
 * Sent as the type of every uploaded photo, whatever format the file is in.
 */
private const val IMAGE_MEDIA_TYPE = "image/jpeg"

/**
 * UserRepository over the user and verification endpoints. The signed-in user, the Firebase
 * instance id and the rewards list are held in memory; paged rewards go to Room for the rewards
 * screen.
 */
class ApiUserRepository @Inject constructor(
    private val userApi: UserApi,
    private val userRewardsDao: UserRewardsDao,
    private val verificationsApi: VerificationsApi,
    private val apiRepository: ApiRepository
) : UserRepository {

    /**
     * Stays User.EMPTY until updateLocalUser runs. getLocalUser and hasFailedPayment read it.
     */
    private var localUser = User.EMPTY
    /**
     * Empty until setFirebaseInstanceId is called. It is read only when updateLocalUser refreshes
     * the headers.
     */
    private var firebaseInstanceId = ""
    /**
     * Changed only by setLocalUserRewards. Neither fetchUserRewards nor getUserRewards fills it.
     */
    private var localUserRewards: List<UserReward> = emptyList()

    /**
     * The returned user is not kept. A caller must pass it to updateLocalUser before the headers
     * carry its token. The same holds for verifyCode and createVerified.
     */
    override suspend fun login(email: String, password: String): User = userApi.login(email, password).data

    /**
     * recaptchaResponseToken may be null and is forwarded as is.
     */
    override suspend fun loginCode(
        phoneCountry: String,
        phoneNumber: String,
        recaptchaResponseToken: String?
    ): LoginCodeResponse = verificationsApi.createVerification(phoneCountry, phoneNumber, recaptchaResponseToken).data

    override suspend fun verifyCode(codeId: Int, code: String): User = verificationsApi.verifyCode(codeId, code).data

    /**
     * Goes through the same createVerification call as loginCode, always with a null reCAPTCHA
     * token.
     */
    override suspend fun resendCode(phoneCountry: String, phoneNumber: String): LoginCodeResponse =
        verificationsApi.createVerification(phoneCountry, phoneNumber, null).data

    override suspend fun createVerified(companyCode: String, fields: Map<String, String>): User =
        userApi.createVerified(companyCode, fields).data

    override suspend fun postUpdateVerifiedPhone(countryCode: String, phoneCountry: String, phoneNumber: String): User =
        userApi.updateVerifiedPhone(countryCode, phoneCountry, phoneNumber).data

    override suspend fun getMe(): User = userApi.getMe().data

    /**
     * imageUri is a file: Uri of the new photo, or null to keep the photo (or drop it with
     * deleteImage).
     */
    override suspend fun updateUser(
        firstName: String,
        lastName: String,
        email: String,
        imageUri: Uri?,
        deleteImage: Boolean
    ): User {
        // Every field becomes a text part. deleteImage is sent as "true" or "false", e.g. false
        // gives "false".
        val fields = mapOf(
            KEY_FIRST_NAME to firstName.toPart(),
            KEY_LAST_NAME to lastName.toPart(),
            KEY_EMAIL to email.toPart(),
            KEY_DELETE_IMAGE to deleteImage.toString().toPart()
        )
        // The Uri's path is used as a filesystem path. If the Uri is null or has no path, image is
        // null and the request carries no image part.
        val image = imageUri?.path?.let { File(it) }?.let {
            // The part is named image, and its filename is the file's own name, e.g. "photo.jpg".
            MultipartBody.Part.createFormData(KEY_IMAGE, it.name, it.asRequestBody(IMAGE_MEDIA_TYPE.toMediaType()))
        }
        return userApi.updateUser(fields, image).data
    }

    override suspend fun updatePassword(oldPassword: String, newPassword: String): User =
        userApi.updatePassword(oldPassword, newPassword).data

    /**
     * A plain string map patch, unlike the multipart body that updateUser sends.
     */
    override suspend fun postUpdateEmail(email: String): User = userApi.patchUser(mapOf(KEY_EMAIL to email)).data

    /**
     * The id of the verification whose code was sent to the new number.
     */
    override suspend fun postUpdatePhone(countryCode: String, phoneCountry: String, phoneNumber: String): Int =
        userApi.updatePhone(countryCode, phoneCountry, phoneNumber).data.id

    /**
     * The boolean is sent as its string form, "true" or "false". postUpdateFavoriteDrivers does
     * the same.
     */
    override suspend fun postUpdateWav(wav: Boolean): User = userApi.patchUser(mapOf(KEY_WAV to wav.toString())).data

    override suspend fun postUpdateFavoriteDrivers(favoriteDrivers: Boolean): User =
        userApi.patchUser(mapOf(KEY_FAVORITE_DRIVERS to favoriteDrivers.toString())).data

    /**
     * tippingTypeKey is the user field the tip goes to, "tip_driver_percentage" or "tip_amount".
     */
    override suspend fun updateTipOption(tippingTypeKey: String, tipOptionKey: String): User =
        userApi.patchUser(mapOf(tippingTypeKey to tipOptionKey)).data

    /**
     * True when no account uses the e-mail yet.
     */
    override suspend fun checkEmail(email: String): Boolean = userApi.checkEmail(email).data.valid

    /**
     * True when no account uses the number yet.
     */
    override suspend fun checkPhoneNumber(phoneCountry: String, phoneNumber: String): Boolean =
        userApi.checkPhoneNumber(phoneCountry, phoneNumber).data.valid

    /**
     * Returns only the valid flag of the response.
     */
    override suspend fun checkPassword(password: String): Boolean = userApi.checkPassword(password).data.valid

    /**
     * Returns the server's status text. It clears neither localUser nor the headers.
     */
    override suspend fun logout(): String = userApi.logout().data.status

    /**
     * True when the response reports that the reset e-mail was sent.
     */
    override suspend fun resetPassword(email: String): Boolean = userApi.resetPassword(email).data.sent

    /**
     * Stores the page; the first page replaces what was stored.
     */
    override suspend fun fetchUserRewards(page: Int): PagedDataResponse<List<UserReward>> {
        // The database write runs before also returns, so the response comes back unchanged only
        // after the rows are stored.
        return userApi.fetchUserRewards(page).also { response ->
            val userRewardDbList = response.data.map { it.toUserRewardDb() }
            // For example, page 1 goes to deleteAndInsert, which replaces the stored rows, while
            // page 2 goes to insertOrUpdateAll and adds to what page 1 stored. Pages must
            // therefore start at 1 for old rewards to be dropped.
            if (page == FIRST_PAGE) {
                userRewardsDao.deleteAndInsert(userRewardDbList)
            } else {
                userRewardsDao.insertOrUpdateAll(userRewardDbList)
            }
        }
    }

    /**
     * Goes to the network every time. It neither stores rows nor sets localUserRewards.
     */
    override suspend fun getUserRewards(): List<UserReward> = userApi.getUserRewards().data

    /**
     * A paging source over the rows that fetchUserRewards stored, not a network call.
     */
    override fun getUserRewardsStream(): DataSource.Factory<Int, UserRewardDb> = userRewardsDao.userRewardsByExpireDate()

    override fun getLocalUser(): User = localUser

    /**
     * Only stores the id. The headers pick it up on the next updateLocalUser.
     */
    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
        this.firebaseInstanceId = firebaseInstanceId
    }

    override fun getFirebaseInstanceId(): String = firebaseInstanceId

    override fun getLocalUserRewards(): List<UserReward> = localUserRewards

    override fun setLocalUserRewards(newUserRewards: List<UserReward>) {
        localUserRewards = newUserRewards
    }

    /**
     * The request headers follow the local user, so its token becomes the Authorization header.
     */
    override fun updateLocalUser(user: User) {
        // The user is stored before the headers refresh, so getLocalUser already returns the new
        // user when the refresh runs.
        localUser = user
        apiRepository.refreshHeadersForUser(user, firebaseInstanceId)
    }

    override fun hasFailedPayment(): Boolean = localUser.hasFailedPayment

    /**
     * Creates a body with no media type.
     */
    private fun String.toPart(): RequestBody = toRequestBody()

    /**
     * Flattens the nested reward into four columns. A null reward leaves reward_id, reward_name,
     * reward_value and reward_value_type all null.
     */
    private fun UserReward.toUserRewardDb() =
        UserRewardDb(id, isUsed, expireAt, reward?.id, reward?.name, reward?.value, reward?.valueType)
}
