/*
 * Models a driver received from the server, which is parsed either by Gson through the
 * SerializedName fields or by hand through parseFrom, and passed between Android components as a
 * Parcelable. Position is held as a ZenmelinLocation that is built lazily from the raw lat, lng,
 * heading, speed and eta fields, or replaced through setLocation. createCarMarker loads a pin
 * image with Picasso and then places one Google Maps marker at that location. Later setLocation
 * calls animate that marker's position and rotation over one second. Equality and hashing depend
 * only on id.
 */
package uk.zenmelin.old.domain.model

import android.animation.FloatEvaluator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.Serializable
import java.util.Random
import java.util.concurrent.TimeUnit

import org.apache.commons.lang3.StringUtils
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import uk.zenmelin.R
import uk.zenmelin.data.company.data.CompanyTransformer
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.util.JsonUtils.optString
import uk.zenmelin.util.isNotNullOrBlank

class Driver : Serializable, Parcelable {

    /**
     * Zero until set; equals and hashCode use this value alone.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("image_url")
    internal var image: String? = null

    @SerializedName("ref")
    var ref: String? = null

    @SerializedName("psv")
    var psv: String? = null

    @SerializedName("is_favorite")
    var isFavorite: Boolean = false

    @SerializedName("deleted")
    var isDeleted: Boolean = false

    @SerializedName("phone")
    var phone: String? = null

    /**
     * parseFrom defaults this to 5.0 when avr_rating is absent, while Gson and the constructor
     * leave it at 0.
     */
    @SerializedName("avr_rating")
    var rating: Float = 0.toFloat()

    @SerializedName("pubnub_channel")
    var pubnub: String? = null

    @SerializedName("company")
    var company: Company? = null

    @SerializedName("vehicle")
    var vehicle: Vehicle? = null

    /**
     * Raw coordinates from Gson; getLocation reads them only once, when it first builds location,
     * and treats null as 0.0.
     */
    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null

    @SerializedName("heading")
    var heading: Double? = null

    @SerializedName("speed")
    var speed: Double? = null

    /**
     * Minutes; getLocation turns this into milliseconds in the location's time field.
     */
    @SerializedName("eta")
    var eta: Double? = null

    /**
     * Transient, so Java serialization and Gson skip this field and the two after it; it caches
     * the location built by getLocation or given to setLocation.
     */
    @Transient
    private var location: ZenmelinLocation? = null

    /**
     * The map pin last added by addMarker; setLocation animates it when it is present.
     */
    @Transient
    var marker: Marker? = null

    /**
     * Picasso keeps its Target only weakly, so this strong reference keeps the load callback alive
     * until the bitmap arrives.
     */
    @Transient
    private var markerTarget: Target? = null


    /**
     * Used by parseFrom; every other field keeps its default until it is set afterwards.
     */
    constructor(id: Int, name: String?, image: String?, ref: String?, psv: String?, favorite: Boolean, deleted: Boolean) {
        this.id = id
        this.name = name
        this.image = image
        this.ref = ref
        this.psv = psv
        this.isFavorite = favorite
        this.isDeleted = deleted
    }

    /**
     * Reads in exactly the order that writeToParcel writes; changing one side without the other
     * shifts every later value. Phone, position and marker are not carried, so they come back at
     * their defaults.
     */
    private constructor(`in`: Parcel) {
        id = `in`.readInt()
        rating = `in`.readFloat()
        name = `in`.readString()
        ref = `in`.readString()
        psv = `in`.readString()
        image = `in`.readString()
        pubnub = `in`.readString()

        // The two flags travel as one boolean array of length 2, favourite first.
        val bools = BooleanArray(2)
        `in`.readBooleanArray(bools)
        isFavorite = bools[0]
        isDeleted = bools[1]
        company = `in`.readSerializable() as Company?

        vehicle = `in`.readSerializable() as Vehicle?
    }

    /**
     * Blank covers null, empty and whitespace-only, so callers always get a non-null string.
     */
    fun getImage(): String? {
        return if (StringUtils.isNotBlank(image))
            image
        else
            "http://"
    }

