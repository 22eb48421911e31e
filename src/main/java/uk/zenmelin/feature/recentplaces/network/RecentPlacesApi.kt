/*
 * Two calls, each answer wrapped in DataResponse: fetch the list of places, and delete one by its
 * integer id in the path.
 */
package uk.zenmelin.feature.recentplaces.network

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.recentplaces.network.model.DeleteRecentPlaceResponse
import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * Retrofit service for the places the user booked from or to lately.
 */
interface RecentPlacesApi {

    /**
     * The whole list comes in one response, with no paging parameter.
     */
    @GET("recent/places")
    suspend fun getRecentPlaces(): DataResponse<List<PointOfInterest>>

    @DELETE("recent/places/{placeId}")
    suspend fun deleteRecentPlace(@Path("placeId") placeId: Int): DataResponse<DeleteRecentPlaceResponse>
}
