/*
 * Passes a map of string fields to the repository's createAccount and returns its result; the keys
 * are not checked here.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class CreateAccountUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun createAccount(fields: Map<String, String>) =
        userPaymentMethodRepository.createAccount(fields)
}
