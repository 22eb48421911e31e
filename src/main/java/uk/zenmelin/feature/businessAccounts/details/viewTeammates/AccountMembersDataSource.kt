/*
 * A paged source of account members, keyed by next-page link strings. loadInitial fetches either
 * an account's members or a first search result, chosen by dataSourceType. It passes the items and
 * next key to paging and mirrors Loading, Success or Error in accountMembersResultLiveData.
 * loadAfter fetches later pages with the key from the previous response. All loading runs in
 * coroutines on the supplied scope, so state is posted with postValue.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.util.safeCastToRestApiError

class AccountMembersDataSource(
    private val scope: CoroutineScope,
    private val getAccountMembersUseCase: GetAccountMembersUseCase,
    private val accountId: Int,
    private val dataSourceType: DataSourceType
) : PageKeyedDataSource<String, AccountMember>() {

    /**
     * Observers see Loading and Success only for the first page; later pages report here only when
     * they fail.
     */
    val accountMembersResultLiveData = MutableLiveData<Result<List<AccountMember>>>()

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, AccountMember>
    ) {
        scope.launch {
            try {
                val response = when (dataSourceType) {
                    DataSourceType.Default -> {
                        // params.key is the next link returned by the previous response; the use
                        // case receives it without accountId.
                        getAccountMembersUseCase.getMoreAccountMembers(params.key)
                    }
                    is DataSourceType.Search -> {
                        getAccountMembersUseCase.searchMoreAccountMembers(params.key)
                    }
                    else -> return@launch
                }
                // The response's next link becomes the following key; a null link tells paging
                // there are no more pages.
                callback.onResult(response.data, response.meta.pagination.links.next)
            } catch (e: Exception) {
                // The paging callback is not called on failure, so the error reaches the UI only
                // through this LiveData.
                accountMembersResultLiveData.postValue(Result.Error(e.safeCastToRestApiError()))
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, AccountMember>
    ) {
        scope.launch {
            try {
                val response = when (dataSourceType) {
                    DataSourceType.Default -> {
                        accountMembersResultLiveData.postValue(Result.Loading)
                        getAccountMembersUseCase.getAccountMembers(accountId, 1)
                    }
                    is DataSourceType.Search -> {
                        accountMembersResultLiveData.postValue(Result.Loading)
                        getAccountMembersUseCase.searchAccountMembers(accountId, dataSourceType.query)
                    }
                    else -> return@launch
                }
                // The previous key is null because loadBefore never loads earlier pages; the next
                // link drives loadAfter.
                callback.onResult(response.data, null, response.meta.pagination.links.next)
                // Success is posted only after paging has received the page, carrying the same
                // first-page items.
                accountMembersResultLiveData.postValue(Result.Success(response.data))
            } catch (e: Exception) {
                accountMembersResultLiveData.postValue(Result.Error(e.safeCastToRestApiError()))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, AccountMember>
    ) {

    }
}
