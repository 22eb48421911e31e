/*
 * Changes a member's type by passing the member id and an AccountMemberType value to the
 * repository's patchAccountMemberType, then returns that suspending call's result unchanged.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType

class PatchAccountMemberTypeUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {
    suspend fun patchAccountMemberType(accountMemberId: Int, type: AccountMemberType) =
        userPaymentMethodRepository.patchAccountMemberType(accountMemberId, type)
}
