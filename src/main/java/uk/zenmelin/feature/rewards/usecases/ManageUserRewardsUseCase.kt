/*
 * Passes each user-rewards call straight to UserRepository: a numbered page fetch for the boundary
 * callback, a one-shot full list, and a DataSource.Factory of stored rows for building a paged
 * list.
 */
package uk.zenmelin.feature.rewards.usecases

import androidx.paging.DataSource
import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.old.domain.model.UserReward

class ManageUserRewardsUseCase @Inject constructor(private val userRepository: UserRepository) {

    suspend fun fetchUserRewards(page: Int): PagedDataResponse<List<UserReward>> = userRepository.fetchUserRewards(page)

    suspend fun getUserRewards(): List<UserReward> = userRepository.getUserRewards()

    fun getUserRewardsStream(): DataSource.Factory<Int, UserRewardDb> = userRepository.getUserRewardsStream()
}
