/*
 * Reports an uncaught coroutine failure as an error result on the view model's kick-account-member
 * stream, after converting it with safeCastToRestApiError.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class KickAccountMemberExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only an error is posted here, and only for failures that no code inside the coroutine
        // caught.
        model._kickAccountMemberData.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
