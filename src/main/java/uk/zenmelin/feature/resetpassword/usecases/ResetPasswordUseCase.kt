/*
 * Forwards an email to UserRepository.resetPassword and returns its Boolean result unchanged,
 * adding no logic of its own.
 */
package uk.zenmelin.feature.resetpassword.usecases

import javax.inject.Inject

import uk.zenmelin.data.user.domain.UserRepository

class ResetPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun resetPassword(email: String): Boolean {
        return userRepository.resetPassword(email)
    }

}
