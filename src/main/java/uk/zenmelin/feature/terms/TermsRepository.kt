/*
 * Passes each call through to TermsApi, building a TermsChangesRequest from the accept flag before
 * posting. Only the status read handles errors itself; the other two calls pass exceptions on to
 * the caller.
 */
package uk.zenmelin.feature.terms

import javax.inject.Inject
import uk.zenmelin.old.domain.model.terms.PostTermsChangesResponse
import uk.zenmelin.old.domain.model.terms.TermsChangesRequest
import uk.zenmelin.old.domain.model.terms.TermsChangesResponse
import uk.zenmelin.old.domain.model.terms.TermsStatus

class TermsRepository @Inject constructor(
    private val termsApi: TermsApi
) {

    suspend fun getTermsChanges(): TermsChangesResponse = termsApi.getTermsChanges()

    // Falls back to an accepted status when the request fails
    suspend fun getTermsChangesStatus(): TermsStatus {
        // Any Exception is caught, including network and parsing errors, so callers never get a
        // failure from this method.
        return try {
            termsApi.getTermsChangesStatus()
        } catch (e: Exception) {
            println(e)
            TermsStatus(true)
        }
    }

    suspend fun postTermsChanges(accepted: Boolean): PostTermsChangesResponse =
        termsApi.postTermsChanges(TermsChangesRequest(accepted))
}
