/*
 * Sealed pair of 3D Secure 2 result payloads, one for a challenge and one for a fingerprint, each
 * a single string serialized under its own dotted key.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName

sealed class ThreeDs2AuthenticationResult {

    data class ThreeDs2ChallengeResult(
            @SerializedName("threeds2.challengeResult")
            val challengeResult: String
    ) : ThreeDs2AuthenticationResult()

    data class ThreeDs2FingerprintResult(
            @SerializedName("threeds2.fingerprint")
            val fingerprintResult: String
    ) : ThreeDs2AuthenticationResult()
}
