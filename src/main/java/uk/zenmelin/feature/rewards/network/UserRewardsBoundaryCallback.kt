/*
 * Fetches user rewards one page at a time from ManageUserRewardsUseCase whenever the paged list is
 * empty or scrolled to its end, and posts each page, or the error, to userRewardsResultLiveData.
 * Both paging callbacks and refresh go through fetchAndSaveData. That method shares two fields
 * with the coroutine it launches: pageIndex picks the page to request, and fetchJob lets only one
 * request run at a time. refresh must cancel the running job before it resets the page to 1.
 */
package uk.zenmelin.feature.rewards.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.zenmelin.common.Result
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase
import uk.zenmelin.old.domain.model.UserReward
import uk.zenmelin.util.safeCastToRestApiError

class UserRewardsBoundaryCallback(
    private val scope: CoroutineScope,
    private val manageUserRewardsUseCase: ManageUserRewardsUseCase,
) : PagedList.BoundaryCallback<UserRewardDb>() {
    /**
     * This is the next page to request. It starts at 1 and then takes the response's nextPage
     * value; once that is null, fetchAndSaveData does nothing until refresh resets it.
     */
    private var pageIndex: Int? = 1
    private var fetchJob: Job? = null
    val userRewardsResultLiveData = MutableLiveData<Result<List<UserReward>>>()

    private fun fetchAndSaveData() {
        // Repeated end-of-list callbacks during one request return here, so the same page is not
        // requested twice.
        if (fetchJob?.isActive == true) {
            Timber.d("UserRewardsBoundaryCallback::fetchAndSaveData already in progress")
            return
        }

        pageIndex?.let { safePageIndex ->
            Timber.d("UserRewardsBoundaryCallback::fetchAndSaveData for $pageIndex")

            fetchJob =
                scope.launch {
                    try {
                        val pagedResponse =
                            manageUserRewardsUseCase.fetchUserRewards(safePageIndex)
                        // If refresh cancelled this job while the request was in flight, this
                        // throws before the stale response can overwrite the reset pageIndex or
                        // post old data.
                        ensureActive()
                        pageIndex = pagedResponse.meta.pagination.nextPage
                        userRewardsResultLiveData.postValue(Result.Success(pagedResponse.data))
                    } catch (ex: CancellationException) {
                        // Rethrown so that cancellation ends the coroutine and is not caught below
                        // and posted as an error.
                        throw ex
                    } catch (ex: Exception) {
                        Timber.e(ex, "UserRewardsBoundaryCallback::fetchAndSaveData")
                        userRewardsResultLiveData.postValue(Result.Error(ex.safeCastToRestApiError()))
                    }
                }
        }
    }

    override fun onZeroItemsLoaded() {
        fetchAndSaveData()
    }

    override fun onItemAtFrontLoaded(itemAtFront: UserRewardDb) {
        // no-op
    }

    override fun onItemAtEndLoaded(itemAtEnd: UserRewardDb) {
        fetchAndSaveData()
    }

    fun refresh() {
        // A cancelled job no longer reports isActive, so the guard in fetchAndSaveData lets the
        // new page-1 request start.
        fetchJob?.cancel()
        pageIndex = 1
        fetchAndSaveData()
    }
}
