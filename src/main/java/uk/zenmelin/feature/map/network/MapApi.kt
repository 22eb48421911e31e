package uk.zenmelin.feature.map.network

import retrofit2.http.GET
import retrofit2.http.QueryMap
import uk.zenmelin.feature.map.network.model.MapDataResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse

/**
 * Retrofit service for what the map shows around a point: cars, ETA and the serving company.
 */
interface MapApi {

    @GET("map")
    suspend fun getMapData(@QueryMap fields: Map<String, String>): DataResponse<MapDataResponse>
}
