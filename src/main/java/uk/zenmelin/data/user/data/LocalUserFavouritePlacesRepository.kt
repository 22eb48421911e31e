/*
 * Wraps the favourite-place and recent-place APIs and keeps three in-memory lists of
 * PointOfInterest: favourites, account favourites and recent places. Each write hits its API, then
 * reloads the matching list through fetchFavoritePlaces or fetchRecentPlaces, so the getters show
 * the server's state after a successful write. Every method catches any Exception, records it with
 * the endpoint in Crashlytics, and falls back to null, false or an unchanged list. The getters
 * only read the lists, so they stay empty until a fetch has run.
 */
package uk.zenmelin.data.user.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.feature.recentplaces.network.RecentPlacesApi
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.user.data.FavoritePlacesApi

class LocalUserFavouritePlacesRepository @Inject constructor(
    private val favoritePlacesApi: FavoritePlacesApi,
    private val recentPlacesApi: RecentPlacesApi
) : UserFavouritePlacesRepository {

    /**
     * The refetch swallows its own errors, so the created place is still returned even when
     * reloading the list fails.
     */
    override suspend fun createFavoritePlace(fields: Map<String, String>): PointOfInterest? {
        return try {
            val result = favoritePlacesApi.createFavoritePlace(fields).data
            this.fetchFavoritePlaces()
            result
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics
                .log("Error from api: @POST favorite/places")
            null
        }
    }

    /**
     * Returns the server's deleted flag; any exception from the call or from reading data yields
     * false and skips the reload.
     */
    override suspend fun deleteFavoritePlace(placeId: Int): Boolean {
        return try {
            val result = favoritePlacesApi.deleteFavoritePlace(placeId)
            val resultResponse = result.data.deleted
            this.fetchFavoritePlaces()
            resultResponse
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics
                .log("Error from api: @DELETE favorite/places/{placeID}")
            false
        }
    }

    override suspend fun deleteRecentPlace(placeId: Int): Boolean {
        return try {
            val result = recentPlacesApi.deleteRecentPlace(placeId)
            val resultResponse = result.data
            this.fetchRecentPlaces()
            resultResponse.deleted
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.log("Error from api: recent/places/{placeId}")
            false
        }
    }

    /**
     * The list is cleared only after the API call returns, so a failed request keeps the previous
     * entries. Each entry is retagged as favorite_account with its favourite, recent and poi flags
     * turned off.
     */
    override suspend fun fetchFavoriteAccountPlaces(accountId: Int) {
        try {
            val result = favoritePlacesApi.getFavoriteAccountPlaces(accountId).data
            favouriteAccountPlacesCache.clear()
            result.forEach {
                it.type = "favorite_account"
                it.setFavorite(false)
                it.isRecent = false
                it.isPoi = false
            }
            favouriteAccountPlacesCache.addAll(result)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.log("Error from @GET favorite/places-rfb")
        }
    }

    override suspend fun updateFavoritePlace(fields: Map<String, String>): PointOfInterest? {
        return try {
            val result = favoritePlacesApi.updateFavoritePlace(fields).data
            this.fetchFavoritePlaces()
            result
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics
                .log("Error from api: @PATCH favorite/places")
            null
        }
    }

    override suspend fun fetchFavoritePlaces() {
        try {
            val result = favoritePlacesApi.getFavoritePlaces().data
            favouritePlacesCache.clear()

            favouritePlacesCache.addAll(result)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.log("Error from api: favorite/places")
        }
    }

    /**
     * Entries are tagged recent before the list is replaced; a failed request leaves the old list
     * as it was.
     */
    override suspend fun fetchRecentPlaces() {
        try {
            val result = recentPlacesApi.getRecentPlaces().data
            result.forEach { it ->
                it.type = "recent"
            }
            recentPlacesCache.clear()

            recentPlacesCache.addAll(result)

        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.log("Error from api: recent/places")
        }
    }

    /**
     * Returns the backing list itself, so a later fetch clears and refills the same object that a
     * caller may still hold.
     */
    override fun getFavoritePlaces(): List<PointOfInterest> {
        return favouritePlacesCache
    }

    override fun getFavoriteAccountPlaces(): List<PointOfInterest> {
        return favouriteAccountPlacesCache
    }

    override fun getRecentPlaces(): List<PointOfInterest> {
        return recentPlacesCache
    }

    /**
     * Filled only by the fetch methods and empty until one of them succeeds.
     */
    private val favouritePlacesCache: MutableList<PointOfInterest> = mutableListOf()
    private val favouriteAccountPlacesCache: MutableList<PointOfInterest> = mutableListOf()
    private val recentPlacesCache: MutableList<PointOfInterest> = mutableListOf()
}
