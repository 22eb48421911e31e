/*
 * Exposes the inbox to the UI as a paged LiveData list built from manageInboxUseCase's stream. A
 * boundary callback running in viewModelScope backs that list. Deletions run on the IO context and
 * report Loading, then Success or Error, through deleteInboxData. Navigation requests go out as
 * single events. The lazily created boundary callback is one instance shared by the paged list,
 * getInboxResultLiveData and invalidateInboxDataSource.
 */
package uk.zenmelin.feature.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.inbox.db.data.InboxDataDb
import uk.zenmelin.feature.inbox.network.InboxBoundaryCallback
import uk.zenmelin.feature.inbox.usecases.ManageInboxUseCase
import uk.zenmelin.old.domain.model.InboxData
import uk.zenmelin.util.safeCastToRestApiError

class InboxViewModel @Inject constructor(
    private val manageInboxUseCase: ManageInboxUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Pages hold 20 rows and placeholders are off, so the list contains only loaded rows and grows
     * one page at a time.
     */
    private val defaultPagingConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
    }
    private val inboxBoundaryCallback: InboxBoundaryCallback by lazy {
        InboxBoundaryCallback(viewModelScope, manageInboxUseCase)
    }

    /**
     * The paging library calls the boundary callback when the stream yields no items or its last
     * loaded item is reached.
     */
    val inboxPagedListData: LiveData<PagedList<InboxDataDb>> by lazy {
        LivePagedListBuilder(manageInboxUseCase.getInboxStream(), defaultPagingConfig)
            .setBoundaryCallback(inboxBoundaryCallback)
            .build()
    }

    private val _openInboxDataDetailsEvent = SingleLiveEvent<Int>()
    val openInboxDataDetailsEvent: LiveData<Int>
        get() = _openInboxDataDetailsEvent

    private val _goToMainScreenEvent = SingleLiveEvent<Unit>()
    val goToMainScreenEvent: LiveData<Unit>
        get() = _goToMainScreenEvent

    private val _deleteInboxData = MutableLiveData<Result<Boolean>>()
    val deleteInboxData: LiveData<Result<Boolean>>
        get() = _deleteInboxData

    fun deleteInboxData(inboxId: Int) {
        // postValue is used because the body runs off the main thread. If deleteInbox throws, the
        // Success post is skipped and the handler posts Error instead.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, ex ->
            _deleteInboxData.postValue(Result.Error(ex.safeCastToRestApiError()))
        }) {
            _deleteInboxData.postValue(Result.Loading)
            val result = manageInboxUseCase.deleteInbox(inboxId)
            _deleteInboxData.postValue(Result.Success(result))
        }
    }

    /**
     * Reading this forces creation of the same callback instance the paged list uses.
     */
    fun getInboxResultLiveData(): LiveData<Result<List<InboxData>>> =
        inboxBoundaryCallback.inboxResultLiveData

    fun goToMainScreen() {
        _goToMainScreenEvent.value = Unit
    }

    fun invalidateInboxDataSource() {
        inboxBoundaryCallback.refresh()
    }

    fun showInboxDetails(inboxId: Int) {
        _openInboxDataDetailsEvent.value = inboxId
    }
}
