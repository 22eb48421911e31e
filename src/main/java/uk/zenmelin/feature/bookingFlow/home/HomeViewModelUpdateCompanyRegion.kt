/*
 * Suspending helper that runs the view model's company-region fetch and returns nothing.
 */
package uk.zenmelin.feature.bookingFlow.home

internal suspend fun HomeViewModel.fetchCompanyRegion() {
    getCompanyRegionUseCase.fetchCompanyRegion()
}
