/*
 * Forwards a recent-place deletion by id to the favourite places repository and returns its
 * Boolean result unchanged.
 */
package uk.zenmelin.feature.recentplaces.usecases

import javax.inject.Inject

import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository

class DeleteRecentPlaceUseCase @Inject constructor(
    private val userFavouritePlacesRepository: UserFavouritePlacesRepository
) {
    suspend fun deleteRecentPlace(placeId: Int): Boolean {
        return userFavouritePlacesRepository.deleteRecentPlace(placeId)
    }
}
