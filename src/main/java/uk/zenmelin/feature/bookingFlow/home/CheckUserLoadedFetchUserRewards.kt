/*
 * Suspend callable that asks getMeUseCase to fetch the user's rewards.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchUserRewards(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMeUseCase.fetchUserRewards()
    }
}
