package uk.zenmelin.feature.gdpr

import retrofit2.http.Body
import retrofit2.http.PATCH

/**
 * Retrofit service for the user's newsletter consents.
 */
interface GdprConsentApi {

    /**
     * Sends only the consents given, as a JSON object such as {"service":true,"discount":false}.
     */
    @PATCH("users/me/consents")
    suspend fun updateConsents(@Body consents: Map<String, Boolean>)
}
