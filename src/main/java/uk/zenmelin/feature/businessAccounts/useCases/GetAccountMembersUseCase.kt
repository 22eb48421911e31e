/*
 * Wraps five suspending member queries on the repository, each returning its result unchanged and
 * holding no state of its own. The first page of members comes from an account id and page number,
 * a search from an account id and query text. Further pages, for either listing or search, are
 * asked for by a url string rather than by ids. That url is passed through as is, so the caller
 * must supply it. A separate call fetches the member count for an account.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository

class GetAccountMembersUseCase @Inject constructor(
    private val userPaymentMethodRepository: UserPaymentMethodRepository
) {
    suspend fun getAccountMembers(accountId: Int, page: Int) =
        userPaymentMethodRepository.getAccountMembers(accountId, page)

    suspend fun searchAccountMembers(accountId: Int, searchQuery: String) =
        userPaymentMethodRepository.searchAccountMembers(accountId, searchQuery)

    /**
     * Continues a listing from a url the caller already holds; no account id or page is needed
     * here.
     */
    suspend fun getMoreAccountMembers(url: String) =
        userPaymentMethodRepository.getMoreAccountMembers(url)

    suspend fun searchMoreAccountMembers(url: String) =
        userPaymentMethodRepository.searchMoreAccountMembers(url)

    suspend fun getAccountMembersCount(accountId: Int) =
        userPaymentMethodRepository.getAccountMembersCount(accountId)
}
