package uk.zenmelin.feature.payment.adyen.useCases

import org.json.JSONObject
import uk.zenmelin.feature.payment.adyen.network.model.Authenticatable

/**
 * Sends the details an Adyen action component produced to the backend, for the given
 * authenticatable, and returns the authenticatable as it stands afterwards.
 */
interface AuthenticationResultHandler {

    suspend fun handleResult(actionDetails: JSONObject, authenticatableId: Int): Authenticatable
}