    fun setImage(image: String) {
        this.image = image
    }

    /**
     * Built once, on the first call; later changes to lat, lng, heading, speed or eta are not
     * picked up unless setLocation replaces it. An eta of 3.0 gives a time of 180000 ms, and an
     * eta of 2.7 is cut to 2 minutes first, giving 120000.
     */
    fun getLocation(): ZenmelinLocation? {
        if (location === null)
            location = ZenmelinLocation(name, lat ?: 0.0, lng ?: 0.0, heading?.toFloat() ?: 0f, speed?.toFloat() ?: 0f, TimeUnit.MINUTES.toMillis(eta?.toLong() ?: 0L))
        return location
    }

    /**
     * Stores the new location first so that getLocation below returns it; with no marker the call
     * only stores it.
     */
    fun setLocation(location: ZenmelinLocation) {
        this.location = location

        marker?.let {

            val current = getLocation() ?: return

            val oldPosition = it.position
            val newPosition = current.latLng

            val startAngle = it.rotation
            var endAngle = current.bearing

            // Example: a rotation of 350 and a bearing of 10 give -340, so the end becomes 370 and
            // the pin turns 20 degrees instead of 340.
            val rotationDifference = endAngle - startAngle

            // Turn the shorter way round
            if (rotationDifference > 180) {
                endAngle -= 360
            } else if (rotationDifference < -180) {
                endAngle += 360
            }

            // Both animations run together for 1000 ms, and each update writes to whatever marker
            // currently holds, skipping the write when it is null.
            val angleAnimation = ValueAnimator.ofObject(FloatEvaluator(), startAngle, endAngle)

            angleAnimation.duration = 1000

            angleAnimation.addUpdateListener {
                marker?.rotation = it.animatedValue as Float
            }

            angleAnimation.start()

            // Moves the pin in a straight line from the old to the new coordinates through
            // LatLngEvaluator.
            val latLngAnimator = ValueAnimator.ofObject(
                    LatLngEvaluator(),
                    oldPosition,
                    newPosition
            )

            latLngAnimator.duration = 1000

            latLngAnimator.addUpdateListener {
                marker?.position = it.animatedValue as LatLng
            }

            latLngAnimator.start()

        }


    }

