package uk.zenmelin.database

import javax.inject.Inject

/**
 * Empties every table, so no data of a signed-out user is left on the device.
 */
class WipeDatabaseUseCase @Inject constructor(
    private val databaseRepository: DatabaseRepository
) {
    suspend fun wipeDatabase() = databaseRepository.wipeDatabase()
}
