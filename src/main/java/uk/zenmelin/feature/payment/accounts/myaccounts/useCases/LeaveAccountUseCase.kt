package uk.zenmelin.feature.payment.accounts.myaccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

/**
 * A member leaves a business account, or its admin deletes it. Both answer whether the user is
 * out of the account.
 */
class LeaveAccountUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {
    suspend fun leaveAccount(accountId: Int): Boolean = userPaymentMethodRepository.leaveAccount(accountId)

    suspend fun deleteAccount(accountId: Int): Boolean = userPaymentMethodRepository.deleteAccount(accountId)
}
