/*
 * Clears the stored user token, then returns the result of the user repository's logout.
 */
package uk.zenmelin.feature.logout.usecases

import javax.inject.Inject

import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.domain.UserRepository

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val persistenceRepository: PersistenceRepository
) {
    suspend fun logout(): String {
        // Runs first, so the token is already removed even if the logout call throws.
        persistenceRepository.removeUserToken()
        return userRepository.logout()
    }
}
