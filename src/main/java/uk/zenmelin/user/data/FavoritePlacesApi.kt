package uk.zenmelin.user.data

import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import uk.zenmelin.feature.favoritePlaces.network.model.DeleteFavoritePlaceResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * Retrofit service for the user's favourite places and a business account's shared places. The
 * field maps are the ones PoiUtils builds; an update carries the place id among its fields.
 */
interface FavoritePlacesApi {

    @GET("favorite/places")
    suspend fun getFavoritePlaces(): DataResponse<List<PointOfInterest>>

    @GET("favorite/places-rfb")
    suspend fun getFavoriteAccountPlaces(@Query("account_id") accountId: Int): DataResponse<List<PointOfInterest>>

    @FormUrlEncoded
    @POST("favorite/places")
    suspend fun createFavoritePlace(@FieldMap fields: Map<String, String>): DataResponse<PointOfInterest?>

    @FormUrlEncoded
    @PATCH("favorite/places")
    suspend fun updateFavoritePlace(@FieldMap fields: Map<String, String>): DataResponse<PointOfInterest?>

    @DELETE("favorite/places/{placeId}")
    suspend fun deleteFavoritePlace(@Path("placeId") placeId: Int): DataResponse<DeleteFavoritePlaceResponse>
}
