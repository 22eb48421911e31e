/*
 * Sends an account id and a map of string fields to the repository's patchAccount and returns its
 * result unchanged.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class PatchAccountUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun patchAccount(accountId: Int, fields: Map<String, String>) =
        userPaymentMethodRepository.patchAccount(accountId, fields)
}
