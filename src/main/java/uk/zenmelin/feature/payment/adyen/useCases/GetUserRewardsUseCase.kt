/*
 * Loads user rewards from the user repository and saves them back into it as local rewards, which
 * getLocalUserRewards then reads without suspending.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.old.domain.model.UserReward

class GetUserRewardsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    private fun setLocalUserRewards(userRewards: List<UserReward>) {
        userRepository.setLocalUserRewards(userRewards)
    }

    suspend fun fetchUserRewards() {
        // If this call throws, the local rewards are not overwritten by this class.
        val userRewards = userRepository.getUserRewards()
        setLocalUserRewards(userRewards)
    }

    fun getLocalUserRewards(): List<UserReward> {
        return userRepository.getLocalUserRewards()
    }
}
