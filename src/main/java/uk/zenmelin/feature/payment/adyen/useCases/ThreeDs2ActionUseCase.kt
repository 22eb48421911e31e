/*
 * Sends the result of a ThreeDs2 step to PaymentRepository for a given authenticatable id.
 * handleResult, the AuthenticationResultHandler entry point, reads the JSON details and wraps the
 * value it finds in the matching ThreeDs2AuthenticationResult subtype. It then returns the
 * Authenticatable from the repository.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import org.json.JSONObject
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import uk.zenmelin.feature.payment.adyen.network.model.ThreeDs2AuthenticationResult
import javax.inject.Inject

class ThreeDs2ActionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : AuthenticationResultHandler {

    companion object {
        /**
         * Not private, so code outside this class can read this key.
         */
        const val ADYEN_FINGERPRINT_RESULT = "threeds2.fingerprint"
        private const val ADYEN_CHALLENGE_RESULT = "threeds2.challengeResult"
    }

    private suspend fun authenticate(
        authenticatableId: Int,
        threeDs2AuthenticationResult: ThreeDs2AuthenticationResult
    ) =
        paymentRepository.authenticate(authenticatableId, threeDs2AuthenticationResult)

    private suspend fun handleThreeDs2AuthenticationResult(
        actionDetails: JSONObject,
        authenticatableId: Int
    ): Authenticatable {
        val fingerprintResult = actionDetails.optString(ADYEN_FINGERPRINT_RESULT)
        val challengeResult = actionDetails.optString(ADYEN_CHALLENGE_RESULT)
        // The fingerprint is tested first, so when both keys hold values only the fingerprint is
        // sent. Emptiness is the test because optString returns an empty string for a missing key.
        return if (fingerprintResult.isNotEmpty()) {
            val threeDs2AuthenticationResult =
                ThreeDs2AuthenticationResult.ThreeDs2FingerprintResult(fingerprintResult)
            authenticate(authenticatableId, threeDs2AuthenticationResult)
        } else if (challengeResult.isNotEmpty()) {
            val threeDs2AuthenticationResult =
                ThreeDs2AuthenticationResult.ThreeDs2ChallengeResult(challengeResult)
            authenticate(authenticatableId, threeDs2AuthenticationResult)
        } else {
            // Neither key has a value, so this throws an exception with no message and the
            // repository is never called.
            throw IllegalStateException()
        }
    }

    override suspend fun handleResult(actionDetails: JSONObject, authenticatableId: Int): Authenticatable {
        return handleThreeDs2AuthenticationResult(actionDetails, authenticatableId)
    }
}
