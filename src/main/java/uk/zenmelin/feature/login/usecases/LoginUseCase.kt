package uk.zenmelin.feature.login.usecases

import javax.inject.Inject
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.login.LoginCodeResponse

class LoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val persistenceRepository: PersistenceRepository
) {

    suspend fun login(email: String, password: String): User {
        // If the repository login throws, neither the token nor the local user is saved, so the
        // stored local user is left as it was.
        return userRepository.login(email, password).apply {
            persistenceRepository.saveUserToken(authToken)
            userRepository.updateLocalUser(this)
        }
    }

    suspend fun loginCode(phoneCountry: String, phoneNumber: String, recaptchaResponseToken: String?): LoginCodeResponse {
        return userRepository.loginCode(phoneCountry, phoneNumber, recaptchaResponseToken)
    }
}