    /**
     * Two drivers with the same id are equal whatever their other fields hold, which matches
     * hashCode returning id.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Driver) {
            id == o.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * The write order must stay in step with the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeFloat(rating)
        dest.writeString(name)
        dest.writeString(ref)
        dest.writeString(psv)
        dest.writeString(image)
        dest.writeString(pubnub)

        dest.writeBooleanArray(booleanArrayOf(isFavorite, isDeleted))
        dest.writeSerializable(company)
        dest.writeSerializable(vehicle)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Create [com.google.android.gms.maps.model.BitmapDescriptor] for the pin asynchronously using [Picasso]
     * and add a marker to [GoogleMap]
     *
     * @param context The application context
     * @param googleMap The map to draw the pin to
     */
    fun createCarMarker(context: Context, googleMap: GoogleMap, vehicleType: VehicleType?) {
        // A non-blank pin URL from the vehicle type is loaded; otherwise the bundled car drawable
        // is used, and that drawable is also the placeholder and the error image.
        val url = vehicleType?.mapPinImageUrl

        (if (url.isNotNullOrBlank())
            Picasso.with(context)
                    .load(url)
        else
            Picasso.with(context)
                    .load(R.drawable.car))
                .rotate(0f)
                .centerInside()
                .resize(NScreenParameters.toPx(90f), NScreenParameters.toPx(45f))
                .error(R.drawable.car)
                .placeholder(R.drawable.car)
                .into(object : Target {

                    // On failure the bundled car resource becomes the icon, so a marker is still
                    // added.
                    override fun onBitmapFailed(errorDrawable: Drawable) {
                        val carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car)
                        addMarker(googleMap, carIcon)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable) { //No-op
                    }

                    // Both the success and the failure path end in addMarker, so the marker
                    // appears only after Picasso finishes.
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        val carIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
                        addMarker(googleMap, carIcon)
                    }

                }.also { markerTarget = it })
    }

    /**
     * The centred anchor makes the pin rotate about its middle. The previous marker is removed
     * first, so each Driver shows at most one pin on the map.
     */
    private fun addMarker(googleMap: GoogleMap, bitmapDescriptor: BitmapDescriptor) {
        val lastKnown = getLocation() ?: return

        val options = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(lastKnown.latLng)
                .rotation(lastKnown.bearing)
                .title(name)
                .icon(bitmapDescriptor)

        marker?.remove()

        marker = googleMap.addMarker(options)

    }

    // Linearly interpolates between two positions for the marker animation.
    inner class LatLngEvaluator : TypeEvaluator<LatLng> {

        /**
         * Example: a fraction of 0.25 from latitude 10 to 20 gives 12.5; longitude is mixed the
         * same way on raw degrees.
         */
        override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
            return LatLng((1 - fraction) * startValue.latitude + fraction * endValue.latitude,
                    (1 - fraction) * startValue.longitude + fraction * endValue.longitude)
        }


    }

    companion object {

        /**
         * JvmField exposes this as a static field named CREATOR, which the Android Parcelable
         * framework looks up by reflection.
         */
        @JvmField
        internal val CREATOR: Parcelable.Creator<Driver> = object : Parcelable.Creator<Driver> {
            override fun createFromParcel(`in`: Parcel): Driver {
                return Driver(`in`)
            }

            override fun newArray(size: Int): Array<Driver?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared by every parse; it gives a heading from 0 to 359 when the JSON has none.
         */
        var r: Random = Random()

        var bmd: BitmapDescriptor? = null //TODO business layer Driver: where should this go?

        @Throws(JSONException::class)
        fun parseFrom(json: JSONObject): Driver {
            val id = json.optInt("id")
            val name = optString(json, "name")
            val image = optString(json, "image_url") ?: "http://"
            val ref = optString(json, "ref")
            val psv = optString(json, "psv")
            val favorite = json.optBoolean("is_favorite")
            val deleted = json.optBoolean("deleted")


            val driver = Driver(id, name, image, ref, psv, favorite, deleted)

            driver.phone = optString(json, "phone")

            driver.rating = json.optDouble("avr_rating", 5.0).toFloat()
            Timber.i("Rating: ${driver.rating}")

            // Company is optional; a missing or non-object value leaves it null.
            json.optJSONObject("company")?.let {
                driver.company = CompanyTransformer.getFromJsonResponse(it)
            }

            // Position needs both lat and lng. If either is missing or not numeric, getDouble
            // throws, the log line runs and no location is set, so getLocation later builds one at
            // 0,0.
            try {

                val latitude = json.getDouble("lat")
                val longitude = json.getDouble("lng")

                val bearing = json.optDouble("heading", r.nextInt(360).toDouble())
                val speed = json.optDouble("speed", 0.0)
                val eta = json.optDouble("eta", 0.0)

                val location = ZenmelinLocation(name)
                location.latitude = latitude
                location.longitude = longitude
                location.bearing = bearing.toFloat()
                location.speed = speed.toFloat()
                // Converts eta from minutes to milliseconds with rounding; for example, 2.5
                // becomes 150000.
                location.time = Math.round(eta * 1000.0 * 60.0)

                // No marker exists yet at this point, so this call only stores the location and
                // does not animate.
                driver.setLocation(location)

            } catch (e: JSONException) {
                Timber.e("No position data")
            }

            // Unlike company, a vehicle value that is not a JSON object makes getJSONObject throw,
            // and parseFrom lets that JSONException escape.
            if (json.has("vehicle")) {
                val vehicleJson = json.getJSONObject("vehicle")
                val vehicle = Vehicle.parseFrom(vehicleJson)
                driver.vehicle = vehicle
            }

            if (json.has("pubnub_channel")) {
                driver.pubnub = optString(json, "pubnub_channel")
            }


            return driver
        }
    }


}
