/*
 * Posts the converted error from an uncaught coroutine failure straight to the view model's
 * general error stream, without wrapping it in Result.Error as the sibling handlers do.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.util.safeCastToRestApiError

internal class SpecialExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model._errorLiveData.postValue(exception.safeCastToRestApiError())
    }
}
