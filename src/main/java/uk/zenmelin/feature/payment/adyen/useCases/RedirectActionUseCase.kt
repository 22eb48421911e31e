/*
 * Turns the details of a redirect-based authentication step into a RedirectAuthenticationBody and
 * sends it through PaymentRepository for the given authenticatable id, returning the
 * Authenticatable the repository gives back. handleResult is the AuthenticationResultHandler entry
 * point. It hands off to a private method that reads three keys from the JSON, which then calls a
 * private wrapper around the repository call.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import org.json.JSONObject
import uk.zenmelin.feature.payment.adyen.data.RedirectAuthenticationBody
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import javax.inject.Inject

class RedirectActionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : AuthenticationResultHandler {

    companion object {
        private const val ADYEN_MD = "MD"
        private const val ADYEN_PARES = "PaRes"
        private const val REDIRECT_RESULT = "redirectResult"
    }

    private suspend fun authenticate(authenticatableId: Int, redirectAuthenticationBody: RedirectAuthenticationBody) =
        paymentRepository.authenticate(authenticatableId, redirectAuthenticationBody)

    private suspend fun handleRedirectAuthenticationResult(
        actionDetails: JSONObject,
        authenticatableId: Int
    ): Authenticatable {
        // optString yields an empty string for a missing key, so absent fields reach the body as
        // empty strings rather than null.
        val md = actionDetails.optString(ADYEN_MD)
        val pares = actionDetails.optString(ADYEN_PARES)
        val redirectResult = actionDetails.optString(REDIRECT_RESULT)
        val redirectAuthenticationBody = RedirectAuthenticationBody(md, pares, redirectResult)
        return authenticate(authenticatableId, redirectAuthenticationBody)
    }

    override suspend fun handleResult(actionDetails: JSONObject, authenticatableId: Int): Authenticatable {
        return handleRedirectAuthenticationResult(actionDetails, authenticatableId)
    }
}
