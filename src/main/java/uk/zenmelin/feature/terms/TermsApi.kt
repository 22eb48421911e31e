/*
 * Declares the Retrofit endpoints for the terms-changes flow as suspending calls: fetch the
 * pending changes, read whether they are accepted, and post an acceptance decision in the request
 * body.
 */
package uk.zenmelin.feature.terms

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uk.zenmelin.old.domain.model.terms.PostTermsChangesResponse
import uk.zenmelin.old.domain.model.terms.TermsChangesRequest
import uk.zenmelin.old.domain.model.terms.TermsChangesResponse
import uk.zenmelin.old.domain.model.terms.TermsStatus

interface TermsApi {

    @GET("terms/changes")
    suspend fun getTermsChanges(): TermsChangesResponse

    @GET("terms/changes/status")
    suspend fun getTermsChangesStatus(): TermsStatus

    @POST("terms/changes")
    suspend fun postTermsChanges(@Body request: TermsChangesRequest): PostTermsChangesResponse
}
