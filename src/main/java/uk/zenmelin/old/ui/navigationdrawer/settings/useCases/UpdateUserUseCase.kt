package uk.zenmelin.old.ui.navigationdrawer.settings.useCases

import android.net.Uri
import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.tip.data.TipOption
import uk.zenmelin.old.domain.util.TippingType

/**
 * Changes the user's profile and settings; the user the server answers with becomes the local
 * user.
 */
class UpdateUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository
) {

    /**
     * fileUri is a new photo to upload, if any; deleteImage drops the current one.
     */
    suspend fun updateUser(
        firstName: String,
        lastName: String,
        email: String,
        fileUri: Uri?,
        deleteImage: Boolean
    ): User {
        return userRepository.updateUser(firstName, lastName, email, fileUri, deleteImage)
            .also { userRepository.updateLocalUser(it) }
    }

    suspend fun updateEmail(email: String): User =
        userRepository.postUpdateEmail(email).also { userRepository.updateLocalUser(it) }

    suspend fun updateWav(isChecked: Boolean): User =
        userRepository.postUpdateWav(isChecked).also { userRepository.updateLocalUser(it) }

    /**
     * Saves the tip under the company's tipping type. A custom amount is typed in currency units,
     * while tips are kept in cents, so it is converted as the tip dialog does.
     */
    suspend fun updateTipOption(tipOption: TipOption, isCustom: Boolean): User {
        val tippingType = companyRepository.getCompanyTippingType()
        val tipValue = if (isCustom && tippingType == TippingType.AMOUNT) {
            (tipOption.key.toFloat() * 100).toInt().toString()
        } else {
            tipOption.key
        }
        return userRepository.updateTipOption(tippingType.key, tipValue).also { userRepository.updateLocalUser(it) }
    }
}
