/*
 * Reports an uncaught coroutine failure as an error result on the view model's company-region
 * update stream.
 */
package uk.zenmelin.feature.bookingFlow.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import uk.zenmelin.common.Result
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Built with the handler key, so adding it to a context displaces any other exception handler
 * there.
 */
internal class UpdateCompanyRegionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model._updateCompanyRegionData.postValue(Result.Error(exception.safeCastToRestApiError()))
    }
}
