/*
 * Reports an uncaught coroutine failure as an error result on the view model's booking-update
 * event stream.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class UpdateCurrentBookingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs only for exceptions that no code in the coroutine caught, and only for launched
     * coroutines, not for async results.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model._updateBookingEvent.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
