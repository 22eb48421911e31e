/*
 * Passes an account id and a map of validation fields to the repository's validateAccount and
 * returns its result without inspecting either.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class ValidateAccountUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun validateAccount(accountId: Int, validationFields: Map<String, String>) =
        userPaymentMethodRepository.validateAccount(accountId, validationFields)
}
