/*
 * Fetches map data through the API, passing the fields on unchanged, and returns only the payload
 * from the response's data field.
 */
package uk.zenmelin.feature.map.network

import javax.inject.Inject
import uk.zenmelin.feature.map.network.model.MapDataResponse

class MapRepository @Inject constructor(private val mapApi: MapApi) {
    suspend fun getMapData(fields: Map<String, String>): MapDataResponse {
        return mapApi.getMapData(fields).data
    }
}
