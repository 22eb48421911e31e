/*
 * Suspend callable that asks getMeUseCase to fetch the user's cards.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchUserCards(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMeUseCase.fetchUserCards()
    }
}
