/*
 * Turns uncaught failures of the recent-places fetch coroutine into an error result posted on the
 * view model's recent-places data.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

class FetchRecentPlacesExceptionHandler (private val viewModel: HomeViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Runs once per failed root coroutine; the context argument is not used, only the exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._fetchRecentPlacesData.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
