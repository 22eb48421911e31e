/*
 * Downloads app settings through HelpersRepository and stores them in AppDataRepository. Callers
 * then read that stored copy back with getLocalAppSettings, which returns a nullable value.
 */
package uk.zenmelin.feature.splash.usecases

import javax.inject.Inject

import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.feature.splash.network.HelpersRepository
import uk.zenmelin.old.domain.model.AppSettings

class GetAppSettingsUseCase @Inject constructor(
    private val helpersRepository: HelpersRepository,
    private val appDataRepository: AppDataRepository
) {

    private fun setLocalAppSettings(appSettings: AppSettings) {
        appDataRepository.setAppSettings(appSettings)
    }

    suspend fun fetchAppSettings() {
        // If the network call throws, the exception propagates and the stored settings are left
        // untouched.
        setLocalAppSettings(helpersRepository.getAppSettings())
    }

    fun getLocalAppSettings(): AppSettings? = appDataRepository.appSettings
}
