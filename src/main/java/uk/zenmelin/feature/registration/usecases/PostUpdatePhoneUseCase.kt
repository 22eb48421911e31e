/*
 * Sends a phone number change through the user repository in two forms that take the same three
 * arguments. One returns an Int and the other returns a User, in each case exactly as the
 * repository gives it.
 */
package uk.zenmelin.feature.registration.usecases

import javax.inject.Inject

import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserRepository

class PostUpdatePhoneUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun postUpdatePhone(countryCode: String, phoneCountry: String, phoneNumber: String): Int {
        return userRepository.postUpdatePhone(countryCode, phoneCountry, phoneNumber)
    }

    suspend fun postUpdateVerifiedPhone(countryCode: String, phoneCountry: String, phoneNumber: String): User {
        return userRepository.postUpdateVerifiedPhone(countryCode, phoneCountry, phoneNumber)
    }
}
