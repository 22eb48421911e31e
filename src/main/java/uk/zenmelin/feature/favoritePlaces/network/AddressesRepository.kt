/*
 * Runs place searches through AddressesApi, using a query, a coordinate and a SearchType. Before
 * returning the results, it marks each one as a search result.
 */
package uk.zenmelin.feature.favoritePlaces.network

import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import javax.inject.Inject
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.old.domain.model.PointOfInterest

class AddressesRepository @Inject constructor(private val addressesApi: AddressesApi) {
    suspend fun searchPlaces(searchQuery: String, latLng: LatLng, searchType: SearchType): List<PointOfInterest> {
        // The enum name is lower-cased with Locale.ROOT so the request does not depend on the
        // device language. onEach sets the flags on each item and returns the same list.
        return addressesApi.searchPlaces(
            searchQuery,
            latLng.latitude,
            latLng.longitude,
            searchType.name.lowercase(Locale.ROOT)
        ).data.onEach { pointOfInterest ->
            pointOfInterest.setSearch(true)
            pointOfInterest.setType("search")
            pointOfInterest.setFavorite(false)
            pointOfInterest.setRecent(false)
            pointOfInterest.setPoi(false)
        }
    }
}
