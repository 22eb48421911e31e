package uk.zenmelin.old.ui.navigationdrawer.settings.useCases

import javax.inject.Inject
import uk.zenmelin.data.repository.AppDataRepository

/**
 * Whether the company offers wheelchair-accessible vehicles, i.e. has a vehicle type keyed "wav".
 */
class IsWavPresentUseCase @Inject constructor(
    private val appDataRepository: AppDataRepository
) {
    fun isWavPresent(): Boolean = appDataRepository.vehicleTypeList.any { it.key == WAV_VEHICLE_TYPE_KEY }

    private companion object {
        const val WAV_VEHICLE_TYPE_KEY = "wav"
    }
}
