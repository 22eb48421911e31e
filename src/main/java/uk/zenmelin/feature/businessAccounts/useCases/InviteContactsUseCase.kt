/*
 * Sends an account id and a map of string fields to the repository's inviteContacts and returns
 * its result; neither argument is validated here.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class InviteContactsUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun inviteContacts(accountId: Int, fields: Map<String, String>) =
        userPaymentMethodRepository.inviteContacts(accountId, fields)
}
