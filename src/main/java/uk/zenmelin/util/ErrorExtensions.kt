/*
 * Turns an HTTP error into a RestApiError parsed from its logged error body, returning the
 * original throwable when there is no body or any step throws.
 */
package uk.zenmelin.util

import com.google.gson.Gson
import retrofit2.HttpException
import timber.log.Timber
import uk.zenmelin.old.domain.webservice.RestApiError

fun Throwable.safeCastToRestApiError(): Throwable {
    return try {
        if (this is HttpException) {
            (this.response()?.errorBody()?.string())?.let {
                Timber.e(it)
                Gson().fromJson(it, RestApiError::class.java)
            } ?: this

        } else {
            this
        }
    } catch (ex: Exception) {
        this
    }
}
