package uk.zenmelin.feature.inbox.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.zenmelin.common.Result
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase
import uk.zenmelin.old.domain.model.InboxData
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Fetches the next inbox page into the database when the paged list reaches the end of what is
 * stored.
 */
class InboxBoundaryCallback(
    private val scope: CoroutineScope,
    private val manageInboxUseCase: ManageInboxUseCase,
) : PagedList.BoundaryCallback<InboxDataDb>() {
    /**
     * Next page to request; null once the last page was fetched, until refresh.
     */
    private var pageIndex: Int? = 1
    private var fetchJob: Job? = null
    val inboxResultLiveData = MutableLiveData<Result<List<InboxData>>>()

    private fun fetchAndSaveData() {
        // Only one fetch runs at a time.
        if (fetchJob?.isActive == true) return

        pageIndex?.let { safePageIndex ->
            fetchJob = scope.launch {
                try {
                    val pagedResponse = manageInboxUseCase.fetchInbox(safePageIndex)
                    // Advanced only on success, so the next boundary event retries a failed page.
                    pageIndex = pagedResponse.meta.pagination.nextPage
                    inboxResultLiveData.postValue(Result.Success(pagedResponse.data))
                } catch (ex: Exception) {
                    if (ex is CancellationException) throw ex
                    Timber.e(ex, "InboxBoundaryCallback::fetchAndSaveData")
                    inboxResultLiveData.postValue(Result.Error(ex.safeCastToRestApiError()))
                }
            }
        }
    }

    override fun onZeroItemsLoaded() {
        fetchAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: InboxDataDb) {
        fetchAndSaveData()
    }

    fun refresh() {
        fetchJob?.cancel()
        pageIndex = 1
        fetchAndSaveData()
    }
}
