/*
 * Suspending helper that returns the user from getMeUseCase, or null.
 */
package uk.zenmelin.feature.bookingFlow.home

import uk.zenmelin.data.user.domain.User

internal suspend fun HomeViewModel.fetchUserMe(): User? {
    return getMeUseCase.fetchUserDetails()
}
