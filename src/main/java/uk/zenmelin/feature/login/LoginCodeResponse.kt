/*
 * Gson-mapped reply to a phone-code login request, holding an id and its expiry.
 */
package uk.zenmelin.feature.login

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LoginCodeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("expire_at") val expireAt: Date
)
