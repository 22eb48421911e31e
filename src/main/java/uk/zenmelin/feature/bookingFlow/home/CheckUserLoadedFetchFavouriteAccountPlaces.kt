/*
 * Invoking it suspends while getMeUseCase fetches favourite account places; nothing is returned.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchFavouriteAccountPlaces(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getMeUseCase.fetchFavouriteAccountPlaces()
    }
}
