/*
 * Forwards a text query, a LatLng position and a SearchType to AddressesRepository.searchPlaces.
 * The results it returns are already flagged as search results and are marked not favourite, not
 * recent and not a POI.
 */
package uk.zenmelin.feature.favoritePlaces.useCases

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository
import uk.zenmelin.old.domain.model.PointOfInterest

class SearchPlacesUseCase @Inject constructor(
    private val addressesRepository: AddressesRepository
) {
    suspend fun searchPlaces(searchQuery: String, latLng: LatLng, searchType: SearchType): List<PointOfInterest> =
        addressesRepository.searchPlaces(searchQuery, latLng, searchType)
}
