/*
 * Deletes a favourite place by its integer id through UserFavouritePlacesRepository and returns
 * the repository's Boolean unchanged.
 */
package uk.zenmelin.feature.favoritePlaces.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository

class DeleteFavoritePlaceUseCase @Inject constructor(
    private val favoritePlacesRepository: UserFavouritePlacesRepository
) {
    suspend fun deleteFavoritePlace(placeId: Int): Boolean =
        favoritePlacesRepository.deleteFavoritePlace(placeId)
}
