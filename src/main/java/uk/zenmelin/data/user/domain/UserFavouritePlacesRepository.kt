package uk.zenmelin.data.user.domain

import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * The user's favourite places, the favourite places of the default business account, and recent
 * places. The get functions return what the last fetch loaded.
 */
interface UserFavouritePlacesRepository {

    suspend fun createFavoritePlace(fields: Map<String, String>): PointOfInterest?

    suspend fun deleteFavoritePlace(placeId: Int): Boolean

    suspend fun deleteRecentPlace(placeId: Int): Boolean

    suspend fun fetchFavoriteAccountPlaces(accountId: Int)

    suspend fun updateFavoritePlace(fields: Map<String, String>): PointOfInterest?

    suspend fun fetchFavoritePlaces()

    suspend fun fetchRecentPlaces()

    fun getFavoritePlaces(): List<PointOfInterest>

    fun getFavoriteAccountPlaces(): List<PointOfInterest>

    fun getRecentPlaces(): List<PointOfInterest>
}
