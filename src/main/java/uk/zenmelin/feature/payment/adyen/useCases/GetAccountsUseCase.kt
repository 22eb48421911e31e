/*
 * Exposes user accounts through two calls: fetchAccounts suspends on the repository and returns
 * nothing, while getLocalAccounts reads the repository's accounts property without suspending.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.old.domain.model.Account

/**
 * Returns user accounts
 */
class GetAccountsUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {

    suspend fun fetchAccounts() {
        userPaymentMethodRepository.fetchAccounts()
    }

    fun getLocalAccounts(): List<Account> {
        return userPaymentMethodRepository.accounts
    }
}
