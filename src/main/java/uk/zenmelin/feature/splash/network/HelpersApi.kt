/*
 * Declares one call, whose AppSettings payload comes wrapped in the shared DataResponse envelope.
 */
package uk.zenmelin.feature.splash.network

import retrofit2.http.GET
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.old.domain.model.AppSettings

/**
 * Retrofit service for the app-wide settings.
 */
interface HelpersApi {

    @GET("settings")
    suspend fun getAppSettings(): DataResponse<AppSettings>
}
