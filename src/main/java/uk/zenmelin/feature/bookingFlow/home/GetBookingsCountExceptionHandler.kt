/*
 * Reports an uncaught coroutine failure as an error result on the view model's bookings-count
 * stream, so observers get an error instead of a count.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

internal class GetBookingsCountExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With postValue, if another value is posted before observers are notified, only the later
        // one is delivered.
        model._bookingsCount.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
