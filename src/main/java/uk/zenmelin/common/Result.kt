package uk.zenmelin.common

/**
 * Outcome of a request, posted to the view through LiveData: Loading first, then Success or
 * Error.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
