/*
 * Gson model of the map-data payload that MapRepository returns. Each SerializedName annotation
 * maps a snake_case JSON key to a Kotlin property.
 */
package uk.zenmelin.feature.map.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.zenmelin.old.domain.model.Driver
import uk.zenmelin.old.domain.model.PointOfInterest

/**
 * Only extra is declared nullable, so callers must check it before use. Driver locations and
 * points of interest arrive as lists of the shared domain models.
 */
data class MapDataResponse(
    @SerializedName("company_code") val companyCode: String,
    @SerializedName("eta") val eta: Long,
    @SerializedName("minimum_prebooking_time") val minimumPreBookingTime: Long,
    @SerializedName("has_service") val hasService: Boolean,
    @SerializedName("can_book_asap") val canBookAsap: Boolean,
    @SerializedName("can_book_vehicle_type") val canBookVehicleType: Boolean,
    @SerializedName("pubnub_token_ttl") val pubNubTokenTtl: Date,
    @SerializedName("pubnub_token") val pubNubToken: String,
    @SerializedName("driver_signup_url") val driverSignUpUrl: String,
    @SerializedName("driver_locations") val driverLocations: List<Driver>,
    @SerializedName("pois") val pois: List<PointOfInterest>,
    @SerializedName("extra") val extra: Extra?
)
