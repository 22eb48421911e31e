package uk.zenmelin.feature.map.usecases

import javax.inject.Inject
import uk.zenmelin.feature.map.network.MapRepository
import uk.zenmelin.feature.map.network.model.MapDataResponse

/**
 * Fetches map data from the repository for the given query fields.
 */
class GetMapDataUseCase @Inject constructor(
    private val mapRepository: MapRepository
) {

    /**
     * Forwards the query fields unchanged and returns the repository response as is.
     */
    suspend fun getMapData (fields:Map<String,String>): MapDataResponse =
        mapRepository.getMapData(fields)
}
