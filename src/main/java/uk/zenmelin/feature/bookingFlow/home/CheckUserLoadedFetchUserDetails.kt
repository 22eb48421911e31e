/*
 * Suspend callable that returns the User from getMeUseCase's details fetch without changing it.
 */
package uk.zenmelin.feature.bookingFlow.home

import uk.zenmelin.data.user.domain.User

private class CheckUserLoadedFetchUserDetails(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): User = viewModel.getMeUseCase.fetchUserDetails()
}
