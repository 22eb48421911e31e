package uk.zenmelin.old.domain.model

import android.location.Location
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * A location with what the app keeps beside the coordinates: the provider holds the address text
 * (or the driver's name), the extras may hold the geocoded "ADDRESS" and "STREET_NUMBER", and
 * [radius] is the size in metres of the area a place covers, such as an airport.
 *
 * Location has no no-argument constructor, so Java serialization goes through [SerializedForm].
 */
class ZenmelinLocation(provider: String?) : Location(provider), Serializable {

    /**
     * A driver's position: time carries the driver's ETA in milliseconds.
     */
    constructor(
        provider: String?,
        latitude: Double,
        longitude: Double,
        bearing: Float,
        speed: Float,
        eta: Long
    ) : this(provider) {
        this.latitude = latitude
        this.longitude = longitude
        this.bearing = bearing
        this.speed = speed
        this.time = eta
    }

    var radius: Float = 0f

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    /**
     * The address text with the geocoded street number in front, e.g. "12 High St".
     */
    val streetNumberWithProvider: String?
        get() {
            val streetNumber = extras?.getString(STREET_NUMBER_KEY)
            val address = provider?.trim()
            return if (streetNumber.isNullOrBlank()) address else "$streetNumber $address"
        }

    private fun writeReplace(): Any = SerializedForm(
        provider, latitude, longitude, bearing, speed, time, accuracy, radius,
        extras?.getString(ADDRESS_KEY), extras?.getString(STREET_NUMBER_KEY)
    )

    private class SerializedForm(
        val provider: String?,
        val latitude: Double,
        val longitude: Double,
        val bearing: Float,
        val speed: Float,
        val time: Long,
        val accuracy: Float,
        val radius: Float,
        val address: String?,
        val streetNumber: String?
    ) : Serializable {

        private fun readResolve(): Any = ZenmelinLocation(provider, latitude, longitude, bearing, speed, time).also {
            it.accuracy = accuracy
            it.radius = radius
            if (address != null || streetNumber != null) {
                it.extras = bundleOf(ADDRESS_KEY to address, STREET_NUMBER_KEY to streetNumber)
            }
        }
    }

    companion object {
        private const val ADDRESS_KEY = "ADDRESS"
        private const val STREET_NUMBER_KEY = "STREET_NUMBER"
    }
}
