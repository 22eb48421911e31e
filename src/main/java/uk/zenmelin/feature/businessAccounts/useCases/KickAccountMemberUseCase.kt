/*
 * Passes an account member id to the repository's kickAccountMember and returns its result
 * unchanged; no check is made before the call.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class KickAccountMemberUseCase @Inject constructor(private val userPaymentMethodRepository: UserPaymentMethodRepository) {
    suspend fun kickAccountMember(accountMemberId: Int) =
        userPaymentMethodRepository.kickAccountMember(accountMemberId)
}
