/*
 * Pages past journeys for the Paging library, keyed by page number, by calling
 * BookingsRepository.getHistoryBookings inside the supplied coroutine scope. Each load hands the
 * page's journeys, plus the next or previous page key taken from the response pagination, to the
 * paging callback. Failures are logged and published as errors through journeysResultLiveData,
 * which also receives the first page's journeys on success.
 */
package uk.zenmelin.feature.bookings.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.util.safeCastToRestApiError

class PastBookingsDataSource constructor(
    private val scope: CoroutineScope,
    private val bookingsRepository: BookingsRepository
) : PageKeyedDataSource<Int, Journey>() {

    /**
     * Receives a Success only for the first page, but an Error from a failure in any load
     * direction.
     */
    val journeysResultLiveData = MutableLiveData<Result<List<Journey>>>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Journey>
    ) {

        scope.launch {
            try {
                val response = bookingsRepository.getHistoryBookings(1)
                // Passing null as the previous key tells the Paging library there is no page
                // before the first one.
                callback.onResult(response.data, null, response.meta.pagination.nextPage)
                journeysResultLiveData.postValue(Result.Success(response.data))
            } catch (exception: Exception) {
                Timber.e(exception, "PastBookingsDataSource: Failed to fetch initial post bookings data!")
                journeysResultLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        }

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Journey>
    ) {

        scope.launch {
            try {
                val response = bookingsRepository.getHistoryBookings(params.key)
                callback.onResult(response.data, response.meta.pagination.nextPage)

            } catch (exception: Exception) {
                Timber.e(exception, "PastBookingsDataSource: Failed to fetch loadAfter post bookings data!")
                journeysResultLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Journey>
    ) {
        // The first page has nothing before it
        if (params.key == 1) {
            return
        } else {
            scope.launch {
                try {
                    val response = bookingsRepository.getHistoryBookings(params.key)
                    // Hands back previousPage as the key for the next loadBefore call.
                    callback.onResult(response.data, response.meta.pagination.previousPage)

                } catch (exception: Exception) {
                    Timber.e(exception, "PastBookingsDataSource: Failed to fetch loadBefore post bookings data!")
                    journeysResultLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
                }
            }
        }
    }
}
