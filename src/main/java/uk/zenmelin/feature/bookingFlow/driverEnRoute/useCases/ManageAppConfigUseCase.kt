/*
 * Routes reads and refreshes of the shared idempotency key through AppConfigRepository for the
 * booking flow.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.AppConfigRepository

class ManageAppConfigUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository
) {
    fun getIdempotencyKey(): String = appConfigRepository.idempotencyKey

    /**
     * The repository getter reads AppConfig on each access, so getIdempotencyKey returns the new
     * key after this call.
     */
    fun refreshIdempotencyKey() = appConfigRepository.refreshIdempotencyKey()
}
