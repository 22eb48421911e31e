package uk.zenmelin.feature.updatepassword.usecases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository

/**
 * Use case for the update password screen.
 *
 * @property userRepository user repository from the data layer.
 * @constructor Creates the update password use case.
 */
class UpdatePasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Checks the password.
     *
     * @param password password to check.
     * @return `true` if the password is correct, otherwise `false`.
     */
    suspend fun checkPassword(password: String): Boolean {
        // The result decides whether the view model goes on to call updatePassword.
        return userRepository.checkPassword(password)
    }

    /**
     * Updates the password.
     *
     * @param oldPassword old password.
     * @param newPassword new password.
     * @return current user with updated password.
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String): User {
        // Exceptions from the repository are not caught here and reach the caller's handler.
        return userRepository.updatePassword(oldPassword, newPassword)
    }
}
