/*
 * Lets callers run the view model's app-settings fetch as a plain suspend call.
 */
package uk.zenmelin.feature.bookingFlow.home

private class CheckUserLoadedFetchAppSettings(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.getAppSettingsUseCase.fetchAppSettings()
    }
}
