/*
 * Sends a name to the repository's checkName and returns its result unchanged; nothing here trims
 * or validates the name.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class CheckNameUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun checkName(name: String) = userPaymentMethodRepository.checkName(name)
}
