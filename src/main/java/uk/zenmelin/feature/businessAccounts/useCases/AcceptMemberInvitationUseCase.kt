/*
 * Hands an account member id to the repository's acceptMemberInvitation and returns its result
 * unchanged; the id is passed through without any validation here.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class AcceptMemberInvitationUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {
    suspend fun acceptMemberInvitation(accountMemberId: Int) =
        userPaymentMethodRepository.acceptMemberInvitation(accountMemberId)
}
