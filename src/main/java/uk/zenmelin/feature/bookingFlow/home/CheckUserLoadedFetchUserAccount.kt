/*
 * Suspend callable that asks getMeUseCase to fetch the user account.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchUserAccount(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMeUseCase.fetchUserAccount()
    }
}
