/*
 * Gson maps a JSON object's id and expire_at fields onto this verification record.
 */
package uk.zenmelin.feature.registration.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class VerificationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("expire_at")
    val expireAt: Date
)
