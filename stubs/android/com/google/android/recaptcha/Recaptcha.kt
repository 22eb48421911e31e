// Stand-in for Google's reCAPTCHA SDK (com.google.android.recaptcha), which no registry here serves: Google's service
// can't be reached, so the client issues a random token itself; nothing here verifies anything.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(LocalRecaptchaClient(siteKey))
}

interface RecaptchaClient {

    suspend fun execute(action: RecaptchaAction): Result<String>
}

class RecaptchaAction private constructor(val action: String) {

    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}

/**
 * Answers every action with a fresh token naming the site key and the action.
 */
private class LocalRecaptchaClient(private val siteKey: String) : RecaptchaClient {

    override suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("$siteKey.${action.action}.${UUID.randomUUID()}")
}
