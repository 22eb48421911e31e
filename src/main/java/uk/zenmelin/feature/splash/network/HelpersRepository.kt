/*
 * Fetches app settings through the API and returns only the data field of the response.
 */
package uk.zenmelin.feature.splash.network

import javax.inject.Inject

import uk.zenmelin.old.domain.model.AppSettings

class HelpersRepository @Inject constructor(
    private val helpersApi: HelpersApi
) {
    suspend fun getAppSettings(): AppSettings = helpersApi.getAppSettings().data
}
