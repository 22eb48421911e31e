package uk.zenmelin.feature.favoritePlaces.network

import retrofit2.http.GET
import retrofit2.http.Query
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * Retrofit service for the address search.
 */
interface AddressesApi {

    /**
     * Places matching the query near the given point; type is "pickup" or "destination".
     */
    @GET("addresses/search")
    suspend fun searchPlaces(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("type") type: String
    ): DataResponse<List<PointOfInterest>>
}
