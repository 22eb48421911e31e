/*
 * Turns a map coordinate into a PointOfInterest. It asks the Android Geocoder for one address and
 * joins up to five of its address lines into one text. It then removes the street number from that
 * text. The text, coordinates, current time and a Bundle of address and street number are stored
 * in a ZenmelinLocation.
 */
package uk.zenmelin.feature.map.usecases

import android.location.Geocoder
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import javax.inject.Inject
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.ZenmelinLocation

/**
 * Use case to get an address from a LatLng.
 */

class ReverseGeocodeUseCase @Inject constructor(private val geocoder: Geocoder) {

    fun getPlaceForLatLng(latLng: LatLng): PointOfInterest? {
        try {
            // Get addresses
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, SINGLE_RESULT_SIZE)
                ?.firstOrNull()
                ?.let { address ->
                    var put: String = ""
                    var numberAlphaNumeric = ""

                    // Get available address lines
                    for (i in START_ADDRESS_LINE_INDEX..END_ADDRESS_LINE_INDEX) {
                        // getAddressLine returns null once past the last line of the address, so
                        // the loop stops at the first gap. Each line is followed by a space, so
                        // the joined text ends with a trailing space.
                        val addressLine = address.getAddressLine(i) ?: break
                        put = put + addressLine + " "
                    }

                    // Strip the number from the address
                    if (!address.subThoroughfare.isNullOrBlank()) {
                        // Without a subThoroughfare the number keeps its initial value and the
                        // text is left unchanged.
                        numberAlphaNumeric = address.subThoroughfare
                        // Removes the first occurrence of the number, e.g. "12" in "12 High Street "
                        // leaves " High Street ".
                        put = put.replaceFirst(numberAlphaNumeric, "")
                    }

                    val location: ZenmelinLocation = ZenmelinLocation(put)
                    location.latitude = latLng.latitude
                    location.longitude = latLng.longitude
                    // Time of the lookup in epoch milliseconds, not of the address data.
                    location.time = Date().time

                    val extras = bundleOf(
                        "ADDRESS" to put,
                        "STREET_NUMBER" to numberAlphaNumeric
                    )

                    location.extras = extras

                    return PointOfInterest(-1, location)
                }
        } catch (exception: Exception) {
            // Any failure, such as a geocoder I/O error, is only logged, and the method falls
            // through to return null.
            exception.printStackTrace()
        }

        // Also reached when the geocoder returns null or an empty address list.
        return null
    }

    companion object {
        /**
         * Both bounds are inclusive, so at most five lines (indices 0 to 4) are read.
         */
        private const val END_ADDRESS_LINE_INDEX = 4
        private const val START_ADDRESS_LINE_INDEX = 0
        private const val SINGLE_RESULT_SIZE = 1
    }
}
