/*
 * Passes an account member id straight to the repository's acceptAccountMember and returns
 * whatever that suspending call yields, with no checks of its own.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class AcceptAccountMemberUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun acceptAccountMember(accountMemberId: Int) =
        userPaymentMethodRepository.acceptAccountMember(accountMemberId)
}
