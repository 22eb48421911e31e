/*
 * Invoking it suspends until getMeUseCase finishes fetching recent places, returning Unit.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchRecentPlaces(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMeUseCase.fetchRecentPlaces()
    }
}
