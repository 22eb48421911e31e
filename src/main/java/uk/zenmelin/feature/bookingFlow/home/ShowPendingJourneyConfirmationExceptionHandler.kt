/*
 * Logs an uncaught coroutine failure to Crashlytics instead of updating any view model, so no
 * observable state changes when this work fails.
 */
package uk.zenmelin.feature.bookingFlow.home

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class ShowPendingJourneyConfirmationExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = Result.Error(exception.safeCastToRestApiError())
        // The recorded throwable keeps the original exception as its cause and puts the converted
        // error's string form in its message.
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("Failed to showPendingJourneyConfirmation $error}", exception))
    }
}
