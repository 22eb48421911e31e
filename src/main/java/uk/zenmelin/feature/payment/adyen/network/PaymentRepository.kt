/*
 * Each method makes one call and returns what the response's data holds; an HTTP or parsing
 * failure surfaces as an exception from the suspended Retrofit call.
 */
package uk.zenmelin.feature.payment.adyen.network

import javax.inject.Inject
import uk.zenmelin.feature.payment.adyen.data.RedirectAuthenticationBody
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable
import uk.zenmelin.feature.payment.adyen.network.model.ThreeDs2AuthenticationResult

/**
 * Authenticatable calls of the payment API, unwrapped from their data envelope.
 */
class PaymentRepository @Inject constructor(private val paymentApi: PaymentApi) {

    /**
     * Both overloads hit the same Any-bodied endpoint, so Gson writes the fields of whichever body
     * type is passed.
     */
    internal suspend fun authenticate(
        authenticatableId: Int,
        redirectAuthenticationBody: RedirectAuthenticationBody
    ): Authenticatable = paymentApi.authenticate(authenticatableId, redirectAuthenticationBody).data

    suspend fun authenticate(
        authenticatableId: Int,
        threeDs2AuthenticationResult: ThreeDs2AuthenticationResult
    ): Authenticatable = paymentApi.authenticate(authenticatableId, threeDs2AuthenticationResult).data

    /**
     * Reduces the response to its cancelled flag.
     */
    suspend fun cancelAuthenticatable(authenticatableId: Int): Boolean =
        paymentApi.cancelAuthenticatable(authenticatableId).data.cancelled

    suspend fun restartAuthenticatable(authenticatableId: Int): Authenticatable =
        paymentApi.restartAuthenticatable(authenticatableId).data
}
