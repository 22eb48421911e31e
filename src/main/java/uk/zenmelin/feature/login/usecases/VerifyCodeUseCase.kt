/*
 * Finishes phone-code sign-in by resending a code or checking one. A verified code saves the
 * token, sets the API auth header and caches the user, so later requests carry the new
 * credentials.
 */
package uk.zenmelin.feature.login.usecases

import javax.inject.Inject
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.feature.login.LoginCodeResponse

class VerifyCodeUseCase @Inject constructor(private val userRepository: UserRepository,
                                            private val persistenceRepository: PersistenceRepository,
                                            private val manageApiUseCase: ManageApiUseCase) {

    suspend fun resendCode(phoneCountry: String, phoneNumber: String): LoginCodeResponse {
        return userRepository.resendCode(phoneCountry, phoneNumber)
    }

    suspend fun verifyCode(codeId: Int, code: String): User {
        // If verifyCode throws, none of these steps run and nothing is saved; otherwise the same
        // User is returned after all three.
        return userRepository.verifyCode(codeId, code).apply {
            persistenceRepository.saveUserToken(authToken)
            manageApiUseCase.setUserAuthHeader(authToken)
            userRepository.updateLocalUser(this)
        }
    }
}
