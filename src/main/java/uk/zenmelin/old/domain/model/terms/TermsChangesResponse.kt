/*
 * Gson envelope holding one TermsChangesData under the "data" key, null when absent.
 */
package uk.zenmelin.old.domain.model.terms

import com.google.gson.annotations.SerializedName

data class TermsChangesResponse (

    @SerializedName("data")
    val data: TermsChangesData? = null)
