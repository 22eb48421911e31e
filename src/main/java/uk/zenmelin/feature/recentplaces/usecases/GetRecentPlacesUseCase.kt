/*
 * Wraps the favourite places repository for recent places: fetchRecentPlaces suspends for a
 * refresh and returns nothing, while getLocalRecentPlaces reads the list synchronously as
 * PointOfInterest items.
 */
package uk.zenmelin.feature.recentplaces.usecases

import javax.inject.Inject

import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.old.domain.model.PointOfInterest

class GetRecentPlacesUseCase @Inject constructor(
    private val userFavouritePlacesRepository: UserFavouritePlacesRepository
) {
    suspend fun fetchRecentPlaces() {
        userFavouritePlacesRepository.fetchRecentPlaces()
    }

    fun getLocalRecentPlaces(): List<PointOfInterest> {
        return userFavouritePlacesRepository.getRecentPlaces()
    }
}
