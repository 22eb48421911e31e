/*
 * Request body that Gson serialises with the notes under the JSON key "driver_notes".
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.data

import com.google.gson.annotations.SerializedName

data class UpdateDriverNotesBody(
    @SerializedName("driver_notes")
    private val driverNotes: String,
)
