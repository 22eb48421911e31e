/*
 * Gives injectable access to the shared AppConfig idempotency key; each read goes straight to
 * AppConfig.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.data

import javax.inject.Inject

import uk.zenmelin.old.domain.util.AppConfig

class AppConfigRepository @Inject constructor() {
    val idempotencyKey: String
        get() = AppConfig.idempotencyKey

    fun refreshIdempotencyKey() {
        AppConfig.refreshIdempotencyKey()
    }
}
