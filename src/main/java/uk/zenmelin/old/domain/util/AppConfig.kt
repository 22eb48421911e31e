/*
 * Holds one process-wide idempotency key; only refreshIdempotencyKey can replace it, each time
 * with a new random UUID string.
 */
package uk.zenmelin.old.domain.util

import java.util.UUID

object AppConfig {

    var idempotencyKey: String = ""
        private set

    private fun generateIdempotencyKey(): String {
        return UUID.randomUUID().toString()
    }

    fun refreshIdempotencyKey() {
        idempotencyKey = generateIdempotencyKey()
    }

}
