/*
 * Reports an uncaught coroutine failure as an error result on the view model's pre-auth data
 * stream.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class GetPreAuthExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // safeCastToRestApiError converts the throwable before wrapping, so observers get the same
        // error type that the other handlers in this package post.
        model._preAuthDataEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
