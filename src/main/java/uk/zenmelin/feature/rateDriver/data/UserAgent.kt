/*
 * Holds a user agent string and its version, split into major, minor and patch parts, plus a debug
 * flag, platform and device, read or written by Gson under the annotated JSON keys.
 */
package uk.zenmelin.feature.rateDriver.data

import com.google.gson.annotations.SerializedName

/**
 * Every version part is kept as a String, so no numeric parsing happens here.
 */
data class UserAgent(
    @SerializedName("userAgent")
    val userAgent: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("majorVersion")
    val majorVersion: String,
    @SerializedName("minorVersion")
    val minorVersion: String,
    @SerializedName("patchVersion")
    val patchVersion: String,
    @SerializedName("debug")
    val debug: Boolean,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("device")
    val device: String
)
