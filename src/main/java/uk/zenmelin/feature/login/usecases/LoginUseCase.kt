/*
 * Signs users in through the user repository, either by email and password or by requesting a
 * login code for a phone number.
 */
package uk.zenmelin.feature.login.usecases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.login.LoginCodeResponse

class LoginUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend fun login(email: String, password: String): User {
        // apply hands back the logged-in user itself after caching it as the local user.
        return userRepository.login(email, password).apply {
            userRepository.updateLocalUser(this)
        }
    }

    suspend fun loginCode(phoneCountry: String, phoneNumber: String, recaptchaResponseToken: String?): LoginCodeResponse {
        return userRepository.loginCode(phoneCountry, phoneNumber, recaptchaResponseToken)
    }
}
