/*
 * Gson maps the JSON key "sent" onto this Boolean field.
 */
package uk.zenmelin.feature.resetpassword.network.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("sent")
    val sent: Boolean
)
