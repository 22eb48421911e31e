/*
 * Updates a favourite place by passing a map of string fields to UserFavouritePlacesRepository. It
 * returns the repository's nullable PointOfInterest.
 */
package uk.zenmelin.feature.favoritePlaces.useCases

import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.old.domain.model.PointOfInterest

class UpdateFavoritePlaceUseCase @Inject constructor(
    private val favoritePlacesRepository: UserFavouritePlacesRepository
) {
    suspend fun updateFavoritePlace(fields: Map<String, String>): PointOfInterest? =
        favoritePlacesRepository.updateFavoritePlace(fields)
}
