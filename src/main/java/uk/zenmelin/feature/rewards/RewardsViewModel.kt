/*
 * Builds the rewards list as LiveData from the use case's local stream and attaches a boundary
 * callback that fetches data when the local list runs out. The paged list, the result stream and
 * refresh all use the same lazily created callback. Because of this, the status the fragment sees
 * matches the data it pages.
 */
package uk.zenmelin.feature.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import uk.zenmelin.common.Result
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.feature.rewards.network.UserRewardsBoundaryCallback
import uk.zenmelin.feature.rewards.usecases.ManageUserRewardsUseCase
import uk.zenmelin.old.domain.model.UserReward

class RewardsViewModel @Inject constructor(
    private val manageUserRewardsUseCase: ManageUserRewardsUseCase
) : ViewModel() {

    /**
     * Both the first load and later pages take 20 items. With placeholders off, the list size
     * counts only loaded items.
     */
    private val defaultPagingConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
    }

    private val userRewardsBoundaryCallback: UserRewardsBoundaryCallback by lazy {
        UserRewardsBoundaryCallback(viewModelScope, manageUserRewardsUseCase)
    }

    /**
     * Built on first access. This also creates the boundary callback if the result stream has not
     * been read yet.
     */
    val userRewardsPagedListData: LiveData<PagedList<UserRewardDb>> by lazy {
        LivePagedListBuilder(
            manageUserRewardsUseCase.getUserRewardsStream(),
            defaultPagingConfig
        )
            .setBoundaryCallback(userRewardsBoundaryCallback)
            .build()
    }

    val userRewardsResultLiveData: LiveData<Result<List<UserReward>>>
        get() = userRewardsBoundaryCallback.userRewardsResultLiveData

    /**
     * Delegates to the boundary callback, which the fragment uses for both swipe-to-refresh and
     * the reload after adding a promo.
     */
    fun invalidateUserRewardsDataSource() {
        userRewardsBoundaryCallback.refresh()
    }
}
