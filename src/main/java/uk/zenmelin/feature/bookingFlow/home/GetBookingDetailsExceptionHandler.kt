/*
 * Reports an uncaught failure from a coroutine whose context holds this handler as an error result
 * on the view model's booking-details stream.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class GetBookingDetailsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue lets the error be reported even when the coroutine failed off the main thread.
        model._bookingDetailsEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
