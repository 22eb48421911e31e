/*
 * Creates a verified user through the user repository from the company's native code and a field
 * map built by UserBuilder. It then saves the returned user's auth token and updates the local
 * user before returning it.
 */
package uk.zenmelin.feature.registration.usecases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository

class CreateVerifiedUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val persistenceRepository: PersistenceRepository
) {

    suspend fun createVerified(): User {
        val nativeCode: String = companyRepository.getNativeCode()
        val map: Map<String, String> = UserBuilder.createVerifiedMap()
        // If this call throws, neither the token nor the local user is written, because both steps
        // come after it.
        val user: User = userRepository.createVerified(nativeCode, map)
        persistenceRepository.saveUserToken(user.authToken)
        userRepository.updateLocalUser(user)
        return user
    }
}
