/*
 * Holds the changes a booking allows, read either by Gson through the serialized names or by hand
 * from an org.json object with parseFrom; it is Serializable so it can be passed whole.
 */
package uk.zenmelin.old.domain.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

data class BookingOptions(

    @SerializedName("can_update_vehicle_type") val isCanUpdateVehicleType: Boolean = false,
    @SerializedName("can_cancel") val isCanCancel: Boolean = false,
    @SerializedName("can_update_pickup") val isCanUpdatePickup: Boolean = false,
    @SerializedName("can_update_destination") val isCanUpdateDestination: Boolean = false,
    @SerializedName("can_update_payment") val isCanUpdatePayment: Boolean = false

) : Serializable {

    companion object {

        /**
         * optBoolean gives false for a missing or non-boolean key, except can_cancel, which falls
         * back to true here even though the constructor default is false.
         */
        fun parseFrom(jsonObject: JSONObject) = BookingOptions(
            isCanUpdateVehicleType = jsonObject.optBoolean("can_update_vehicle_type"),
            isCanCancel = jsonObject.optBoolean("can_cancel", true),
            isCanUpdatePickup = jsonObject.optBoolean("can_update_pickup"),
            isCanUpdateDestination = jsonObject.optBoolean("can_update_destination"),
            isCanUpdatePayment = jsonObject.optBoolean("can_update_payment")

        )
    }
}
