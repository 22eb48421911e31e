/*
 * Runs the view model's default-company fetch when invoked like a suspend function.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchCompanyDefault(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getCompanyDefaultUseCase.fetchDefaultCompany()
    }
}
